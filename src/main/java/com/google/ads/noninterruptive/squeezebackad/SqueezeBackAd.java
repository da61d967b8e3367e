/*
 * Shows a loaded native ad behind the app's screen by moving the activity's content view into a
 * wrapper that sits over the ad and running the squeeze animation, and it reverses this on hide or
 * destroy. load builds an AdLoader whose native-ad result goes through onNativeAdLoaded into a new
 * instance, which is handed to the load callback. show checks state under stateLock and posts
 * attachAdViews to the UI thread, while hide and destroy post revertViews. A static isShowing flag
 * is shared by every instance, so only one of these ads is on screen at a time. The animation
 * helpers reach back into an instance through the public static accessors.
 */
package com.google.ads.noninterruptive.squeezebackad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.noninterruptive.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.lang.ref.WeakReference;
import java.util.Objects;

import unnamed.AdActivityLifecycleCallbacks;
import unnamed.DispatchRunnable;
import unnamed.SqueezeBackHolder;
import unnamed.TaskRunnable2;

public final class SqueezeBackAd {

    static final String TAG = "SqueezeBackAd";

    private final SqueezeBackAdView squeezeBackAdView;

    private final SqueezeBackAdEventCallback eventCallback;

    /**
     * Held weakly so this ad does not keep a finished activity alive; every use calls get() and
     * gives up when it returns null.
     */
    private final WeakReference<Activity> weakActivityRef;

    private static final int AD_INTERACTION_DISABLED_MS = 1000;

    /**
     * The close button stays hidden and disabled for 3000 ms after the views are attached;
     * revertViews cancels this if the ad is dismissed sooner.
     */
    private static final long SHOW_CLOSE_BUTTON_DELAY_MS = 3000;

    /**
     * Length of the scale back to full size when the ad is dismissed.
     */
    private static final long ANIMATION_DURATION_MS = 400;

    private static final float CONTENT_SCALE_FACTOR = 0.6f;

    private FrameLayout contentWrapper;

    /**
     * Set once by destroy and never cleared; show and hide refuse to act after it is set.
     */
    private volatile boolean isBeingDestroyed = false;

    /**
     * Static, so it is shared by every instance and a second ad cannot be shown while another is
     * up; it is set true in attachAdViews and false at the end of the revert step.
     */
    private static volatile boolean isShowing = false;

    private final NativeAd nativeAd;

    private final Application application;

    /**
     * Guards the checks in show, hide and destroy; the UI-thread steps they post run on their own.
     */
    private final Object stateLock = new Object();

    /**
     * Registered on the Application in the constructor and nulled by destroy, so a second destroy
     * does not unregister again.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    private Runnable revertViewRunnable;

    /**
     * Main-looper handler for delayed UI work; clearing it in revertViews and destroy drops the
     * pending close-button reveal.
     */
    private final Handler animationHandler = new Handler(Looper.getMainLooper());

    /**
     * Created in attachAdViews to take the content view's place in the root; the revert step can
     * replace it through setAdContainer.
     */
    private FrameLayout adContainer;

