// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.rewarded.RewardedAd (not served): a show reports shown, a reward of 1, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStub;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAdStub {
    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        answerLoad(new RewardedAd(), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showStub(() -> {
            // The reward is fixed here; the SDK reports the ad unit's configured amount and type.
            if (listener != null) listener.onUserEarnedReward(new RewardItem(1, "reward"));
        });
    }
}
