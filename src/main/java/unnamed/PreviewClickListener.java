/*
 * Handles taps on the result screen. Each instance carries a kind fixed at construction; when
 * invoked, most kinds log an analytics event and then act on the activity. Enhance, create new and
 * home finish the result screen after starting the next one. The full-screen player keeps it
 * underneath. Data reaches the next screen only through intent extras built from the activity's
 * output path, size, duration and edit type.
 */
package unnamed;

import android.content.Intent;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Taps on PreviewActivity. 0 share, 1 share (top bar), 2 enhance the output, 3 create new (the
 * library for the same tool), 4 home, 5 full-screen player, 6 play/pause audio, 7 set as ringtone,
 * 8 file location.
 */
@SuppressWarnings("rawtypes")
public final class PreviewClickListener implements Function1 {
    public final PreviewActivity activity;
    public final int kind;

    public PreviewClickListener(PreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        PreviewActivity activity = this.activity;
        switch (kind) {
            // Both share buttons log the same event and share the same file.
            case 0:
            case 1:
                activity.logEvent("Result_Share_Clicked");
                activity.shareFile();
                break;
            case 2: {
                activity.logEvent("ResultScr_Filter_Clicked");
                Intent intent = new Intent(activity, EnhanceVideoActivity.class);
                // Marks that the enhance screen was opened from the result. The result screen is
                // finished right after, so back does not return here.
                intent.putExtra("EXTRA_FROM_PREVIEW", true);
                intent.putExtra("EXTRA_VIDEO_PATH", activity.outputPath);
                intent.putExtra("EXTRA_VIDEO_WIDTH", activity.videoWidth);
                intent.putExtra("EXTRA_VIDEO_HEIGHT", activity.videoHeight);
                intent.putExtra("EXTRA_VIDEO_DURATION", activity.duration);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 3: {
                activity.logEvent("ResultScr_CreateNew_Clicked");
                // Feature flag in the shared preferences file; when it is absent, the older list
                // screen opens.
                boolean v2 = PrefsUtil.getPrefs(activity).getBoolean("enable_list_video_v2_ui", false);
                Intent intent = new Intent(activity, v2 ? ListVideoV2Activity.class : ListVideoActivity.class);
                // editType carries over, so the library opens for the same tool.
                intent.putExtra("EXTRA_VALUE_EDIT", activity.editType);
                intent.putExtra("EXTRA_FROM_PREVIEW", true);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 4: {
                activity.logEvent("ResultScr_Home_Clicked");
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP closes screens above an existing MainActivity in the task instead of
                // stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 5: {
                activity.logEvent("ResultScr_Play_Clicked");
                // Playback here is paused so the two screens do not play at once. This screen is
                // not finished, so returning from the full-screen player lands back here.
                activity.pausePlayback();
                Intent intent = new Intent(activity, ViewVideoActivity.class);
                intent.putExtra("EXTRA_URL_VIDEO", activity.outputPath);
                intent.putExtra("EXTRA_PATH_VIEW_VIDEO", activity.outputPath);
                // Square videos count as portrait: 1080x1080 gives true, 1920x1080 gives false.
                intent.putExtra("EXTRA_IS_PORTRAIT", activity.videoHeight >= activity.videoWidth);
                activity.startActivity(intent);
                break;
            }
            case 6:
                activity.logEvent("ResultScr_PlayAudio_Clicked");
                // playWhenReady, not isPlaying, decides the toggle, so a player that is still
                // buffering counts as playing.
                if (activity.getPlayer().getPlayWhenReady()) {
                    activity.pausePlayback();
                } else {
                    // Only this branch sets the pause icon directly.
                    activity.getPlayer().setPlayWhenReady(true);
                    ((CropVideoBinding) activity.getBinding()).imgControlMusic.setImageResource(R.drawable.ic_pause_music);
                }
                break;
            case 7:
                // The ringtone action logs no event.
                activity.setRingtone();
                break;
            // The default covers kind 8 and any other value.
            default:
                activity.logEvent("ResultScr_FileLocation_Clicked");
                activity.launchInScope(activity.getString(R.string.video_saved_at_s, activity.outputPath));
                break;
        }
        return Unit.INSTANCE;
    }
}
