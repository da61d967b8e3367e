/*
 * Captures a target position and the list's layout manager so the jump can run later as a
 * Runnable, for example after layout.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Scrolls a list so that the selected entry is the first one shown. */
public final class ScrollToSelection implements Runnable {
    public final int position;
    public final LinearLayoutManager layoutManager;
    public final List items;
    public final RecyclerView recyclerView;
    public final int kind;

    public ScrollToSelection(int position, LinearLayoutManager layoutManager, List items, RecyclerView recyclerView, int kind) {
        this.position = position;
        this.layoutManager = layoutManager;
        this.items = items;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An out-of-range position, such as -1 for no selection or an index past a list that has
        // shrunk, does nothing.
        if (position >= 0 && position < items.size()) {
            // Offset 0 aligns the entry's top with the list's top edge, with no animation.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
