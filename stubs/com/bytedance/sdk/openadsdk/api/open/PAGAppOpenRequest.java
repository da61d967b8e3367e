// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest (not served).
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
}
