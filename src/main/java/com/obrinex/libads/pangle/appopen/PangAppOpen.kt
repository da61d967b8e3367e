/*
 * Loads and shows a Pangle app-open ad through the shared fullscreen-ad base class, holding at
 * most one loaded PAGAppOpenAd at a time. loadAd initializes the SDK and then sends the request,
 * and the load callbacks either store the ad or clear it while updating the loading and error
 * flags inherited from the base. showAd attaches an interaction listener and shows the stored ad.
 * Dismissal resets all state, so loadAd must run again before the next show.
 */
package com.obrinex.libads.pangle.appopen

import androidx.activity.ComponentActivity
import android.content.Context
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libads.base.FullScreenAdListener
import com.obrinex.libads.utils.AdsStatics
import com.obrinex.libads.utils.ECOLog

class PangAppOpen(context: Context) : BaseFullscreenAd(context) {

    /**
     * The only loaded ad; isLoaded reports whether it is non-null, and it is cleared on load
     * failure, dismissal or destroy.
     */
    private var ad: PAGAppOpenAd? = null

    override fun isLoaded(): Boolean {
        return ad != null
    }

    override fun destroy() {
        super.destroy()
        // Runs after the base teardown to clear the stored ad and every flag.
        resetAdState()
    }

    override fun loadAd(onError: (() -> Unit)?) {
        if (adUnitId.isEmpty()) {
            onError?.invoke()
            mListener?.onAdFailedToLoad("adUnitId empty")
            return
        }
        // Blocks duplicate requests: a call made while loading or with an ad already held returns
        // without invoking onError.
        if (isLoaded() || mIsLoading) return
        mIsLoading = true
        // The SDK has to be initialized before the ad request is sent
        initializePangSDKAd {
            loadManualAd(adUnitId, onError)
        }
    }

    private fun loadManualAd(adUnitId: String, onError: (() -> Unit)?) {
        PAGAppOpenAd.loadAd(adUnitId, PAGAppOpenRequest(), object : PAGAppOpenAdLoadListener {
            override fun onAdLoaded(ad: PAGAppOpenAd) {
                // Callbacks that arrive after destroy are dropped, so a destroyed instance never
                // stores an ad or notifies listeners.
                if (mIsDestroy) return
                handleAdLoaded(ad)
                ECOLog.w("PangLe {App Open} Loaded ad: $adUnitId")
            }

            override fun onError(errorCode: Int, message: String) {
                if (mIsDestroy) return
                ECOLog.w("PangLe {App Open} Failed to load ad $adUnitId: $message")
                handleAdFailed(message, onError)
            }
        })
    }

    private fun handleAdLoaded(ad: PAGAppOpenAd) {
        mIsLoading = false
        mIsError = false
        this.ad = ad
        mListener?.onAdLoaded()
    }

    private fun handleAdFailed(message: String, onError: (() -> Unit)?) {
        mIsLoading = false
        mIsError = true
        ad = null
        onError?.invoke()
        mListener?.onAdFailedToLoad(message)
    }

    override fun showAd(activity: ComponentActivity, onComplete: ((Boolean) -> Unit)?) {
        // A second show call while an ad is on screen is ignored, and its onComplete is never
        // invoked.
        if (mIsShowing) return
        if (!isReady()) {
            notifyAdComplete(false, onComplete)
            return
        }
        ad?.let {
            it.setAdInteractionListener(object : PAGAppOpenAdInteractionListener {
                override fun onAdClicked() {
                    mIsShowing = false
                }

                override fun onAdDismissed() {
                    AdsStatics.setCoolOfTime()
                    AdsStatics.setShowingFullScreenAd(false)
                    // Dropping the ad here means it is shown only once; isLoaded is false until
                    // the next successful load.
                    resetAdState()
                    notifyAdComplete(true, onComplete)
                }

                override fun onAdShowed() {
                    AdsStatics.setCoolOfTime()
                    AdsStatics.setShowingFullScreenAd(true)
                    mIsShowing = true
                    mListener?.onAdShowedFullScreen()
                }
            })
            it.show(activity)
        } ?: run {
            // Reached when no ad is held, so the caller still gets a false completion.
            notifyAdComplete(false, onComplete)
        }
    }

    private fun resetAdState() {
        // Detaches the callback from the old ad before the reference is dropped.
        ad?.setAdInteractionCallback(null)
        ad = null
        mIsShowing = false
        mIsLoading = false
        mIsError = false
    }
}
