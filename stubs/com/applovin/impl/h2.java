// Stand-in for AppLovin SDK's internal class com.applovin.impl.h2 (not served): its posted lambdas d (ad) and a
// (context) do nothing.
package com.applovin.impl;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;

public class h2 {
    public static void d(h2 owner, AppLovinAd ad) {
    }

    public static void a(h2 owner, Context context) {
    }
}
