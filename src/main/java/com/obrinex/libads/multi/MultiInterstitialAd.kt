/*
 * Presents one interstitial ad backed by AdMob, MAX and Pangle wrappers, plus two fallback
 * interstitials. loadAd starts the base class's strategy load and then, after staggered delays,
 * loads the fallbacks. maybeShowAd applies the cool-off limit and tries each network in adNetworks
 * order. If no network ad is ready, it polls on a main-thread scope until an ad shows, an error
 * appears or the timeout passes, then tries the fallbacks. Polling and fallback loading share
 * showScope, which destroy cancels.
 */
package com.obrinex.libads.multi

import androidx.activity.ComponentActivity
import android.content.Context
import com.obrinex.libads.admob.interstitial.AdmobInterstitial
import com.obrinex.libads.base.BaseAdGlobal
import com.obrinex.libads.base.BaseMultiFullScreenAd
import com.obrinex.libads.base.FullScreenAdListener
import com.obrinex.libads.fallback.FallbackMaxInterstitial
import com.obrinex.libads.fallback.FallbackPangInterstitial
import com.obrinex.libads.max.interstitial.MaxInterstitial
import com.obrinex.libads.model.AdFormatConfig
import com.obrinex.libads.model.NetworkAd
import com.obrinex.libads.pangle.interstitial.PangInterstitial
import com.obrinex.libads.utils.AdsStatics
import com.obrinex.libads.utils.MultiAdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MultiInterstitialAd(context: Context) : BaseMultiFullScreenAd(context) {

    /**
     * Each wrapper is built on first use, but destroy and setListener touch all three, so they
     * build any wrapper not yet created.
     */
    private val admob by lazy { AdmobInterstitial(context) }
    private val max by lazy { MaxInterstitial(context) }
    private val pangle by lazy { PangInterstitial(context) }

    private var showPollingJob: Job? = null
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings in showScope.
     */
    private val showScopeJob = SupervisorJob()
    private val showScope = CoroutineScope(Dispatchers.Main + showScopeJob)

    override fun adOf(ad: NetworkAd): BaseAdGlobal<*> {
        return when (ad) {
            NetworkAd.ADMOB -> admob; NetworkAd.MAX -> max; NetworkAd.PAG -> pangle
        }
    }

    override fun destroy() {
        admob.destroy(); max.destroy(); pangle.destroy()
        showPollingJob?.cancel(); showPollingJob = null; showScopeJob.cancel()
        admob.cancelScope(); max.cancelScope(); pangle.cancelScope()
    }

    override fun loadAd() {
        // Skips the load while a load is in flight or an ad is ready, so requests are not
        // duplicated.
        if (isLoading() || isLoaded()) return
        loadWithStrategy()
        loadFallbackAds()
    }

    override fun loadNetworkFullScreen(ad: NetworkAd, qu: () -> Unit) {
        when (ad) {
            NetworkAd.ADMOB -> admob.loadAd { qu.invoke() }
            NetworkAd.MAX -> max.loadAd { qu.invoke() }
            NetworkAd.PAG -> pangle.loadAd { qu.invoke() }
        }
    }

    override fun maybeShowAd(activity: ComponentActivity, onComplete: (Boolean) -> Unit) {
        val formatConfig: AdFormatConfig = effectiveFormatConfig
        // A positive cool-off replaces the global full-screen limit; zero or a negative value
        // leaves the existing limit in place.
        if (formatConfig.coolOffTimeMs > 0L) AdsStatics.setLimitTimeFullScreenAd(formatConfig.coolOffTimeMs)
        if (!AdsStatics.allowShowFullScreenAd()) { onComplete.invoke(false); return }
        if (tryShowLoaded(activity, onComplete)) return
        val timeout = formatConfig.showTimeoutMs
        // A timeout of zero or less skips polling and goes straight to the fallbacks.
        if (timeout <= 0) { tryFallbackOrComplete(activity, onComplete); return }
        // Cancels any earlier poll so two loops cannot both show an ad or both call onComplete.
        showPollingJob?.cancel()
        // Poll until a network ad is ready, an error occurs, or the timeout expires
        showPollingJob = showScope.launch {
            val deadline = System.currentTimeMillis() + timeout
            while (true) {
                // The deadline is checked before each 200 ms wait, so a 1000 ms timeout gives
                // about five tries.
                if (System.currentTimeMillis() >= deadline) { tryFallbackOrComplete(activity, onComplete); break }
                kotlinx.coroutines.delay(200)
                if (tryShowLoaded(activity, onComplete)) break
                if (isError()) { tryFallbackOrComplete(activity, onComplete); break }
            }
        }
    }

    private fun tryShowLoaded(activity: ComponentActivity, onComplete: (Boolean) -> Unit): Boolean {
        // adNetworks order sets priority: the first wrapper whose maybeShowAd returns true wins
        // and receives onComplete.
        for (net in adNetworks) when (net) {
            NetworkAd.ADMOB -> if (admob.maybeShowAd(activity, onComplete)) return true
            NetworkAd.MAX -> if (max.maybeShowAd(activity, onComplete)) return true
            NetworkAd.PAG -> if (pangle.maybeShowAd(activity, onComplete)) return true
        }
        return false
    }

    private fun loadFallbackAds() {
        if (!MultiAdConfig.isAdsEnabled()) return
        fallbackLoadJob?.cancel()
        // MAX loads about 1 s after both fallbacks are initialised, and Pangle about 2 s after.
        // Running on showScope lets destroy cancel this job.
        fallbackLoadJob = showScope.launch {
            FallbackMaxInterstitial.init(context); FallbackPangInterstitial.init(context)
            kotlinx.coroutines.delay(FALLBACK_LOAD_DELAY_MS); FallbackMaxInterstitial.loadAd()
            kotlinx.coroutines.delay(FALLBACK_LOAD_DELAY_MS); FallbackPangInterstitial.loadAd()
        }
    }

    private var fallbackLoadJob: Job? = null

    /**
     * Fallbacks are called on their types rather than on this instance, so destroy leaves them
     * alone and only this method tears them down.
     */
    fun destroyFallback() {
        fallbackLoadJob?.cancel(); fallbackLoadJob = null
        FallbackMaxInterstitial.destroy(); FallbackPangInterstitial.destroy()
    }

    private fun tryFallbackOrComplete(activity: ComponentActivity, onComplete: (Boolean) -> Unit) {
        if (FallbackMaxInterstitial.isLoaded()) { FallbackMaxInterstitial.showAd(activity, onComplete); return }
        if (FallbackPangInterstitial.isLoaded()) { FallbackPangInterstitial.showAd(activity, onComplete); return }
        // When neither fallback is ready, it starts a reload for the next attempt and reports
        // false.
        loadFallbackAds(); onComplete.invoke(false)
    }

    override fun setListener(listener: FullScreenAdListener?) {
        admob.setListener(listener); max.setListener(listener); pangle.setListener(listener)
    }

    /**
     * otherId is not used.
     */
    override fun setUnitId(admobId: String, maxId: String, pangleId: String, otherId: String) {
        admob.setUnitId(admobId); max.setUnitId(maxId); pangle.setUnitId(pangleId)
    }

    companion object {
        private const val FALLBACK_LOAD_DELAY_MS = 1000L
    }
}
