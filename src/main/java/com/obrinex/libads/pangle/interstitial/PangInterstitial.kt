/*
 * Wraps a Pangle interstitial behind the shared fullscreen-ad base class. loadAd initializes the
 * SDK and then requests an ad, which it stores on success or marks as an error on failure. showAd
 * attaches an interaction listener and shows the stored ad. The base-class flags mIsLoading,
 * mIsError and mIsShowing, together with the held ad, carry state between these calls. On
 * dismissal the ad is released, and the caller's completion callback is delivered once the showing
 * activity is resumed again, or at once if that activity is already gone.
 */
package com.obrinex.libads.pangle.interstitial

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libads.utils.AdsStatics
import com.obrinex.libads.utils.ECOLog
import kotlinx.coroutines.launch

class PangInterstitial(context: Context) : BaseFullscreenAd(context) {
    private val activityTag: String by lazy {
        buildActivityTag(context)
    }

    private var ad: PAGInterstitialAd? = null
    /**
     * The completion callback and the activity for the current show are set together in showAd and
     * cleared together on dismissal or destroy.
     */
    private var onComplete: ((Boolean) -> Unit)? = null

    private var showActivity: ComponentActivity? = null

    /**
     * Clearing the ad makes isLoaded return false, so a later loadAd can try again; the caller's
     * onError runs before the listener is told.
     */
    private fun handleAdFailed(
        error: String,
        onError: (() -> Unit)?
    ) {
        mIsLoading = false
        mIsError = true
        ad = null
        onError?.invoke()
        mListener?.onAdFailedToLoad(error)
    }

    private fun handleAdLoaded(loadedAd: PAGInterstitialAd) {
        mIsLoading = false
        mIsError = false
        ad = loadedAd
        mListener?.onAdLoaded()
    }

    private fun loadManualAd(adUnitId: String, onError: (() -> Unit)?) {
        val request = PAGInterstitialRequest()
        PAGInterstitialAd.loadAd(adUnitId, request, object : PAGInterstitialAdLoadListener {
            override fun onAdLoaded(loadedAd: PAGInterstitialAd) {
                // A load that finishes after destroy is dropped, so no ad is stored and no
                // listener fires on a destroyed instance.
                if (mIsDestroy) return
                handleAdLoaded(loadedAd)
                ECOLog.d(
                    TAG,
                    "PAG Interstitial loaded ($adUnitId)"
                )
            }

            override fun onError(code: Int, message: String) {
                if (mIsDestroy) return
                handleAdFailed(message, onError)
            }
        })
    }

    private fun notifyAdCompleteAfterActivityResumed(isAdShowing: Boolean) {
        // The fields are copied and then cleared, so a second dismissal or a new showAd cannot
        // deliver the same callback twice; the coroutine below only uses the copies.
        val onCompleteSnapshot = onComplete
        val showActivitySnapshot = showActivity
        onComplete = null
        showActivity = null
        // A destroyed or finishing activity will not resume again, so the callback is delivered
        // immediately.
        if (showActivitySnapshot == null ||
            showActivitySnapshot.isDestroyed ||
            showActivitySnapshot.isFinishing
        ) {
            notifyAdComplete(isAdShowing, onCompleteSnapshot)
            return
        }

        // Deliver the completion only once the showing activity is resumed again.
        showActivitySnapshot.lifecycleScope.launch {
            // withResumed suspends until the lifecycle is at least RESUMED; if the activity is
            // destroyed while waiting, lifecycleScope is cancelled and the callback is not
            // delivered.
            showActivitySnapshot.lifecycle.withResumed {
                notifyAdComplete(isAdShowing, onCompleteSnapshot)
            }
        }
    }

    private fun resetAdState() {
        // The callback is detached before the reference is dropped, so the old ad object cannot
        // reach this instance afterwards.
        ad?.setAdInteractionCallback(null)
        ad = null
        mIsShowing = false
        mIsLoading = false
        mIsError = false
    }

    override fun destroy() {
        super.destroy()
        resetAdState()
        onComplete = null
        showActivity = null
    }

    override fun isLoaded(): Boolean = ad != null

    override fun loadAd(onError: (() -> Unit)?) {
        if (adUnitId.isEmpty()) {
            onError?.invoke()
            mListener?.onAdFailedToLoad("adUnitId empty")
            return
        }

        // Repeated calls while an ad is held or a load is running return silently, without calling
        // onError.
        if (isLoaded() || mIsLoading) {
            return
        }

        // The flag is set before SDK initialization, so a second loadAd made during initialization
        // returns early.
        mIsLoading = true
        initializePangSDKAd {
            loadManualAd(adUnitId, onError)
        }
    }

    override fun showAd(
        showActivity: ComponentActivity,
        onComplete: ((Boolean) -> Unit)?
    ) {
        // A show that is already in progress rejects the new call and reports false to the new
        // callback.
        if (mIsShowing) {
            notifyAdComplete(false, onComplete)
            return
        }

        if (!isReady()) {
            notifyAdComplete(false, onComplete)
            return
        }

        val interstitialAd = ad
        if (interstitialAd == null) {
            this@PangInterstitial.onComplete = null
            this@PangInterstitial.showActivity = null
            notifyAdComplete(false, onComplete)
            return
        }

        this@PangInterstitial.onComplete = onComplete
        this@PangInterstitial.showActivity = showActivity
        interstitialAd.setAdInteractionListener(object : PAGInterstitialAdInteractionListener {
                override fun onAdClicked() {
                    ECOLog.d(
                        TAG,
                        "PAG Interstitial clicked ($adUnitId)"
                    )
                    mIsShowing = false
                }

                override fun onAdDismissed() {
                    ECOLog.d(
                        TAG,
                        "PAG Interstitial dismissed ($adUnitId)"
                    )
                    AdsStatics.setCoolOfTime()
                    // The state is reset before notifying, so the completion callback already sees
                    // isLoaded() false and can start a fresh load.
                    resetAdState()
                    notifyAdCompleteAfterActivityResumed(true)
                }

                override fun onAdShowed() {
                    ECOLog.d(
                        TAG,
                        "PAG Interstitial showed ($adUnitId)"
                    )
                    AdsStatics.setCoolOfTime()
                    mIsShowing = true
                }

            })
        interstitialAd.show(showActivity)
    }

    companion object {
        private fun buildActivityTag(context: Context): String {
            // For example, a context of class MainActivity gives " - MainActivity", and an
            // application context gives "".
            val activityName = (context as? Activity)?.javaClass?.simpleName.orEmpty()
            return if (activityName.isNotEmpty()) " - $activityName" else ""
        }
    }

}
