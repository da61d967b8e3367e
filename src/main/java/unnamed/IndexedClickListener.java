/*
 * Casts target to Runnable on every click and runs it. A target that is not a Runnable makes the
 * click throw ClassCastException.
 */
package unnamed;

import android.view.View;

/** A click listener that runs the action it was given (kind names the caller). */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Runnable) target).run();
    }
}
