/*
 * Loads one AdMob app-open ad into a single slot and shows it once, using the base class's
 * mIsLoading, mIsError, mIsShowing and mIsDestroy flags. A load only starts when the slot is empty
 * and no load is running, and it runs inside initializeSDKAd. showAd installs a full-screen
 * callback on the loaded ad. Dismissal or a failed show clears the slot through resetAdState, so a
 * new loadAd is needed before the next show.
 */
package com.obrinex.libads.admob.appopen

import android.content.Context
import androidx.activity.ComponentActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback
import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libads.utils.AdsStatics
import com.obrinex.libads.utils.ECOLog

/** AdMob app-open ad of the multi app-open ad, in the same shape as PangAppOpen. */
class AdmobAppOpen(context: Context) : BaseFullscreenAd(context) {
    private var ad: AppOpenAd? = null

    override fun isLoaded(): Boolean = ad != null

    override fun loadAd(onError: (() -> Unit)?) {
        // An empty ad unit id fails at once, before any flag is touched, and is reported through
        // both onError and the listener.
        if (adUnitId.isEmpty()) {
            onError?.invoke()
            mListener?.onAdFailedToLoad("adUnitId empty")
            return
        }
        if (isLoaded() || mIsLoading) return
        mIsLoading = true
        initializeSDKAd {
            AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(loadedAd: AppOpenAd) {
                    // Callbacks arriving after destroy are dropped, leaving the slot and flags as
                    // destroy left them.
                    if (mIsDestroy) return
                    ECOLog.d("LibAds_AdmobAppOpen", adUnitId)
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
        // A call made while an ad is on screen returns without ever calling onComplete.
        if (mIsShowing) return
        val current = ad
        if (current == null || !isReady()) {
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
                AdsStatics.setCoolOfTime()
                AdsStatics.setShowingFullScreenAd(false)
                // The slot is cleared before notifying, so an onComplete that starts a new load
                // finds an empty slot and no running load.
                resetAdState()
                notifyAdComplete(true, onComplete)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdsStatics.setShowingFullScreenAd(false)
                resetAdState()
                notifyAdComplete(false, onComplete)
            }
        }
        current.show(activity)
    }

    private fun resetAdState() {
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
