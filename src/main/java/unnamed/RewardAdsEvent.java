package unnamed;

/** Sticky EventBus event that hands a rewarded in-house ad to EcoRewardActivity. */
public final class RewardAdsEvent {
}
