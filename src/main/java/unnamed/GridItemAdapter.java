/*
 * Binds each Item to a tile and routes clicks by the tile's id. Premium opens the paywall and
 * leaves this screen open. Compress goes through CommonUtils. Every other editor is started with
 * the video's path, size and duration as extras. Before any editor starts, open checks the video
 * against the tool's needs and stops with a message when the video doesn't qualify.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ViewVideoV2Activity's grid of tools to continue editing the shown video (edit types as
 * everywhere: 1 voice, 2 compress, 3 trim, 4 MP3, 7 crop, 9 enhance) and the premium tile (10).
 */
public final class GridItemAdapter extends RecyclerView.Adapter<GridItemAdapter.Holder> {
    /** One tile. */
    public static final class Item {
        /**
         * The edit type that open switches on. The title is shown exactly as given, not looked up
         * as a string resource.
         */
        public final int id;
        public final String title;
        public final int iconRes;

        public Item(int id, String title, int iconRes) {
            this.id = id;
            this.title = title;
            this.iconRes = iconRes;
        }
    }

    private final ViewVideoV2Activity activity;
    /**
     * Starts empty, so the grid shows nothing until the activity fills the list. After any change
     * the adapter must be notified, as with any RecyclerView adapter.
     */
    public final ArrayList<Item> items = new ArrayList<>();

    public GridItemAdapter(ViewVideoV2Activity activity) {
        this.activity = activity;
    }

    /** The tiles offered, premium last. */
    public static List<Item> defaultItems() {
        // Returns a new mutable list on every call, so callers can add or remove tiles freely. All
        // tiles share the same icon.
        return new ArrayList<>(Arrays.asList(
                new Item(7, "Crop", R.drawable.ic_result_share_more),
                new Item(3, "Trim", R.drawable.ic_result_share_more),
                new Item(2, "Compress", R.drawable.ic_result_share_more),
                new Item(4, "Video to MP3", R.drawable.ic_result_share_more),
                new Item(1, "Voice changer", R.drawable.ic_result_share_more),
                new Item(9, "Enhance", R.drawable.ic_result_share_more),
                new Item(10, "Premium", R.drawable.ic_result_share_more)));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_video_option, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Item item = items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
        // The listener is set again on every bind because holders are recycled. Capturing item.id
        // ties each click to the row currently shown.
        holder.itemView.setOnClickListener(v -> open(item.id));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void open(int id) {
        ViewVideoV2Activity a = activity;
        // Premium is handled first, so the audio and length checks never block it, and this screen
        // is not finished.
        if (id == 10) {
            Intent intent = new Intent(a, PaywallActivity.class);
            intent.putExtra("EXTRA_IAP_SCREEN", "ViewVideo");
            a.startActivity(intent);
            return;
        }
        // Voice changing and MP3 conversion both need an audio track. A silent video gets a
        // message and no new screen.
        if ((id == 1 || id == 4) && !VideoUtils.hasAudio(a.videoPath)) {
            a.showMessage(a.getString(R.string.message_dont_have_audio));
            return;
        }
        // Trim needs more than one second of video. A duration of exactly 1000 ms is refused too.
        if (id == 3 && a.videoDuration <= 1000) {
            Toast.makeText(a, a.getString(R.string.video_length_1_second), Toast.LENGTH_SHORT).show();
            return;
        }
        if (id == 2) {
            AnalyticsHolder.logFeature("ResultScr_Compress_Clicked", "ContinueEdit", "ViewVideo");
            // Compress uses its own start helper with the video's size and duration, then finishes
            // this screen like the other editors.
            CommonUtils.startCompressActivity(a, a.videoPath, a.videoWidth, a.videoHeight, a.videoDuration, null, null, 160);
            a.finish();
            return;
        }
        Class<?> screen;
        String event;
        // Only ids 1, 3, 4 and 7 are matched, so 9, or any other unmatched id, opens the enhance
        // screen.
        switch (id) {
            case 1: screen = VoiceChangeActivity.class; event = "ResultScr_Voice_Clicked"; break;
            case 3: screen = TrimVideoActivity.class; event = "ResultScr_Trim_Clicked"; break;
            case 4: screen = ConvertToMp3Activity.class; event = "ResultScr_Convert_Mp3_Clicked"; break;
            case 7: screen = VideoCropActivity.class; event = "ResultScr_Crop_Clicked"; break;
            default: screen = EnhanceVideoActivity.class; event = "ResultScr_Enhance_Clicked"; break;
        }
        AnalyticsHolder.logFeature(event, "ContinueEdit", "ViewVideo");
        Intent intent = new Intent(a, screen);
        // Marks the launch as coming from the preview. Every editor opened here also receives the
        // same path, size and duration extras.
        intent.putExtra("EXTRA_FROM_PREVIEW", true);
        intent.putExtra("EXTRA_VIDEO_PATH", a.videoPath);
        intent.putExtra("EXTRA_VIDEO_WIDTH", a.videoWidth);
        intent.putExtra("EXTRA_VIDEO_HEIGHT", a.videoHeight);
        intent.putExtra("EXTRA_VIDEO_DURATION", a.videoDuration);
        // Only crop receives the rotation, which is read from the file at click time.
        if (id == 7) {
            intent.putExtra("EXTRA_VIDEO_ROTATION", AdChecker.getRotation(a.videoPath));
        }
        a.startActivity(intent);
        // Finishing after the start removes the result screen from the back stack, so Back from
        // the editor does not return here.
        a.finish();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(View view) {
            super(view);
            // Both views are looked up once per holder and reused across binds.
            icon = view.findViewById(R.id.imgOption);
            title = view.findViewById(R.id.txtOption);
        }
    }
}
