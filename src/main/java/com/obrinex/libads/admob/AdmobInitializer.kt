/*
 * Initializes the Google Mobile Ads SDK once: initializeAsync stores the application id and
 * launches initialize on an IO coroutine, where concurrent callers share one CompletableDeferred
 * that the SDK completion callback resolves.
 */
package com.obrinex.libads.admob

import android.content.Context
import com.obrinex.libads.utils.ECOLog
import com.obrinex.libads.utils.TestAds
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdmobInitializer {
    private var applicationId = ""

    private var connectTask: CompletableDeferred<Unit>? = null
    private var isInitialized = false

    internal suspend fun initialize(context: Context) {
        if (isInitialized) {
            TestAds.stateTestDevice(context, false)
            return
        }

        if (applicationId.isEmpty()) {
            throw Exception("Application id is empty")
        }

        // A pending task means another caller is already initializing, so this one suspends on
        // that task instead of starting again.
        connectTask?.let {
            ECOLog.d("Waiting for admob initialized in other thread")
            return it.await()
        }

        val task = CompletableDeferred<Unit>()
        connectTask = task

        // The SDK call runs on the main thread; completion arrives through the callback and is
        // awaited below.
        withContext(Dispatchers.Main){
            MobileAds.initialize(context) {
                isInitialized = true
                ECOLog.d("Admob initialized")
                task.complete(Unit)
                connectTask = null
            }
        }

        task.await()
        TestAds.stateTestDevice(context, false)
    }

    fun initializeAsync(context: Context, applicationId: String){
        this.applicationId = applicationId
        CoroutineScope(Dispatchers.IO).launch {
            initialize(context)
        }
    }

}
