/*
 * Adapts the static methods of class b to the mapping interface. The operation number fixed at
 * construction picks the method, and apply passes it the stored ad together with the input.
 */
package unnamed;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.v4;

import org.json.JSONArray;

public final class AdResultMapper implements MapFunction {
    public final int operation;
    public final b ad;

    public AdResultMapper(b ad, int operation) {
        this.operation = operation;
        this.ad = ad;
    }

    @Override
    public final Object apply(Object input) {
        // Case 8 expects a JSONArray and every other case a v4. Any number outside 0 to 11 falls
        // to b.a, so 12 or -1 behave like the default.
        switch (this.operation) {
            case 0:
                return b.f(this.ad, (v4) input);
            case 1:
                return b.x(this.ad, (v4) input);
            case 2:
                return b.v(this.ad, (v4) input);
            case 3:
                return b.L(this.ad, (v4) input);
            case 4:
                return b.h(this.ad, (v4) input);
            case 5:
                return b.w(this.ad, (v4) input);
            case 6:
                return b.E(this.ad, (v4) input);
            case 7:
                return b.e(this.ad, (v4) input);
            case 8:
                return b.B(this.ad, (JSONArray) input);
            case 9:
                return b.A(this.ad, (v4) input);
            case 10:
                return b.d(this.ad, (v4) input);
            case 11:
                return b.g(this.ad, (v4) input);
            default:
                return b.a(this.ad, (v4) input);
        }
    }
}
