// Stand-in for Google Mobile Ads SDK abstract class com.google.android.gms.ads.appopen.AppOpenAdLoadCallback (not served).
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
}
