/*
 * Supplies one piece of the crop screen, chosen by index. Some cases read preferences or build ad
 * objects, the looping player holder or one of the two list adapters. Others act on the activity's
 * views or player and return Unit. Each invoke call builds a new object or repeats the action.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.exoplayer.ExoPlayer;

import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Unit;

public final class VideoCropSupplier implements Initializer
{
    /**
     * Selects the case in invoke: values 0 to 7 have their own case, and any other value builds
     * the resolution adapter.
     */
    public final int index;
    public final VideoCropActivity activity;


    public VideoCropSupplier(VideoCropActivity arActivity, int i) {
        super();
        this.index = i;
        this.activity = arActivity;
    }

    @Override
    public final Object invoke()
    {
        final int i = this.index;
        Unit unit = Unit.INSTANCE;
        final VideoCropActivity activity = this.activity;
        int result;
        switch (i)
        {
            case 0:
                // Reads the session-count preference through PrefsUtil.getInt, passing 0; the int
                // is boxed to Integer at the end.
                result = PrefsUtil.getInt(activity, 0, "PREFS_SESSION_COUNT_ADS");
                break;
            case 1:
                int defaultMode = VideoCropActivity.STABILITY;
                return (Object)new MultiInterstitialAd(activity);
            case 2:
                defaultMode = VideoCropActivity.STABILITY;
                // Reads crop_ui_type, passing 1, and is boxed the same way.
                result = PrefsUtil.getInt(activity, 1, "crop_ui_type");
                break;
            case 3:
                defaultMode = VideoCropActivity.STABILITY;
                // The ad container and bottom ad view are updated only when PREFS_PURCHASED is
                // false; after a purchase they are left as they are.
                if (!PrefsUtil.getBoolean(activity, "PREFS_PURCHASED"))
                {
                    LinearLayoutCompat linearLayoutCompat = ((CropVideoBinding2)activity.getBinding()).layoutAds;
                    // getClass() throws NullPointerException if the binding field is null, before
                    // updateVisibility runs.
                    linearLayoutCompat.getClass();
                    Assertions.updateVisibility((View)linearLayoutCompat);
                    View view = ((CropVideoBinding2)activity.getBinding()).viewBottomAd;
                    view.getClass();
                    Assertions.updateVisibility(view);
                }
                return (Object)unit;
            case 4:
                defaultMode = VideoCropActivity.STABILITY;
                // Toggles playback based on whether the player is currently playing.
                if (activity.getPlayerHolder().player.isPlaying())
                {
                    // The pause event is logged only in crop modes 2 and 3, but playback pauses in
                    // every mode.
                    if (activity.getCropMode() == 2 || activity.getCropMode() == 3)
                    {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("CropScrRM_Pause_Clicked", bundle);
                        else
                        {
                            // With analytics unset, throwUninitialized is called. throw null
                            // guarantees the branch ends in an exception, so in modes 2 and 3
                            // nothing is paused.
                            ErrorThrower.throwUninitialized("firebaseAnalytics");
                            throw null;
                        }
                    }
                    activity.pausePlayback();
                }
                else
                {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics2 != null)
                    {
                        firebaseAnalytics2.logEvent("CropScr_Play_Clicked", bundle);
                        // Resume runs only after the play event is logged, so unset analytics
                        // stops playback from resuming.
                        activity.resumePlayback();
                    }
                    else
                    {
                        ErrorThrower.throwUninitialized("firebaseAnalytics");
                        throw null;
                    }
                }
                return (Object)unit;
            case 5:
                defaultMode = VideoCropActivity.STABILITY;
                return (Object)new MultiBannerAd(activity);
            case 6:
                defaultMode = VideoCropActivity.STABILITY;
                PlayerHolder listener = new PlayerHolder();
                ExoPlayer player = new ExoPlayer.Builder(activity).build();
                listener.player = player;
                // Repeat mode 1 is Player.REPEAT_MODE_ONE, which replays the current item
                // endlessly.
                player.setRepeatMode(1);
                // The holder both keeps the player and receives its events.
                player.addListener(listener);
                Handler handler = new Handler();
                return (Object)listener;
            case 7:
                defaultMode = VideoCropActivity.STABILITY;
                // Uses the current value of cropRatioList. Its callback is built with 1, and the
                // resolution adapter's callback with 0.
                List list = (List) activity.cropRatioList.getValue();
                return (Object)new CropOptionAdapter(activity, list, activity.getBlockedRatios(), new VideoCropCallback(activity,1));
            default:
                defaultMode = VideoCropActivity.STABILITY;
                // Reached for any index outside 0 to 7, including negative ones. It uses the
                // current resolutionList value.
                return (Object)new ResolutionAdapter(activity, (List)activity.resolutionList.getValue(), activity.getBlockedRatios(), new VideoCropCallback(activity,0));
        }
        return (Object)result;
    }
}
