// Stand-in for AppLovin MAX's internal ad view controller (com.applovin.impl.adview.a, not served): its posted
// lambdas (a: touch, t: web view, n: ad rendered) do nothing on the host.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a {
    public static void a(a controller, MotionEvent event) {
    }

    public static void t(a controller, WebView webView) {
    }

    public static void n(a controller, AppLovinAd ad) {
    }

    public static void m(a controller, String first, String second) {
    }
}
