/*
 * Packs many unrelated coroutine bodies into one SuspendLambda, chosen by the state number given
 * at construction. create builds a fresh instance with the same state. It either copies receiver
 * and captured, or, for states 0, 2, 15, 18, 19, 21 and the default, stores the incoming value as
 * receiver. invoke calls create and then invokeSuspend with Unit as the resume result, and shapes
 * the return for each state. invokeSuspend runs the chosen body straight through without
 * suspending. Each case calls ResultKt.throwOnFailure before its work, then casts receiver and
 * captured to the types that case expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import com.android.installreferrer.api.InstallReferrerClient;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.cropvideo.screen.onboard.OnboardActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;
import com.obrinex.cropvideo.service.RenderService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;

public final class FrameLoadAction
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * Value fixed at construction that the current state's body reads. Its type depends on state:
     * for example, the referrer handler for 0 or the RenderService for 20.
     */
    public final Object captured;
    /**
     * Selects the body that create, invoke and invokeSuspend run. create passes it on unchanged,
     * except that the default branch always builds state 23.
     */
    public final int state;
    /**
     * Either a second captured value or, for the states whose create stores the argument, the
     * scope or input the lambda was invoked with. It is not final because create assigns it after
     * construction.
     */
    public Object receiver;

    /**
     * Two-capture form. super(2, ...) records arity 2 for Function2, and both receiver and
     * captured are set here.
     */
    public FrameLoadAction(Object receiver, Object captured, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * One-capture form. receiver stays null until create assigns the invocation argument.
     */
    public FrameLoadAction(Object captured, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.captured = captured;
    }

    /**
     * Returns a new instance rather than reusing this one, so each invocation gets its own
     * receiver. Branches that use the two-capture constructor ignore value and copy this
     * instance's receiver and captured instead.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (state) {
            case 0: {
                FrameLoadAction action = new FrameLoadAction((InstallReferrerHandler) captured, completion, 0);
                action.receiver = value;
                return action;
            }
            case 1:
                return new FrameLoadAction((String) receiver, (BaseActivity) captured, completion, 1);
            case 2: {
                FrameLoadAction action = new FrameLoadAction((OnboardActivity) captured, completion, 2);
                action.receiver = value;
                return action;
            }
            case 3:
                return new FrameLoadAction((AdInitializer) receiver, (String) captured, completion, 3);
            case 4:
                return new FrameLoadAction((AdVerifier) receiver, (String) captured, completion, 4);
            case 5:
                return new FrameLoadAction((AdRequester) receiver, (String) captured, completion, 5);
            case 6:
                return new FrameLoadAction((TokenRequestHandler) receiver, (nd2) captured, completion, 6);
            case 7:
                return new FrameLoadAction((TokenRequestHandler) receiver, (Throwable) captured, completion, 7);
            case 8:
                return new FrameLoadAction((yp5) receiver, (String) captured, completion, 8);
            case 9:
                return new FrameLoadAction((AdConfigChecker) receiver, (String) captured, completion, 9);
            case 10:
                return new FrameLoadAction((LoginCallbackHolder) receiver, (Exception) captured, completion, 10);
            case 11:
                return new FrameLoadAction((LoginCallbackHolder) receiver, (nd2) captured, completion, 11);
            case 12:
                return new FrameLoadAction((LoginCallbackHolder) receiver, (Throwable) captured, completion, 12);
            case 13:
                return new FrameLoadAction((ParallelScope) receiver, (Ref.ObjectRef) captured, completion, 13);
            case 14:
                return new FrameLoadAction((Function1) receiver, (Ref.IntRef) captured, completion, 14);
            case 15: {
                FrameLoadAction action = new FrameLoadAction((jb1) captured, completion, 15);
                action.receiver = value;
                return action;
            }
            case 16:
                return new FrameLoadAction((ListVideoActivity) receiver, (FolderInfo) captured, completion, 16);
            case 17:
                return new FrameLoadAction((ListVideoV2Activity) receiver, (MediaItem) captured, completion, 17);
            case 18: {
                FrameLoadAction action = new FrameLoadAction(captured, completion, 18);
                action.receiver = value;
                return action;
            }
            case 19: {
                FrameLoadAction action = new FrameLoadAction((PaywallActivity) captured, completion, 19);
                action.receiver = value;
                return action;
            }
            case 20:
                return new FrameLoadAction((String) receiver, (RenderService) captured, completion, 20);
            case 21: {
                FrameLoadAction action = new FrameLoadAction((eq2) captured, completion, 21);
                action.receiver = value;
                return action;
            }
            case 22:
                return new FrameLoadAction((String) receiver, (VoiceChangeActivity) captured, completion, 22);
            // Every state not listed above, including 23, lands here and produces a state-23
            // instance whose receiver is the invocation value.
            default: {
                FrameLoadAction action = new FrameLoadAction((vq5) captured, completion, 23);
                action.receiver = value;
                return action;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        // This group discards the body's result and always returns Unit.INSTANCE.
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 19:
            case 20:
            case 22: {
                ((FrameLoadAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            // These states return invokeSuspend's own value instead of Unit. That value can be
            // null from 4, 5, 8 and 9, or a binding from 16 and 17.
            case 4:
            case 5:
            case 8:
            case 9:
            case 16:
            case 17:
                return ((FrameLoadAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            // States 6 and 7 return null from invoke, matching what their bodies return.
            case 6:
            case 7: {
                ((FrameLoadAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return null;
            }
            case 18: {
                ((FrameLoadAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                throw null;
            }
            // State 21's argument is cast to eq2 rather than a scope, because its body compares
            // that value with captured and returns the Boolean result.
            case 21:
                return ((FrameLoadAction) create((eq2) value, (Continuation) completion)).invokeSuspend(unit);
            // The default path takes a zq5 and returns the zq5 that its body builds.
            default:
                return ((FrameLoadAction) create((zq5) value, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // matched stays false and outcome stays null unless a case sets them. They are the
        // fallback results for case 21 and for cases 4, 5, 8 and 9.
        boolean matched = false;
        Unit outcome = null;
        switch (state) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(result);
                InstallReferrerHandler handler = (InstallReferrerHandler) this.captured;
                // Without a client the body does nothing and still returns Unit.
                InstallReferrerClient client = handler.referrerClient;
                if (client != null) {
                    Object attempt;
                    // Any throw from the client, the decoding or the posting is caught and stored
                    // in attempt. When vd2.a(attempt) yields a Throwable, it is recorded to
                    // Crashlytics, so the error does not escape the coroutine.
                    try {
                        if (client.isReady()) {
                            String referrer = client.getInstallReferrer().getInstallReferrer();
                            if (referrer != null) {
                                // Turns percent escapes into characters and '+' into spaces. A
                                // malformed escape throws and lands in the catch below.
                                String decoded = URLDecoder.decode(referrer, "UTF-8");
                                // An empty decoded string or a false shouldPostReferrer skips
                                // posting. The posted flag is applied before postReferrer runs, so
                                // it is already set even if postReferrer then throws.
                                if (decoded.length() != 0 && InstallReferrerHandler.shouldPostReferrer(handler, decoded)) {
                                    ((SharedPreferences) handler.prefs.getValue()).edit()
                                            .putBoolean("key_install_referrer_posted", true).apply();
                                    InstallReferrerHandler.postReferrer(handler, decoded);
                                }
                            }
                        }
                        attempt = unit;
                    } catch (Throwable error) {
                        attempt = new ud2(error);
                    }
                    Throwable failure = vd2.a(attempt);
                    if (failure != null) {
                        FirebaseCrashlytics.getInstance()
                                .recordException(new Throwable("Error get referrer url: " + failure));
                    }
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                String message = (String) receiver;
                // Null and empty messages are skipped.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText((BaseActivity) this.captured, message, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                OnboardActivity activity = (OnboardActivity) this.captured;
                // The ad is shown at most once, guarded by hasPaywallShown. The pending
                // timeout job is cancelled before the ad shows.
                if (activity.getInterstitialAd().isLoaded()) {
                    // The scope this body was invoked with is cancelled as soon as the ad is
                    // loaded, whether or not the ad is then shown.
                    CoroutineScopeKt.cancel(scope, null);
                    if (!activity.hasPaywallShown) {
                        Job job = activity.pendingTask;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // skipText is disabled right after onboarding continues, so it can't be
                        // tapped a second time.
                        activity.continueOnboarding();
                        View nextButton = ((VideoCropBinding) activity.getBinding()).skipText;
                        nextButton.setEnabled(false);
                    }
                } else if (activity.getInterstitialAd().isError() || activity.needsAdLoad) {
                    // A failed load, or needsAdLoad being set, routes onward without an ad. A
                    // loaded-pending state does nothing on this run.
                    activity.routeOnCompleted();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(result);
                // When a cached ad exists it is shown with CachedAdCallback variant 0 bound to
                // this initializer. Otherwise the listener gets the message captured for this run.
                boolean cached = AdsCacheManager.hasCachedAd();
                AdInitializer initializer = (AdInitializer) receiver;
                if (cached) {
                    AdsCacheManager.showCachedAds(initializer.context, new CachedAdCallback(0, initializer));
                } else {
                    initializer.listener.onAdFailToLoad((String) captured);
                }
                return unit;
            }
            case 4: {
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(result);
                // Same cached-ad fallback as state 3, but with callback variant 1, a context
                // fetched through getContext, and a listener that may be null.
                boolean cached = AdsCacheManager.hasCachedAd();
                AdVerifier verifier = (AdVerifier) receiver;
                if (cached) {
                    Context context = verifier.getContext();
                    // A null context or listener returns null instead of Unit.INSTANCE, and invoke passes
                    // that through.
                    if (context == null) {
                        return outcome;
                    }
                    AdsCacheManager.showCachedAds(context, new CachedAdCallback(1, verifier));
                } else {
                    CommonUtils listener = verifier.listener;
                    if (listener == null) {
                        return outcome;
                    }
                    listener.onAdLoadFailed((String) captured);
                }
                outcome = unit;
                return outcome;
            }
            case 5: {
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(result);
                boolean cached = AdsCacheManager.hasCachedAd();
                AdRequester requester = (AdRequester) receiver;
                if (cached) {
                    CachedAdCallback callback = new CachedAdCallback(2, requester);
                    Context context = requester.context;
                    // A null context skips the ad but still returns Unit.INSTANCE. Only a null listener
                    // yields null.
                    if (context != null) {
                        AdsCacheManager.showCachedAds(context, callback);
                    }
                } else {
                    InHouseLoadCallback listener = requester.loadCallback;
                    if (listener == null) {
                        return outcome;
                    }
                    listener.onAdFailedToLoad((String) captured);
                }
                outcome = unit;
                return outcome;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                AppConfig config = ((TokenRequestHandler) receiver).appConfig;
                qd2 errorBody = ((nd2) captured).c;
                if (errorBody != null) {
                    errorBody.o();
                }
                return null;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                AppConfig config = ((TokenRequestHandler) receiver).appConfig;
                ((Throwable) captured).getMessage();
                return null;
            }
            case 8:
                ResultKt.throwOnFailure(result);
                // Returns Unit.INSTANCE only when b is set, else null.
                return (k71) ((yp5) receiver).b != null ? Unit.INSTANCE : outcome;
            case 9: {
                ResultKt.throwOnFailure(result);
                // outcome becomes Unit only after the message reaches a non-null callback. With no
                // callback the body returns null.
                MessageCallback callback = ((AdConfigChecker) receiver).callback;
                if (callback != null) {
                    callback.onMessage((String) captured);
                    outcome = Unit.INSTANCE;
                }
                return outcome;
            }
            case 10:
                // The error text is the exception's toString, which carries its class name
                // followed by its message.
                ResultKt.throwOnFailure(result);
                ((LoginCallbackHolder) receiver).onError(((Exception) captured).toString());
                return Unit.INSTANCE;
            case 11: {
                ResultKt.throwOnFailure(result);
                LoginCallbackHolder holder = (LoginCallbackHolder) receiver;
                nd2 response = (nd2) captured;
                int code = response.a.c;
                qd2 errorBody = response.c;
                // For example, if a.c is 401 and the error body's o() returns "bad token", the
                // text is "Error code: 401, bad token". With no error body the text ends in ", ".
                holder.onError("Error code: " + code + ", " + (errorBody != null ? errorBody.o() : ""));
                return Unit.INSTANCE;
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                LoginCallbackHolder holder = (LoginCallbackHolder) receiver;
                String message = ((Throwable) captured).getMessage();
                // A null message becomes an empty string, so onError always gets a non-null text
                // here.
                holder.onError(message == null ? "" : message);
                return Unit.INSTANCE;
            }
            case 13: {
                ResultKt.throwOnFailure(result);
                ParallelScope scope = (ParallelScope) receiver;
                Object lock = scope.retrieverLock;
                Ref.ObjectRef holder = (Ref.ObjectRef) captured;
                // The retriever is built and stored under scope.retrieverLock, so other users of retriever
                // must hold the same lock. If setDataSource throws, the old retriever stays.
                synchronized (lock) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(scope.context, (Uri) holder.element);
                    scope.retriever = retriever;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ResultKt.throwOnFailure(result);
                Function1 function = (Function1) receiver;
                int value = ((Ref.IntRef) captured).element;
                // The IntRef is read once before the call. Later changes to it are not seen by the
                // function, which receives a boxed Integer.
                function.invoke(new Integer(value));
                return Unit.INSTANCE;
            }
            case 15: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) receiver;
                jb1 lifecycleScope = (jb1) captured;
                Lifecycle lifecycle = lifecycleScope.a;
                // Any state from INITIALIZED upward registers the observer. Only DESTROYED, which
                // sorts below INITIALIZED, cancels the Job of the scope this body runs in.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                } else {
                    Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ResultKt.throwOnFailure(result);
                ListVideoActivity activity = (ListVideoActivity) receiver;
                ArrayList videos = activity.videoItems;
                videos.add((FolderInfo) captured);
                // The item is appended before the adapter is told, so size()-1 is its index. For
                // example, with three items already present it is added at 3, and position 3 is
                // reported.
                activity.getVideoAdapter().notifyItemInserted(videos.size() - 1);
                ViewDataBinding binding = activity.getBinding();
                ActivityListVideoBinding listBinding = (ActivityListVideoBinding) binding;
                View emptyView = listBinding.layoutNoVideo;
                // This swaps the empty view for the list.
                emptyView.setVisibility(View.GONE);
                View contentView = listBinding.rvVideos;
                contentView.setVisibility(View.VISIBLE);
                // Returns the binding, not Unit.INSTANCE, and invoke passes it on.
                return binding;
            }
            case 17: {
                ResultKt.throwOnFailure(result);
                ListVideoV2Activity activity = (ListVideoV2Activity) receiver;
                ArrayList videos = activity.videoList;
                // Same append-and-reveal steps as state 16 for the second list screen, and it also
                // returns the binding.
                videos.add((MediaItem) captured);
                activity.getVideoAdapter().notifyItemInserted(videos.size() - 1);
                ViewDataBinding binding = activity.getBinding();
                ListVideoBinding listBinding = (ListVideoBinding) binding;
                View emptyView = listBinding.emptyLayout;
                emptyView.setVisibility(View.GONE);
                View contentView = listBinding.videoRecycler;
                contentView.setVisibility(View.VISIBLE);
                return binding;
            }
            case 18: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) receiver;
                throw null;
            }
            case 19: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ResultKt.throwOnFailure(result);
                PaywallActivity activity = (PaywallActivity) captured;
                // Mirrors state 2: a loaded ad cancels this scope and the pending job, and the ad
                // is offered only while isBackAdShown is false. Once maybeShowAd calls back,
                // ActivityCallback variant 7 runs whatever the shown flag says.
                if (activity.getInterstitialAd().isLoaded()) {
                    CoroutineScopeKt.cancel(scope, null);
                    if (!activity.isBackAdShown) {
                        Job job = activity.pendingTask;
                        if (job != null) {
                            job.cancel(null);
                        }
                        activity.getInterstitialAd().maybeShowAd(activity, shown -> {
                            new ActivityCallback(activity, 7).invoke();
                            return Unit.INSTANCE;
                        });
                    }
                } else if (activity.getInterstitialAd().isError() || !activity.isPaywallReady) {
                    // Reached when loading failed or the paywall is not ready, so the screen backs
                    // out without an ad.
                    activity.onBackPressed();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ResultKt.throwOnFailure(result);
                String command = (String) receiver;
                RenderService service = (RenderService) captured;
                // executeAsync starts the command and returns without waiting, so this body
                // returns Unit at once. The two RenderCallback variants and ErrorLogger variant 3
                // are invoked later as the session runs.
                FFmpegKit.executeAsync(command, new RenderCallback(service, 1), new ErrorLogger(3), new RenderCallback(service, 2));
                return Unit.INSTANCE;
            }
            case 21: {
                ResultKt.throwOnFailure(result);
                eq2 previous = (eq2) receiver;
                eq2 current = (eq2) captured;
                // True only when previous and current are the same instance and current is neither
                // u30 nor ro0. For example, passing one object twice gives true, while two equal
                // but distinct objects give false.
                return !(current instanceof u30) && !(current instanceof ro0) && previous == current ? true : matched;
            }
            case 22: {
                ResultKt.throwOnFailure(result);
                String command = (String) receiver;
                ErrorLogger completeCallback = new ErrorLogger(23);
                VoiceChangeActivity activity = (VoiceChangeActivity) captured;
                // Launches the voice-change command asynchronously with ErrorLogger 23 in the
                // first callback slot, VoiceChangeCallback for the activity next and ErrorLogger
                // 24 last. The body does not wait for the command.
                FFmpegKit.executeAsync(command, completeCallback, new VoiceChangeCallback(activity), new ErrorLogger(24));
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // Takes a builder from the receiver via r(), calls b() on it, then puts the
                // captured attribute into the D() map under the attribute's own C() key. The
                // returned value comes from c().
                ok6 builder = (wq5) ((zq5) receiver).r();
                Collections.unmodifiableMap(((zq5) builder.b).A());
                vq5 attribute = (vq5) captured;
                String key = attribute.C();
                builder.b();
                ((zq5) builder.b).D().put(key, attribute);
                return (zq5) builder.c();
            }
        }
    }
}
