package unnamed;

/** Sticky EventBus event that hands a rewarded-interstitial in-house ad to EcoRewardInterstitialActivity. */
public final class RewardInterstitialAdsEvent {
}
