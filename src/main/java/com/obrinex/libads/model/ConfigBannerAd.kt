/*
 * Holds banner sizing settings: screen percent and height are nullable, while the ad type defaults
 * to the inline banner value.
 */
package com.obrinex.libads.model

import com.obrinex.libads.utils.BannerAdType
import unnamed.NameAlias

data class ConfigBannerAd(
    @NameAlias("screen_percent") val screenPercent: Int? = null,
    @NameAlias("height_sdp") val heightSdp: Int? = null,
    @NameAlias("ad_type") val adType: String = BannerAdType.INLINE.value
)
