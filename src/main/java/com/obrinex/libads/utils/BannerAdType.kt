/*
 * Maps remote-config banner strings to the shapes the banner classes request.
 */
package com.obrinex.libads.utils

/** Banner shapes the banner ads can load; value is the remote-config spelling. */
enum class BannerAdType(val value: String) {
    BANNER("banner"),
    LARGE_BANNER("large_banner"),
    MEDIUM_RECTANGLE("medium_rectangle"),
    ADAPTIVE("adaptive"),
    INLINE("inline"),
    COLLAPSIBLE_BOTTOM("collapsible_bottom"),
    COLLAPSIBLE_TOP("collapsible_top");

    /**
     * from ignores case and accepts either spelling, so "large_banner" and "LARGE_BANNER" both
     * give LARGE_BANNER. A null value matches nothing and gives INLINE.
     */
    companion object {
        /** Unknown or empty values fall back to INLINE, the default of ConfigBannerAd. */
        @JvmStatic
        fun from(value: String?): BannerAdType =
            entries.firstOrNull { it.value.equals(value, true) || it.name.equals(value, true) } ?: INLINE
    }
}
