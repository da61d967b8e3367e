package com.obrinex.libads.base

import android.app.Activity
import android.content.Context
import com.obrinex.libads.model.AdFormatConfig
import com.obrinex.libads.model.NetworkAd
import com.obrinex.libads.model.SessionAdNetwork
import com.obrinex.libads.utils.MultiAdConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.activity.ComponentActivity

/**
 * Base for multi-network full-screen ads (interstitial / rewarded).
 *
 * Provides:
 * - Shared [adNetworks] resolution from [AdFormatConfig] or legacy session-matrix fallback.
 * - Session context ([activityTag], [sessionCount]).
 * - Default implementations of aggregate state (`isLoaded`, `isError`, …).
 *
 * @see MultiAdConfig
 */
abstract class BaseMultiFullScreenAd(
    val context: Context,
) {
    /** Tag such as `" - MainActivity"` naming the activity of [context], or empty. */
    val activityTag: String by lazy {
        // A non-Activity context, such as the application context, yields an empty tag.
        val screenName = (context as? Activity)?.javaClass?.simpleName.orEmpty()
        if (screenName.isNotEmpty()) " - $screenName" else ""
    }

    /** Remote config key of this instance, set through [setRemoteConfigKey]. */
    var configRemoteConfigKey: String = ""

    /**
     * Cached network list computed at the start of [loadWithStrategy].
     * Used by [isError], [isLoaded], [isLoading] so they don't recompute
     * [adNetworks] on every call.
     */
    @Volatile private var _cachedNetworks: List<NetworkAd> = emptyList()

    /** Session-matrix configuration from [MultiAdConfig.interSessionNetworksProvider]. */
    private val sessionNetworks by lazy {
        MultiAdConfig.interSessionNetworksProvider.invoke()
    }

    /** Current session counter from [MultiAdConfig.sessionCountProvider]. */
    val sessionCount: Int get() = MultiAdConfig.sessionCount()

    /** Format config resolved by [MultiAdConfig]. */
    val effectiveFormatConfig: AdFormatConfig get() = MultiAdConfig.effectiveInterstitialConfig()

    /** Loads the networks in parallel or as a waterfall, depending on [effectiveFormatConfig]. */
    fun loadWithStrategy() {
        val config = effectiveFormatConfig
        val networks = adNetworks
        // Cached even when empty, so state checks then fall back to a fresh adNetworks lookup.
        _cachedNetworks = networks
        if (networks.isEmpty()) return
        if (config.isParallel) loadParallel(networks, config)
        else loadWaterfall(0, networks, config)
    }

    /** Resolves the ordered network list for this ad instance. */
    val adNetworks: List<NetworkAd> get() {
        val config = effectiveFormatConfig
        // A non-empty format config wins, and the session matrix is then never consulted.
        if (config.networks.isNotEmpty()) {
            return config.sortedNetworks
        }
        return getLegacyAdNetworks()
    }

    /** Uses the last cached list from [loadWithStrategy] to avoid recomputing [adNetworks] in state checks. */
    private fun getNetworksForStateCheck(): List<NetworkAd> {
        val cached = _cachedNetworks
        // An empty cache means no load has run yet or the last list was empty. Either way the list
        // is resolved again.
        return if (cached.isEmpty()) adNetworks else cached
    }

    /** Start up to maxParallel networks concurrently.
     * Each network fires at index × delayMs; after loadTimeoutMs its loading state is checked. */
    private fun loadParallel(networks: List<NetworkAd>, config: AdFormatConfig) {
        // Only the first parallelCount networks are ever loaded in parallel mode. A maxParallel
        // above the list size is capped to that size.
        val parallelCount = minOf(config.maxParallel, networks.size)
        val staggerMs = config.delayMs
        val timeoutMs = config.loadTimeoutMs
        networks.take(parallelCount).forEachIndexed { index, network ->
            adOf(network).coroutineScope.launch {
                // The first network starts at once and later ones wait index × delayMs. For
                // example, delayMs 500 makes index 2 wait 1000 ms.
                if (staggerMs > 0 && index > 0) delay(staggerMs * index)
                loadNetworkFullScreen(network) {}
                if (timeoutMs > 0) launch {
                    delay(timeoutMs)
                    adOf(network).isLoading()
                }
            }
        }
    }

    /** Load networks one at a time.
     * If a network fails or its loadTimeoutMs expires, delayMs later the next one starts.
     * A network that fails after its timeout has passed does NOT advance further. */
    private fun loadWaterfall(index: Int, networks: List<NetworkAd>, config: AdFormatConfig) {
        // Past the last network the chain ends with no further callback.
        val network = networks.getOrNull(index) ?: return
        // Set by whichever comes first, the error callback or the timeout, so each network
        // advances the waterfall at most once. An error arriving after the timeout does nothing.
        val single = AtomicBoolean(false)   // ensures index incremented at most once per network
        loadNetworkFullScreen(network) {
            if (single.compareAndSet(false, true)) {
                adOf(network).coroutineScope.launch {
                    // The delay comes after the failure or timeout, before the next network
                    // starts.
                    if (config.delayMs > 0) delay(config.delayMs)
                    loadWaterfall(index + 1, networks, config)
                }
            }
        }
        val timeoutMs = config.loadTimeoutMs
        if (timeoutMs > 0) {
            adOf(network).coroutineScope.launch {
                delay(timeoutMs)
                // Only advances if the network has neither loaded nor already failed. Failing
                // first already started the next step.
                if (!adOf(network).isLoaded() && single.compareAndSet(false, true)) {
                    adOf(network).coroutineScope.launch {
                        if (config.delayMs > 0) delay(config.delayMs)
                        loadWaterfall(index + 1, networks, config)
                    }
                }
            }
        }
    }

    /** Starts load on [network]; [onError] lets the waterfall move on to the next network. */
    open fun loadNetworkFullScreen(network: NetworkAd, onError: () -> Unit) {

    }

    /** Shows the ad if one is available. */
    open fun maybeShowAd(activity: ComponentActivity, callback: (Boolean) -> Unit) {

    }

    /** Shows the rewarded ad if one is available. */
    open fun maybeShowRewardedAd(activity: ComponentActivity, callback: (Boolean) -> Unit) {

    }

    /** Sets [configRemoteConfigKey]. */
    fun setRemoteConfigKey(configRemoteConfigKey: String) {
        this.configRemoteConfigKey = configRemoteConfigKey
    }

    /** At least one network is loaded for this screen. */
    open fun isLoaded(): Boolean {
        val networks = getNetworksForStateCheck()
        return networks.isNotEmpty() && networks.any { adOf(it).isLoaded() }
    }

    /** At least one network is still loading. */
    open fun isLoading(): Boolean {
        val networks = getNetworksForStateCheck()
        return networks.isNotEmpty() && networks.any { adOf(it).isLoading() }
    }

    /** There are no networks, or every network reports an error. */
    open fun isError(): Boolean {
        val networks = getNetworksForStateCheck()
        // No networks counts as an error, while isLoaded and isLoading report false for the same
        // case.
        return networks.isEmpty() || networks.all { adOf(it).isError() }
    }

    /** Fullscreen or rewarded is visible for any child network. */
    open fun isShowing(): Boolean {
        // Checks every NetworkAd entry, not just the configured list, so an ad still showing from
        // a network dropped from config counts.
        return NetworkAd.entries.any { network ->
            adOf(network).isShowing()
        }
    }

    /**
     * Returns only ADMOB when multi-network is disabled; otherwise picks the
     * [MultiAdConfig.interSessionNetworksProvider] row for [sessionCount], else `-1`, else a default row.
     * Ignored when [AdFormatConfig.networks] is non-empty.
     */
    private fun getLegacyAdNetworks(): List<NetworkAd> {
        if (!MultiAdConfig.isMultiNetworkEnabled.invoke()) return listOf(NetworkAd.ADMOB)
        // An exact session row is used only if it lists networks. The -1 row is taken even when
        // its list is empty.
        val sessionData = sessionNetworks.firstOrNull { it.session == sessionCount && it.adNetworks.isNotEmpty() }
            ?: sessionNetworks.firstOrNull { it.session == -1 }
            ?: SessionAdNetwork()

        return sessionData.adNetworks.map { NetworkAd.from(it) }
    }

    /** Releases this ad. */
    abstract fun destroy()

    /** Sets the listener for full-screen ad events. */
    abstract fun setListener(callback: FullScreenAdListener?)

    /** Starts loading the ad. */
    abstract fun loadAd()

    /** Assigns the unit ids for the networks. */
    abstract fun setUnitId(
        admobId: String,
        appLovinId: String,
        maxID: String,
        mintegralId: String
    )

    /** Returns the ad wrapper for [network]. */
    abstract fun adOf(network: NetworkAd): BaseAdGlobal<*>


}
