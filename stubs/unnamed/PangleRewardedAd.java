// Stand-in for the Google Mobile Ads Pangle mediation rewarded ad (not served): only what MultiRoleHolder's Pangle reward branch uses.
package unnamed;

public class PangleRewardedAd {
    public RewardedAdCallback callback;
}
