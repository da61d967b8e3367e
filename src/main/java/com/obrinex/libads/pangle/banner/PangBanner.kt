/*
 * Holds at most one Pangle banner ad and a weak reference to the container it was last asked for.
 * loadAd and silentReload both go through request, which picks the PAG size and takes a new
 * generation number so that only the newest load's answer is used. loadAd only stores the ad and
 * leaves showing it to showIn. silentReload shows the fresh ad itself and then destroys the old
 * one. destroy bumps the generation so that loads still running are thrown away.
 */
package com.obrinex.libads.pangle.banner

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.obrinex.libads.admob.banner.BannerAdListener
import com.obrinex.libads.admob.banner.BannerView
import com.obrinex.libads.base.BaseAdGlobal
import com.obrinex.libads.utils.BannerAdType
import java.lang.ref.WeakReference

/**
 * Pangle banner of the multi banner: loads a PAGBannerAd of the asked size, keeps it until showIn
 * puts its view in a BannerView; silentReload swaps a fresh ad in once it has loaded.
 */
class PangBanner(context: Context) : BaseAdGlobal<BannerAdListener>(context) {
    private var currentAd: PAGBannerAd? = null
    /**
     * Weak, so a pending reload keeps no closed screen's view alive; runSilentReload stops once it
     * is collected.
     */
    private var bannerContainerRef: WeakReference<BannerView>? = null
    /**
     * A load is stale when its captured number no longer matches. Example: request A takes 1 and
     * request B takes 2; A's answer arriving later sees 1 != 2.
     */
    private var generation = 0
    private var lastType: BannerAdType = BannerAdType.BANNER

    override fun isLoaded(): Boolean = currentAd != null

    fun loadAd(
        banner: BannerView,
        type: BannerAdType,
        onError: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        // Container and type are stored even when the call returns early, so runSilentReload uses
        // the newest ones.
        bannerContainerRef = WeakReference(banner)
        lastType = type
        if (mIsLoading || isLoaded()) return
        // On success the ad is only stored as currentAd; nothing here adds its view to the
        // container.
        request(type, onError) { ad ->
            currentAd = ad
            onSuccess?.invoke()
        }
    }

    fun silentReload(
        banner: BannerView,
        type: BannerAdType,
        onError: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        if (mIsLoading) return
        bannerContainerRef = WeakReference(banner)
        lastType = type
        // The old banner stays on screen during the load; if the load fails, currentAd is left as
        // it was.
        request(type, onError) { ad ->
            val old = currentAd
            currentAd = ad
            // The new view goes in before the old ad is destroyed, so the container is never left
            // empty. If the container was collected, the new ad is kept but not shown.
            bannerContainerRef?.get()?.let { showIn(it) }
            old?.destroy()
            onSuccess?.invoke()
        }
    }

    private fun request(type: BannerAdType, onError: (() -> Unit)?, onLoaded: (PAGBannerAd) -> Unit) {
        if (adUnitId.isEmpty()) {
            onError?.invoke()
            mListener?.onAdFailedToLoad("adUnitId empty")
            return
        }
        mIsLoading = true
        mIsError = false
        // The number is taken before the SDK setup runs, so a destroy or newer request in the
        // meantime also makes this load stale.
        val gen = ++generation
        // INLINE and MEDIUM_RECTANGLE map to 300x250 and LARGE_BANNER to 728x90; BANNER, ADAPTIVE
        // and both collapsible types map to 320x50.
        val size = when (type) {
            BannerAdType.MEDIUM_RECTANGLE, BannerAdType.INLINE -> PAGBannerSize.BANNER_W_300_H_250
            BannerAdType.LARGE_BANNER -> PAGBannerSize.BANNER_W_728_H_90
            else -> PAGBannerSize.BANNER_W_320_H_50
        }
        initializePangSDKAd {
            PAGBannerAd.loadAd(adUnitId, PAGBannerRequest(size), object : PAGBannerAdLoadListener {
                override fun onAdLoaded(ad: PAGBannerAd) {
                    if (mIsDestroy || gen != generation) {
                        ad.destroy()
                        return
                    }
                    mIsLoading = false
                    ad.setAdInteractionListener(object : PAGBannerAdInteractionListener {
                        override fun onAdShowed() {
                            mListener?.onAdImpression()
                        }

                        override fun onAdClicked() {
                            mListener?.onAdClicked()
                        }

                        override fun onAdDismissed() {}
                    })
                    onLoaded(ad)
                    mListener?.onAdLoaded()
                }

                override fun onError(code: Int, message: String) {
                    // A stale error is ignored so it cannot clear mIsLoading for the newer load
                    // still running.
                    if (mIsDestroy || gen != generation) return
                    mIsLoading = false
                    mIsError = true
                    onError?.invoke()
                    mListener?.onAdFailedToLoad(message)
                }
            })
        }
    }

    /** Puts the loaded ad's view in banner, as its only child. */
    fun showIn(banner: BannerView) {
        // With no ad loaded, the container keeps what it has. A View has only one parent, so the
        // view is first taken out of its old parent, since addView would throw otherwise.
        val view: View = currentAd?.bannerView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        banner.removeAllViews()
        banner.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ))
        bannerContainerRef = WeakReference(banner)
    }

    override fun destroy() {
        // Bumping the generation makes any load still running destroy its result.
        generation++
        currentAd?.bannerView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        currentAd?.destroy()
        currentAd = null
        bannerContainerRef = null
        super.destroy()
    }

    companion object {
        /**
         * The deferred step of a silent reload: swaps in a fresh ad of the last asked size for the
         * container it already shows in, unless the owner's job has ended.
         */
        @JvmStatic
        fun runSilentReload(banner: PangBanner, onSuccess: (() -> Unit)?) {
            val container = banner.bannerContainerRef?.get() ?: return
            if (!banner.job.isActive) return
            banner.silentReload(container, banner.lastType, null, onSuccess)
        }
    }
}
