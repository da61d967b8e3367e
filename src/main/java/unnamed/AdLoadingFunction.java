/*
 * Produces the future for one of two ad loading steps, chosen by the kind value set at
 * construction. The five constructor objects are cast to what that step needs. Kind 0 opens a URI
 * in a custom-tab intent, completes a settable result with an overlay info parcel for it, and
 * returns an already finished future of the built ad. Every other kind works from the cache lookup
 * passed to apply. It follows a redirect, claims a matching preloaded ad from the loader's task
 * queue, or queues a new task and falls back to a plain load. The queue is loader state that other
 * calls also touch, so each read or change of it happens under its lock.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class AdLoadingFunction implements FutureSource {
    public AdLoadingFunction(Object owner, Object input, Object source, Object target, Object request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.source = source;
        this.target = target;
        this.request = request;
    }

    /**
     * Selects the branch in apply: 0 builds the custom-tab overlay, and any other value runs the
     * preloading load.
     */
    public final int kind;
    public final Object owner;
    public final Object input;
    public final Object source;
    public final Object target;
    public final Object request;
    /**
     * Kind 0 ignores the argument. For the other kinds it is the cache lookup, and null means no
     * cached entry, so the original request goes straight to the loader at the end.
     */
    @Override
    public final FutureResult apply(Object object) {
        FutureResult future;
        switch (kind) {
            case 0:
                CustomTabsAdRenderer loaderA = (CustomTabsAdRenderer) owner;
                Uri uri = (Uri) input;
                AdRequestInfo params = (AdRequestInfo) source;
                AdConfiguration fetchParams = (AdConfiguration) target;
                AdResponseInfo responseInfo = (AdResponseInfo) request;
                try {
                    TabIntentBuilder builder = new TabIntentBuilder();
                    TabIntent intentHolder = builder.build();
                    Intent intent = intentHolder.intent;
                    intent.setData(uri);
                    // The intent is wrapped with no second value, and the parcel built below
                    // carries it to the overlay.
                    LauncherIntentInfo loaderConfig = new LauncherIntentInfo(intent, null);

                    SettableResult result = new SettableResult();

                    OverlayComponentFactory fetcher = (OverlayComponentFactory) loaderA.componentFactory;


                    AdListenerAdapter listener = new AdListenerAdapter(params, fetchParams, null);

                    // This listener gets the same result object that is completed a few lines
                    // below with the overlay parcel, so the parcel is in place before the ad is
                    // built.
                    ListenerWrapper adFormatListener = new ListenerWrapper(new AdListenerAdapter(16, loaderA, result, fetchParams), 11, null);

                    OverlayComponent request = new OverlayComponent(fetcher.appComponent, fetcher.module, listener, adFormatListener);

                    result.set(new AdOverlayInfoParcel(loaderConfig, null, (OverlayListener) request.listenerProvider.get(), null, new SdkVersionInfo(0, 0, false), null, null, responseInfo.payload));

                    ((AdEventTracker) loaderA.eventTracker).record(2, 3);

                    // The ad is built synchronously, so the returned future is already complete.
                    // Any throwable in this block is logged and then rethrown to the caller.
                    return FutureUtils.immediate(request.buildAd());
                } catch (Throwable exception) {
                    int i = AdLog.level;
                    AdLog.error("Error in CustomTabsAdRenderer", exception);
                    throw exception;
                }
            default:
                PreloadingAdLoader loaderB = (PreloadingAdLoader) owner;
                LoadRequest requestContext = (LoadRequest) input;
                LoadTask sourceTask = (LoadTask) source;
                LoadTarget eko = (LoadTarget) target;
                LoadCallback callback = (LoadCallback) request;
                CacheLookup obtained = (CacheLookup) object;

                if (obtained != null) {
                    LoadTarget taskTarget = sourceTask.target;
                    LoadRequest taskRequest = sourceTask.request;
                    LoadParams loadParams = sourceTask.params;
                    String adUnitId = sourceTask.adUnitId;
                    Executor executor = sourceTask.executor;
                    RenderOptions render = sourceTask.renderOptions;
                    CacheKey key = obtained.key;

                    // Copies the original task field by field but swaps in the key from the
                    // lookup, so the queued task matches the cached entry.
                    LoadTask add_obj = new LoadTask(taskTarget, taskRequest, loadParams, adUnitId, executor, render, key);

                    Redirect redirection = obtained.redirect;
                    // A redirect ends the step here: the task is queued, no callback stays active,
                    // and the redirect load's future is returned.
                    if (redirection != null) {
                        loaderB.activeCallback = null;
                        TaskQueue eko1 = (TaskQueue) loaderB.queue;
                        synchronized (eko1) {
                            ((ArrayDeque) eko1.pending).add(add_obj);
                        }
                        return loaderB.loadRedirect(redirection, requestContext);
                    }
                    TaskQueue eko1 = (TaskQueue) loaderB.queue;
                    PendingAd eko2 = null;
                    synchronized (eko1) {
                        // The state is set to 2 before the current preload slot is read. The inner
                        // lock on the same queue object is reentrant, so it does not block.
                        eko1.state = 2;
                        PreloadSlot eko3;
                        synchronized (eko1) {
                            eko3 = (PreloadSlot) eko1.current;
                        }
                        boolean flag = true;
                        if (eko3 == null) {
                            flag = false;
                        }

                        if (flag) {
                            // claim the preloaded ad only if its task was made for the same key
                            synchronized (eko3) {
                                // A slot that is cancelled or already taken is skipped. Because
                                // taken is set under the slot's own lock, at most one caller on
                                // this path gets its result.
                                if (!eko3.cancelled && !eko3.taken) {
                                    CacheKey key1 = ((LoadTask) eko3.task).cacheKey;
                                    if (key1 != null) {
                                        if (key1.equals(key)) {
                                            eko3.taken = true;
                                            eko2 = (PendingAd) eko3.result;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A claimed preloaded ad is mapped through the loader's function on the
                    // loader's executor, and no new load starts.
                    if (eko2 != null) {
                        loaderB.activeCallback = null;
                        return FutureUtils.transform(eko2, new IndexedFunction(11, loaderB), (Executor) loaderB.executor);
                    }
                    eko1 = (TaskQueue) loaderB.queue;
                    synchronized (eko1) {
                        ((ArrayDeque) eko1.pending).add(add_obj);
                    }

                    // With no preloaded match, the task is queued and the request is rebuilt from
                    // its handler and the lookup's fallback. That rebuilt request is what the
                    // loader receives below.
                    RequestHandler handler = (RequestHandler) requestContext.handler;
                    FallbackInfo foundForRequest = obtained.fallback;
                    LoadRequest fallbackRequest = new LoadRequest(handler, foundForRequest);
                    requestContext = fallbackRequest;
                }


                future = ((AdLoader) loaderB.loader).load(requestContext, eko, callback);
                // The callback stays active only when the loader path runs; the redirect and
                // preloaded paths clear it.
                loaderB.activeCallback = callback;

        }
        return future;
    }
}
