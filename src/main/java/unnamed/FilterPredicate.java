/*
 * Single predicate class whose kind number picks how test reads the stored target: a key
 * comparison for kind 0, or a call to a boolean-returning function object for every other kind.
 * The kind and target are fixed at construction and must agree, because test casts the target to
 * the type its kind expects.
 */
package unnamed;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 1 to 13 and 15 call a DispatchFunction, 14 a TypeMatcher, and 16, 17 and any value
        // outside 0 to 17 a ValueMatcher.
        switch (this.kind) {
            case 0:
                // Matches when the tested item's key equals the target's key; the item must be a
                // TrackItem with a non-null key, or the call throws.
                return ((TrackItem) obj).key.equals(((FormatBuilder) this.target).key);
            case 1:
                // The function's result is unboxed, so it must return a non-null Boolean.
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 4:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 5:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 6:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 7:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 8:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 9:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 10:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 11:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 12:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 13:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 14:
                return ((Boolean) ((TypeMatcher) this.target).invoke(obj)).booleanValue();
            case 15:
                return ((Boolean) ((DispatchFunction) this.target).invoke(obj)).booleanValue();
            case 16:
                return ((Boolean) ((ValueMatcher) this.target).invoke(obj)).booleanValue();
            case 17:
                return ((Boolean) ((ValueMatcher) this.target).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((ValueMatcher) this.target).invoke(obj)).booleanValue();
        }
    }
}
