/*
 * Loads one AdMob interstitial at a time into a single field and shows it from there. loadAd fills
 * the field from the SDK callback, inside initializeSDKAd. showAd attaches a full-screen callback
 * that updates the shared AdsStatics flags and cool-off and resets this object's state. The caller
 * gets the result only once its activity is resumed again. A shown or failed ad is dropped, so
 * every show needs another loadAd before the next one.
 */
package com.obrinex.libads.admob.interstitial

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libads.utils.AdsStatics
import com.obrinex.libads.utils.ECOLog
import kotlinx.coroutines.launch

/** AdMob interstitial of the multi interstitial, in the same shape as MaxInterstitial. */
class AdmobInterstitial(context: Context) : BaseFullscreenAd(context) {
    private var ad: InterstitialAd? = null

    override fun isLoaded(): Boolean = ad != null

    override fun loadAd(onError: (() -> Unit)?) {
        if (adUnitId.isEmpty()) {
            onError?.invoke()
            mListener?.onAdFailedToLoad("adUnitId empty")
            return
        }
        // A call made while an ad is held or a load is running returns with no callback at all, so
        // an onError waiting here is never run.
        if (isLoaded() || mIsLoading) return
        mIsLoading = true
        initializeSDKAd {
            InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(loadedAd: InterstitialAd) {
                    // Results that arrive after destroy are ignored, so nothing is stored or
                    // reported.
                    if (mIsDestroy) return
                    ECOLog.d("LibAds_AdmobInterstitial", adUnitId)
                    mIsLoading = false
                    mIsError = false
                    ad = loadedAd
                    mListener?.onAdLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    if (mIsDestroy) return
                    mIsLoading = false
                    mIsError = true
                    ad = null
                    onError?.invoke()
                    mListener?.onAdFailedToLoad(error.message)
                }
            })
        }
    }

    override fun showAd(activity: ComponentActivity, onComplete: ((Boolean) -> Unit)?) {
        val current = ad
        // The call finishes at once with false when another show is running, no ad is held, or
        // isReady refuses.
        if (mIsShowing || current == null || !isReady()) {
            notifyAdComplete(false, onComplete)
            return
        }
        current.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AdsStatics.setCoolOfTime()
                AdsStatics.setShowingFullScreenAd(true)
                mIsShowing = true
                mListener?.onAdShowedFullScreen()
            }

            override fun onAdDismissedFullScreenContent() {
                // The cool-off is stamped again here, so AdsStatics counts the wait from the close
                // rather than from the opening.
                AdsStatics.setCoolOfTime()
                AdsStatics.setShowingFullScreenAd(false)
                // State is cleared before the caller is told, so a loadAd made from the completion
                // is not stopped by the old ad's isLoaded.
                resetAdState()
                completeWhenResumed(activity, true, onComplete)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdsStatics.setShowingFullScreenAd(false)
                resetAdState()
                completeWhenResumed(activity, false, onComplete)
            }
        }
        current.show(activity)
    }

    /** Like MaxInterstitial, the result reaches the caller once its screen is resumed again. */
    private fun completeWhenResumed(activity: ComponentActivity, shown: Boolean, onComplete: ((Boolean) -> Unit)?) {
        // A screen that is going away will never resume, so the result is delivered right away.
        if (activity.isDestroyed || activity.isFinishing) {
            notifyAdComplete(shown, onComplete)
            return
        }
        // withResumed runs the block at once if the screen is resumed, or else waits until it is;
        // lifecycleScope ties that wait to this activity.
        activity.lifecycleScope.launch {
            activity.lifecycle.withResumed { notifyAdComplete(shown, onComplete) }
        }
    }

    private fun resetAdState() {
        // The callback is detached before the reference is dropped, so the old ad stops calling
        // into this object.
        ad?.fullScreenContentCallback = null
        ad = null
        mIsShowing = false
        mIsLoading = false
        mIsError = false
    }

    override fun destroy() {
        super.destroy()
        resetAdState()
    }
}
