/*
 * A predicate over FeatureItem for list filters: kind 0 tests for type 3, and any other kind tests
 * for type 7.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Matches result-screen feature tiles dropped for audio output: kind 0 the trim tile (type 3),
 * kind 1 the crop tile (type 7).
 */
public final class ValueMatcher implements Function1<Object, Boolean> {
    public final int kind;

    public ValueMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        // The cast means anything other than a FeatureItem throws ClassCastException.
        return ((FeatureItem) item).type == (kind == 0 ? 3 : 7);
    }
}
