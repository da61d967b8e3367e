// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.appopen.AppOpenAd (not served).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStub;

public class AppOpenAd extends FullScreenAdStub {
    private AppOpenAd() {
    }

    /**
     * The context, ad unit id and request are ignored here, unlike the SDK, which loads an ad for
     * that unit.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        answerLoad(new AppOpenAd(), callback);
    }

    public void show(Activity activity) {
        showStub(null);
    }
}
