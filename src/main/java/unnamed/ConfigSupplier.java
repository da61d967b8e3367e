/*
 * Builds a value for whichever of 29 kinds (0 to 28) the instance was created with, and invoke is
 * the only entry point. Kinds 14, 21 and 23 return the shared Unit.INSTANCE. Kind 28 and the
 * default branch each build a list of eleven CropEvent presets. The other kinds construct a new
 * empty list, StringBuilder, Handler, IO coroutine scope, AtomicBoolean, AdFormatConfig,
 * ConfigBannerAd, ScreenState, EditState or similar holder on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import com.obrinex.cropvideo.R;
import com.obrinex.libads.model.AdFormatConfig;
import com.obrinex.libads.model.ConfigBannerAd;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigSupplier implements Initializer {
    public final int kind;

    public ConfigSupplier(int n) {
        this.kind = n;
    }

    /**
     * Keeps only kind; the contextWrapper argument is not stored, so both constructors behave the
     * same.
     */
    public ConfigSupplier(ContextWrapper contextWrapper, int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        Unit initialState = Unit.INSTANCE;
        // Any kind outside 0 to 28 reaches the default branch and gets the first preset list, so a
        // new kind needs its own case.
        switch (this.kind) {
            default: {
                // Each preset carries an index, a label, ratio text and ratio width and height.
                // Only the first entry has empty ratio text, 0:0, a false flag and icon 0. The
                // integer pair right after the icon is filled here and the next pair is 0.
                return ListFactory.listOf(new CropEvent[]{new CropEvent(0, "Custom", "", 0, 0, false, 0, 90, 42, 0, 0, 1536), new CropEvent(1, "Instagram", "1:1", 1, 1, true, R.drawable.ic_crop_instagram_mono, 42, 42, 0, 0, 1536), new CropEvent(2, "Instagram", "9:16", 9, 16, true, R.drawable.ic_crop_instagram_mono, 42, 74, 0, 0, 1536), new CropEvent(3, "Youtube", "16:9", 16, 9, true, R.drawable.ic_crop_youtube_mono, 72, 42, 0, 0, 1536), new CropEvent(4, "Youtube", "4:3", 4, 3, true, R.drawable.ic_crop_youtube_mono, 46, 58, 0, 0, 1536), new CropEvent(5, "Youtube Short", "9:16", 9, 16, true, R.drawable.ic_crop_yt_shorts_mono, 42, 74, 0, 0, 1536), new CropEvent(6, "Facebook", "16:9", 16, 9, true, R.drawable.ic_crop_facebook_mono, 72, 42, 0, 0, 1536), new CropEvent(7, "Facebook", "4:5", 4, 5, true, R.drawable.ic_crop_facebook_mono, 48, 56, 0, 0, 1536), new CropEvent(8, "Facebook", "9:16", 9, 16, true, R.drawable.ic_crop_facebook_mono, 42, 74, 0, 0, 1536), new CropEvent(9, "Tiktok", "9:16", 9, 16, true, R.drawable.ic_crop_tiktok_mono, 42, 74, 0, 0, 1536), new CropEvent(10, "Tiktok", "16:9", 16, 9, true, R.drawable.ic_crop_tiktok_mono, 72, 42, 0, 0, 1536)});
            }
            case 28: {
                // Same ratios per label in a different order, icons without the mono suffix, and
                // 384 instead of 1536 as the last argument. The integer pair after the icon is 0
                // and the next pair is filled, and the first entry has an icon instead of 0.
                return ListFactory.listOf(new CropEvent[]{new CropEvent(0, "Freeform", "", 0, 0, false, R.drawable.ic_crop_freeform, 0, 0, 46, 32, 384), new CropEvent(1, "Facebook", "16:9", 16, 9, true, R.drawable.ic_crop_facebook, 0, 0, 52, 30, 384), new CropEvent(2, "Facebook", "4:5", 4, 5, true, R.drawable.ic_crop_facebook, 0, 0, 32, 40, 384), new CropEvent(3, "Facebook Reels", "9:16", 9, 16, true, R.drawable.ic_crop_facebook, 0, 0, 30, 48, 384), new CropEvent(4, "Instagram", "1:1", 1, 1, true, R.drawable.ic_crop_instagram, 0, 0, 36, 36, 384), new CropEvent(5, "Instagram Stories", "9:16", 9, 16, true, R.drawable.ic_crop_instagram, 0, 0, 30, 48, 384), new CropEvent(6, "Youtube", "16:9", 16, 9, true, R.drawable.ic_crop_youtube, 0, 0, 52, 30, 384), new CropEvent(7, "Youtube", "4:3", 4, 3, true, R.drawable.ic_crop_youtube, 0, 0, 42, 32, 384), new CropEvent(8, "Youtube Short", "9:16", 9, 16, true, R.drawable.ic_crop_yt_shorts, 0, 0, 30, 48, 384), new CropEvent(9, "Tiktok", "9:16", 9, 16, true, R.drawable.ic_crop_tiktok, 0, 0, 30, 48, 384), new CropEvent(10, "Tiktok", "16:9", 16, 9, true, R.drawable.ic_crop_tiktok, 0, 0, 52, 30, 384)});
            }
            case 27: {
                return new StringBuilder();
            }
            case 26: {
                // The no-argument Handler binds to the Looper of the thread calling invoke and
                // throws if that thread has none, unlike kind 10, which always uses the main
                // looper.
                return new Handler();
            }
            case 25: {
                return new LoadingAdHelper();
            }
            case 24: {
                return new AdChecker();
            }
            case 23: {
                return initialState;
            }
            case 22: {
                return new ArrayList();
            }
            case 21: {
                return initialState;
            }
            case 20: {
                return new ArrayList();
            }
            case 19: {
                // Field 1 is Calendar.YEAR, so this returns the current year in the default time
                // zone, boxed to an Integer.
                return Calendar.getInstance().get(1);
            }
            case 18: {
                return new AdFormatConfig();
            }
            case 17: {
                return new AdFormatConfig();
            }
            case 16: {
                return new AdFormatConfig();
            }
            case 15: {
                return new AdFormatConfig();
            }
            case 14: {
                return initialState;
            }
            case 13: {
                return new ArrayList();
            }
            case 12: {
                // Each call creates a separate scope on the IO dispatcher with its own job, so
                // cancelling one leaves scopes from other calls running.
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            }
            case 11: {
                return new ArrayList();
            }
            case 10: {
                return new Handler(Looper.getMainLooper());
            }
            case 9: {
                return new ArrayList();
            }
            case 8: {
                return new ArrayList();
            }
            case 7: {
                return new AtomicBoolean(false);
            }
            case 6: {
                return new ColorTinter();
            }
            case 5: {
                return new AdFormatConfig();
            }
            case 4: {
                return new ConfigBannerAd();
            }
            case 3: {
                return new ConfigBannerAd();
            }
            case 2: {
                return new EditState();
            }
            case 1: {
                return new AdChecker();
            }
            case 0: {
                return new ScreenState();
            }
        }
    }
}
