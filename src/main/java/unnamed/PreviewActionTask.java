/*
 * Runs one of many preview-screen actions, chosen by actionId, each time invoke is called. It
 * returns either Unit or the object the action produces, so callers must cast the result per id.
 * The actions read activity state, build players or ad loaders, log and share, or read a
 * preference.
 */
package unnamed;

import android.widget.FrameLayout;

import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;
import com.obrinex.libads.multi.MultiBannerAd;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;

public final class PreviewActionTask implements Initializer {
    public final int actionId;
    public final PreviewV2Activity activity;

    public PreviewActionTask(PreviewV2Activity previewV2Activity, int actionId) {
        this.actionId = actionId;
        this.activity = previewV2Activity;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        PreviewV2Activity previewV2Activity = this.activity;
        // Each invoke call repeats its action, and the building cases return a new object every
        // time rather than a cached one.
        switch (actionId) {
            case 0:
                return previewV2Activity.getOpenCount();
            case 1: {
                int state = PreviewV2Activity.STATE_NONE;
                // Items are refreshed only when the purchased preference is true; otherwise this
                // case does nothing but return Unit.
                if (PrefsUtil.getBoolean(previewV2Activity, "PREFS_PURCHASED")) {
                    previewV2Activity.refreshItems();
                }
                return unit;
            }
            case 2: {
                int state = PreviewV2Activity.STATE_NONE;
                // Builds a fresh ExoPlayer from the activity, and the receiver holds the only
                // reference to it.
                return new ExoPlayer.Builder(previewV2Activity).build();
            }
            case 3: {
                int state = PreviewV2Activity.STATE_NONE;
                FrameLayout frameLayout = ((ActivityPreviewBinding) previewV2Activity.getBinding()).adContainer;
                frameLayout.getClass();
                // Hides the ad container after checking it is non-null, since getClass throws
                // NullPointerException on null.
                Assertions.hideView(frameLayout);
                return unit;
            }
            case 4:
                // Cases 4, 5, 6 and 11 share to one target package with no package list and a
                // logging label; the final int differs between case 11 and the others.
                PreviewV2Activity.shareToApp(previewV2Activity, "com.google.android.youtube", null, "youtube_short", 6);
                return unit;
            case 5:
                PreviewV2Activity.shareToApp(previewV2Activity, "com.instagram.android", null, "instagram", 6);
                return unit;
            case 6:
                PreviewV2Activity.shareToApp(previewV2Activity, "com.facebook.katana", null, "facebook", 6);
                return unit;
            case 7: {
                int state = PreviewV2Activity.STATE_NONE;
                // Unlike the other share cases, this passes an empty package and a one-element
                // package list.
                PreviewV2Activity.shareToApp(previewV2Activity, "", java.util.Collections.singletonList("com.ss.android.ugc.trill"), "tiktok", 4);
                return unit;
            }
            case 8: {
                int state = PreviewV2Activity.STATE_NONE;
                // Cases 8 and 10 differ only in the logged sharing_platform value before the same
                // shareFile call.
                previewV2Activity.logStringEvent("Result_Share_Clicked", "sharing_platform", "share_more");
                previewV2Activity.shareFile();
                return unit;
            }
            case 9: {
                int state = PreviewV2Activity.STATE_NONE;
                return FeatureItem.resultTiles(true);
            }
            case 10: {
                int state = PreviewV2Activity.STATE_NONE;
                previewV2Activity.logStringEvent("Result_Share_Clicked", "sharing_platform", "share_audio");
                previewV2Activity.shareFile();
                return unit;
            }
            case 11:
                PreviewV2Activity.shareToApp(previewV2Activity, "com.instagram.android", null, "instagram_story", 2);
                return unit;
            case 12: {
                int state = PreviewV2Activity.STATE_NONE;
                return new NativeAdLoader(previewV2Activity);
            }
            case 13: {
                int state = PreviewV2Activity.STATE_NONE;
                return new MultiBannerAd(previewV2Activity);
            }
            case 14: {
                int state = PreviewV2Activity.STATE_NONE;
                return new InterstitialLoader(previewV2Activity);
            }
            // Any id not listed, including negatives and 15 upward, null-checks the view model and
            // reads the enable_collapse_result_scr preference, false when unset, boxed as a
            // Boolean.
            default: {
                int state = PreviewV2Activity.STATE_NONE;
                AdKey viewModel = previewV2Activity.getViewModel();
                viewModel.getClass();
                return Boolean.valueOf(viewModel.getPreferences().getBoolean("enable_collapse_result_scr", false));
            }
        }
    }
}
