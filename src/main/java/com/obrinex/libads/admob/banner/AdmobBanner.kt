/*
 * Holds up to two AdViews: currentAdView, the loaded one that showIn places, and pendingAdView, a
 * replacement still loading. loadAd fills an empty slot once. silentReload loads a replacement
 * while the current banner stays on screen, then on success swaps it into the remembered
 * BannerView and destroys the old view. Both paths share listenerFor, which clears mIsLoading on
 * either outcome and forwards impressions and clicks to mListener. bannerContainerRef is weak, so
 * a BannerView that has been collected is simply skipped.
 */
package com.obrinex.libads.admob.banner

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.obrinex.libads.base.BaseAdGlobal
import com.obrinex.libads.utils.BannerAdType
import java.lang.ref.WeakReference

/**
 * AdMob banner of the multi banner: loads an AdView of the asked type, keeps it until showIn puts
 * it in a BannerView; silentReload loads a fresh view and swaps it in only once it has loaded.
 */
class AdmobBanner(context: Context) : BaseAdGlobal<BannerAdListener>(context) {
    private var currentAdView: AdView? = null
    private var pendingAdView: AdView? = null
    private var bannerContainerRef: WeakReference<BannerView>? = null

    override fun isLoaded(): Boolean = currentAdView != null

    fun loadAd(
        banner: BannerView,
        type: BannerAdType,
        onError: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        // The container is remembered even when the call returns early, so a later reload swaps
        // into the latest banner.
        bannerContainerRef = WeakReference(banner)
        // A loaded or loading banner makes this a no-op, so repeated calls never stack requests;
        // replacing a shown banner goes through silentReload.
        if (mIsLoading || isLoaded()) return
        if (adUnitId.isEmpty()) {
            onError?.invoke()
            mListener?.onAdFailedToLoad("adUnitId empty")
            return
        }
        mIsLoading = true
        mIsError = false
        initializeSDKAd {
            val adView = buildAdView(banner, type)
            adView.adListener = listenerFor(adView, onError) {
                currentAdView = adView
                onSuccess?.invoke()
            }
            adView.loadAd(AdRequest.Builder().build())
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
        pendingAdView?.destroy()
        mIsLoading = true
        mIsError = false
        initializeSDKAd {
            val adView = buildAdView(banner, type)
            pendingAdView = adView
            adView.adListener = listenerFor(adView, onError) {
                // Only the latest pending view may be swapped in; a load result for any other view
                // is ignored.
                if (adView !== pendingAdView) return@listenerFor
                val old = currentAdView
                currentAdView = adView
                pendingAdView = null
                // showIn already clears the banner; the removal below covers an old view sitting
                // in another parent, such as when the weak reference is gone.
                bannerContainerRef?.get()?.let { showIn(it) }
                (old?.parent as? ViewGroup)?.removeView(old)
                old?.destroy()
                onSuccess?.invoke()
            }
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    private fun listenerFor(adView: AdView, onError: (() -> Unit)?, onLoaded: () -> Unit) = object : AdListener() {
        // Only the first outcome for this AdView counts, so a later onAdLoaded or onAdFailedToLoad
        // on the same view never touches the flags or slots again.
        private var handled = false

        override fun onAdLoaded() {
            if (mIsDestroy || handled) return
            handled = true
            mIsLoading = false
            onLoaded()
            mListener?.onAdLoaded()
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            if (mIsDestroy || handled) return
            handled = true
            mIsLoading = false
            mIsError = true
            // A failed reload clears only its own pending slot; the current banner stays shown.
            if (adView === pendingAdView) pendingAdView = null
            adView.destroy()
            onError?.invoke()
            mListener?.onAdFailedToLoad(error.message)
        }

        override fun onAdImpression() {
            mListener?.onAdImpression()
        }

        override fun onAdClicked() {
            mListener?.onAdClicked()
        }
    }.also {
        // Paid events are attached to the AdView itself and reach mListener as a CustomAdValue of
        // precision, micros and currency.
        adView.setOnPaidEventListener { value ->
            mListener?.onAdPaid(CustomAdValue(value.precisionType.toString(), value.valueMicros, value.currencyCode))
        }
    }

    private fun buildAdView(banner: BannerView, type: BannerAdType): AdView {
        val density = context.resources.displayMetrics.density
        // Falls back to the full screen width when the banner has not been measured yet.
        val widthPx = banner.measuredWidth.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels
        val widthDp = (widthPx / density).toInt()
        // BANNER, LARGE_BANNER and MEDIUM_RECTANGLE map to fixed sizes; every other type gets an
        // anchored adaptive size for the current orientation at the computed width.
        val size = when (type) {
            BannerAdType.BANNER -> AdSize.BANNER
            BannerAdType.LARGE_BANNER -> AdSize.LARGE_BANNER
            BannerAdType.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
            BannerAdType.INLINE -> {
                // The inline height is the banner's measured height, else its parent's, else 285
                // dp; at density 3 the fallback is 855 px, passed back as 285 dp.
                val heightPx = banner.measuredHeight.takeIf { it > 0 }
                    ?: (banner.parent as? ViewGroup)?.measuredHeight?.takeIf { it > 0 }
                    ?: (285f * density + 0.5f).toInt()
                AdSize.getInlineAdaptiveBannerAdSize(widthDp, (heightPx / density).toInt())
            }
            else -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
        }
        return AdView(context).apply {
            adUnitId = this@AdmobBanner.adUnitId
            setAdSize(size)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        }
    }

    /** Puts the loaded view in banner, as its only child. */
    fun showIn(banner: BannerView) {
        // Returns quietly when nothing is loaded. The view is detached from any earlier parent
        // first, since a View can have only one parent.
        val adView = currentAdView ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        banner.removeAllViews()
        banner.addView(adView)
        bannerContainerRef = WeakReference(banner)
    }

    override fun destroy() {
        (currentAdView?.parent as? ViewGroup)?.removeView(currentAdView)
        currentAdView?.destroy()
        currentAdView = null
        pendingAdView?.destroy()
        pendingAdView = null
        bannerContainerRef = null
        super.destroy()
    }
}
