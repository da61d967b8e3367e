/*
 * Deferred action carrier: a Runnable whose kind selects one of 30 branches in run(), with the
 * three Object slots supplying that branch's arguments after a cast. Most branches forward
 * straight to a static method of a library class. The rest carry inline logic for logging
 * personalization choices, delivering HTTP callbacks, loading an emoji font, completing a
 * messaging task, sizing and loading a banner ad, tracking player periods and tearing down a
 * squeeze-back ad. The creator must store objects whose types match the casts of the chosen kind,
 * or run() throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.tiktok.appevents.TTAppEventLogger;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case and any other value reaches
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * first, second and extra carry no meaning of their own; each case casts them to its own
     * argument types, which differ from case to case.
     */
    public final Object extra;

    /**
     * Typed shortcut for kind 1: the error goes into extra and the listener into second, matching
     * the casts of case 1 rather than the parameter order.
     */
    public DispatchRunnable(AppLovinAdServiceImpl service, AppLovinError error, AppLovinAdLoadListener listener) {
        kind = 1;
        first = service;
        extra = error;
        second = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Case 0 takes the ad from extra and the listener from second, the same slot layout as
            // case 1.
            case 0: {
                AppLovinAdServiceImpl service = (AppLovinAdServiceImpl) first;
                AppLovinAdLoadListener listener = (AppLovinAdLoadListener) second;
                AppLovinAdServiceImpl.g(service, (AppLovinAd) extra, listener);
                return;
            }
            case 1:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) first, (AppLovinError) extra,
                        (AppLovinAdLoadListener) second);
                return;
            case 2:
                // Passes false as the last argument to ActivityHelper.runWith, with extra
                // forwarded uncast.
                ActivityHelper.runWith((ActivityCallback) first, (Activity) second, extra, false);
                return;
            // Logs a personalization assignment for the config key in second. It returns silently
            // when no event logger is available, when the fetched config has no personalization
            // metadata or no config values, when the key has no choice entry, or when that entry's
            // choiceId is empty.
            case 3: {
                PersonalizationLogger logger = (PersonalizationLogger) first;
                String key = (String) second;
                FetchedConfig config = (FetchedConfig) extra;
                PersonalizationStore store = logger.store;
                EventLogger eventLogger = (EventLogger) ((LazyValue) store.analyticsProvider).get();
                if (eventLogger != null) {
                    JSONObject metadata = config.personalizationMetadata;
                    if (metadata.length() >= 1) {
                        JSONObject values = config.configs;
                        if (values.length() >= 1) {
                            JSONObject choice = metadata.optJSONObject(key);
                            if (choice != null) {
                                String choiceId = choice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    // each choice is logged only once per key
                                    Map loggedChoices = (Map) store.loggedChoices;
                                    // The check and the update happen under one lock, so
                                    // concurrent runs for the same key and choice log once. A
                                    // different choiceId for the same key replaces the stored one
                                    // and is logged again: stored c1, then c2 arrives, so c2 is
                                    // logged.
                                    synchronized (loggedChoices) {
                                        if (choiceId.equals(((Map) store.loggedChoices).get(key))) {
                                            return;
                                        }
                                        ((Map) store.loggedChoices).put(key, choiceId);
                                    }
                                    // Two events go out, each with "fp" as first argument. The
                                    // first is the full assignment with arm value, personalization
                                    // id, group and arm index, which defaults to -1 when absent.
                                    // The second is a short event carrying only the choice id.
                                    Bundle bundle = BundleFactory.of("arm_key", key);
                                    bundle.putString("arm_value", values.optString(key));
                                    bundle.putString("personalization_id", choice.optString("personalizationId"));
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                                    bundle.putString("group", choice.optString("group"));
                                    EventLoggerImpl loggerImpl = (EventLoggerImpl) eventLogger;
                                    loggerImpl.logEvent("fp", bundle, "personalization_assignment");
                                    Bundle choiceBundle = new Bundle();
                                    choiceBundle.putString("_fpid", choiceId);
                                    loggerImpl.logEvent("fp", choiceBundle, "_fpc");
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 4:
                CrashlyticsCore.i((CrashlyticsCore) first, (Throwable) second, (Map) extra);
                return;
            case 5: {
                CallbackWrapper wrapper = (CallbackWrapper) first;
                HttpCallback callback = (HttpCallback) second;
                HttpResponse response = (HttpResponse) extra;
                HttpCall call = (HttpCall) wrapper.call;
                // A canceled call reports failure with an IOException("Canceled") even though a
                // response arrived, so this branch calls exactly one of onFailure or onResponse.
                if (call.canceler.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
            case 6: {
                CallbackWrapper wrapper = (CallbackWrapper) first;
                HttpCallback callback = (HttpCallback) second;
                Throwable error = (Throwable) extra;
                // Case 6 delivers the failure from extra for the wrapped call without any cancel
                // check.
                callback.onFailure((HttpCall) wrapper.call, error);
                return;
            }
            case 7: {
                EmojiFontLoader fontLoader = (EmojiFontLoader) first;
                LoaderCallback callback = (LoaderCallback) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) extra;
                try {
                    // A missing font config throws inside the try, so it ends in the same catch as
                    // load failures: the callback's onFailed runs and the executor is shut down.
                    FontRequestConfig config = EmojiFontConfigs.create(fontLoader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestLoader requestLoader = (FontRequestLoader) config.loader;
                    // The loader's executor is set under its lock and before load() starts, and
                    // the same executor is handed to FontLoadCallback.
                    synchronized (requestLoader.lock) {
                        requestLoader.executor = executor;
                    }
                    config.loader.load(new FontLoadCallback(callback, executor));
                } catch (Throwable e) {
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            case 8: {
                FirebaseMessagingService service = (FirebaseMessagingService) first;
                Intent intent = (Intent) second;
                TaskCompletionSource completion = (TaskCompletionSource) extra;
                try {
                    service.b(intent);
                } finally {
                    // finally completes the task with null whether b returns or throws, so waiters
                    // are released; an exception from b still propagates afterwards.
                    completion.setResult(null);
                }
                return;
            }
            case 9:
                ImageViewUtils.g((com.applovin.impl.sdk.j) first, (Bitmap) second, (ImageView) extra);
                return;
            case 10: {
                ListVideoActivity activity = (ListVideoActivity) first;
                // Cases 10 and 11 size a banner to the container in second and load it into the
                // layoutBanner of the binding in extra.
                View container = (LinearLayoutCompat) second;
                ActivityListVideoBinding binding = (ActivityListVideoBinding) extra;
                // first positive value of measured height, layout height, minimum height
                int heightPx = container.getHeight();
                if (heightPx <= 0) {
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    // A layout height of MATCH_PARENT (-1) or WRAP_CONTENT (-2) is not positive
                    // and falls through to the minimum height; a negative minimum becomes 0.
                    heightPx = layoutParams != null ? layoutParams.height : 0;
                    if (heightPx <= 0) {
                        heightPx = container.getMinimumHeight();
                        if (heightPx <= 0) {
                            heightPx = 0;
                        }
                    }
                }
                // banner height in sdp units, at least 1
                int sizeInSdp = (int) (heightPx / (activity.getResources().getDimension(R.dimen._100sdp) / 100.0F));
                int adHeight = sizeInSdp >= 1 ? sizeInSdp : 1;
                String type = ((Boolean) activity.collapsibleBanner.getValue()).booleanValue()
                        ? BannerAdType.COLLAPSIBLE_BOTTOM.getValue()
                        : BannerAdType.INLINE.getValue();
                activity.getBannerAd().setCodeConfig(new ConfigBannerAd(null, Integer.valueOf(adHeight), type));
                LinearLayoutCompat layout = binding.layoutBanner;
                Assertions.visible(layout);
                layout.bringToFront();
                // 16 times the display density gives 16dp in pixels; together with bringToFront
                // this raises the banner layout above its siblings.
                layout.setElevation(activity.getResources().getDisplayMetrics().density * 16.0F);
                View child = layout.getChildAt(0);
                BannerView bannerView = child instanceof BannerView ? (BannerView) child : null;
                // An existing BannerView in the first child slot is reused; otherwise every child
                // is removed and a new BannerView filling the layout becomes the only child.
                if (bannerView == null) {
                    bannerView = new BannerView(activity);
                    bannerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -1));
                    layout.removeAllViews();
                    layout.addView(bannerView);
                }
                // let the banner draw outside its parents
                ViewGroup group = bannerView;
                // Walks up from the banner through every ViewGroup ancestor, stopping at the first
                // parent that is not a ViewGroup.
                while (group != null) {
                    group.setClipChildren(false);
                    group.setClipToPadding(false);
                    ViewParent parent = group.getParent();
                    group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                }
                // Loads at once only when the view already has a completed layout with none
                // pending; otherwise a BannerLayoutListener with mode 0 is attached to react to
                // the next layout change.
                if (bannerView.isLaidOut() && !bannerView.isLayoutRequested()) {
                    activity.getBannerAd().loadAd(bannerView);
                } else {
                    bannerView.addOnLayoutChangeListener(new BannerLayoutListener(activity, bannerView, 0));
                }
                return;
            }
            case 11: {
                // Same steps as case 10 for ListVideoV2Activity with its ListVideoBinding; the
                // only difference is mode 1 for the BannerLayoutListener.
                ListVideoV2Activity activity = (ListVideoV2Activity) first;
                View container = (LinearLayoutCompat) second;
                ListVideoBinding binding = (ListVideoBinding) extra;
                // first positive value of measured height, layout height, minimum height
                int heightPx = container.getHeight();
                if (heightPx <= 0) {
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    heightPx = layoutParams != null ? layoutParams.height : 0;
                    if (heightPx <= 0) {
                        heightPx = container.getMinimumHeight();
                        if (heightPx <= 0) {
                            heightPx = 0;
                        }
                    }
                }
                // banner height in sdp units, at least 1
                int sizeInSdp = (int) (heightPx / (activity.getResources().getDimension(R.dimen._100sdp) / 100.0F));
                int adHeight = sizeInSdp < 1 ? 1 : sizeInSdp;
                String type = ((Boolean) activity.collapsibleBanner.getValue()).booleanValue()
                        ? BannerAdType.COLLAPSIBLE_BOTTOM.getValue()
                        : BannerAdType.INLINE.getValue();
                activity.getBannerAd().setCodeConfig(new ConfigBannerAd(null, Integer.valueOf(adHeight), type));
                LinearLayoutCompat layout = binding.layoutBanner;
                Assertions.visible(layout);
                layout.bringToFront();
                layout.setElevation(activity.getResources().getDisplayMetrics().density * 16.0F);
                View child = layout.getChildAt(0);
                BannerView bannerView = child instanceof BannerView ? (BannerView) child : null;
                if (bannerView == null) {
                    bannerView = new BannerView(activity);
                    bannerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -1));
                    layout.removeAllViews();
                    layout.addView(bannerView);
                }
                // let the banner draw outside its parents
                ViewGroup group = bannerView;
                while (group != null) {
                    group.setClipChildren(false);
                    group.setClipToPadding(false);
                    ViewParent parent = group.getParent();
                    group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                }
                if (bannerView.isLaidOut() && !bannerView.isLayoutRequested()) {
                    activity.getBannerAd().loadAd(bannerView);
                } else {
                    bannerView.addOnLayoutChangeListener(new BannerLayoutListener(activity, bannerView, 1));
                }
                return;
            }
            case 12:
                MaxAdViewImpl.m((MaxAdViewImpl) first, (com.applovin.impl.mediation.ads.a.a) second,
                        (com.applovin.impl.mediation.d.b) extra);
                return;
            case 13:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) first, (String) second, (MaxError) extra);
                return;
            case 14: {
                PlayerListenerProxy proxy = (PlayerListenerProxy) first;
                PeriodQueue periodQueue = (PeriodQueue) second;
                PeriodId readingPeriod = (PeriodId) extra;
                // Records the new media period queue in the analytics period tracker: the first
                // period becomes the playing period and the period from extra the reading period.
                PlaybackAnalytics analytics = proxy.analytics;
                PeriodIdList periods = periodQueue.periods();
                PeriodQueueTracker tracker = analytics.periodTracker;
                PlayerHandle player = analytics.player;
                tracker.queue = FrozenList.copyOf(periods);
                // An empty queue leaves the previous playing and reading periods untouched while
                // the stored queue becomes empty.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) periods.get(0);
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is looked up only when none is set yet, using the player, the
                // new queue, the playing period and the tracker's stored period. update then runs
                // against the player's current timeline.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, (FrozenList) tracker.queue,
                            (PeriodId) tracker.playingPeriod, (PeriodInfo) tracker.period);
                }
                tracker.update(((PlayerImpl) player).getCurrentTimeline());
                return;
            }
            case 15: {
                ListenerEntry entry = (ListenerEntry) first;
                MediaEventListener listener = (MediaEventListener) second;
                MediaLoadInfo info = (MediaLoadInfo) extra;
                // Passes the entry's window index and period id together with the load info from
                // extra.
                listener.onMediaEvent(entry.windowIndex, entry.periodId, info);
                return;
            }
            case 16:
                // Cases 16 and 19 call library lambdas by class and method name through
                // LibraryLambdas.run. Case 16 passes second uncast; case 19 passes null before its
                // three arguments.
                LibraryLambdas.run(Processor.class, "lambda$startWork$1", (Processor) first, second, (WorkerWrapper) extra);
                return;
            case 17: {
                SqueezeBackHolder holder = (SqueezeBackHolder) first;
                View content = (View) second;
                ViewGroup root = (ViewGroup) extra;
                SqueezeBackAd ad = (SqueezeBackAd) holder.ad;
                // Order matters: content leaves the wrapper before being added to root, since an
                // Android view that still has a parent cannot be added elsewhere. Content goes
                // back at index 0 of root, and the ad's wrapper and container references are
                // cleared afterwards.
                SqueezeBackAd.getContentWrapper(ad).removeView(content);
                SqueezeBackAd.getAdContainer(ad).removeView(SqueezeBackAd.getSqueezeBackAdView(ad));
                SqueezeBackAd.getAdContainer(ad).removeView(SqueezeBackAd.getContentWrapper(ad));
                root.removeView(SqueezeBackAd.getAdContainer(ad));
                root.addView(content, 0);
                SqueezeBackAd.setContentWrapper(ad, null);
                SqueezeBackAd.setAdContainer(ad, null);
                return;
            }
            case 18:
                TTAppEventLogger.f((String) first, (JSONObject) second, (JSONObject) extra);
                return;
            case 19:
                LibraryLambdas.run(WorkerUpdater.class, "updateWorkImpl$lambda$3", null, (SettableFuture) first, (WorkManagerImpl) second, (WorkRequest) extra);
                return;
            // Cases 20 to 28 and the default forward their three slots unchanged to static methods
            // of library classes; they hold no logic here.
            case 20:
                com.applovin.impl.adview.a.m((com.applovin.impl.adview.a) first, (String) second, (String) extra);
                return;
            case 21:
                com.applovin.impl.a1.c((com.applovin.impl.a1) first, (com.applovin.impl.sdk.ad.b) second,
                        (AdResultCallback) extra);
                return;
            case 22:
                com.applovin.impl.a1.a((com.applovin.impl.a1) first, (List) second, (AdResultCallback) extra);
                return;
            case 23:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) first,
                        (com.applovin.impl.sdk.network.d) second, (AppLovinPostbackListener) extra);
                return;
            case 24:
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) first, (com.applovin.impl.sdk.ad.b) second,
                        (com.applovin.impl.sdk.c.b) extra);
                return;
            case 25:
                com.applovin.impl.d5.e((com.applovin.impl.d5) first, (com.applovin.impl.r4) second,
                        (com.applovin.impl.q4.a) extra);
                return;
            case 26:
                com.applovin.impl.mediation.g.a((com.applovin.impl.mediation.g) first,
                        (com.applovin.impl.q2) second, (Runnable) extra);
                return;
            case 27:
                com.applovin.impl.mediation.g.e((com.applovin.impl.mediation.g) first, (String) second,
                        (Runnable) extra);
                return;
            case 28:
                com.applovin.impl.g4.a((com.applovin.impl.g4) first, (Executor) second, (com.applovin.impl.g4.b) extra);
                return;
            default:
                // Any kind outside 0 to 28 lands here, so a mismatched kind surfaces as a
                // ClassCastException unless its slots hold a MaxAdReviewListener, a String and a
                // MaxAd, or null.
                com.applovin.impl.l2.B((MaxAdReviewListener) first, (String) second, (MaxAd) extra);
                return;
        }
    }

    /**
     * General constructor used for every kind; no check ties the kind to the types stored in the
     * slots.
     */
    public DispatchRunnable(int n, Object object, Object object2, Object object3) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.extra = object3;
    }
}
