/*
 * Factory for the result screen's lazily created values. The activity holds one instance per kind
 * and calls invoke when that value is first needed. Kind 4 has no case; like any unlisted kind, it
 * falls to the default open count.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.libads.multi.MultiBannerAd;


/**
 * Lazy values of PreviewActivity. Kind 0: the player; 1: the "continue editing" tiles; 2: the
 * result offer dialog's callback (nothing to do after it); 3: the tiles' adapter; 5: the banner;
 * 6: whether the slide banner is switched off remotely; 7: the open count (session count provider).
 */
public final class PreviewLazyValue implements Initializer {
    public final PreviewActivity activity;
    public final int kind;

    public PreviewLazyValue(PreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PreviewActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Every call builds a new player; the caller's lazy holder is what keeps it to
                // one.
                return new ExoPlayer.Builder(activity).build();
            case 1:
                return FeatureItem.resultTiles(false);
            case 2:
                return kotlin.Unit.INSTANCE;
            case 3:
                return new ContinueEditAdapter();
            case 5:
                return new MultiBannerAd(activity.getApplicationContext());
            case 6:
                // Inverted: true when the slide banner flag is off or missing.
                return !PrefsUtil.getPrefs(activity).getBoolean("is_enable_slide_banner_ads", false);
            default:
                return activity.getOpenCount();
        }
    }
}
