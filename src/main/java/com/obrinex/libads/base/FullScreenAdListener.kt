/*
 * Callbacks a full-screen ad sends its owner across loading, showing, completion and reward, plus
 * a tap on the remove-ads offer.
 */
package com.obrinex.libads.base

import com.obrinex.libads.admob.reward.CustomRewardResult

/** Events of a full-screen ad (interstitial, app open, rewarded); each has an empty default. */
interface FullScreenAdListener {
    fun onAdLoaded() {}

    fun onAdFailedToLoad(error: String) {}

    fun onAdShowedFullScreen() {}

    fun onComplete(isSuccess: Boolean) {}

    fun onReward(isRewarded: Boolean) {}

    fun onRewardComplete(result: CustomRewardResult) {}

    fun onRemoveAllAdsClicked() {}
}
