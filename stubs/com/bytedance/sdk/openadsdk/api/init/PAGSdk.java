// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.init.PAGSdk (not served): init reports
// success on the main looper; a test sets failAdLoads to make every Pangle ad load fail.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    public static volatile boolean failAdLoads = false;
    private static volatile boolean initSuccess;
    private static Context appContext;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * The config, and so its app id, is ignored here, while Pangle starts with that id.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        appContext = context.getApplicationContext();
        post(() -> {
            initSuccess = true;
            if (callback != null) callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** The context init was given; banner views are built on it. */
    public static Context context() {
        return appContext;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
