/*
 * Each instance holds one deferred value: invoke branches on the runtime type of activity and then
 * on kind. It returns a new ad object or a stored setting, or returns Unit after a side effect.
 * Both constructors set the same two fields and differ only in argument order.
 */
package unnamed;

import android.os.Build;

import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

import kotlin.Unit;

/**
 * A screen's deferred values and callbacks, picked by kind. Home screen: 0 asks for video access
 * (request code 2) after the storage dialog, 3 and 4 build its interstitial and banner, 5 reads
 * whether trim takes the first tool tile, 6 gives the session count for the ad rules. Settings: 6
 * is the "more apps" screen's close callback.
 */
public final class ActivityCallback implements Initializer, FullScreenCallback {
    public final Object activity;
    public final int kind;

    public ActivityCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public ActivityCallback(int kind, Object activity) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind not listed below, including 1, 2 and 6, falls to the session count.
        if (activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            switch (kind) {
                case 0: {
                    PermissionHelper helper = main.getPermissionHelper();
                    // API level 34 and higher get the media permission set, while older releases
                    // get the storage set.
                    ErrorThrower.requestPermissions(main, Build.VERSION.SDK_INT >= 34 ? helper.mediaPermissions : helper.storagePermissions, 2);
                    return Unit.INSTANCE;
                }
                case 3:
                    // A new ad object is built on every call, and nothing is cached here.
                    return new MultiInterstitialAd(main);
                case 4:
                    return new MultiBannerAd(main);
                case 5:
                    return main.getViewModel().getPrefs().getBoolean("is_trim_first_main", false);
                default:
                    return PrefsUtil.getInt(main, 0, "PREFS_SESSION_COUNT_ADS");
            }
        }
        if (activity instanceof com.obrinex.cropvideo.screen.compress.CompressVideoActivity) {
            // First compress screen: 0 its interstitial, 2 its banner, 3 the ads session count.
            com.obrinex.cropvideo.screen.compress.CompressVideoActivity compress = (com.obrinex.cropvideo.screen.compress.CompressVideoActivity) activity;
            // Any kind other than 0 and 2 returns the session count.
            switch (kind) {
                case 0:
                    return new MultiInterstitialAd(compress);
                case 2:
                    return new MultiBannerAd(compress);
                default:
                    return PrefsUtil.getInt(compress, 0, "PREFS_SESSION_COUNT_ADS");
            }
        }
        // An activity of neither type gets Unit, whatever the kind.
        return Unit.INSTANCE;
    }
}
