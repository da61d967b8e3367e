// Stand-in for an immutable map of the Google Mobile Ads SDK (obfuscated, not served): only what AdRequestHolder's buildRequest branch uses.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class p16 extends HashMap {
    public static final p16 g = new p16();

    public static p16 a(Object source) {
        p16 map = new p16();
        if (source instanceof Map) {
            map.putAll((Map) source);
        }
        return map;
    }

    @Override
    public m16 entrySet() {
        return new m16(super.entrySet());
    }
}
