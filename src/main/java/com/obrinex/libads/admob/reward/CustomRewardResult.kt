/*
 * Mutable rewarded-ad outcome: shown and rewarded flags, reward amount and type.
 */
package com.obrinex.libads.admob.reward

data class CustomRewardResult(
    var displayedAd: Boolean = false,
    var rewardedAd: Boolean = false,
    var amount: Int = 0,
    var type: String = ""
)
