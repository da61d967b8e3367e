/*
 * Hides one view of the folder-panel binding when run: kind 0 hides the dim view, and any other
 * kind hides the panel.
 */
package unnamed;

import android.view.View;

/** End of ListVideoV2Activity's folder panel closing. kind 0: the dim view is hidden; 1: the panel. */
public final class PanelEndAction implements Runnable {
    private final ListVideoBinding binding;
    private final int kind;

    public PanelEndAction(ListVideoBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        (kind == 0 ? binding.dimView : binding.folderPanel).setVisibility(View.GONE);
    }
}
