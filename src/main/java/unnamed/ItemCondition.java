/*
 * A Predicate that is true when a GridItemAdapter.Item has id 10, so removeIf can strip that tile
 * from a list.
 */
package unnamed;

import java.util.function.Predicate;

/** Matches ViewVideoV2Activity's premium tile (kind 4), which users who have bought don't see. */
public final class ItemCondition implements Predicate<Object> {
    public ItemCondition(int kind) {
    }

    @Override
    public boolean test(Object item) {
        return ((GridItemAdapter.Item) item).id == 10;
    }
}
