/*
 * Runs one of several suspending jobs picked by an integer kind. Most branches do their slow work
 * in the caller's context, then use withContext to switch to Dispatchers.Main for a follow-up
 * task; kind 10 pushes its load onto Dispatchers.IO instead. Two branches tick a counter every 60
 * ms toward 101 and honour a paused flag.
 */
package unnamed

import android.util.Log
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity
import com.obrinex.cropvideo.screen.onboard.OnboardActivity
import com.obrinex.cropvideo.screen.paywall.PaywallActivity
import com.obrinex.cropvideo.screen.start.StartActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The kind value picks the branch in invoke, and argument is cast to the type that branch expects,
 * so a mismatched pairing fails with ClassCastException.
 */
class TaskCoroutine(private val argument: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val activity = argument as StartActivity
                // Waits 800 ms before initializing the ads SDK with the activity as context.
                delay(800)
                MobileAds.initialize(activity)
            }
            1 -> {
                val activity = argument as OnboardActivity
                // Advance the progress every 60 ms while not paused, until it reaches 101
                while (activity.pageIndex < 101) {
                    // From 0 and never paused, the loop makes 101 ticks, about 6.06 s; paused
                    // ticks still wait but leave the counter unchanged.
                    delay(60)
                    if (!activity.paused) {
                        activity.pageIndex += 1
                        withContext(Dispatchers.Main, ProgressTask(activity, 2))
                    }
                }
                withContext(Dispatchers.Main, TaskContinuation(activity, null, 0) as suspend CoroutineScope.() -> Any?)
            }
            // Kinds 2, 3, 4 and 6 differ only in the argument type and the action code handed to
            // FrameLoadAction with the same message.
            2 -> withContext(Dispatchers.Main, FrameLoadAction(argument as AdInitializer, "adId is empty", null, 3) as suspend CoroutineScope.() -> Any?)
            3 -> withContext(Dispatchers.Main, FrameLoadAction(argument as AdVerifier, "adId is empty", null, 4) as suspend CoroutineScope.() -> Any?)
            4 -> withContext(Dispatchers.Main, FrameLoadAction(argument as AdRequester, "adId is empty", null, 5) as suspend CoroutineScope.() -> Any?)
            5 -> {
                withContext(Dispatchers.Main, AdMediaTask(argument as TokenRequestHandler, 1))
            }
            6 -> withContext(Dispatchers.Main, FrameLoadAction(argument as AdConfigChecker, "adId is empty", null, 9) as suspend CoroutineScope.() -> Any?)
            7 -> {
                val activity = argument as ListVideoActivity
                // Loading runs in the caller's context; only the list refresh moves to Main.
                activity.videoItems = VideoLoader.load(activity)
                withContext(Dispatchers.Main, ListVideoTask(activity, 0))
            }
            8 -> {
                val activity = argument as ListVideoV2Activity
                activity.videoList = VideoLoader.load(activity)
                withContext(Dispatchers.Main, ListVideoV2Task(activity, 0))
            }
            9 -> {
                val fetcher = argument as SessionSource
                // This is the only branch that returns a value rather than Unit.
                return fetcher.measurementClient.fetchMeasurementStatusAsync()
            }
            10 -> {
                val vm = argument as MediaViewModel
                // Flags loading before the repository call on Dispatchers.IO; the later writes
                // only run if that call returns.
                vm.isLoading.value = true
                val repository = vm.repository
                val result = withContext(Dispatchers.IO, TaskContinuation(repository, null, 1) as suspend CoroutineScope.() -> Any?) as MediaLists
                LogHelper.logValue(result.items.size, "loadMedia: result = ", "devlog")
                vm.folders.value = result.folders
                vm.items.value = result.items
                vm.details.value = result.details
                vm.isLoading.value = false
            }
            11 -> {
                val activity = argument as PaywallActivity
                // Advance the progress every 60 ms while not paused, until it reaches 101
                while (activity.backCounter < 101) {
                    // Same schedule as kind 1: 101 unpaused ticks, about 6.06 s from zero.
                    delay(60)
                    if (!activity.paused) {
                        activity.backCounter += 1
                        withContext(Dispatchers.Main, ProgressTask(activity, 19))
                    }
                }
                withContext(Dispatchers.Main, PaywallTask(activity, 1) as suspend CoroutineScope.() -> Any?)
            }
            // Suspends until the flow completes, passing each value to the adapter built with the
            // same holder.
            12 -> {
                (argument as MediaFlowHolder).flow.collect(FlowCollectorAdapter(2, argument))
            }
            else -> {
                // Any kind not matched above, including negatives, treats argument as a session
                // id.
                val sessionId = argument as String
                @Suppress("UNCHECKED_CAST")
                val crashlyticsSessionChangeSubscribers =
                    SessionDataSource.subscribers() as Map<*, CrashlyticsAppQualitySessionsSubscriber>
                for (subscriber in crashlyticsSessionChangeSubscribers.values) {
                    // Every registered Crashlytics subscriber gets the new session event, then a
                    // debug log line names it.
                    subscriber.onSessionChanged(
                        SessionEvent(sessionId)
                    )
                    Log.d("SessionLifecycleClient", "Notified ${subscriber.sessionSubscriberName} of new session ${sessionId}")
                }
            }
        }
        return Unit
    }
}
