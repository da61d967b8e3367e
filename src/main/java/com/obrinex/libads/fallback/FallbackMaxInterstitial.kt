/*
 * Keeps one process-wide MaxInterstitial and forwards loading, status checks, showing and
 * destroying to it. init must run first: until then, and after destroy, loadAd does nothing, the
 * status checks return false and showAd reports false at once. When a shown ad finishes, showAd
 * hands its result to the caller and then starts loading the next ad.
 */
package com.obrinex.libads.fallback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import com.obrinex.libads.max.interstitial.MaxInterstitial
import java.util.Objects

@SuppressLint("StaticFieldLeak")
object FallbackMaxInterstitial {

    /**
     * Null until init and again after destroy; each method checks it before use.
     */
    private var maxInterstitial: MaxInterstitial? = null

    fun destroy() {
        maxInterstitial?.destroy()
        maxInterstitial = null
    }

    fun init(context: Context){
        if (maxInterstitial != null) {
            return
        }

        maxInterstitial = MaxInterstitial(
            context = Objects.requireNonNull(context.applicationContext)
        )
        maxInterstitial!!.setUnitId("YOUR_MAX_INTERSTITIAL_UNIT_ID")
    }

    fun isLoaded(): Boolean {
        return maxInterstitial != null && maxInterstitial!!.isLoaded()
    }

    fun isLoading(): Boolean {
        return maxInterstitial != null && maxInterstitial!!.isLoading()
    }

    fun loadAd(){
        maxInterstitial?.loadAd()
    }

    fun showAd(context: ComponentActivity, callback: (Boolean) -> Unit = {}) {
        if (maxInterstitial == null || !maxInterstitial!!.isLoaded()) {
            callback(false)
            return
        }

        // Preload the next ad once the shown one finishes
        maxInterstitial!!.showAd(context) {
            callback(it)
            loadAd()
        }
    }

}
