package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.common.PlaybackException;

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

public final class MultiCallback implements TrackInfoFactory, ActivityResultHandler, SuccessContinuation, ComponentFactory,
        TimeConverter, Continuation, ListenerEvent, DeferredHandler, InsetsListener, MappingFunction,
        PurchasesQueryListener, PurchasesUpdateListener {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallback(Object owner, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallback(EventTime eventTime, LoadEvent loadEvent, MediaLoadInfo loadInfo, IOException error,
            boolean canceled) {
        this.kind = 12;
        this.target = loadInfo;
    }

    @Override
    public final EmptySeekPoints createTrackInfos(int rendererIndex, TrackSet group, int[] support) {
        SelectionParams params = (SelectionParams) this.target;
        SimpleListIterator emptyIterator = ListFactory.EMPTY_ITERATOR;
        LifecycleOwnerUtils.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];

        int index;
        int savedRendererIndex;
        TrackSet savedGroup;
        int capacity;
        int required;
        for (index = 0; index < group.length; ++index) {
            savedRendererIndex = rendererIndex;
            savedGroup = group;
            TrackInfo info = new TrackInfo(rendererIndex, savedGroup, index, params, support[index]);
            capacity = items.length;
            required = index + 1;
            if (capacity < required) {
                items = Arrays.copyOf(items, CapacityUtil.expandedCapacity(capacity, required));
            } else if (false) {
                items = (Object[]) items.clone();
            }

            items[index] = info;
            rendererIndex = savedRendererIndex;
            group = savedGroup;
        }

        return ListFactory.fromArray(index, items);
    }

    @Override
    public final Object apply(Object value) {
        return AppLovinNativeAdImpl.v((NativeAdRequest) this.target, (com.applovin.impl.v4) value);
    }

    @Override
    public final long convertTime(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        return MathUtil.constrain(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public final void onPurchasesQueried(BillingResponse result, List purchases) {
        FullScreenContentCallback callback;
        switch (this.kind) {
            case 25:
                PurchaseCheckListener listener = (PurchaseCheckListener) this.target;
                result.getClass();
                purchases.getClass();
                if (purchases.isEmpty()) {
                    listener.onResult(false);
                } else {
                    listener.onResult(true);
                }
                break;
            default:
                callback = (FullScreenContentCallback) this.target;
                result.getClass();
                purchases.getClass();
                if (purchases.isEmpty()) {
                    callback.invoke(false);
                } else {
                    callback.invoke(true);
                }
        }

    }

    @Override
    public final void handle(ComponentProvider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    public final TransportResponse sendRequest(TransportRequest request) throws IOException {
        PrivacyRepository backend = (PrivacyRepository) this.target;
        URL url = (URL) request.url;
        String tag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
            JsonEncoderHolder encoderHolder = backend.encoder;
            BatchRequest body = (BatchRequest) request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            EncoderConfig config = (EncoderConfig) encoderHolder.config;
            JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            context.encode(body);
            context.finish();
            context.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            ParallelRunner.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            ParallelRunner.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportResponse(400, null, 0L);
        }

        int responseCode = connection.getResponseCode();
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }

        ParallelRunner.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        ParallelRunner.logDebug("CctTransportBackend", "Content-Encoding: %s",
                connection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new TransportResponse(responseCode, null, 0L);
            }

            try (InputStream inputStream = connection.getInputStream();
                    InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream)
                            : inputStream) {
                long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream)))
                        .waitMillis;
                return new TransportResponse(responseCode, null, waitMillis);
            }
        }

        String location = connection.getHeaderField("Location");
        return new TransportResponse(responseCode, new URL(location), 0L);
    }

    @Override
    public final Object create(AdRequestParams container) {
        CrashlyticsRegistrar registrar = (CrashlyticsRegistrar) this.target;
        return CrashlyticsRegistrar.a(registrar, container);
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 10:
                PlaybackException error = (PlaybackException) this.target;
                ((PlaybackTracker) listener).lastError = error;
                break;
            case 11:
                SyncToken counters = (SyncToken) this.target;
                PlaybackTracker tracker = (PlaybackTracker) listener;
                tracker.skippedTotal += counters.skippedCount;
                tracker.droppedTotal += counters.droppedCount;
                break;
            case 12:
                MediaLoadInfo loadInfo = (MediaLoadInfo) this.target;
                PlaybackTracker loadTracker = (PlaybackTracker) listener;
                loadTracker.getClass();
                loadTracker.lastLoadInfo = loadInfo.info;
                break;
            case 17:
                MetadataInfo metadata = (MetadataInfo) this.target;
                ((PlayerEventListener) listener).onMetadataChanged(metadata);
                break;
            case 18:
                TrackSummary tracks = (TrackSummary) this.target;
                ((PlayerEventListener) listener).onTracksChanged(tracks);
                break;
            case 19:
                CueGroupInfo cues = (CueGroupInfo) this.target;
                ((PlayerEventListener) listener).onCueGroup(cues);
                break;
            case 20:
                PlayerListenerHolder holder = (PlayerListenerHolder) this.target;
                ((PlayerEventListener) listener).onMetadataChanged(holder.owner.metadata);
                break;
            case 21:
                PlayerParameters parameters = (PlayerParameters) this.target;
                ((PlayerEventListener) listener).onParametersChanged(parameters);
                break;
            default:
                List cueList = (List) this.target;
                ((PlayerEventListener) listener).onCueList(cueList);
        }

    }

    @Override
    public final void onActivityResult(Object value) {
        BaseBindingActivity activity;
        switch (this.kind) {
            case 3:
                activity = (CompressVideoActivity) this.target;
                ActivityResultInfo compressResult = (ActivityResultInfo) value;
                int compressState = CompressVideoActivity.DEFAULT_INT;
                compressResult.getClass();
                if (compressResult.resultCode == -1 && PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
                    LinearLayoutCompat bannerLayout = ((CompressVideoBinding) activity.getBinding()).bannerLayout;
                    bannerLayout.getClass();
                    Assertions.hideView(bannerLayout);
                }
                break;
            case 4:
                activity = (CompressVideoV2Activity) this.target;
                ActivityResultInfo compressV2Result = (ActivityResultInfo) value;
                int compressV2State = CompressVideoV2Activity.DEFAULT_INT;
                compressV2Result.getClass();
                if (compressV2Result.resultCode == -1 && PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
                    LinearLayoutCompat bannerLayout = ((CompressVideoV2Binding) activity.getBinding()).bannerLayout;
                    bannerLayout.getClass();
                    Assertions.hideView(bannerLayout);
                }
                break;
            case 6:
                activity = (ConvertToMp3Activity) this.target;
                ActivityResultInfo convertResult = (ActivityResultInfo) value;
                int convertState = ConvertToMp3Activity.DEFAULT_STATE;
                convertResult.getClass();
                if (convertResult.resultCode == -1) {
                    LinearLayoutCompat bannerLayout = ((ConvertToMp3Binding) activity.getBinding()).bannerLayout;
                    bannerLayout.getClass();
                    Assertions.collapseView(bannerLayout);
                }
                break;
            case 16:
                EnhanceVideoActivity enhanceActivity = (EnhanceVideoActivity) this.target;
                ActivityResultInfo enhanceResult = (ActivityResultInfo) value;
                int enhanceState = EnhanceVideoActivity.DEFAULT_STATE;
                enhanceResult.getClass();
                if (enhanceResult.resultCode == -1 && PrefsUtil.getBoolean(enhanceActivity, "PREFS_PURCHASED")) {
                    LinearLayoutCompat bannerLayout = ((EnhanceVideoBinding) enhanceActivity.getBinding()).bannerLayout;
                    bannerLayout.getClass();
                    Assertions.collapseView(bannerLayout);
                    PresetAdapter adapter = enhanceActivity.presetAdapter;
                    if (adapter != null) {
                        adapter.premiumUnlocked = true;
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    enhanceActivity.applyPremiumState();
                }
                break;
            default:
                activity = (MainActivity) this.target;
                ActivityResultInfo mainResult = (ActivityResultInfo) value;
                int mainState = MainActivity.INITIAL_STATE;
                mainResult.getClass();
                if (mainResult.resultCode == -1) {
                    MainBinding binding = (MainBinding) activity.getBinding();
                    AppCompatImageView premiumButton = binding.premiumButton;
                    premiumButton.getClass();
                    Assertions.hideView(premiumButton);
                    FrameLayout nativeAdFrame = binding.nativeAdFrame;
                    nativeAdFrame.getClass();
                    Assertions.hideView(nativeAdFrame);
                    FrameLayout bannerAdFrame = binding.bannerAdFrame;
                    bannerAdFrame.getClass();
                    Assertions.hideView(bannerAdFrame);
                }
        }

    }

    @Override
    public final void onPurchasesUpdated(BillingResponse result, List purchases) {
        IapClient manager = (IapClient) this.target;
        Integer code;
        if (result != null) {
            code = result.responseCode;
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
                if (((String) manager.pendingProductId).length() == 0) {
                    index = 0;

                    for (int count = purchases.size(); index < count; ++index) {
                        Purchase purchase = (Purchase) purchases.get(index);
                        if (purchase != null) {
                            JSONObject json = purchase.c;
                            String originalJson = Objects.requireNonNull(purchase.a);
                            String token = Objects.requireNonNull(purchase.b());
                            long purchaseTime = json.optLong("purchaseTime");
                            int state = purchase.a();
                            List products = purchase.c();
                            String orderId = json.optString("orderId");
                            if (TextUtils.isEmpty(orderId)) {
                                orderId = null;
                            }

                            PurchaseRecord record = new PurchaseRecord(originalJson, token, purchaseTime, state,
                                    products, orderId);
                            if (purchase.a() == 1) {
                                if (!json.optBoolean("acknowledged", true)) {
                                    String purchaseToken = purchase.b();
                                    if (purchaseToken != null) {
                                        TagLogger params = new TagLogger(2);
                                        params.token = purchaseToken;
                                        manager.getClient().acknowledgePurchase(params,
                                                new DualCallback(manager, 15, record));
                                        continue;
                                    }

                                    Checks.fail("Purchase token must be set");
                                    return;
                                }

                                PurchaseListener listener = (PurchaseListener) manager.listener;
                                if (listener != null) {
                                    listener.onPurchased(record);
                                }
                            }
                        }
                    }
                } else {
                    index = 0;

                    for (int count = purchases.size(); index < count; ++index) {
                        Purchase purchase = (Purchase) purchases.get(index);
                        if (purchase != null
                                && ErrorThrower.areEqual(purchase.c().get(0), (String) manager.pendingProductId)) {
                            manager.pendingProductId = "";
                            DeferredAction onConsumed = new DeferredAction(purchase, 5, manager);
                            MultiActionHandler onError = new MultiActionHandler(8, manager);
                            String token = purchase.b();
                            token.getClass();
                            ConsumeRequest consumeRequest = new ConsumeRequest();
                            consumeRequest.token = token;
                            manager.getClient().consumePurchase(new DualCallback(onConsumed, 1, onError), consumeRequest);
                        }
                    }
                }
            }
        }

    }

    @Override
    public final Task then(Object value) {
        SessionResult result = (SessionResult) this.target;
        return Tasks.forResult(result);
    }

    @Override
    public final Object then(Task task) {
        SuccessContinuation continuation = (SuccessContinuation) this.target;
        return CrashlyticsWorker.e(continuation, task);
    }

    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        InsetsCallback callback = (InsetsCallback) this.target;
        view.getClass();
        InsetsImpl impl = insets.impl;
        int top = impl.getInsets(1).top;
        int bottom = impl.getInsets(2).bottom;
        callback.invoke(top, bottom);
        return InsetsSnapshot.CONSUMED;
    }
}
