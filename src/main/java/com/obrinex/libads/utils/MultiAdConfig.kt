/*
 * Resolves ad settings from a config supplied through adsConfigProvider, and falls back to
 * localConfig when the provider returns null. Both format resolvers first check the global enabled
 * switch. They then find the session entry whose index equals the current session count and lay
 * its non-null fields over the base format config. The other provider properties are replaceable
 * lambdas with fixed defaults. Every call reads the providers again, so nothing is cached.
 */
package com.obrinex.libads.utils

import com.obrinex.libads.model.AdFormatConfig
import com.obrinex.libads.model.AdsConfig
import com.obrinex.libads.model.ConfigBannerAd
import com.obrinex.libads.model.SessionAdNetwork

object MultiAdConfig {
    var adsConfigProvider: () -> AdsConfig? = { null }
    /**
     * Used whenever adsConfigProvider returns null; starts as AdsConfig.DEFAULT.
     */
    var localConfig: AdsConfig = AdsConfig.DEFAULT

    /**
     * Provides the current session count.
     * Default: always 1.
     */
    var sessionCountProvider: () -> Any? = { 1 }

    /** The provider's answer as a number (the app's providers answer a boxed Int); 1 when it is none. */
    fun sessionCount(): Int = (sessionCountProvider() as? Number)?.toInt() ?: 1

    /**
     * Example: at session 2, an entry with index 2 whose banner sets only delayMs = 500 gives the
     * base banner config with delayMs 500. If no entry has that index, or its banner is null, the
     * base is returned unchanged.
     */
    fun effectiveBannerConfig(sheetName: String = ""): AdFormatConfig {
        val config = adsConfigProvider() ?: localConfig
        // A disabled config gives a disabled format, ignoring sessions, with the other fields at
        // the AdFormatConfig defaults.
        if (!config.enabled) return AdFormatConfig(enabled = false)
        // A provider answer that is not a number counts as session 1.
        val session = sessionCount()
        val base = config.banner
        // firstOrNull means that when several entries share an index, the first one in the list
        // wins.
        val override = config.sessions.firstOrNull { it.index == session }?.banner ?: return base
        // Each null override field falls back to base, so an override only needs to set the fields
        // it changes.
        return AdFormatConfig(
            enabled              = override.enabled              ?: base.enabled,
            strategy             = override.strategy             ?: base.strategy,
            delayMs              = override.delayMs              ?: base.delayMs,
            maxParallel          = override.maxParallel          ?: base.maxParallel,
            networks             = override.networks             ?: base.networks,
            refreshShowMs        = override.refreshShowMs        ?: base.refreshShowMs,
            refreshRequestMs     = override.refreshRequestMs     ?: base.refreshRequestMs,
            coolOffTimeMs        = override.coolOffTimeMs        ?: base.coolOffTimeMs,
            loadTimeoutMs        = override.loadTimeoutMs        ?: base.loadTimeoutMs,
            showTimeoutMs        = override.showTimeoutMs        ?: base.showTimeoutMs,
        )
    }

    /**
     * Resolved the same way as banners, using the interstitial base and each session entry's inter
     * override.
     */
    fun effectiveInterstitialConfig(): AdFormatConfig {
        val config = adsConfigProvider() ?: localConfig
        if (!config.enabled) return AdFormatConfig(enabled = false)
        val session = sessionCount()
        val base = config.interstitial
        val override = config.sessions.firstOrNull { it.index == session }?.inter ?: return base
        return AdFormatConfig(
            enabled           = override.enabled             ?: base.enabled,
            strategy          = override.strategy            ?: base.strategy,
            delayMs           = override.delayMs             ?: base.delayMs,
            maxParallel       = override.maxParallel         ?: base.maxParallel,
            networks          = override.networks            ?: base.networks,
            refreshShowMs     = override.refreshShowMs       ?: base.refreshShowMs,
            refreshRequestMs  = override.refreshRequestMs    ?: base.refreshRequestMs,
            coolOffTimeMs     = override.coolOffTimeMs       ?: base.coolOffTimeMs,
            loadTimeoutMs     = override.loadTimeoutMs       ?: base.loadTimeoutMs,
            showTimeoutMs     = override.showTimeoutMs       ?: base.showTimeoutMs,
        )
    }


    /**
     * Unlike the format resolvers, this does not check the enabled flag.
     */
    fun bannerUiConfig(): ConfigBannerAd = (adsConfigProvider() ?: localConfig).bannerUi

    /**
     * This is the same switch that turns both format resolvers to a disabled format.
     */
    fun isAdsEnabled(): Boolean = (adsConfigProvider() ?: localConfig).enabled

    /**
     * App-specific string key→value supplier.
     *
     * Default: always returns an empty string.
     */
    var stringProvider: (key: String) -> String = { "" }

    /**
     * Returns true if multi-network ad mode should be used.
     * Default: false.
     */
    var isMultiNetworkEnabled: () -> Boolean = { false }

    /**
     * Network list used for banner requests.
     * Default: a single default [SessionAdNetwork].
     */
    var bannerSessionNetworksProvider: () -> List<SessionAdNetwork> =
        { listOf(SessionAdNetwork()) }

    /**
     * Network list used for interstitial requests.
     * Default: a single default [SessionAdNetwork].
     */
    var interSessionNetworksProvider: () -> List<SessionAdNetwork> =
        { listOf(SessionAdNetwork()) }

}
