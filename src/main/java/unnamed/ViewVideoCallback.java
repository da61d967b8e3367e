/*
 * One object serves ViewVideoActivity in two roles. As the PlayerView's controller visibility
 * listener, it mirrors the controls' visibility onto the binding's container, using GONE rather
 * than INVISIBLE. As an activity result callback, it calls deleteVideoAndGoHome only for
 * RESULT_OK.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.obrinex.cropvideo.screen.view_video.ViewVideoActivity;

/**
 * ViewVideoActivity's player controls and launcher result: the top bar shows and hides with the
 * player's controls; a result from its result launcher (the system delete confirmation) ends the
 * screen when accepted.
 */
public final class ViewVideoCallback implements PlayerView.ControllerVisibilityListener, androidx.activity.result.ActivityResultCallback<Object> {
    private final ViewVideoActivity activity;

    public ViewVideoCallback(ViewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        ((VideoPreviewBinding) activity.getBinding()).container.setVisibility(visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(Object result) {
        // Any other result code, such as RESULT_CANCELED when the user declines, leaves the video
        // and the screen as they were.
        if (((androidx.activity.result.ActivityResult) result).getResultCode() == android.app.Activity.RESULT_OK) {
            activity.deleteVideoAndGoHome();
        }
    }
}
