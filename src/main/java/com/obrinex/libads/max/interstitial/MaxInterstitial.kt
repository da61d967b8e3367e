/*
 * Wraps an AppLovin MAX interstitial in the shared fullscreen-ad base. Results are delivered to
 * the caller only after the activity that showed the ad is resumed again. showAd stores the
 * completion callback and that activity. onAdHidden and onAdDisplayFailed then release the ad and
 * pass through notifyAdCompleteAfterActivityResumed. That method takes both stored values and
 * clears them before it schedules delivery. Load state follows the same flag pattern as the base.
 * Failures call the stored onError first and mListener after it.
 */
package com.obrinex.libads.max.interstitial

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libads.utils.AdsStatics
import com.obrinex.libads.utils.ECOLog
import kotlinx.coroutines.launch

class MaxInterstitial(
    context: Context,
) : BaseFullscreenAd(context) {

    private var ad: MaxInterstitialAd? = null
    private var onComplete: ((Boolean) -> Unit)? = null
    private var onError: (() -> Unit)? = null
    private var showActivity: ComponentActivity? = null
    private val activityTag by lazy {
        val activityName = (context as? Activity)?.javaClass?.simpleName.orEmpty()
        if (activityName.isNotEmpty()) " - $activityName" else ""
    }

    private fun notifyAdCompleteAfterActivityResumed(isDisplayed: Boolean) {
        // The callback and activity are copied and cleared first, so one display yields at most
        // one completion and a later showAd can store fresh ones.
        val currentOnComplete = onComplete
        val currentActivity = showActivity
        onComplete = null
        showActivity = null

        // With no usable activity, the result is delivered at once rather than waiting for a
        // resume that cannot happen.
        if (currentActivity == null || currentActivity.isDestroyed || currentActivity.isFinishing) {
            notifyAdComplete(isDisplayed, currentOnComplete)
            return
        }

        // Deliver the completion only once the activity is resumed again
        currentActivity.lifecycleScope.launch {
            // withResumed runs the block immediately if the lifecycle is already resumed and
            // otherwise waits for the resume. If the activity is destroyed first, the coroutine
            // ends and the completion is not delivered.
            currentActivity.lifecycle.withResumed {
                notifyAdComplete(isDisplayed, currentOnComplete)
            }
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

    private val listener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            if (mIsDestroy) return
            ECOLog.d("LibAds_MaxInterstitial", adUnitId)
            mIsLoading = false
            mIsError = false
            mListener?.onAdLoaded()
        }

        override fun onAdDisplayed(ad: MaxAd) {
            ECOLog.d("LibAds_MaxInterstitial", adUnitId)
            AdsStatics.setCoolOfTime()
            mIsShowing = true
            mListener?.onAdShowedFullScreen()
        }

        override fun onAdClicked(ad: MaxAd) {
            ECOLog.d("LibAds_MaxInterstitial", adUnitId)
        }

        override fun onAdHidden(ad: MaxAd) {
            ECOLog.d("LibAds_MaxInterstitial", adUnitId)
            AdsStatics.setCoolOfTime()
            // The state is reset before notifying, so the completion code sees isLoaded false and
            // mIsShowing false and can start a new load.
            resetAdState()
            notifyAdCompleteAfterActivityResumed(true)
        }

        override fun onAdLoadFailed(s: String, adError: MaxError) {
            // A late failure after destroy is ignored, so the onError already cleared by destroy
            // is never reached.
            if (mIsDestroy) return
            mIsLoading = false
            mIsError = true
            ad?.setListener(null)
            this@MaxInterstitial.ad?.destroy()
            this@MaxInterstitial.ad = null
            onError?.invoke()
            mListener?.onAdFailedToLoad(adError.message!!)
        }

        override fun onAdDisplayFailed(ad: MaxAd, adError: MaxError) {
            resetAdState()
            notifyAdCompleteAfterActivityResumed(false)
        }
    }

    override fun destroy() {
        super.destroy()
        ad?.setListener(null)
        ad?.destroy()
        ad = null
        onComplete = null
        onError = null
        showActivity = null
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
        // A duplicate load is skipped while one is pending or an ad is ready, and the onError
        // passed with it is discarded.
        if (isLoaded() || mIsLoading) return
        this.onError = onError
        mIsLoading = true
        initializeMaxSDKAd {
            ad = MaxInterstitialAd(adUnitId).also { newAd ->
                newAd.setListener(listener)
                newAd.loadAd()
            }
        }
    }

    override fun showAd(showActivity: ComponentActivity, onComplete: ((Boolean) -> Unit)?) {
        if (mIsShowing) {
            // A show request made during a display is answered with false right away, so the
            // caller is never left waiting.
            notifyAdComplete(false, onComplete)
            return
        }
        this.onComplete = onComplete
        this.showActivity = showActivity
        if (!isReady()) {
            // The stored values are cleared again before reporting false, so a failed show does
            // not keep the activity referenced.
            this.onComplete = null
            this.showActivity = null
            notifyAdComplete(false, onComplete)
            return
        }
        // The activity is passed to the SDK so the interstitial is displayed over the screen that
        // requested it.
        ad?.showAd(showActivity)
    }
}
