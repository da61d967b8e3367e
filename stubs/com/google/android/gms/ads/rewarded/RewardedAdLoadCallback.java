// Stand-in for Google Mobile Ads SDK abstract class com.google.android.gms.ads.rewarded.RewardedAdLoadCallback (not served).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
