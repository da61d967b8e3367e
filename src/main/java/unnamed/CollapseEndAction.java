/*
 * Runs once the folder panel's slide-up ends. It sets the panel to GONE, so the panel stops taking
 * space in the layout and stops getting touches.
 */
package unnamed;

import android.view.View;

/** End of ListVideoActivity's folder panel slide-up: the panel is hidden. */
public final class CollapseEndAction implements Runnable {
    private final ActivityListVideoBinding binding;

    public CollapseEndAction(ActivityListVideoBinding binding, int kind) {
        this.binding = binding;
    }

    @Override
    public void run() {
        binding.layoutFolderPanel.setVisibility(View.GONE);
    }
}
