/*
 * Handles a pick in the V2 library grid. It sets hasAudio on the item through VideoUtils and
 * stores the item as the activity's selection. It then uses VideoItemClickListener's static
 * helpers to make it the single selected entry and light up the export button.
 */
package unnamed;

import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A video picked in ListVideoV2Activity's grid: it becomes the selection and Next is enabled. Its
 * audio track is read now, since voice change and MP3 need one.
 */
public final class VideoClickListener implements Function1<Object, Object> {
    private final ListVideoV2Activity activity;

    public VideoClickListener(int kind, ListVideoV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object video) {
        MediaItem item = (MediaItem) video;
        // hasAudio also comes out false when the file can't be read, the same as for a file with
        // no sound.
        item.hasAudio = VideoUtils.hasAudio(item.path);
        activity.selectedVideo = item;
        VideoItemClickListener.select(activity.selectedItems, item);
        VideoItemClickListener.enableNext(((ListVideoBinding) activity.getBinding()).exportButton);
        return Unit.INSTANCE;
    }
}
