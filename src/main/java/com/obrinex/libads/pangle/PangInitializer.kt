package com.obrinex.libads.pangle

import android.content.Context
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object PangInitializer {
    private var connectTask: CompletableDeferred<Unit?>? = null
    private var appId: String = "YOUR_PANGLE_APP_ID"

    internal suspend fun initialize(context: Context) {
        val isInitSuccess: Boolean = PAGSdk.isInitSuccess()
        if (isInitSuccess) {
            return
        }

        // Ensure appId is not empty
        if (appId.isEmpty()) {
            throw Exception("appId is empty")
        }

        // If already connecting, wait for the existing task
        val existing = connectTask
        if (existing != null) {
            // A second caller waits up to 6000 ms on the in-flight task instead of starting
            // another init.
            try {
                withTimeout(6000) {
                    existing.await()
                }
            } catch (e: Exception) {
                // A failed or timed-out initialization is not propagated to the caller
            }
            return
        }

        val task = CompletableDeferred<Unit?>()
        // Published before PAGSdk.init so concurrent callers find it and wait.
        connectTask = task

        val packageName = context.packageName ?: ""
        val config = PAGConfig.Builder()
            .appId(appId)
            .setPackageName(packageName)
            .build()

        withContext(Dispatchers.Main) {
            PAGSdk.init(
                context,
                config,
                object : PAGSdk.PAGInitCallback {
                    override fun success() {
                        task.complete(Unit)
                        // Clearing the task lets a later call start a fresh init.
                        connectTask = null
                    }

                    override fun fail(code: Int, msg: String?) {
                        val errorMsg = "PAGSdk init failed: code=$code msg=$msg"
                        task.completeExceptionally(Exception(errorMsg))
                        connectTask = null
                    }
                }
            )
        }

        try {
            // If no callback arrives within 6000 ms, connectTask stays set, so later callers keep
            // waiting on this same task.
            withTimeout(6000) {
                task.await()
            }
        } catch (e: Exception) {
            // A failed or timed-out initialization is not propagated to the caller
        }
    }

    fun initializeAsync(context: Context, appId: String) {
        // Stored before launching, so the coroutine reads this value.
        this.appId = appId

        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            initialize(context)
        }
    }

    fun setAppId(appId: String) {
        this.appId = appId
    }
}
