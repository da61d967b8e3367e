/*
 * Bundles a branch number, a target and an argument into a Runnable, so that work can be built now
 * and run later by whatever executes it. The work may be a result callback, a paywall scroll, a
 * reaction to a render state, a player timeline or surface update, a banner layout, or a call into
 * a library helper. run() casts the two stored objects to the types its branch expects, so whoever
 * builds the runnable must pair each kind with matching objects, or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.ListenableFuture;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.tiktok.appevents.TTAppEventLogger;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}, on a target and an argument.
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Branch chosen in run(): values 0 to 28 have their own case, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * For most kinds this is the object acted on, such as an activity or a listener holder; kind 5
     * instead stores the render state string here.
     */
    public final Object target;
    /**
     * Second value the branch needs; its expected type depends on kind, and in kind 5 it is the
     * RenderActivity.
     */
    public final Object argument;

    /**
     * Arguments come in the order target, kind, argument, which differs from the field order.
     */
    public DispatchRunnable2(Object appLifecycleCallbacks, int i, Object appLifecycleUpdate$UiVisibility) {
        this.kind = i;
        this.target = appLifecycleCallbacks;
        this.argument = appLifecycleUpdate$UiVisibility;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (this.kind) {
            // The result is read from the holder when this runs, not when the runnable was built,
            // and is then handed to the callback.
            case 0:
                ((ResultCallback2) obj).onResult(((ResultHolder) obj2).getResult());
                break;
            case 1:
                int i = PaywallActivity.defaultCode;
                PaywallActivity this$0 = (PaywallActivity) obj2;
                ScrollTargetBinding this_apply = (ScrollTargetBinding) obj;
                // The scroll distance is the target's screen y minus the scroll view's top: a
                // target at y 900 under a scroll view whose top is 200 gives 700. Zero or a
                // negative value means the target is already at or above the top, so nothing
                // scrolls.
                int top = ((PaywallButtonBinding) this$0.getBinding()).scroll.getTop();
                int[] iArr = new int[2];
                this_apply.targetView.getLocationOnScreen(iArr);
                int i2 = iArr[1] - top;
                if (i2 > 0) {
                    NestedScrollView nestedScrollView = ((PaywallButtonBinding) this$0.getBinding()).scroll;
                    nestedScrollView.smoothScrollTo(0, i2);
                    break;
                }
                break;
            case 2:
                int i3 = PaywallActivity.defaultCode;
                PaywallActivity this$02 = (PaywallActivity) obj2;
                PaywallButtonBinding this_apply2 = (PaywallButtonBinding) obj;
                // API 30 and up read the window bounds from WindowMetrics; older versions fall
                // back to the real display metrics of the default display.
                if (Build.VERSION.SDK_INT >= 30) {
                    Object systemService = this$02.getSystemService("window");
                    WindowMetrics currentWindowMetrics = ((WindowManager) systemService).getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    i = bounds.height();
                } else {
                    Object systemService2 = this$02.getSystemService("window");
                    Display defaultDisplay = ((WindowManager) systemService2).getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getRealMetrics(displayMetrics);
                    i = displayMetrics.heightPixels;
                }
                // The distance is the bottom line's top minus the screen height: a line at 2600 on
                // a 2400-pixel screen gives 200. A line already on screen gives zero or less, so
                // nothing scrolls.
                int top2 = this_apply2.bottomLine.getTop() - i;
                BundleFactory.logValue(top2, "scrollToBottom: distance = ", "");
                if (top2 > 0) {
                    NestedScrollView nestedScrollView2 = this_apply2.scroll;
                    nestedScrollView2.smoothScrollTo(0, top2);
                    break;
                }
                break;
            case 3:
                // Kinds 3, 9, 15 and 16 pass the target and argument to LibraryLambdas.run,
                // together with the owning library class and the lambda name; kind 9 adds a
                // leading null.
                LibraryLambdas.run(ProfileInstallerInitializer.class, "lambda$delayAfterFirstFrame$0", (ProfileInstallerInitializer) obj2, (Context) obj);
                break;
            case 4:
                PlaybackController this$03 = (PlaybackController) obj2;
                MediaTimeline timeline = (MediaTimeline) obj;
                // When an override source is set, the incoming timeline is replaced by an
                // UnsetTimeline built with media3's unset-time sentinel.
                this$03.timeline = this$03.overrideSource == null ? timeline : new UnsetTimeline(-9223372036854775807L);
                // When the incoming timeline reports no duration but the controller already holds
                // one, the timeline is wrapped in a ClippingTimeline together with this
                // controller.
                if (timeline.getDurationUs() == -9223372036854775807L && this$03.durationUs != -9223372036854775807L) {
                    this$03.timeline = new ClippingTimeline(this$03, this$03.timeline);
                }
                this$03.durationUs = this$03.timeline.getDurationUs();
                // The source counts as live only when its length is not known ahead and the
                // incoming timeline has no duration; live selects load mode 7, otherwise mode 1.
                this$03.isLive = (this$03.hasKnownLength || timeline.getDurationUs() != -9223372036854775807L) ? false : true;
                this$03.loadMode = !this$03.isLive ? 1 : 7;
                this$03.listener.onTimelineChanged(this$03.durationUs, timeline.isSeekable(), this$03.isLive);
                // Preparation is finished only once, on the first timeline; later timelines just
                // update the state and notify the listener.
                if (!this$03.prepared) {
                    this$03.finishPrepare();
                    break;
                }
                break;
            case 5:
                String state = (String) obj2;
                RenderActivity this$04 = (RenderActivity) obj;
                int i5 = RenderActivity.DEFAULT_MODE;
                Log.d("", "onStateRender: state = ".concat(state));
                // The string's hash is compared first, and equals() then confirms the match. Any
                // state other than the three handled ones is only logged.
                int hashCode = state.hashCode();
                if (hashCode != 259145237) {
                    if (hashCode != 501981704) {
                        if (hashCode == 587728843 && state.equals("STATE_FAILED")) {
                            // When the flag is set, a failure closes the screen without a dialog,
                            // and the flag is cleared so that it applies only once.
                            if (this$04.ignoreDialogSuccess) {
                                this$04.ignoreDialogSuccess = false;
                                this$04.finish();
                                break;
                            } else {
                                View view = ((androidx.databinding.ViewDataBinding) this$04.lazyValue3.getValue()).getRoot();
                                ViewUtils.showDialogView(this$04, view);
                                break;
                            }
                        }
                    } else if (state.equals("STATE_CANCEL")) {
                        this$04.finish();
                        break;
                    }
                } else if (state.equals("STATE_SUCCESS")) {
                    ViewUtils.updateProgress(this$04, 100);
                    this$04.logEvent("Rendering_Success");
                    // Render time is logged under a key chosen by the edit mode. Modes 1, 2, 3, 4,
                    // 7 and 9 have keys; any other mode logs nothing.
                    switch (this$04.editMode) {
                        case 1:
                            BaseActivity.logRenderTime(this$04.renderStartTime, "voice_render_time");
                            break;
                        case 2:
                            BaseActivity.logRenderTime(this$04.renderStartTime, "compress_render_time");
                            break;
                        case 3:
                            BaseActivity.logRenderTime(this$04.renderStartTime, "trim_render_time");
                            break;
                        case 4:
                            BaseActivity.logRenderTime(this$04.renderStartTime, "convert_mp3_render_time");
                            break;
                        case 7:
                            BaseActivity.logRenderTime(this$04.renderStartTime, "crop_render_time");
                            break;
                        case 9:
                            BaseActivity.logRenderTime(this$04.renderStartTime, "enhance_render_time");
                            break;
                    }
                    // With the flag set, the saved file is announced and the result screen opens
                    // directly. Otherwise the animation is paused and the success dialog is shown.
                    if (this$04.ignoreDialogSuccess) {
                        this$04.ignoreDialogSuccess = false;
                        new FileHelper(this$04).notifyFileSaved(this$04.extraString);
                        ViewUtils.goToResult(this$04, false);
                        break;
                    } else {
                        LottieAnimationView lotAnimation = ((DialogPermissionBinding) this$04.getBinding()).lottie;
                        lotAnimation.pauseAnimation();
                        View view2 = ((androidx.databinding.ViewDataBinding) this$04.lazyValue5.getValue()).getRoot();
                        ViewUtils.showDialogView(this$04, view2);
                        break;
                    }
                }
                break;
            case 6:
                ResourcesCompat.FontCallback textFontListener = (ResourcesCompat.FontCallback) obj2;
                Typeface typeface = (Typeface) obj;
                textFontListener.onFontRetrieved(typeface);
                break;
            case 7:
                TextureOutputHolder this$05 = (TextureOutputHolder) obj2;
                SurfaceTexture newTexture = (SurfaceTexture) obj;
                // The old texture and surface are kept so that they are released only after every
                // player has been given the new surface.
                SurfaceTexture surfaceTexture = this$05.surfaceTexture;
                Surface surface = this$05.surface;
                Surface surface2 = new Surface(newTexture);
                this$05.surfaceTexture = newTexture;
                this$05.surface = surface2;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // meanwhile do not break the loop.
                Iterator it = ((CopyOnWriteArrayList) this$05.listeners).iterator();
                while (it.hasNext()) {
                    ((PlayerListenerHolder) it.next()).player.setVideoSurface(surface2);
                }
                // Either old object is null on the first swap, so each release is guarded.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                    break;
                }
                break;
            case 8:
                TTAppEventLogger.i((TTAppEventLogger) obj2, (TTAppEventLogger.FlushReason) obj);
                break;
            case 9:
                LibraryLambdas.run(TimeLimiter.class, "track$lambda$0", null, (TimeLimiter) obj2, (StartStopToken) obj);
                break;
            case 10:
                Runnable runnable = (Runnable) obj2;
                ReleasableLock releasableLock = (ReleasableLock) obj;
                // The lock is released in finally, so it is freed even when the runnable throws.
                try {
                    runnable.run();
                    break;
                } finally {
                    releasableLock.release();
                }
            case 11:
                UserMetadata.b((UserMetadata) obj2, (List) obj);
                break;
            case 12:
                VideoCropActivity this$06 = (VideoCropActivity) obj2;
                LazyBannerHolder bannerAd = this$06.bannerAd;
                LinearLayoutCompat bannerContainer = ((CropVideoBinding2) obj).layoutAds;
                // The container height is the first positive value among the measured height, the
                // layout params height and the minimum height; it is 0 if none of them is
                // positive.
                int height3 = bannerContainer.getHeight();
                Integer valueOf = height3 > 0 ? Integer.valueOf(height3) : null;
                if (valueOf == null) {
                    ViewGroup.LayoutParams layoutParams = bannerContainer.getLayoutParams();
                    int i9 = layoutParams != null ? layoutParams.height : 0;
                    Integer valueOf2 = i9 > 0 ? Integer.valueOf(i9) : null;
                    if (valueOf2 == null) {
                        int minimumHeight = bannerContainer.getMinimumHeight();
                        Integer valueOf3 = minimumHeight > 0 ? Integer.valueOf(minimumHeight) : null;
                        valueOf = Integer.valueOf(valueOf3 != null ? valueOf3.intValue() : 0);
                    } else {
                        valueOf = valueOf2;
                    }
                }
                // The height is expressed in hundredths of the _100sdp dimension: 300 pixels with
                // _100sdp at 200 pixels gives 300 / 2 = 150. A result below 1, as for a zero
                // height, is raised to 1.
                int maxHeight = (int) (valueOf.intValue() / (this$06.getResources().getDimension(R.dimen._100sdp) / 100.0f));
                if (maxHeight < 1) {
                    maxHeight = 1;
                }
                ((MultiBannerAd) bannerAd.getValue()).setCodeConfig(new ConfigBannerAd(null, Integer.valueOf(maxHeight),
                        BannerAdType.INLINE.getValue()));
                ViewGroup.LayoutParams layoutParams2 = bannerContainer.getLayoutParams();
                // The chosen height is then fixed on the container's layout params, so the
                // container keeps that space while the banner loads.
                layoutParams2.height = valueOf.intValue();
                bannerContainer.setLayoutParams(layoutParams2);
                MultiBannerAd multiBannerView = (MultiBannerAd) bannerAd.getValue();
                // An existing BannerView in the first slot is reused. Otherwise all children are
                // removed and a new BannerView filling the container is added before loading.
                View childAt3 = bannerContainer.getChildAt(0);
                BannerView bannerView = childAt3 instanceof BannerView ? (BannerView) childAt3 : null;
                if (bannerView == null) {
                    bannerView = new BannerView(this$06);
                    bannerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(bannerView);
                }
                multiBannerView.loadAd(bannerView);
                break;
            case 13:
                ListenerHost eventListener = (ListenerHost) obj2;
                VideoSize trackSelection = (VideoSize) obj;
                PlayerListenerHolder playerListenerHolder = eventListener.holder;
                int i10 = Util.SDK_INT;
                PlayerInstance player = playerListenerHolder.player;
                // The video size is stored on the player first, and then event 25 is queued with
                // it for the player's listeners.
                player.currentSelection = trackSelection;
                player.listenerSet.queueEvent(25, new ListenerInvocation(trackSelection));
                break;
            case 14:
                final ListenerHost eventListener2 = (ListenerHost) obj2;
                final DecoderCounters syncToken = (DecoderCounters) obj;
                synchronized (syncToken) {
                }
                PlayerListenerHolder playerListenerHolder2 = eventListener2.holder;
                int i11 = Util.SDK_INT;
                EventCollector analyticsCollector = playerListenerHolder2.player.eventCollector;
                // The event time is built for the collector's current media period and sent as
                // event 1020, wrapped in a DispatchEvent of kind 11 that carries the counters.
                AnalyticsListener.EventTime eventTime = analyticsCollector.createEventTime((MediaSource.MediaPeriodId) analyticsCollector.periodTracker.currentPeriod);
                analyticsCollector.sendEvent(eventTime, 1020, new DispatchEvent(eventTime, 11, syncToken));
                break;
            case 15:
                LibraryLambdas.run(WorkForegroundRunnable.class, "lambda$run$0", (WorkForegroundRunnable) obj2, (SettableFuture) obj);
                break;
            case 16:
                LibraryLambdas.run(WorkerWrapper.class, "lambda$runWorker$0", (WorkerWrapper) obj2, (ListenableFuture) obj);
                break;
            case 17:
                // Kinds 17 to 28 and the default branch each forward the target and argument to a
                // static helper of an AppLovin SDK class.
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a) obj2, (MotionEvent) obj);
                break;
            case 18:
                com.applovin.impl.adview.a.t((com.applovin.impl.adview.a) obj2, (WebView) obj);
                break;
            case 19:
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) obj2, (AppLovinAd) obj);
                break;
            case 20:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) obj2,
                        (AppLovinNativeAdImpl) obj);
                break;
            case 21:
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) obj2,
                        (com.applovin.impl.t2) obj);
                break;
            case 22:
                com.applovin.impl.b0.a((com.applovin.impl.b0) obj2, (SensorEventListener) obj);
                break;
            case 23:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) obj2,
                        (com.applovin.impl.t2) obj);
                break;
            case 24:
                com.applovin.impl.c3.b((com.applovin.impl.c3) obj2, (Context) obj);
                break;
            case 25:
                com.applovin.impl.d0.a((com.applovin.impl.d0) obj2, (View) obj);
                break;
            case 26:
                com.applovin.impl.mediation.g.p((com.applovin.impl.mediation.g) obj2, (Runnable) obj);
                break;
            case 27:
                com.applovin.impl.g4.c((com.applovin.impl.g4) obj2, (com.applovin.impl.g4.b) obj);
                break;
            case 28:
                com.applovin.impl.h2.d((com.applovin.impl.h2) obj2, (AppLovinAd) obj);
                break;
            // Any kind not matched above, including negative values, lands here.
            default:
                com.applovin.impl.h2.a((com.applovin.impl.h2) obj2, (Context) obj);
                break;
        }
    }
}
