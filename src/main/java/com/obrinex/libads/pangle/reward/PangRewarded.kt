/*
 * Wraps a Pangle rewarded ad in the library's fullscreen-ad base. loadAd checks the unit id and
 * skips duplicate requests, then requests an ad after the SDK setup callback, with results going
 * to handleAdLoaded or handleAdFailed. showAd attaches a listener that records display and reward
 * in a CustomRewardResult and reports it when the ad closes. The held ad and the loading, showing
 * and error flags are shared state, which resetAdState clears.
 */
package com.obrinex.libads.pangle.reward

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.obrinex.libads.admob.reward.CustomRewardResult
import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libads.utils.AdsStatics

class PangRewarded(context: Context) : BaseFullscreenAd(context) {
    private var ad: PAGRewardedAd? = null

    override fun isLoaded(): Boolean =
        ad != null

    override fun loadAd(onError: (() -> Unit)?) {
        // An empty unit id fails at once through both the callback and the listener, and leaves
        // the flags untouched.
        if (adUnitId.isEmpty()) {
            onError?.invoke()
            mListener?.onAdFailedToLoad("adUnitId empty")
            return
        }

        // Skips when an ad is held or a request is in flight, so repeated calls don't stack
        // requests.
        if (isLoaded() || mIsLoading) return

        resetAdState()
        mIsLoading = true

        initializePangSDKAd {
            loadManualAd(adUnitId, onError)
        }
    }

    private fun loadManualAd(adUnitId: String, onError: (() -> Unit)?) {
        PAGRewardedAd.loadAd(adUnitId, PAGRewardedRequest(), object : PAGRewardedAdLoadListener {
            override fun onAdLoaded(ad: PAGRewardedAd) {
                // Results after destroy are dropped, so no state or listener is touched.
                if (mIsDestroy) return
                handleAdLoaded(ad)
            }

            override fun onError(code: Int, message: String) {
                if (mIsDestroy) return
                handleAdFailed(message, onError)
            }
        })
    }

    private fun handleAdLoaded(ad: PAGRewardedAd) {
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

    override fun showAd(
        activity: Activity,
        onComplete: ((CustomRewardResult) -> Unit)?,
        onReward: ((isRewarded: Boolean) -> Unit)?
    ) {
        // A show while one is on screen is ignored and onComplete is not called.
        if (mIsShowing) return

        val customRewardResult = CustomRewardResult()

        // The caller still gets a completion, with both result flags false.
        if (!isReady()) {
            notifyAdComplete(customRewardResult, onComplete)
            return
        }

        ad?.apply {
            setAdInteractionListener(object : PAGRewardedAdInteractionListener {
                override fun onAdShowed() {
                    AdsStatics.setCoolOfTime()
                    mIsShowing = true
                }

                override fun onAdClicked() {
                    mIsShowing = false
                }

                override fun onAdDismissed() {
                    AdsStatics.setCoolOfTime()
                    // Dismissal marks the ad displayed and releases it, so loadAd must run again
                    // before the next show.
                    customRewardResult.displayedAd = true
                    resetAdState()
                    notifyAdComplete(customRewardResult, onComplete)
                }

                override fun onUserEarnedReward(rewardItem: PAGRewardItem) {
                    // onReward fires when the reward is earned, before dismissal reports the final
                    // result.
                    customRewardResult.rewardedAd = true
                    onReward?.invoke(true)
                    mListener?.onReward(true)
                }

                override fun onUserEarnedRewardFail(code: Int, message: String) {
                    customRewardResult.rewardedAd = false
                }
            })
            show(activity)
        } ?: notifyAdComplete(customRewardResult, onComplete)
    }

    private fun resetAdState() {
        ad?.setAdInteractionCallback(null)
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
