/*
 * Keeps one process-wide PangInterstitial and forwards loading, status checks, showing and
 * destroying to it. init must be called before anything else works: before it, and after destroy,
 * loadAd is a no-op, both status checks give false and showAd calls back false right away. Once a
 * shown ad finishes, the result reaches the caller and the next ad starts loading.
 */
package com.obrinex.libads.fallback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import com.obrinex.libads.pangle.interstitial.PangInterstitial
import java.util.Objects

@SuppressLint("StaticFieldLeak")
object FallbackPangInterstitial {

    private var pangInterstitial: PangInterstitial? = null

    fun destroy() {
        pangInterstitial?.destroy()
        pangInterstitial = null
    }

    fun init(context: Context){
        if (pangInterstitial != null) {
            return
        }

        // Built on the application context so this long-lived object holds no activity.
        pangInterstitial = PangInterstitial(
            context = Objects.requireNonNull(context.applicationContext)
        )
        pangInterstitial!!.setUnitId("YOUR_PANGLE_INTERSTITIAL_UNIT_ID")
    }

    fun isLoaded(): Boolean {
        return pangInterstitial != null && pangInterstitial!!.isLoaded()
    }

    fun isLoading(): Boolean {
        return pangInterstitial != null && pangInterstitial!!.isLoading()
    }

    fun loadAd(){
        pangInterstitial?.loadAd()
    }

    fun showAd(context: ComponentActivity, callback: (Boolean) -> Unit = {}) {
        if (pangInterstitial == null || !pangInterstitial!!.isLoaded()) {
            callback(false)
            return
        }

        // Preload the next ad once the shown one finishes
        pangInterstitial!!.showAd(context) {
            callback(it)
            loadAd()
        }
    }

}
