// Stand-in for the Pangle SDK's internal error reporter (com.bytedance.sdk.openadsdk, not served; TaskRunnable2 27): only what that branch uses.
package com.bytedance.sdk.openadsdk.oty;

public final class sya {
    private sya() {
    }

    public static void ycx(Throwable error, String a, String b, String c, int code) {
    }
}
