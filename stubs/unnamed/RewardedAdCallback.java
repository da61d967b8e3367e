// Stand-in for Google Mobile Ads MediationRewardedAdCallback (not served): only what MultiRoleHolder's Pangle reward branch uses.
package unnamed;

public interface RewardedAdCallback extends AdEventCallback {
    void reportAdClicked();

    void onAdClosed();

    void onAdOpened();

    void reportAdImpression();
}
