// Stand-in for Chromium's support_lib_boundary WebViewProviderFactoryBoundaryInterface (not served).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

/**
 * Lacks Chromium's other getters, such as getWebkitToCompatConverter.
 */
public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    String[] getSupportedFeatures();

    InvocationHandler getProfileStore();

    InvocationHandler getStatics();
}
