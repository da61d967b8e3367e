/*
 * A one-shot global-layout listener. Each callback waits until the view has a non-zero width and
 * height, then unregisters itself and runs the work for its kind. Kind 4 sets up a
 * TrimSeekBarView, and any other kind treats the view as a VideoSeekBar and passes readDuration's
 * result to addSeekBar.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewTreeObserver;

import com.obrinex.cropvideo.screen.trim_video.videoseekbar.VideoSeekBar;

/**
 * Runs once a view has its size. Kind 4: a {@link TrimSeekBarView} places its handles and plays
 * the intro animation. Kind 6: a {@link VideoSeekBar} reads the video's duration and builds its
 * inner seek bar (a duration of 0 reports the load failure to the screen).
 */
public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final View view;

    public LayoutCallback(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes before the view is measured report sizes of 0. The listener stays
        // registered and tries again on the next pass.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        // Removing the listener first keeps later layout passes, including those triggered by the
        // work below, from running it again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        switch (kind) {
            case 4: {
                TrimSeekBarView seekBar = (TrimSeekBarView) view;
                seekBar.setupHandles();
                seekBar.videoSeekBar.playIntroAnimations();
                return;
            }
            default: {
                VideoSeekBar videoSeekBar = (VideoSeekBar) view;
                videoSeekBar.addSeekBar(readDuration(videoSeekBar.videoPath));
            }
        }
    }

    /** The duration in ms, or 0 when the file cannot be read. */
    public static int readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration comes as a decimal string of milliseconds, so "12345" gives 12345. A
            // missing key gives 0, as an unreadable file does.
            return value != null ? (int) Long.parseLong(value) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // release is wrapped so that an exception from it cannot replace the value already
            // being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
