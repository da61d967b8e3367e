package com.google.ads.noninterruptive.squeezebackad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Set;

import unnamed.ActivityLifecycleHandler;
import unnamed.ActivityTask;
import unnamed.AdEventForwarder;
import unnamed.AdLoadListener;
import unnamed.AdLoaderBuilder;
import unnamed.AdLogger;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestBuilderBase;
import unnamed.AdRequestParams;
import unnamed.AdRequestParcels;
import unnamed.AdViewDelegate;
import unnamed.AdViewHost;
import unnamed.BackgroundExecutors;
import unnamed.ClickListenerAdapter;
import unnamed.ClientSingletons;
import unnamed.DeferredTask;
import unnamed.DispatchTask;
import unnamed.Flag;
import unnamed.Flags;
import unnamed.GatingFlags;
import unnamed.LoadedNativeAd;
import unnamed.NativeAdListenerAdapter;
import unnamed.NativeAdLoadedHandler;
import unnamed.NativeAdLoader;
import unnamed.NativeOptions;
import unnamed.NativeOptionsBuilder;
import unnamed.PaidEventForwarder;
import unnamed.RequestData;
import unnamed.SimpleAction;
import unnamed.SqueezeBackAdView;
import unnamed.TaskRunnable2;

/**
 * One full-screen native ad. Only one instance can show at a time, because isShowing is shared by
 * every instance.
 */
public final class SqueezeBackAd {

    static final String TAG = "SqueezeBackAd";

    private final SqueezeBackAdView squeezeBackAdView;

    private final SqueezeBackAdEventCallback eventCallback;

    /**
     * Held weakly so the ad never keeps the activity alive. Once the activity is collected, show
     * and hide log or do nothing.
     */
    private final WeakReference<Activity> weakActivityRef;

    private static final int AD_INTERACTION_DISABLED_MS = 1000;

    private static final long SHOW_CLOSE_BUTTON_DELAY_MS = 3000;

    private static final long ANIMATION_DURATION_MS = 400;

    private static final float CONTENT_SCALE_FACTOR = 0.6f;

    private FrameLayout contentWrapper;

    /**
     * Set only by destroy and never reset, so a destroyed instance can never be shown again.
     */
    private volatile boolean isBeingDestroyed = false;

    private static volatile boolean isShowing = false;

    private final NativeAd nativeAd;

    private final Application application;

    private final Object stateLock = new Object();

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    private Runnable revertViewRunnable;

    /**
     * Bound to the main looper. destroy drops every callback still queued here.
     */
    private final Handler animationHandler = new Handler(Looper.getMainLooper());

    private FrameLayout adContainer;

