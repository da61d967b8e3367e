/*
 * Adds a gated show flow for full-screen ads on top of BaseAdGlobal. maybeShowAd and
 * maybeShowRewardedAd check isReady first, which needs a loaded ad, permission from AdsStatics and
 * no ad already showing. They then call an overridable showAd, whose defaults do nothing. Results
 * go out through notifyAdComplete, which calls the per-call callback before the registered
 * listener.
 */
package com.obrinex.libads.base

import android.content.Context
import com.obrinex.libads.admob.reward.CustomRewardResult
import com.obrinex.libads.utils.AdsStatics
import com.obrinex.libads.utils.ECOLog.Companion.d
import android.app.Activity
import androidx.activity.ComponentActivity

abstract class BaseFullscreenAd(context: Context) : BaseAdGlobal<FullScreenAdListener>(context) {
    abstract fun loadAd(onFinish: (() -> Unit)? = null)


    open fun isReady() = isLoaded() && AdsStatics.allowShowFullScreenAd() && !isShowing()


    /**
     * When the ad is not ready this returns false and onComplete is never called, so the caller
     * must handle that path itself.
     */
    fun maybeShowAd(activity: ComponentActivity, onComplete: (Boolean) -> Unit): Boolean {
        "Show Ad : $this".d()
        if (isReady()) {
            "Show Ad Call: $this".d()
            showAd(activity, onComplete)
            return true
        }
        return false
    }

    fun maybeShowRewardedAd(activity: Activity, onComplete: (CustomRewardResult) -> Unit): Boolean {
        if (isReady()) {
            // The Activity overload is chosen here because onComplete takes a CustomRewardResult,
            // and onDismiss stays null.
            showAd(activity, onComplete)
            return true
        } else {
            return false
        }
    }

    /**
     * The default body does nothing, so onComplete is never invoked unless a subclass overrides
     * this.
     */
    open fun showAd(
        activity: ComponentActivity,
        onComplete: ((Boolean) -> Unit)? = null,
    ) = Unit

    open fun showAd(
        activity: Activity,
        onComplete: ((CustomRewardResult) -> Unit)? = null,
        onDismiss: ((Boolean) -> Unit)? = null,
    ) = Unit

    fun notifyAdComplete(result: CustomRewardResult, onComplete: ((CustomRewardResult) -> Unit)?) {
        onComplete?.invoke(result)
        // mListener is read at call time, so after destroy only the per-call callback fires.
        mListener?.onRewardComplete(result)
    }

    fun notifyAdComplete(isSuccess: Boolean, onComplete: ((Boolean) -> Unit)?) {
        onComplete?.invoke(isSuccess)
        mListener?.onComplete(isSuccess)
    }
}
