/*
 * Loads and shows one AppLovin MAX rewarded ad and reports the outcome. loadAd creates the ad
 * inside initializeMaxSDKAd and attaches the shared listener. The listener updates the base
 * class's loading, error and showing flags and forwards events to mListener. showAd stores the
 * caller's callbacks, and one reused result object collects the displayed and rewarded flags until
 * a hide or display failure reports it. Every show ends by destroying the ad, so the next show
 * needs another loadAd.
 */
package com.obrinex.libads.max.rewarded

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.obrinex.libads.admob.reward.CustomRewardResult
import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libads.base.FullScreenAdListener
import com.obrinex.libads.utils.AdsStatics
import com.obrinex.libads.utils.ECOLog

class MaxRewarded(context: Context) : BaseFullscreenAd(context) {

    private var ad: MaxRewardedAd? = null

    private var onComplete: ((CustomRewardResult) -> Unit)? = null
    private var onReward: ((Boolean) -> Unit)? = null
    private var onError: (() -> Unit)? = null
    /**
     * A single instance is reused across shows, so a reference kept by a caller changes on the
     * next show.
     */
    private val result = CustomRewardResult()

    private fun notifyAdComplete() {
        onComplete?.invoke(result)
        mListener?.onRewardComplete(result)
    }

    /**
     * Detaches the listener before destroying so no later events reach this object, and nulls ad
     * so isLoaded is false and loadAd can start again.
     */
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
        onReward = null
    }

    override fun isLoaded(): Boolean {
        return ad != null && ad?.isReady == true
    }

    override fun loadAd(onError: (() -> Unit)?) {
        if (adUnitId.isEmpty()) {
            onError?.invoke()
            mListener?.onAdFailedToLoad("adUnitId empty")
            return
        }
        // When an ad is ready or loading, the call does nothing and the new onError is not stored,
        // so the earlier one stays in effect.
        if (isLoaded() || mIsLoading) return
        this.onError = onError
        mIsLoading = true
        initializeMaxSDKAd {
            val rewardedAd = MaxRewardedAd.getInstance(adUnitId)
            rewardedAd.setListener(listener)
            rewardedAd.loadAd()
            ad = rewardedAd
        }
    }

    override fun showAd(
        activity: Activity,
        onComplete: ((CustomRewardResult) -> Unit)?,
        onReward: ((Boolean) -> Unit)?
    ) {
        // A repeat call during a show returns first and keeps the running ad's callbacks.
        if (mIsShowing) return
        this.onComplete = onComplete
        this.onReward = onReward
        // Nothing is shown in this case, and the result is reported at once as neither displayed
        // nor rewarded.
        if (!isReady()) {
            result.rewardedAd = false
            result.displayedAd = false
            notifyAdComplete()
            return
        }
        // This is cleared before the show so that only onUserRewarded can set it for this show.
        result.rewardedAd = false
        ad?.showAd(activity) ?: run {
            result.rewardedAd = false
            result.displayedAd = false
            notifyAdComplete()
        }
    }

    private val listener = object : MaxRewardedAdListener {
        override fun onAdLoaded(maxAd: MaxAd) {
            if (mIsDestroy) return
            ECOLog.d(TAG, "${adUnitId}: onAdLoaded")
            mIsLoading = false
            mIsError = false
            mListener?.onAdLoaded()
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            if (mIsDestroy) return
            // The parameter adUnitId shadows the field, so the qualified name logs this instance's
            // id.
            ECOLog.d(TAG, "${this@MaxRewarded.adUnitId}: onAdLoadFailed ${error.message}")
            mIsLoading = false
            mIsError = true
            // The failed ad is dropped, so the next loadAd builds a new one.
            ad?.setListener(null)
            ad?.destroy()
            ad = null
            onError?.invoke()
            mListener?.onAdFailedToLoad(error.message)
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
            AdsStatics.setCoolOfTime()
            // Setting this makes repeat showAd calls return early until resetAdState clears it.
            mIsShowing = true
            mListener?.onAdShowedFullScreen()
        }

        override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
            result.displayedAd = false
            result.rewardedAd = false
            resetAdState()
            notifyAdComplete()
        }

        override fun onAdClicked(maxAd: MaxAd) {
        }

        override fun onAdHidden(maxAd: MaxAd) {
            AdsStatics.setCoolOfTime()
            result.displayedAd = true
            // The reset runs before notifying, so a completion callback that calls loadAd finds no
            // ad and no load in flight.
            resetAdState()
            notifyAdComplete()
        }

        override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) {
            result.rewardedAd = true
            onReward?.invoke(true)
            mListener?.onReward(true)
        }
    }
}
