/*
 * Drives one full-screen ad. It obtains an AdRequester, wires that requester's load, full-screen
 * and event callbacks back to this controller, loads it, and shows it only after a minimum
 * interval has passed since the last show stored in preferences. loadAd resets state to 0, isReady
 * compares state with STATE_LOADED, and showAd sets it to STATE_DISMISSED when it shows the ad.
 * destroyAd detaches the callbacks by swapping in no-op ones, then calls a destroy method if the
 * requester has one.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.Method;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FullScreenAdController {

    public final AdKey settings;
    public final LazyBannerHolder lazyAd;
    public int state;
    public final AdStateListener listener;

    public final Activity activity;
    public final int STATE_LOADED = 1;

    public final int STATE_READY = 2;
    public final int STATE_DISMISSED = 3;

    public FullScreenAdController(Activity activity, String str, AdKey adKey, AdStateListener listener) {
        activity.getClass();
        adKey.getClass();
        this.activity = activity;
        this.settings = adKey;
        this.listener = listener;
        this.lazyAd = new LazyBannerHolder(new DeferredAction(this, 1, str));
    }

    public final void destroyAd() {
        try {
            // Each callback is replaced with a no-op so events arriving after destruction no
            // longer reach this controller.
            AdRequester adRequester = getAdImpl();
            NoOpCallback noOpCallback = new NoOpCallback(7);
            adRequester.getClass();
            adRequester.loadCallback = noOpCallback;
            AdRequester adRequester2 = getAdImpl();
            NoOpFullScreenCallback noOpFullScreenCallback = new NoOpFullScreenCallback();
            adRequester2.getClass();
            adRequester2.fullScreenCallback = noOpFullScreenCallback;
            AdRequester adRequester3 = getAdImpl();
            NoOpEventCallback noOpEventCallback = new NoOpEventCallback();
            adRequester3.getClass();
            adRequester3.eventCallback = noOpEventCallback;
        } catch (Throwable unused) {
        }
        // Finds a public method named destroy with no parameters by reflection and invokes it; any
        // failure in the lookup or call is swallowed, as are failures while swapping the callbacks
        // above.
        try {
            Method[] methods = getAdImpl().getClass().getMethods();
            methods.getClass();
            int length = methods.length;
            Method method = null;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method method2 = methods[i];
                if (ErrorThrower.areEqual(method2.getName(), "destroy") && method2.getParameterCount() == 0) {
                    method = method2;
                    break;
                }
                i++;
            }
            if (method != null) {
                method.invoke(getAdImpl(), null);
            }
        } catch (Throwable unused2) {
        }
    }

    public final AdRequester getAdImpl() {
        return (AdRequester) this.lazyAd.getValue();
    }

    public final boolean isReady() {
        return this.state == this.STATE_LOADED;
    }

    public final void loadAd() {
        // Clears any earlier loaded or shown state before the new callbacks are attached.
        this.state = 0;
        AdRequester adRequester = getAdImpl();
        LoadStateCallback loadStateCallback = new LoadStateCallback(this);
        adRequester.getClass();
        adRequester.loadCallback = loadStateCallback;
        AdRequester adRequester2 = getAdImpl();
        FullScreenStateCallback fullScreenStateCallback = new FullScreenStateCallback(0, this);
        adRequester2.getClass();
        adRequester2.fullScreenCallback = fullScreenStateCallback;
        AdRequester adRequester3 = getAdImpl();
        IndexedCallback indexedCallback = new IndexedCallback(3, this);
        adRequester3.getClass();
        adRequester3.eventCallback = indexedCallback;
        AdRequester adRequester4 = getAdImpl();
        adRequester4.getClass();
        Activity activity = this.activity;
        activity.getClass();
        // With an empty ad unit id, the requester's task runs on the main dispatcher without the
        // activity; otherwise loading runs on the IO dispatcher with the activity.
        if (adRequester4.adUnitId.length() == 0) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new TaskCoroutine(adRequester4, null, 4));
            return;
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineSuspendLambda(adRequester4, activity, null, 4));
    }

    public final boolean showAd(Activity activity) {
        activity.getClass();
        AdKey adKey = this.settings;
        // Elapsed milliseconds since the last recorded show; with nothing stored the base is 0, so
        // the first call measures from the epoch and passes.
        long lastShowTime = adKey.getPreferences().getLong("PREFS_TIME_SHOW_ADS", 0L);
        long currentTimeMillis = System.currentTimeMillis() - lastShowTime;
        // Minimum gap in seconds: 35 by default, or when reading the stored value throws.
        int i = 35;
        try {
            i = adKey.getPreferences().getInt("time_min_show_ads", 35);
        } catch (Exception unused) {
        }
        long j = 1000;
        // Integer division truncates. With a 35-second minimum, 35,999 ms elapsed gives 35 and is
        // rejected, while 36,000 ms gives 36 and the ad is shown.
        if (currentTimeMillis / j > i) {
            int i2 = this.STATE_DISMISSED;
            this.state = i2;
            AdRequester adRequester = getAdImpl();
            adRequester.getClass();
            adRequester.show(activity);
            // Records the new show time so the next call must wait out the interval again.
            adKey.setLastShowTime(System.currentTimeMillis());
            return true;
        }
        return false;
    }
}
