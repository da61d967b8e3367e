/*
 * Runs as a coroutine body: the blocking VideoLoader query runs on the dispatcher the body was
 * launched on. Only the adapter update and the visibility switch are posted to the main thread
 * with runOnUiThread. The two branches do the same steps against each screen's own binding fields.
 * The scope and continuation are not read, and the body returns Unit at once, before the posted UI
 * work has run.
 */
package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that loads one folder's videos (or all of them for "ALL_VIDEO_FOLDER") on the
 * dispatcher it is launched on, then shows them in the screen's grid on the main thread. kind 11 is
 * ListVideoActivity, 12 ListVideoV2Activity.
 */
public final class LoadVideosTask implements Function2<Object, Object, Object> {
    private final Object activity;
    private final String folderPath;
    private final int kind;

    public LoadVideosTask(Object activity, String folderPath, Object completion, int kind) {
        this.activity = activity;
        this.folderPath = folderPath;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any kind other than 11 takes the V2 branch and is cast to ListVideoV2Activity.
        if (kind == 11) {
            ListVideoActivity screen = (ListVideoActivity) activity;
            ArrayList<MediaItem> videos = VideoLoader.loadVideos(screen, folderPath);
            // Each posted step shows the list that its own load produced; when two loads overlap,
            // the one posted last decides what the grid shows.
            screen.runOnUiThread(() -> {
                ActivityListVideoBinding binding = (ActivityListVideoBinding) screen.getBinding();
                screen.getVideoAdapter().setItems(videos);
                // An empty folder hands off to showEmptyState and leaves the loading and grid
                // views alone here; otherwise the spinner hides and the grid appears.
                if (videos.isEmpty()) {
                    ListVideoActivity.showEmptyState(screen);
                } else {
                    binding.layoutLoading.setVisibility(View.GONE);
                    binding.rvVideos.setVisibility(View.VISIBLE);
                }
            });
        } else {
            ListVideoV2Activity screen = (ListVideoV2Activity) activity;
            ArrayList<MediaItem> videos = VideoLoader.loadVideos(screen, folderPath);
            screen.runOnUiThread(() -> {
                ListVideoBinding binding = (ListVideoBinding) screen.getBinding();
                screen.getVideoAdapter().setItems(videos);
                if (videos.isEmpty()) {
                    ListVideoV2Activity.showEmptyState(screen);
                } else {
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.videoRecycler.setVisibility(View.VISIBLE);
                }
            });
        }
        return Unit.INSTANCE;
    }
}
