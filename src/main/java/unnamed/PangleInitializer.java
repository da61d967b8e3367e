package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

import java.util.ArrayList;

/**
 * A class for initializing Pangle SDK.
 */
public final class PangleInitializer implements PAGSdk.PAGInitCallback {

    public static PangleInitializer instance;

    // True if the Pangle mediation adapter is in the process of initializing, and false otherwise.
    public boolean initializing = false;

    // True if the Pangle mediation adapter has successfully initialized, and false otherwise.
    public boolean initialized = false;

    // A list containing the mediation adapter callbacks that should be notified when initialization of
    // the Pangle mediation adapter is complete.
    public final ArrayList<InitCallback> pendingCallbacks = new ArrayList<>();

    public final PangleHelper helper = new PangleHelper();
    public final PangleSdkHelper sdkHelper = new PangleSdkHelper();

    public final void initialize(Context context, String appId, InitCallback callback) {
        ErrorInfo error;
        if (TextUtils.isEmpty(appId)) {
            error = ParcelWriter.createAdapterError(
                    101,
                    "Failed to initialize Pangle SDK. Missing or invalid App ID.");
            Log.w(PangleMediationAdapter.TAG, error.toString());
            callback.onInitializeError(error);
            return;
        }

        if (initializing) {
            pendingCallbacks.add(callback);
            return;
        }

        if (initialized) {
            callback.onInitializeSuccess();
            return;
        }

        initializing = true;
        pendingCallbacks.add(callback);
        sdkHelper.getClass();
        PAGConfig config = new PAGConfig.Builder().appId(appId).setAdxId("207")
                .setUserData("[{\"name\":\"mediation\",\"value\":\"google\"},{\"name\":\"adapter_version\",\"value\":\"8.2.0.4.0\"}]")
                .build();
        helper.getClass();
        PAGSdk.init(context, config, this);
    }

    @Override
    public final void fail(int errorCode, String message) {
        initializing = false;
        initialized = false;

        ErrorInfo error = ParcelWriter.createSdkError(errorCode, message);
        int size = pendingCallbacks.size();
        for (int i = 0; i < size; i++) {
            pendingCallbacks.get(i).onInitializeError(error);
        }
        pendingCallbacks.clear();
    }

    @Override
    public final void success() {
        initializing = false;
        initialized = true;

        int size = pendingCallbacks.size();
        for (int i = 0; i < size; i++) {
            pendingCallbacks.get(i).onInitializeSuccess();
        }
        pendingCallbacks.clear();
    }

}
