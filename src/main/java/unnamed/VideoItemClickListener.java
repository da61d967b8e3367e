/*
 * Selection handler for the first library screen, plus two static helpers that the V2 handler also
 * calls. invoke stores the pick on the activity, reduces selectedItems to that one item, and
 * styles the Next button as enabled.
 */
package unnamed;

import android.widget.TextView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A video picked in ListVideoActivity's grid: it becomes the selection and Next is enabled. */
public final class VideoItemClickListener implements Function1<Object, Object> {
    private final ListVideoActivity activity;

    public VideoItemClickListener(int kind, ListVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object video) {
        MediaItem item = (MediaItem) video;
        activity.selectedVideo = item;
        select(activity.selectedItems, item);
        enableNext(((ActivityListVideoBinding) activity.getBinding()).btnNext);
        return Unit.INSTANCE;
    }

    /** One video at a time: the list holds just the latest pick. */
    static void select(List selectedItems, MediaItem item) {
        // Clearing first means picking the same video again still leaves exactly one entry.
        selectedItems.clear();
        selectedItems.add(item);
    }

    /** The enabled look of Next, the counterpart of bg_edit_export_disable. */
    static void enableNext(TextView next) {
        Assertions.show(next);
        // Changes both the background and the text colour; the view is also made visible in case
        // it was hidden.
        next.setBackground(next.getContext().getDrawable(R.drawable.bg_edit_export_enable));
        next.setTextColor(next.getContext().getColor(android.R.color.white));
    }
}
