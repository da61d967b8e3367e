/*
 * Packs many unrelated callback interfaces into one class: each instance carries an int kind and a
 * single target object, and every interface method casts target to the type it needs before acting
 * on it or delegating. Methods that serve several callers (invoke, onActivityResult and
 * onQueryPurchasesResponse) switch on kind to pick a branch. The kind given to a constructor must
 * therefore match the type of target, or the cast throws ClassCastException when the callback
 * fires. The other methods ignore kind and assume one target type. Media3 player events, billing
 * results, activity results, window insets, task continuations and an HTTP upload of batched JSON
 * all pass through here.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.FlacStreamMetadata;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.common.collect.ImmutableList;
import com.google.firebase.components.ComponentContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;
import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class MultiCallback implements TrackInfoFactory, ActivityResultCallback, SuccessContinuation, ComponentFactory,
        TimeConverter, Continuation, ListenerSet.Event, DeferredHandler, OnApplyWindowInsetsListener, MappingFunction,
        PurchasesResponseListener, PurchasesUpdatedListener {
    /**
     * Branch selector for invoke (10, 11, 12, 17 to 21), onActivityResult (3, 4, 6, 16) and
     * onQueryPurchasesResponse (25); a value a switch does not list falls to that switch's default
     * branch.
     */
    public final int kind;
    /**
     * The one payload that every method casts to its own expected type; it is fixed at
     * construction and never reassigned.
     */
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallback(Object owner, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Load-event form: it fixes kind 12, which makes invoke copy loadInfo.info into the tracker's
     * lastLoadInfo.
     */
    public MultiCallback(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEvent, MediaLoadInfo loadInfo, IOException error,
            boolean canceled) {
        this.kind = 12;
        this.target = loadInfo;
    }

    /**
     * Builds one TrackInfo per track in group, pairing each with that track's support value and
     * the DefaultTrackSelector.Parameters held in target, and collects them in an array that grows
     * on demand. support must have at least group.length entries, otherwise the read throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final ImmutableList createTrackInfos(int rendererIndex, TrackGroup group, int[] support) {
        DefaultTrackSelector.Parameters params = (DefaultTrackSelector.Parameters) this.target;
        java.util.ListIterator emptyIterator = ListFactory.EMPTY_ITERATOR;
        // Validates the constant initial capacity of 4 used for the array below.
        LifecycleOwnerUtils.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];

        int index;
        int savedRendererIndex;
        TrackGroup savedGroup;
        int capacity;
        int required;
        for (index = 0; index < group.length; ++index) {
            savedRendererIndex = rendererIndex;
            savedGroup = group;
            TrackInfo info = new TrackInfo(rendererIndex, savedGroup, index, params, support[index]);
            capacity = items.length;
            required = index + 1;
            // Grows only when the next slot is past the end: with 6 tracks, index 4 needs 5 slots
            // against a capacity of 4, so the array is copied to the size
            // CapacityUtil.expandedCapacity(4, 5) returns, while indexes 0 to 3 never grow it.
            if (capacity < required) {
                items = Arrays.copyOf(items, CapacityUtil.expandedCapacity(capacity, required));
            } else if (false) {
                items = (Object[]) items.clone();
            }

            items[index] = info;
            rendererIndex = savedRendererIndex;
            group = savedGroup;
        }

        // After the loop, index equals group.length, so the count passed here is the number of
        // filled slots, which can be below items.length; an empty group passes 0.
        return ListFactory.fromArray(index, items);
    }

    /**
     * Hands the NativeAdRequest in target and the incoming value to the static v method of the
     * native ad implementation class and returns its result unchanged.
     */
    @Override
    public final Object apply(Object value) {
        return AppLovinNativeAdImpl.v((NativeAdRequest) this.target, (com.applovin.impl.v4) value);
    }

    /**
     * Converts a time in microseconds to a sample index of the FLAC stream in target, multiplying
     * before dividing to keep precision, then clamps the result into 0 to totalSamples - 1.
     * Example: at 44100 Hz, 1,500,000 us gives 66150; with totalSamples of 50000 that is clamped
     * to 49999, and a negative time gives 0.
     */
    @Override
    public final long convertTime(long timeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    /**
     * Reports whether the purchase query returned anything: a non-empty list yields true and an
     * empty one false. For kind 25 the answer goes to a PurchaseCheckListener, and for any other
     * kind to a Kotlin Function1. The decision rests on the list alone; the result's response code
     * does not affect it.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
        Function1 callback;
        switch (this.kind) {
            case 25:
                PurchaseCheckListener listener = (PurchaseCheckListener) this.target;
                // getClass on a null result or list throws NullPointerException here, before any
                // listener is called.
                result.getClass();
                purchases.getClass();
                if (purchases.isEmpty()) {
                    listener.onResult(false);
                } else {
                    listener.onResult(true);
                }
                break;
            default:
                callback = (Function1) this.target;
                result.getClass();
                purchases.getClass();
                if (purchases.isEmpty()) {
                    callback.invoke(false);
                } else {
                    callback.invoke(true);
                }
        }

    }

    /**
     * Passes the proxy in target and the provider to the static b method of
     * CrashlyticsNativeComponentDeferredProxy.
     */
    @Override
    public final void handle(ComponentProvider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    /**
     * POSTs request.body as gzip-compressed JSON to request.url and turns the outcome into a
     * TransportResponse of status code, redirect URL and wait time. A connection failure while
     * writing maps to 500, and an encoding or other write failure maps to 400, each with no URL
     * and zero wait. Redirects 301, 302 and 307 return the Location header as a URL, 200 parses
     * the body for a wait time, and any other code is returned as is. IOExceptions from reading
     * the status or body propagate to the caller.
     */
    public final TransportResponse sendRequest(TransportRequest request) throws IOException {
        PrivacyRepository backend = (PrivacyRepository) this.target;
        URL url = (URL) request.url;
        // Logs the target URL only when the INFO level (4) is enabled for the tag
        // TRuntime.CctTransportBackend.
        String tag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The 30 s connect timeout is fixed, while the read timeout comes from the
        // PrivacyRepository in target.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed, so a 3xx response reaches the status check below and its
        // Location is returned in the response.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // These headers declare a gzip JSON body and accept a gzip reply, which is why the write
        // goes through GZIPOutputStream and the read checks Content-Encoding.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Resources close in reverse order: the GZIPOutputStream closes first and writes its
        // trailer, then the connection stream closes, so the compressed body is complete before
        // getResponseCode is called.
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
            JsonEncoderHolder encoderHolder = backend.encoder;
            BatchRequest body = (BatchRequest) request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            EncoderConfig config = (EncoderConfig) encoderHolder.config;
            // The encoder context is built from the config's object encoders, value encoders,
            // fallback encoder and null-handling flag, and it writes through the buffered writer.
            JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            context.encode(body);
            context.finish();
            // The BufferedWriter is never closed, so this flush is what moves the buffered JSON
            // into the gzip stream before the resources close; without it the body would be sent
            // truncated.
            context.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            ParallelRunner.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            ParallelRunner.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportResponse(400, null, 0L);
        }

        // This call sits outside the try, so an IOException while waiting for the status
        // propagates from this method instead of becoming 400 or 500.
        int responseCode = connection.getResponseCode();
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }

        ParallelRunner.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        ParallelRunner.logDebug("CctTransportBackend", "Content-Encoding: %s",
                connection.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 take the Location path; other 3xx codes such as 303 or 308 are
        // returned like any non-200 code.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new TransportResponse(responseCode, null, 0L);
            }

            // The body is unwrapped with GZIPInputStream only when the server labels it gzip;
            // otherwise the raw stream is parsed.
            try (InputStream inputStream = connection.getInputStream();
                    InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream)
                            : inputStream) {
                // Only the parsed waitMillis is kept from the reply, and the URL slot stays null.
                long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream)))
                        .waitMillis;
                return new TransportResponse(responseCode, null, waitMillis);
            }
        }

        // In the redirect case the Location header becomes the URL in the response, with zero
        // wait.
        String location = connection.getHeaderField("Location");
        return new TransportResponse(responseCode, new URL(location), 0L);
    }

    /**
     * Component factory: passes the registrar in target and the container to
     * CrashlyticsRegistrar's static a method and returns its result.
     */
    @Override
    public final Object create(ComponentContainer container) {
        CrashlyticsRegistrar registrar = (CrashlyticsRegistrar) this.target;
        return CrashlyticsRegistrar.a(registrar, container);
    }

    /**
     * Applies one recorded event to a listener from a Media3 ListenerSet. Kinds 10, 11 and 12
     * treat the listener as a PlaybackTracker and update its fields; kinds 17 to 21 and the
     * default forward target to a Player.Listener callback. Each branch casts both target and
     * listener, so the kind must match what was queued.
     */
    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 10:
                PlaybackException error = (PlaybackException) this.target;
                ((PlaybackTracker) listener).lastError = error;
                break;
            case 11:
                DecoderCounters counters = (DecoderCounters) this.target;
                PlaybackTracker tracker = (PlaybackTracker) listener;
                // Counts accumulate across events: a tracker at 5 skipped and 2 dropped that
                // receives counters of 3 and 1 ends at 8 and 3.
                tracker.skippedTotal += counters.skippedOutputBufferCount;
                tracker.droppedTotal += counters.droppedBufferCount;
                break;
            case 12:
                MediaLoadInfo loadInfo = (MediaLoadInfo) this.target;
                PlaybackTracker loadTracker = (PlaybackTracker) listener;
                // Null check that fails with NullPointerException before the field write.
                loadTracker.getClass();
                loadTracker.lastLoadInfo = loadInfo.info;
                break;
            case 17:
                MediaMetadata metadata = (MediaMetadata) this.target;
                ((Player.Listener) listener).onMediaMetadataChanged(metadata);
                break;
            case 18:
                Tracks tracks = (Tracks) this.target;
                ((Player.Listener) listener).onTracksChanged(tracks);
                break;
            case 19:
                CueGroup cues = (CueGroup) this.target;
                ((Player.Listener) listener).onCues(cues);
                break;
            case 20:
                PlayerListenerHolder holder = (PlayerListenerHolder) this.target;
                ((Player.Listener) listener).onMediaMetadataChanged(holder.player.mediaMetadata);
                break;
            case 21:
                TrackSelectionParameters parameters = (TrackSelectionParameters) this.target;
                ((Player.Listener) listener).onTrackSelectionParametersChanged(parameters);
                break;
            // Any kind not listed, including 0, treats target as a List of cues and calls the List
            // overload of onCues.
            default:
                List cueList = (List) this.target;
                ((Player.Listener) listener).onCues(cueList);
        }

    }

    /**
     * Handles results from launched activities for several screens, with each case casting target
     * to its activity. Every case requires a result code of -1, which is Activity.RESULT_OK. Kinds
     * 3, 4 and 16 also require the PREFS_PURCHASED preference to be true, while kind 6 and the
     * default act on RESULT_OK alone. Any other code leaves the screen unchanged.
     */
    @Override
    public final void onActivityResult(Object value) {
        BaseBindingActivity activity;
        switch (this.kind) {
            case 3:
                activity = (CompressVideoActivity) this.target;
                ActivityResult compressResult = (ActivityResult) value;
                int compressState = CompressVideoActivity.DEFAULT_INT;
                compressResult.getClass();
                // Both checks must pass before the banner layout is hidden; a canceled result or
                // an unpurchased state leaves it visible.
                if (compressResult.getResultCode() == -1 && PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
                    LinearLayoutCompat bannerLayout = ((ActivityCompressVideoBinding) activity.getBinding()).layoutBanner;
                    bannerLayout.getClass();
                    Assertions.hideView(bannerLayout);
                }
                break;
            case 4:
                activity = (CompressVideoV2Activity) this.target;
                ActivityResult compressV2Result = (ActivityResult) value;
                int compressV2State = CompressVideoV2Activity.DEFAULT_INT;
                compressV2Result.getClass();
                if (compressV2Result.getResultCode() == -1 && PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
                    LinearLayoutCompat bannerLayout = ((ActivityCompressVideoV2Binding) activity.getBinding()).layoutBanner;
                    bannerLayout.getClass();
                    Assertions.hideView(bannerLayout);
                }
                break;
            case 6:
                activity = (ConvertToMp3Activity) this.target;
                ActivityResult convertResult = (ActivityResult) value;
                int convertState = ConvertToMp3Activity.stable;
                convertResult.getClass();
                // Unlike the other screens, no purchase preference is read here, and RESULT_OK
                // alone collapses the banner container.
                if (convertResult.getResultCode() == -1) {
                    LinearLayoutCompat bannerLayout = ((ActivityTrimVideoBinding) activity.getBinding()).bannerContainer;
                    bannerLayout.getClass();
                    Assertions.collapseView(bannerLayout);
                }
                break;
            case 16:
                EnhanceVideoActivity enhanceActivity = (EnhanceVideoActivity) this.target;
                ActivityResult enhanceResult = (ActivityResult) value;
                int enhanceState = EnhanceVideoActivity.DEFAULT_VALUE;
                enhanceResult.getClass();
                if (enhanceResult.getResultCode() == -1 && PrefsUtil.getBoolean(enhanceActivity, "PREFS_PURCHASED")) {
                    LinearLayoutCompat bannerLayout = ((EnhanceVideoBinding) enhanceActivity.getBinding()).layoutAds;
                    bannerLayout.getClass();
                    Assertions.collapseView(bannerLayout);
                    // Marks the preset adapter as unlocked and redraws every row, then refreshes
                    // the pro buttons; a null adapter skips both adapter steps, but
                    // refreshProButtons still runs.
                    PresetAdapter adapter = enhanceActivity.presetAdapter;
                    if (adapter != null) {
                        adapter.premiumUnlocked = true;
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    enhanceActivity.refreshProButtons();
                }
                break;
            // Kinds not listed, such as 0, treat target as MainActivity and, on RESULT_OK, hide
            // the pro image and both ad frames.
            default:
                activity = (MainActivity) this.target;
                ActivityResult mainResult = (ActivityResult) value;
                int mainState = MainActivity.INITIAL_STATE;
                mainResult.getClass();
                if (mainResult.getResultCode() == -1) {
                    CropVideoBinding3 binding = (CropVideoBinding3) activity.getBinding();
                    AppCompatImageView premiumButton = binding.imgPro;
                    premiumButton.getClass();
                    Assertions.hideView(premiumButton);
                    FrameLayout nativeAdFrame = binding.layoutContainAllAds;
                    nativeAdFrame.getClass();
                    Assertions.hideView(nativeAdFrame);
                    FrameLayout bannerAdFrame = binding.layoutContainAllAdsTop;
                    bannerAdFrame.getClass();
                    Assertions.hideView(bannerAdFrame);
                }
        }

    }

    /**
     * Handles billing purchase updates for the IapClient in target. Code 1 (user canceled) calls
     * onPurchaseCanceled. Code 0 (OK) with a non-empty list either acknowledges or reports
     * purchases or, when pendingProductId is set, consumes the matching one. A null result, a null
     * or empty list, or any other code does nothing.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        IapClient manager = (IapClient) this.target;
        Integer code;
        // A null result leaves code null, which fails both checks below.
        if (result != null) {
            code = result.getResponseCode();
        } else {
            code = null;
        }

        if (code != null && code == 1) {
            PurchaseListener listener = (PurchaseListener) manager.listener;
            if (listener != null) {
                listener.onPurchaseCanceled();
            }

        } else if (code != null && code == 0 && purchases != null) {
            if (!purchases.isEmpty()) {
                int index;
                // With an empty pendingProductId every purchase in the list is walked and null
                // entries are skipped; pendingProductId itself must not be null, since its length
                // is read directly.
                if (((String) manager.pendingProductId).length() == 0) {
                    index = 0;

                    for (int count = purchases.size(); index < count; ++index) {
                        Purchase purchase = (Purchase) purchases.get(index);
                        if (purchase != null) {
                            // requireNonNull throws NullPointerException if the JSON or token is
                            // missing, so the purchases after it are never handled.
                            String originalJson = Objects.requireNonNull(purchase.getOriginalJson());
                            String token = Objects.requireNonNull(purchase.getPurchaseToken());
                            long purchaseTime = purchase.getPurchaseTime();
                            int state = purchase.getPurchaseState();
                            List products = purchase.getProducts();
                            String orderId = purchase.getOrderId();
                            // An empty order id is stored in the record as null.
                            if (TextUtils.isEmpty(orderId)) {
                                orderId = null;
                            }

                            PurchaseRecord record = new PurchaseRecord(originalJson, token, purchaseTime, state,
                                    products, orderId);
                            // Purchase state 1 is PURCHASED; pending or unspecified purchases are
                            // skipped without notifying the listener.
                            if (purchase.getPurchaseState() == 1) {
                                // An unacknowledged purchase is acknowledged with a DualCallback
                                // of kind 15 that holds the record, and continue skips onPurchased
                                // here.
                                if (!purchase.isAcknowledged()) {
                                    String purchaseToken = purchase.getPurchaseToken();
                                    if (purchaseToken != null) {
                                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                                        manager.getClient().acknowledgePurchase(params,
                                                new DualCallback(manager, 15, record));
                                        continue;
                                    }

                                    Checks.fail("Purchase token must be set");
                                    return;
                                }

                                // A purchase that is already acknowledged is reported right away
                                // through onPurchased with the built record.
                                PurchaseListener listener = (PurchaseListener) manager.listener;
                                if (listener != null) {
                                    listener.onPurchased(record);
                                }
                            }
                        }
                    }
                } else {
                    // A pending product id is set, so only purchases whose first product equals it
                    // are consumed.
                    index = 0;

                    for (int count = purchases.size(); index < count; ++index) {
                        Purchase purchase = (Purchase) purchases.get(index);
                        // getProducts().get(0) throws IndexOutOfBoundsException if a purchase
                        // lists no products, and only the first product id is compared.
                        if (purchase != null
                                && ErrorThrower.areEqual(purchase.getProducts().get(0), (String) manager.pendingProductId)) {
                            // Cleared before the consume call, so later entries in this same list
                            // are compared with the empty string rather than the original id.
                            manager.pendingProductId = "";
                            DeferredAction onConsumed = new DeferredAction(purchase, 5, manager);
                            MultiActionHandler onError = new MultiActionHandler(8, manager);
                            String token = purchase.getPurchaseToken();
                            token.getClass();
                            ConsumeParams consumeRequest = ConsumeParams.newBuilder().setPurchaseToken(token).build();
                            // Consumption runs asynchronously; the DualCallback of kind 1 carries
                            // the DeferredAction of kind 5 and the MultiActionHandler of kind 8
                            // built above.
                            manager.getClient().consumeAsync(consumeRequest, new DualCallback(onConsumed, 1, onError));
                        }
                    }
                }
            }
        }

    }

    /**
     * SuccessContinuation form: ignores the incoming value and returns an already completed Task
     * that holds the SessionResult in target.
     */
    @Override
    public final Task then(Object value) {
        SessionResult result = (SessionResult) this.target;
        return Tasks.forResult(result);
    }

    /**
     * Continuation form: passes the SuccessContinuation in target and the finished task to
     * CrashlyticsWorker's static e method and returns its result.
     */
    @Override
    public final Object then(Task task) {
        SuccessContinuation continuation = (SuccessContinuation) this.target;
        return CrashlyticsWorker.e(continuation, task);
    }

    /**
     * Reports the status bar top inset and the navigation bar bottom inset to the Kotlin Function2
     * in target, in the order (top, bottom).
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Function2 callback = (Function2) this.target;
        view.getClass();
        WindowInsetsCompat impl = insets;
        // Type mask 1 is statusBars and 2 is navigationBars in WindowInsetsCompat.Type, so a 24 px
        // status bar and a 48 px navigation bar call the callback with 24 and 48.
        int top = impl.getInsets(1).top;
        int bottom = impl.getInsets(2).bottom;
        callback.invoke(top, bottom);
        // Returning CONSUMED keeps these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
