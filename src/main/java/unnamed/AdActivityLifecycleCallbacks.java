/*
 * Lifecycle listener that destroys one squeeze-back ad when its host activity is destroyed; every
 * other callback is empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAd;

/** Destroys a squeeze-back ad when the activity it shows over is destroyed. */
public final class AdActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public final SqueezeBackAd ad;

    public AdActivityLifecycleCallbacks(Activity activity, SqueezeBackAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Application-wide callbacks fire for every activity, so the identity check keeps another
        // screen's destruction from destroying this ad. The ad is never destroyed on pause or
        // stop, only here.
        if (destroyed == activity) {
            ad.destroy();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