    /**
     * Requested orientation read in attachAdViews and restored by unlockScreenOrientation; it is
     * UNSPECIFIED until the ad is first shown.
     */
    private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    /**
     * Builds the ad view up front and registers lifecycle callbacks on the Application; only
     * destroy undoes that registration.
     */
    private SqueezeBackAd(
            Activity activity, NativeAd nativeAd, SqueezeBackAdEventCallback eventCallback) {
        weakActivityRef = new WeakReference<>(activity);
        this.application = activity.getApplication();
        this.nativeAd = nativeAd;
        this.eventCallback = eventCallback;
        this.squeezeBackAdView = new SqueezeBackAdView(activity,nativeAd);
        this.lifecycleCallbacks =
                new AdActivityLifecycleCallbacks(activity, this);
        this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    public static void load(
            final Activity activity,
            String adUnitId,
            final AdRequest adLoadListener,
            NativeAdOptions adManagerNativeAdOptionsBuilder,
            final SqueezeBackAdLoadCallback squeezeBackAdLoadCallback,
            final SqueezeBackAdEventCallback eventCallback) {
        // With no options given, native media defaults to the portrait aspect ratio, which matches
        // show refusing landscape.
        if (adManagerNativeAdOptionsBuilder == null) {
            adManagerNativeAdOptionsBuilder = new NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT).build();
        }

        // A successful load goes through onNativeAdLoaded; a failure goes only to the load
        // callback, so no SqueezeBackAd is built, and clicks and impressions go to the event
        // callback.
        AdLoader loader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> onNativeAdLoaded(eventCallback, activity, squeezeBackAdLoadCallback, ad))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        squeezeBackAdLoadCallback.onAdFailedToLoad(error);
                    }

                    @Override
                    public void onAdClicked() {
                        eventCallback.onAdClicked();
                    }

                    @Override
                    public void onAdImpression() {
                        eventCallback.onAdImpression();
                    }
                })
                .withNativeAdOptions(adManagerNativeAdOptionsBuilder)
                .build();

        // Copy the caller's request and tag it as a squeeze-back placement. The caller's AdMob
        // extras are reused when present, so the placement key is added next to them.
        loader.loadAd(Utils.withPlacement(adLoadListener, "sqb", false));
    }

    public static void onNativeAdLoaded(final SqueezeBackAdEventCallback eventCallback, final Activity activity, final SqueezeBackAdLoadCallback squeezeBackAdLoadCallback, NativeAd nativeAd) {
        // Throws before the ad is wrapped if no event callback was given, because paid events and
        // all later events are forwarded to it.
        Objects.requireNonNull(eventCallback);
        nativeAd.setOnPaidEventListener(eventCallback::onAdPaid);

        // The NativeAd is now owned by the SqueezeBackAd instance, which takes
        // responsibility for destroying it when the SqueezeBackAd instance is
        // destroyed.
        squeezeBackAdLoadCallback.onAdLoaded(new SqueezeBackAd(activity, nativeAd, eventCallback));
    }
    public void show() {
        // Checks in order that no ad is showing, this ad is not being destroyed, and the activity
        // exists, is not finishing and is not landscape; each failure only logs and returns.
        // isShowing is set later, when attachAdViews runs on the UI thread.
        synchronized (stateLock) {
            if (isShowing) {
                Log.e(
                        TAG,
                        "Failed to show because an ad is already showing. Only one"
                                + " SqueezeBackAd can be displayed at a time. Please close the"
                                + " current ad before showing a new one.");
                return;
            }
            if (isBeingDestroyed) {
                Log.e(TAG, "SqueezeBackAd: failed to show because the ad is being destroyed.");
                return;
            }

            Activity activity = weakActivityRef.get();
            if (activity == null) {
                Log.e(TAG,"Failed to show because the activity is null.");
                return;
            }

            if (activity.isFinishing()) {
                Log.e( TAG,"Failed to show because the activity is finishing.");
                return;
            }

            // Get the current orientation
            int currentOrientation = activity.getResources().getConfiguration().orientation;

            // Only ORIENTATION_LANDSCAPE is refused; any other configuration value is treated as
            // portrait.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.e(
                        TAG,
                        "Failed to show. The ad currently only support portraits orientation.");
                return;
            }

            activity.runOnUiThread(() -> attachAdViews(activity));
        }
    }

    private static void doNothing() {}

    public void hide() {
        synchronized (stateLock) {
            if (isBeingDestroyed) {
                Log.e(TAG, "The ad is being destroyed. Not hiding.");
                return;
            }
            if (!isShowing) {
                Log.e(TAG, "The ad is not showing. Not hiding.");
                return;
            }
            // The revert is posted with no follow-up step, unlike destroy.
            dismissSqueezeBackAd(null);
        }
    }


    /**
     * Destroys the native ad and its view, then reports onAdDestroyed.
     */
    private void releaseNativeAdView() {
        nativeAd.destroy();
        SqueezeBackAdView view = squeezeBackAdView;
        // The close listener is cleared first, so a late tap cannot call hide on a destroyed ad.
        view.closeButton.setOnClickListener(null);
        view.nativeAdView.destroy();
        view.removeAllViews();
        eventCallback.onAdDestroyed();
    }

    public void destroy() {
        synchronized (stateLock) {
            // Unregistering and clearing pending handler work come before the repeat check, so
            // they run on every call, while the release itself happens once.
            if (lifecycleCallbacks != null) {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                lifecycleCallbacks = null;
            }
            animationHandler.removeCallbacksAndMessages(null);
            if (isBeingDestroyed) {
                Log.e(TAG, "The ad is already being destroyed.");
                return;
            }
            isBeingDestroyed = true;
            // If the ad is on screen, the release waits until the views are reverted and
            // onAdHidden has fired.
            if (isShowing) {
                Log.w(TAG, "The ad is still being shown. Hiding before destroying the ad.");
                dismissSqueezeBackAd(this::releaseNativeAdView);
            } else {
                releaseNativeAdView();
            }
        }
    }

    private void disableCloseButton() {
        // Hides and disables the close button and swaps in a no-op listener, so taps during the
        // scale back cannot start another hide.
        View closeButton = squeezeBackAdView.closeButton;
        closeButton.setVisibility(View.GONE);
        closeButton.setClickable(false);
        closeButton.setEnabled(false);
        squeezeBackAdView.closeButton.setOnClickListener(
                v -> doNothing());
    }

    private void showSqueezeBackAd() {
        Activity activity = weakActivityRef.get();
        // Without an activity there is nothing to animate, so the step is skipped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TaskRunnable2(20, this));
    }

    private void dismissSqueezeBackAd(Runnable uiRunnable) {
        // If the activity is gone, nothing is posted and uiRunnable never runs.
        Activity activity = weakActivityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> revertViews(activity, uiRunnable));
    }

    /**
     * Show step on the UI thread: the screen's content moves into contentWrapper, above the ad
     * view in adContainer, which takes the content's place; then the squeeze animation runs.
     */
    private void attachAdViews(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        // The first child of the content root is taken as the app's screen; an empty root aborts
        // before any state changes.
        View content = root.getChildAt(0);
        if (content == null) {
            Log.e(TAG, "Failed to show because the activity has no content view.");
            return;
        }
        isShowing = true;
        // Saved before anything locks orientation, so unlockScreenOrientation can restore the
        // activity's own request.
        savedOrientation = activity.getRequestedOrientation();
        // The content must leave the root before it can be added to contentWrapper, since a view
        // can have only one parent.
        root.removeView(content);
        adContainer = new FrameLayout(activity);
        contentWrapper = new FrameLayout(activity);
        // -1 is MATCH_PARENT; the ad view is added first, so the later contentWrapper is drawn
        // above it.
        adContainer.addView(squeezeBackAdView, new FrameLayout.LayoutParams(-1, -1));
        contentWrapper.addView(content);
        adContainer.addView(contentWrapper, new FrameLayout.LayoutParams(-1, -1));
        // adContainer goes in at index 0, where the content view was.
        root.addView(adContainer, 0, new FrameLayout.LayoutParams(-1, -1));
        // Tapping close goes through the same checks as a caller's hide.
        squeezeBackAdView.closeButton.setOnClickListener(v -> hide());
        eventCallback.onAdShown();
        showSqueezeBackAd();
        // Reveals the close button after SHOW_CLOSE_BUTTON_DELAY_MS; revertViews and destroy
        // remove this callback if they run first.
        animationHandler.postDelayed(() -> {
            View closeButton = squeezeBackAdView.closeButton;
            closeButton.setEnabled(true);
            closeButton.setClickable(true);
            closeButton.setVisibility(View.VISIBLE);
        }, SHOW_CLOSE_BUTTON_DELAY_MS);
    }

    /**
     * Dismiss step on the UI thread: the content scales back, the views are put back in place
     * (DispatchRunnable kind 17), orientation is freed, onAdHidden fires, then uiRunnable runs.
     */
    private void revertViews(Activity activity, Runnable uiRunnable) {
        // The button is disabled and the handler cleared first, so a pending reveal cannot bring
        // the button back during the dismiss.
        disableCloseButton();
        animationHandler.removeCallbacksAndMessages(null);
        revertViewRunnable = () -> {
            // The views are put back only if attachAdViews built them.
            if (contentWrapper != null && adContainer != null) {
                SqueezeBackHolder holder = new SqueezeBackHolder();
                holder.ad = this;
                new DispatchRunnable(17, holder, contentWrapper.getChildAt(0),
                        activity.findViewById(android.R.id.content)).run();
            }
            unlockScreenOrientation();
            // isShowing is cleared and onAdHidden fired before uiRunnable, so destroy's release
            // comes after the hide event.
            isShowing = false;
            eventCallback.onAdHidden();
            if (uiRunnable != null) {
                uiRunnable.run();
            }
        };
        if (contentWrapper != null) {
            // Any running animation is cancelled and its listener cleared, then the wrapper scales
            // back to 1 over 400 ms with the revert as its end action.
            contentWrapper.animate().cancel();
            contentWrapper.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION_MS)
                    .setListener(null).withEndAction(revertViewRunnable).start();
        } else {
            // Nothing was attached, so the revert runs at once, without animation.
            revertViewRunnable.run();
        }
    }

    /**
     * Sensor variants allow a 180-degree flip but no switch between portrait and landscape.
     */
    // Accessors for the show animation, which runs in TaskRunnable2 kind 20.
    public static void lockScreenOrientation(SqueezeBackAd ad) {
        ad.lockScreenOrientation();
    }

    public static SqueezeBackAdView getSqueezeBackAdView(SqueezeBackAd ad) {
        return ad.squeezeBackAdView;
    }

    public static Handler getAnimationHandler(SqueezeBackAd ad) {
        return ad.animationHandler;
    }

    public static FrameLayout getContentWrapper(SqueezeBackAd ad) {
        return ad.contentWrapper;
    }

    // Accessors for the revert step, which runs in DispatchRunnable kind 17.
    public static FrameLayout getAdContainer(SqueezeBackAd ad) {
        return ad.adContainer;
    }

    /**
     * Lets the revert step replace the stored view references once the views are put back.
     */
    public static void setContentWrapper(SqueezeBackAd ad, FrameLayout wrapper) {
        ad.contentWrapper = wrapper;
    }

    public static void setAdContainer(SqueezeBackAd ad, FrameLayout container) {
        ad.adContainer = container;
    }

    private void lockScreenOrientation() {
        Activity activity = weakActivityRef.get();
        if (activity == null) {
            Log.e(TAG, "The ad failed to show because the activity is null.");
            return;
        }

        int currentDisplayRotation =
                activity.getResources().getConfiguration().orientation;
        // Locks to whichever orientation is current: landscape keeps landscape, and any other
        // value keeps portrait.
        if (currentDisplayRotation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    private void unlockScreenOrientation() {
        Activity activity = weakActivityRef.get();
        if (activity == null) {
            Log.e(TAG, "The ad failed to show because the activity is null.");
            return;
        }
        // Orientation goes back to the activity's own setting from before the ad was shown.
        activity.setRequestedOrientation(savedOrientation);
    }
}
