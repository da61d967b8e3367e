/*
 * Ad classes stamp the time and the showing flag here, and callers ask allowShowFullScreenAd
 * before they show an ad.
 */
package com.obrinex.libads.utils

/**
 * Process-wide rules for full-screen ads: one on screen at a time, and a cool-off time after each
 * one is shown or hidden before the next may show.
 */
object AdsStatics {
    /** Cool-off in milliseconds; AdFormatConfig.coolOffTimeMs (23 s) by default. */
    private var limitTimeFullScreenAd = 23000L
    private var lastTimeFullScreenAd = 0L
    @Volatile
    private var showingFullScreenAd = false

    fun setLimitTimeFullScreenAd(limitMs: Long) {
        limitTimeFullScreenAd = limitMs
    }

    /** Starts the cool-off from now. */
    fun setCoolOfTime() {
        lastTimeFullScreenAd = System.currentTimeMillis()
    }

    /** Ends the cool-off, so the next full-screen ad may show at once (a new app start). */
    fun resetCoolOfTime() {
        lastTimeFullScreenAd = 0L
    }

    fun setShowingFullScreenAd(showing: Boolean) {
        showingFullScreenAd = showing
    }

    fun isShowingFullScreenAd(): Boolean = showingFullScreenAd

    /**
     * Example with a limit of 23000, stamped at 100000: at 120000 the gap is 20000, so the answer
     * is false; at 123000 it is true. A limit of 0 removes the wait.
     */
    fun allowShowFullScreenAd(): Boolean =
        !showingFullScreenAd && System.currentTimeMillis() - lastTimeFullScreenAd >= limitTimeFullScreenAd
}
