/*
 * Holds the shared state of one ad object: unit id, a listener of type T, volatile loading,
 * showing, error and destroy flags, and a coroutine scope on the main thread. Subclasses define
 * isLoaded. The initialize helpers launch on that scope and run the caller's suspend callback only
 * after their initializer returns. destroy and cancelScope are separate, so calling one does not
 * do the other's work.
 */
package com.obrinex.libads.base

import android.content.Context
import android.os.Build
import com.obrinex.libads.max.MaxInitializer
import com.obrinex.libads.pangle.PangInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseAdGlobal<T>(val context: Context) {
    val job = SupervisorJob()
    /**
     * Coroutines here run on the main thread. SupervisorJob keeps one failed child from cancelling
     * the others.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    @Volatile
    var mIsDestroy = false

    /**
     * Cancelling the job cancels every coroutine started on coroutineScope, and any launch made
     * afterwards starts already cancelled.
     */
    fun cancelScope() {
        job.cancel()
    }

    var adUnitId = ""
    /**
     * The tag is rebuilt on each read from the runtime class, so each subclass logs under its own
     * simple name.
     */
    val TAG: String get() = "LibAds_" + javaClass.simpleName
    abstract fun isLoaded(): Boolean
    var mListener: T? = null
    @Volatile
    var mIsLoading = false
    @Volatile
    var mIsShowing = false
    @Volatile
    var mIsError = false

    fun isError(): Boolean {
        return mIsError
    }

    fun isLoading(): Boolean {
        return mIsLoading
    }

    fun isShowing(): Boolean {
        return mIsShowing
    }

    /**
     * Clears the loading and error flags and drops the listener, so later notifications reach no
     * one; mIsShowing and the coroutine scope are not touched.
     */
    open fun destroy() {
        mIsLoading = false
        mIsError = false
        mIsDestroy = true
        mListener = null
    }

    fun isAndroid15OrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= 35
    }

    fun setListener(listener: T?) {
        mListener = listener
    }

    fun setUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    /**
     * complete runs in the same coroutine right after MaxInitializer.initialize returns; if
     * initialize throws, complete never runs.
     */
    fun initializeMaxSDKAd(complete: suspend () -> Unit) {
        coroutineScope.launch {
            MaxInitializer.initialize(context)
            complete()

        }
    }

    fun initializePangSDKAd(complete: suspend () -> Unit) {
        coroutineScope.launch {
            PangInitializer.initialize(context)
            complete()

        }
    }

    /**
     * Same as the other helpers but with no SDK initializer, so complete runs as soon as the main
     * dispatcher starts it.
     */
    fun initializeSDKAd(complete: suspend () -> Unit) {
        coroutineScope.launch {
            complete()

        }
    }


}
