/*
 * Supplies the enhance screen's lazily built objects and deferred actions through one invoke,
 * chosen by kind. Object kinds build a new instance on every call, so whatever holds the lazy
 * value must keep the first one. Action kinds run and return Unit. Any unlisted kind, 7 included,
 * returns the activity's open count.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * Lazy values and callbacks of the enhance screen. 0 the interstitial, 3 the banner, 4 the player,
 * 5 save with the open panel's values, 6 discard the open panel's values, 7 the open count (session
 * count provider), 8 the save-changes dialog.
 */
public final class ClickAction implements Initializer {
    public final EnhanceVideoActivity activity;
    public final int kind;

    public ClickAction(EnhanceVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EnhanceVideoActivity activity = this.activity;
        switch (kind) {
            case 0:
                return new MultiInterstitialAd(activity.getApplicationContext());
            case 3:
                return new MultiBannerAd(activity.getApplicationContext());
            case 4:
                // The player is built on the activity context, while the ads above use the
                // application context.
                return new ExoPlayer.Builder(activity).build();
            case 5:
                IntentUtils.startSave(activity);
                return kotlin.Unit.INSTANCE;
            case 6:
                activity.discardAdjustments();
                return kotlin.Unit.INSTANCE;
            case 8:
                return new ConfirmDialog(activity);
            default:
                // Covers kind 7 and every other unlisted kind.
                return activity.getOpenCount();
        }
    }
}
