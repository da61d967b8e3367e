// Stand-in for AppLovin MAX SDK interface com.applovin.mediation.MaxRewardedAdListener (not served).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
