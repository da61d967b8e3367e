// Stand-in for Google Mobile Ads MediationRewardedAdCallback base (not served): only what MultiRoleHolder's Pangle reward branch uses.
package unnamed;

public interface AdEventCallback {
    void onRewarded();
}
