/*
 * Starts the AppLovin SDK with the MAX mediation provider and lets callers that arrive during a
 * pending start wait for it instead of starting another. initializeAsync stores the key and runs
 * initialize on an IO coroutine. initialize returns at once if the SDK is already initialized,
 * joins a running start through connectTask, or begins one on the main thread. Each wait is capped
 * at 6000 ms.
 */
package com.obrinex.libads.max

import android.content.Context
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object MaxInitializer {

    private var sdkKey: String = "YOUR_APPLOVIN_SDK_KEY"
    /**
     * Set while a start is pending and cleared in the SDK's completion callback, so later callers
     * await it rather than calling initialize again.
     */
    internal var connectTask: CompletableDeferred<Unit>? = null

    internal suspend fun initialize(context: Context) {
        if (AppLovinSdk.getInstance(context).isInitialized) {
            return
        }

        if (sdkKey.isEmpty()) {
            throw Exception("sdkKey is empty")
        }

        // Another initialization is in progress: wait for it instead of starting a new one
        val existing = connectTask
        if (existing != null) {
            // Not caught here: a timeout throws to the caller.
            withTimeout(6000L) {
                existing.await()
            }
            return
        }

        val task = CompletableDeferred<Unit>()
        connectTask = task

        val initConfig = AppLovinSdkInitializationConfiguration.builder(sdkKey)
            .setMediationProvider(AppLovinMediationProvider.MAX)
            .build()

        withContext(Dispatchers.Main) {
            AppLovinSdk.getInstance(context)
                .initialize(initConfig) {
                    task.complete(Unit)
                    connectTask = null
                }
        }

        try {
            withTimeout(6000L) {
                task.await()
            }
        } catch (e: Exception) {
            // Initialization did not finish in time; continue without waiting
        }
    }

    fun initializeAsync(context: Context, sdkKey: String){
        this.sdkKey = sdkKey

        CoroutineScope(Dispatchers.IO).launch {
            initialize(context)
        }
    }

    fun setSdkKey(sdkKey: String){
        MaxInitializer.sdkKey = sdkKey
    }

}