    /**
     * Registering with the Application keeps this instance reachable until destroy unregisters it.
     */
    private SqueezeBackAd(
            Activity activity, NativeAd nativeAd, SqueezeBackAdEventCallback eventCallback) {
        weakActivityRef = new WeakReference<>(activity);
        this.application = activity.getApplication();
        this.nativeAd = nativeAd;
        this.eventCallback = eventCallback;
        this.squeezeBackAdView = new SqueezeBackAdView(activity,nativeAd);
        this.lifecycleCallbacks =
                new ActivityLifecycleHandler(1, this);
        this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    public static void load(
            final Activity activity,
            String adUnitId,
            final AdLoadListener adLoadListener,
            NativeOptions adManagerNativeAdOptionsBuilder,
            final SqueezeBackAdLoadCallback squeezeBackAdLoadCallback,
            final SqueezeBackAdEventCallback eventCallback) {
        // Defaults are used only when the caller passes no options.
        if (adManagerNativeAdOptionsBuilder == null) {
            NativeOptionsBuilder builder = new NativeOptionsBuilder();
            builder.mediaAspectRatio = 3;
            adManagerNativeAdOptionsBuilder = new NativeOptions(builder);
        }

        AdLoaderBuilder adLoader = new AdLoaderBuilder(activity, adUnitId);
        NativeAdLoadedHandler loadedHandler =
                new NativeAdLoadedHandler(13, eventCallback, activity, squeezeBackAdLoadCallback);
        try {
            // A failed registration is only logged, and the load goes ahead anyway.
            adLoader.loaderDelegate.addNativeAdListener(new NativeAdListenerAdapter(1, loadedHandler));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to add google native ad listener", e);
        }
        adLoader.withAdListener(
                new AdEventForwarder(squeezeBackAdLoadCallback, 1, eventCallback));
        adLoader.withNativeAdOptions(adManagerNativeAdOptionsBuilder);
        NativeAdLoader loader = adLoader.build();

        // Copy the caller's request and tag it as a squeeze-back placement.
        AdRequestBuilderBase requestBuilder = new AdRequestBuilder(1);
        RequestData requestData = (RequestData) requestBuilder.requestData;
        AdRequestParams params = adLoadListener.params;
        // The caller's AdMob extras are reused when present, so the placement key is added next to
        // them.
        Bundle bundle = params.networkExtras.getBundle(AdMobAdapter.class.getName());
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("ni_ad_placement_type", "sqb");
        requestBuilder.addNetworkExtrasBundle(bundle);
        Set<String> keywords = params.keywords;
        if (keywords != null) {
            for (String keyword : keywords) {
                requestBuilder.addKeyword(keyword);
            }
        }
        String contentUrl = params.contentUrl;
        if (contentUrl != null) {
            requestBuilder.setContentUrl(contentUrl);
        }
        params.getNeighboringContentUrls();
        requestBuilder.setNeighboringContentUrls(params.getNeighboringContentUrls());
        String requestAgent = params.requestAgent;
        if (requestAgent != null) {
            requestData.requestAgent = requestAgent;
        }
        // Built from the requestData that the builder calls above filled in.
        AdRequestParams request = new AdRequestParams(requestData);

        Context context = loader.context;
        // Flags must be initialized before the gating flags below are read.
        Flags.initialize(context);
        if ((Boolean) GatingFlags.loadOffMainThread.get()) {
            Flag flag = Flags.backgroundLoadFlag;
            if ((Boolean) ClientSingletons.instance.flagStore.read(flag)) {
                BackgroundExecutors.executor.execute(new DispatchTask(loader, 12, request));
                // On the background path the load is handed off and this method returns. Otherwise
                // it loads on the calling thread.
                return;
            }
        }
        try {
            loader.loaderService.loadAd(AdRequestParcels.create(context, request));
        } catch (RemoteException e) {
            // The failure is logged only. Nothing is reported to the load callback from here.
            AdLogger.logError("Failed to load ad.", e);
        }
    }

    /**
     * Fails fast with a NullPointerException if eventCallback is null, before the paid listener is
     * attached.
     */
    public static void onNativeAdLoaded(final SqueezeBackAdEventCallback eventCallback, final Activity activity, final SqueezeBackAdLoadCallback squeezeBackAdLoadCallback, LoadedNativeAd nativeAd) {
        Objects.requireNonNull(eventCallback);
        nativeAd.i(new PaidEventForwarder(8, eventCallback));

        // The NativeAd is now owned by the SqueezeBackAd instance, which takes
        // responsibility for destroying it when the SqueezeBackAd instance is
        // destroyed.
        squeezeBackAdLoadCallback.onAdLoaded(new SqueezeBackAd(activity, nativeAd, eventCallback));
    }
    /**
     * Each refusal below only logs. No callback fires, so the caller learns nothing of it.
     */
    public void show() {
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

            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.e(
                        TAG,
                        "Failed to show. The ad currently only support portraits orientation.");
                return;
            }

            // View work is posted to the UI thread while the checks stay under the lock.
            activity.runOnUiThread(new ActivityTask(this, activity, false, 7));
        }
    }

    private static void doNothing() {}

    /**
     * This does nothing once the ad is destroyed or is not showing.
     */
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
            dismissSqueezeBackAd(null);
        }
    }


    /**
     * Teardown goes on past a RemoteException, so onAdDestroyed always fires at the end.
     */
    private void releaseNativeAdView() {
        nativeAd.a();
        SqueezeBackAdView view = squeezeBackAdView;
        view.closeButton.setOnClickListener(null);
        AdViewHost adViewHost = view.adViewHost;
        if (adViewHost != null) {
            AdViewDelegate delegate = adViewHost.delegate;
            if (delegate != null) {
                try {
                    delegate.destroy();
                } catch (RemoteException e) {
                    AdLogger.logError("Unable to destroy native ad view", e);
                }
            }
        }
        view.removeAllViews();
        eventCallback.onAdDestroyed();
    }

    /**
     * Unregistering and clearing the handler run on every call. A repeated destroy only logs after
     * that.
     */
    public void destroy() {
        synchronized (stateLock) {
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
            // A showing ad is dismissed first on the UI thread, with a follow-up task. Otherwise
            // the view is released at once.
            if (isShowing) {
                Log.w(TAG, "The ad is still being shown. Hiding before destroying the ad.");
                dismissSqueezeBackAd(new DeferredTask(20, this));
            } else {
                releaseNativeAdView();
            }
        }
    }

    /**
     * The old listener is replaced, so a click queued before hiding cannot act on the ad.
     */
    private void disableCloseButton() {
        View closeButton = squeezeBackAdView.closeButton;
        closeButton.setVisibility(View.GONE);
        closeButton.setClickable(false);
        closeButton.setEnabled(false);
        squeezeBackAdView.closeButton.setOnClickListener(
                new ClickListenerAdapter(14, new SimpleAction(3)));
    }

    private void showSqueezeBackAd() {
        Activity activity = weakActivityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TaskRunnable2(20, this));
    }

    /**
     * If the activity is gone, the dismissal and uiRunnable are both dropped.
     */
    private void dismissSqueezeBackAd(Runnable uiRunnable) {
        Activity activity = weakActivityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DispatchTask(this, uiRunnable, false, 9));
    }

    /**
     * Sensor variants allow a 180-degree flip but no switch between portrait and landscape.
     */
    // Accessors for the show animation, which runs in TaskRunnable2 kind 20.
    public static void p(SqueezeBackAd ad) {
        ad.lockScreenOrientation();
    }

    public static SqueezeBackAdView i(SqueezeBackAd ad) {
        return ad.squeezeBackAdView;
    }

    public static Handler e(SqueezeBackAd ad) {
        return ad.animationHandler;
    }

    public static FrameLayout f(SqueezeBackAd ad) {
        return ad.contentWrapper;
    }

    private void lockScreenOrientation() {
        Activity activity = weakActivityRef.get();
        if (activity == null) {
            Log.e(TAG, "The ad failed to show because the activity is null.");
            return;
        }

        int currentDisplayRotation =
                activity.getResources().getConfiguration().orientation;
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
        // Orientation goes back to the system's choice.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
