/*
 * Switches the enhance preview to the unprocessed video for as long as the compare button is
 * pressed, and back as soon as the press ends or is cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

/** The compare button: the preview shows the original while it is held down. */
public final class ImageTouchListener implements View.OnTouchListener {
    public final EnhanceVideoActivity activity;

    public ImageTouchListener(EnhanceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        EnhanceVideoBinding binding = (EnhanceVideoBinding) activity.getBinding();
        // The masked action drops the pointer-index bits, so touches with several fingers still
        // map to these cases.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                binding.glVideoView.setCompareOriginal(true);
                // Returning true on ACTION_DOWN is what makes the view receive the later UP or
                // CANCEL.
                return true;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP so the preview does not stay on the original when a parent
            // takes over the gesture.
            case MotionEvent.ACTION_CANCEL:
                binding.glVideoView.setCompareOriginal(false);
                return true;
            default:
                // Moves and every other event are consumed too, so the button never gets a normal
                // click.
                return true;
        }
    }
}
