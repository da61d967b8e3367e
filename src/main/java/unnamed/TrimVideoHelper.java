/*
 * Static steps behind the trim screen's play button and Save. play and pausePlayback share two
 * pieces of activity state, the cancelled flag and the worker thread running TrimVideoTask, and
 * keep them in step with the player. The play button shows only while paused. finishWith pauses
 * first, so no worker keeps running while the render screen opens.
 */
package unnamed;

import android.view.View;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;

import java.io.File;

/** Playback and Save steps of the trim screen. */
public final class TrimVideoHelper {
    private TrimVideoHelper() {
    }

    /** Keep mode (the window between the handles is kept) as opposed to cut mode. */
    public static boolean isTrimMode(TrimVideoActivity activity) {
        return ((ActivityTrimVideoNewBinding) activity.getBinding()).videoSeekBar.getType() != SeekBarType.TYPE_CUT;
    }

    /** Stops playback and the position worker and shows the play button. */
    public static void pausePlayback(TrimVideoActivity activity) {
        activity.getPlayer().setPlayWhenReady(false);
        // cancelled is set false here and true in play, so it follows whether playback is running.
        activity.cancelled = false;
        Thread worker = activity.worker;
        if (worker != null) {
            worker.interrupt();
        }
        // Cleared so a later play does not interrupt a thread that is already done.
        activity.worker = null;
        Assertions.show(((ActivityTrimVideoNewBinding) activity.getBinding()).playButton);
    }

    /** Toggles playback; playing starts at the trim start and runs the position worker. */
    public static void play(TrimVideoActivity activity) {
        if (activity.getPlayer().isPlaying()) {
            pausePlayback(activity);
            return;
        }
        // Keep mode starts playback at the trim start; cut mode starts from the beginning of the
        // video.
        activity.getPlayer().seekTo(isTrimMode(activity) ? activity.trimStartMs : 0L);
        activity.getPlayer().setPlayWhenReady(true);
        activity.cancelled = true;
        ((ActivityTrimVideoNewBinding) activity.getBinding()).playButton.setVisibility(View.INVISIBLE);
        // Any earlier worker is interrupted before the new one replaces it in activity.worker, so
        // only one worker is left.
        Thread old = activity.worker;
        if (old != null) {
            old.interrupt();
        }
        Thread worker = new Thread(new TrimVideoTask(activity, 2));
        activity.worker = worker;
        worker.start();
    }

    /**
     * Save: pauses, checks that the trimmed part (its share of the source file) fits in the free
     * storage, then opens the render screen with the trim extras.
     */
    public static void finishWith(TrimVideoActivity activity) {
        pausePlayback(activity);
        ActivityTrimVideoNewBinding binding = (ActivityTrimVideoNewBinding) activity.getBinding();
        String path = activity.videoPath;
        long sourceBytes = path != null ? new File(path).length() : 0L;
        // extraDuration is used when it is positive, otherwise videoDuration; a total of 0 makes
        // the estimate the whole file size.
        int total = activity.extraDuration > 0 ? activity.extraDuration : activity.videoDuration;
        long span = Math.max(0L, activity.videoDuration - activity.trimStartMs);
        // Scales the file size by the span's share of the total: a 100 MB file, a total of 60000
        // ms and a span of 15000 ms need 25 MB. Multiplying before dividing keeps precision in
        // long arithmetic.
        long needed = total > 0 ? sourceBytes * span / total : sourceBytes;
        // The check uses >=, so an estimate that would exactly fill the storage is refused.
        if (needed >= Environment.getExternalStorageDirectory().getUsableSpace()) {
            Toast.makeText(activity, R.string.not_enough_memory_trim, Toast.LENGTH_SHORT).show();
            Assertions.gone(binding.adLoadingLayout);
            return;
        }
        Intent intent = new Intent(activity, RenderActivity.class);
        // The kind-6 handler writes into this intent, so it has to run before startActivity.
        new TrimVideoClickHandler(activity, 6).invoke(intent);
        activity.startActivity(intent);
        Assertions.gone(binding.adLoadingLayout);
    }
}
