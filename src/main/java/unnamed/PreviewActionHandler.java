/*
 * Click callback for the preview screen. Each instance is bound to one PreviewV2Activity and one
 * actionId, and invoke runs the branch for that id with the clicked View. The branches log the
 * click to Firebase Analytics, navigate to another screen, open a folder picker, start or toggle
 * playback, or pass a PreviewActionTask to showImproveVideoMail. Every branch ends by returning
 * Unit, as a Kotlin Function1 expects, unless a check throws first.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public final class PreviewActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: ids 0 to 12 each have their own branch, and any other value
     * runs the audio play/pause toggle.
     */
    public final int actionId;
    public final PreviewV2Activity activity;

    public PreviewActionHandler(PreviewV2Activity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    public final Object invoke(Object p1) {
        int action = this.actionId;
        Bundle bundle;
        Unit unit = Unit.INSTANCE;
        PreviewV2Activity activity = this.activity;
        View it = (View)p1;
        Intent intent;
        FirebaseAnalytics analytics;
        switch(action) {
            case 0:
                action = PreviewV2Activity.STATE_NONE;
                bundle = BundleFactory.fromView(it);
                // The analytics instance is shared and must be set before any logging branch runs.
                // If it is null, the helper is called to report the uninitialized property, and
                // throw null makes sure the branch stops even if the helper returns.
                analytics = AnalyticsHolder.firebaseAnalytics;
                if (analytics == null) {
                    ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }

                analytics.logEvent("ResultScr_Home_Clicked", bundle);
                // When the screen was opened from the user's videos, going back returns there.
                // Otherwise the main screen is started with the preview flag and this screen
                // finishes.
                if (activity.fromMyVideo) {
                    activity.onBackPressed();
                } else {
                    intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(268468224);
                    intent.putExtra("EXTRA_FROM_PREVIEW", true);
                    activity.startActivity(intent);
                    activity.finish();
                }

                return unit;
            case 1:
                action = PreviewV2Activity.STATE_NONE;
                // Cases 1 and 7 to 12 differ only in the code given to PreviewActionTask. Each
                // task is bound to the same activity and handed to showImproveVideoMail.
                activity.showImproveVideoMail(new PreviewActionTask(activity, 10));

                return unit;
            case 2:
                action = PreviewV2Activity.STATE_NONE;
                bundle = BundleFactory.fromView(it);
                analytics = AnalyticsHolder.firebaseAnalytics;
                if (analytics == null) {
                    ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }

                analytics.logEvent("ResultScr_FileLocation_Clicked", bundle);
                String path = activity.videoPath;
                if (path != null) {
                    File file = new File(path);
                    File parentFile = file.getParentFile();
                    // Passes the folder path with a trailing slash to launchInScope before the
                    // picker opens; for example /storage/x/video.mp4 gives /storage/x/.
                    activity.launchInScope(file.getParent() + "/");
                    // A path with no parent directory skips the picker.
                    if (parentFile != null) {
                        Uri uri = Uri.fromFile(parentFile);
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        intent.addFlags(3);
                        intent.addFlags(268468224);
                        // The picker starts at the video's folder, and its result goes to the
                        // activity's resultLauncher.
                        intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                        activity.resultLauncher.launch(intent);
                    }
                } else {
                    // With no video path, only the error string is passed to launchInScope.
                    activity.launchInScope(activity.getString(R.string.error));
                }

                return unit;
            case 3:
                action = PreviewV2Activity.STATE_NONE;
                // getClass() dereferences the view, so a null view throws NullPointerException
                // before anything else runs.
                it.getClass();
                activity.logStringEvent("ResultScr_CreateNew_Clicked", "UI_type", "");
                if (activity.fromMyVideo) {
                    intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(268468224);
                    intent.putExtra("EXTRA_FROM_PREVIEW", true);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    int valueEditType = activity.editType;
                    // Only edit types 1, 2, 3 and 7 are forwarded; any other value, such as 5,
                    // becomes 7.
                    if (valueEditType != 1 && valueEditType != 2 && valueEditType != 3 && valueEditType != 7) {
                        valueEditType = 7;
                    }

                    // The stored preference chooses between the two list screens; when it is
                    // unset, ListVideoActivity is used.
                    Class cls = PrefsUtil.getPreferences(activity).getBoolean("enable_list_video_v2_ui", false) ? ListVideoV2Activity.class : ListVideoActivity.class;
                    intent = new Intent(activity, cls);
                    action = PreviewV2Activity.STATE_NONE;
                    intent.setFlags(268468224);
                    intent.putExtra("EXTRA_FROM_PREVIEW", true);
                    intent.putExtra("EXTRA_VALUE_EDIT", valueEditType);
                    activity.startActivity(intent, null);
                    activity.finish();
                }

                return unit;
            case 4:
                action = PreviewV2Activity.STATE_NONE;
                it.getClass();
                activity.logStringEvent("ResultScr_Filter_Clicked", "UI_type", "");
                // Starts the enhance screen with the current video's path, size and duration. This
                // screen is not finished, so going back returns to it.
                intent = new Intent(activity, EnhanceVideoActivity.class);
                intent.putExtra("EXTRA_VIDEO_PATH", activity.videoPath);
                intent.putExtra("EXTRA_VIDEO_WIDTH", activity.videoWidth);
                intent.putExtra("EXTRA_VIDEO_HEIGHT", activity.videoHeight);
                intent.putExtra("EXTRA_VIDEO_DURATION", activity.videoDuration);
                activity.startActivity(intent);

                return unit;
            case 5:
                action = PreviewV2Activity.STATE_NONE;
                it.getClass();
                // Cases 5 and 6 both start playback the same way.
                activity.playVideo();

                return unit;
            case 6:
                action = PreviewV2Activity.STATE_NONE;
                it.getClass();
                activity.playVideo();

                return unit;
            case 7:
                action = PreviewV2Activity.STATE_NONE;
                it.getClass();
                activity.showImproveVideoMail(new PreviewActionTask(activity, 5));

                return unit;
            case 8:
                action = PreviewV2Activity.STATE_NONE;
                it.getClass();
                activity.showImproveVideoMail(new PreviewActionTask(activity, 6));

                return unit;
            case 9:
                action = PreviewV2Activity.STATE_NONE;
                it.getClass();
                activity.showImproveVideoMail(new PreviewActionTask(activity, 4));

                return unit;
            case 10:
                action = PreviewV2Activity.STATE_NONE;
                it.getClass();
                activity.showImproveVideoMail(new PreviewActionTask(activity, 7));

                return unit;
            case 11:
                action = PreviewV2Activity.STATE_NONE;
                it.getClass();
                activity.showImproveVideoMail(new PreviewActionTask(activity, 11));

                return unit;
            case 12:
                action = PreviewV2Activity.STATE_NONE;
                it.getClass();
                activity.showImproveVideoMail(new PreviewActionTask(activity, 8));

                return unit;
            default:
                action = PreviewV2Activity.STATE_NONE;
                bundle = BundleFactory.fromView(it);
                analytics = AnalyticsHolder.firebaseAnalytics;
                if (analytics == null) {
                    ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
                    throw null;
                }

                analytics.logEvent("ResultScr_PlayAudio_Clicked", bundle);
                // Toggles audio: a playing player is stopped through stopPlayback; otherwise
                // playback resumes and the button switches to the pause icon.
                if (activity.getPlayer().isPlaying()) {
                    activity.stopPlayback();
                } else {
                    ExoPlayer player = activity.getPlayer();
                    player.setPlayWhenReady(true);
                    ActivityPreviewBinding binding = (ActivityPreviewBinding)activity.getBinding();
                    binding.imgPlayPause.setImageResource(R.drawable.ic_pause_music);
                }

                return unit;
        }
    }
}
