/*
 * Callbacks a banner ad sends its owner on load, failure, impression, click and paid value.
 */
package com.obrinex.libads.admob.banner

/** Events of a banner ad; each has an empty default. */
interface BannerAdListener {
    fun onAdLoaded() {}

    fun onAdFailedToLoad(error: String) {}

    fun onAdImpression() {}

    fun onAdClicked() {}

    fun onAdPaid(value: CustomAdValue) {}
}
