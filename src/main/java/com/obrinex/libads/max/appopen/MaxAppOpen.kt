/*
 * Wraps an AppLovin MAX app-open ad in the shared fullscreen-ad base so that callers load with
 * loadAd, check isLoaded and then call showAd. A single listener object receives every SDK event,
 * updates the base's loading, error and showing flags, and forwards results to mListener. loadAd
 * stores an onError callback that runs on load failure. showAd stores onComplete, which goes to
 * notifyAdComplete with true after the ad is hidden, or with false when display fails or the ad is
 * not ready.
 */
package com.obrinex.libads.max.appopen

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libads.utils.AdsStatics
import com.obrinex.libads.utils.ECOLog
import androidx.activity.ComponentActivity

class MaxAppOpen(
    context: Context,
) : BaseFullscreenAd(context) {

    private var ad: MaxAppOpenAd? = null
    private var onComplete: ((Boolean) -> Unit)? = null
    private var onError: (() -> Unit)? = null

    private val listener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            // Load results that arrive after destroy are dropped, so a destroyed wrapper never
            // reports to its listener.
            if (mIsDestroy) return
            ECOLog.d("LibAds_MaxAppOpen", adUnitId)
            mIsLoading = false
            mIsError = false
            mListener?.onAdLoaded()
        }

        override fun onAdDisplayed(ad: MaxAd) {
            AdsStatics.setCoolOfTime()
            // The global showing flag is set here and cleared in onAdHidden or onAdDisplayFailed,
            // so it brackets the time the ad is on screen.
            AdsStatics.setShowingFullScreenAd(true)
            mIsShowing = true
            mListener?.onAdShowedFullScreen()
        }

        override fun onAdClicked(ad: MaxAd) {}

        override fun onAdHidden(ad: MaxAd) {
            AdsStatics.setCoolOfTime()
            AdsStatics.setShowingFullScreenAd(false)
            // The ad instance is released after a single display, so the next show needs a fresh
            // loadAd.
            resetAdState()
            notifyAdComplete(true, onComplete)
        }

        override fun onAdLoadFailed(s: String, adError: MaxError) {
            if (mIsDestroy) return
            ECOLog.d("LibAds_MaxAppOpen", "$adUnitId failed: ${adError.message}")
            mIsLoading = false
            mIsError = true
            // The failed ad is detached and released so that isLoaded returns false and a later
            // loadAd can start a new request.
            ad?.setListener(null)
            ad?.destroy()
            ad = null
            onError?.invoke()
            mListener?.onAdFailedToLoad(adError.message!!)
        }

        override fun onAdDisplayFailed(ad: MaxAd, adError: MaxError) {
            AdsStatics.setShowingFullScreenAd(false)
            resetAdState()
            notifyAdComplete(false, onComplete)
        }
    }

    private fun resetAdState() {
        ad?.setListener(null)
        ad?.destroy()
        ad = null
        mIsShowing = false
        mIsLoading = false
        mIsError = false
    }

    override fun destroy() {
        super.destroy()
        ad?.setListener(null)
        ad?.destroy()
        ad = null
        onComplete = null
        onError = null
    }

    override fun isLoaded(): Boolean {
        return ad?.isReady == true
    }

    override fun loadAd(onError: (() -> Unit)?) {
        if (adUnitId.isEmpty()) {
            onError?.invoke()
            mListener?.onAdFailedToLoad("adUnitId empty")
            return
        }
        // A duplicate call is ignored while a request is in flight or an ad is ready, and its
        // onError is never stored or called.
        if (isLoaded() || mIsLoading) {
            return
        }
        this.onError = onError
        mIsLoading = true
        initializeMaxSDKAd {
            val newAd = MaxAppOpenAd(adUnitId)
            newAd.setListener(listener)
            newAd.loadAd()
            ad = newAd
        }
    }

    override fun showAd(activity: ComponentActivity, onComplete: ((Boolean) -> Unit)?) {
        // While an ad is on screen, a second call returns at once and its onComplete is never
        // called.
        if (mIsShowing) return
        this.onComplete = onComplete
        if (!isReady()) {
            notifyAdComplete(false, onComplete)
            return
        }
        ad?.showAd()
    }
}
