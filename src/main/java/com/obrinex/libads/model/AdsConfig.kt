package com.obrinex.libads.model

import unnamed.NameAlias

/**
 * Gathers the per-format settings, banner UI options and session entries, and each falls back to
 * its default when absent.
 */
data class AdsConfig(
    val enabled: Boolean = true,
    val version: Int = 1,
    val banner: AdFormatConfig = AdFormatConfig(),
    val interstitial: AdFormatConfig = AdFormatConfig(),
    @NameAlias("banner_ui") val bannerUi: ConfigBannerAd = ConfigBannerAd(),
    val sessions: List<SessionEntry> = emptyList()
) {
    companion object {
        val DEFAULT = AdsConfig()
    }
}
