/*
 * One class stands in for many suspend lambdas, and caseId picks which body runs. The bodies load
 * ads and app lists using a cached access token, report login errors, show frames in order, emit
 * periodic ticks, drive a main-screen progress count, start a render screen, update session data,
 * send lifecycle messages, drain a channel into a consumer, and read bitrate and frame rate. Each
 * call goes invoke, then create, which builds a fresh copy, then invokeSuspend. The `value` field
 * holds the resume label, and `state` carries captured receivers and variables across each
 * suspension point. A resumed suspension re-enters invokeSuspend with the callee's result, and
 * `value` selects where to continue.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import com.obrinex.ads.listapp.EcoListAppActivity
import com.obrinex.cropvideo.screen.main.MainActivity
import com.obrinex.cropvideo.screen.render.RenderActivity
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implements the two-argument function form of a suspend lambda. The second argument is always the
 * completion continuation, and the first is either the lambda's input or ignored, depending on
 * caseId.
 */
class CoroutineSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and never changed. It selects the branch in create, invoke and
     * invokeSuspend, and any value not listed in those branches falls through to the event-report
     * body.
     */
    val caseId: Int
    /**
     * Holds the captured receiver, listener or input for most cases. Some bodies also overwrite it
     * just before suspending and read it back after resuming, so it must not be cleared between
     * those two steps.
     */
    var state: Any? = null
    /**
     * In every case except 10 this is the resume label: 0 on first entry, set to a higher number
     * just before each suspending call, and read on re-entry. Case 10 stores the frame index here
     * instead and never treats it as a label.
     */
    var value: Int = 0
    /**
     * The second captured value, such as a Context, listener, Uri, String or collector, set once
     * by a constructor. create passes it unchanged to each fresh copy.
     */
    val arg: Any?

    constructor(processor: FrameStrip?, index: Int, bitmap: Bitmap?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        // Used only for case 10, which has no suspension points. That is why `value` can safely
        // carry the frame index here rather than a label.
        caseId = 10
        state = processor
        value = index
        arg = bitmap
    }

    /**
     * Builds a new instance for one run so that labels and spilled state start fresh. Only the
     * lambdas that take an input (cases 0, 1, 2, 7, 11 and 21) store `input` into `state`. The
     * others copy the current `state` or leave it null and ignore `input`.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val source = arg
        when (caseId) {
            // For input-taking cases the fresh copy receives `input` after construction, because
            // the three-argument constructor leaves `state` null.
            0 -> {
                val lambda = CoroutineSuspendLambda(source, completion, 0)
                lambda.state = input
                return lambda
            }
            1 -> {
                val lambda = CoroutineSuspendLambda(source, completion, 1)
                lambda.state = input
                return lambda
            }
            2 -> {
                val lambda = CoroutineSuspendLambda(source, completion, 2)
                lambda.state = input
                return lambda
            }
            // These cases keep the captured holder from this instance, so every run sees the same
            // receiver object.
            3 -> return CoroutineSuspendLambda(state, source, completion, 3)
            4 -> return CoroutineSuspendLambda(state, source, completion, 4)
            5 -> return CoroutineSuspendLambda(state, source, completion, 5)
            6 -> return CoroutineSuspendLambda(state, source, completion, 6)
            7 -> {
                val lambda = CoroutineSuspendLambda(source, completion, 7)
                lambda.state = input
                return lambda
            }
            8 -> return CoroutineSuspendLambda(state, source, completion, 8)
            9 -> return CoroutineSuspendLambda(state, source, completion, 9)
            // The only branch that also copies `value`, because for case 10 it is the frame index,
            // not a label.
            10 -> return CoroutineSuspendLambda(state as FrameStrip?, value, source as Bitmap?, completion)
            11 -> {
                val lambda = CoroutineSuspendLambda(source, completion, 11)
                lambda.state = input
                return lambda
            }
            12 -> return CoroutineSuspendLambda(state, source, completion, 12)
            13 -> return CoroutineSuspendLambda(state, source, completion, 13)
            14 -> return CoroutineSuspendLambda(state, source, completion, 14)
            15 -> return CoroutineSuspendLambda(state, source, completion, 15)
            16 -> return CoroutineSuspendLambda(state, source, completion, 16)
            17 -> return CoroutineSuspendLambda(state, source, completion, 17)
            // Cases 18, 19, 22 and 23 need only `arg`. Their `state` starts null and is filled
            // during the run.
            18 -> return CoroutineSuspendLambda(source, completion, 18)
            19 -> return CoroutineSuspendLambda(source, completion, 19)
            20 -> return CoroutineSuspendLambda(state, source, completion, 20)
            21 -> {
                val lambda = CoroutineSuspendLambda(source, completion, 21)
                lambda.state = input
                return lambda
            }
            22 -> return CoroutineSuspendLambda(source, completion, 22)
            23 -> return CoroutineSuspendLambda(source, completion, 23)
            else -> return CoroutineSuspendLambda(state, source, completion, 24)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call creates a new copy and starts it with a successful Unit result, so a single
        // CoroutineSuspendLambda instance can be invoked many times without sharing labels.
        val unit = Unit
        when (caseId) {
            // Case 7 is the only branch whose result depends on p1. With p1 null it runs the body
            // with no input.
            7 -> {
                var outcome: Any? = null
                // A non-null first argument skips the body, calls castFailure() and returns null.
                if (p1 == null) {
                    outcome = (create(null, p2 as Continuation<*>) as CoroutineSuspendLambda).invokeSuspend(Result.success(unit))
                } else {
                    castFailure()
                }
                return outcome
            }
            // The frame-display body never suspends, so returning Unit here drops nothing.
            10 -> {
                (create(p1, p2 as Continuation<*>) as CoroutineSuspendLambda).invokeSuspend(Result.success(unit))
                return unit
            }
            // The ticker body loops until it suspends or fails, so this branch always reports
            // COROUTINE_SUSPENDED to the caller.
            11 -> {
                (create(p1, p2 as Continuation<*>) as CoroutineSuspendLambda).invokeSuspend(Result.success(unit))
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p1, p2 as Continuation<*>) as CoroutineSuspendLambda).invokeSuspend(Result.success(unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read once on every entry. Branches that resume after a value-returning call (cases 15,
        // 17, 18, 20, 22 and 23) use it as that call's result once getOrThrow has shown there was
        // no failure.
        val resultObj: Any? = result.getOrNull()
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED

        // Every body follows the same pattern: on each entry, getOrThrow rethrows any failure from
        // the previous suspension, and a label the body does not recognise raises
        // IllegalStateException.
        when (caseId) {
            0 -> {
                when (value) {
                    0 -> {
                        // On first entry this rethrows a failure passed in by the caller. On label
                        // 1 it rethrows a failure from the suspended call, so errors reach the
                        // completion continuation.
                        result.getOrThrow()
                        val scope = state as s42
                        val flow = arg as br
                        // The label is set before calling, so a suspension resumes at label 1,
                        // which only checks the result and finishes.
                        value = 1
                        if (callSuspend { flow.b(scope) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            1 -> {
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        val collector = state as FlowCollector<Any?>
                        val flow = arg as cr
                        value = 1
                        if (callSuspend { flow.d(collector) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            2 -> {
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        val collector = state as jm2
                        val flows = arg as List<*>
                        value = 1
                        // The call receives this object as its continuation directly, so a later
                        // resume re-enters this body at label 1.
                        if (e30.a(flows, collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            3 -> {
                // arg and state are read before the label check because both labels need them
                // cast, even though label 1 and label 2 only check the result.
                val context = arg as Context
                val helper = state as AdInitializer
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        // Chooses the path from the cached token: a non-empty token loads directly
                        // with it (label 2), while a null or empty token runs a separate
                        // coroutineScope body (label 1).
                        val token = AdsCacheManager.getAccessToken()
                        if (token != null && token.length != 0) {
                            value = 2
                            // Returning Unit right away when the call finished without suspending
                            // keeps `return suspended` below for the suspended case only.
                            if (callSuspend { helper.loadWithToken(context, token, true) } !== suspended) return unit
                        } else {
                            value = 1
                            if (callSuspend { coroutineScope(AdsLoadLambda(helper, context, null, 3)) } !== suspended) return unit
                        }
                        return suspended
                    }
                    // Both paths end the same way once resumed, so labels 1 and 2 share the result
                    // check.
                    1, 2 -> result.getOrThrow()
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            4 -> {
                val context = arg as Context
                // Same token-based split as case 3, with a different requester and lambda case
                // number for the fallback scope.
                val requester = state as AdRequester
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        val token = AdsCacheManager.getAccessToken()
                        if (token != null && token.length != 0) {
                            value = 2
                            if (callSuspend { requester.loadWithToken(context, token, true) } !== suspended) return unit
                        } else {
                            value = 1
                            if (callSuspend { coroutineScope(AdsLoadLambda(requester, context, null, 5)) } !== suspended) return unit
                        }
                        return suspended
                    }
                    1, 2 -> result.getOrThrow()
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            5 -> {
                val activity = arg as EcoListAppActivity
                // Same token split again. Here the direct path loads the list of apps into the
                // activity instead of an ad.
                val handler = state as TokenRequestHandler
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        val token = AdsCacheManager.getAccessToken()
                        if (token != null && token.length != 0) {
                            value = 2
                            if (callSuspend { handler.loadListApps(activity, token, true) } !== suspended) return unit
                        } else {
                            value = 1
                            if (callSuspend { coroutineScope(ListAppLoadLambda(handler, activity, null, 2)) } !== suspended) return unit
                        }
                        return suspended
                    }
                    1, 2 -> result.getOrThrow()
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            6 -> {
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        // Only a null b reports "Response null". A non-null b goes to castFailure() and
                        // then null is returned.
                        if ((state as ApiClient.Response).body() == null) {
                            val listener = arg as LoginResultListener
                            // After onError suspends, the resume lands on label 1, which only
                            // checks for failure and returns Unit.
                            value = 1
                            if (callSuspend { listener.onError("Response null") } === suspended) return suspended
                            return unit
                        }
                        castFailure()
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> fail("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            7 -> {
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        if (state == null) {
                            val listener = arg as LoginResultListener
                            // The flag is set before onError runs, so onError and anything it
                            // triggers can already see the failed state.
                            listener.loginFailed = true
                            // Label 2 is used here, and the resume branch below accepts labels 1
                            // and 2 alike.
                            value = 2
                            if (callSuspend { listener.onError("Login response null") } === suspended) return suspended
                            return unit
                        }
                        castFailure()
                    }
                    1, 2 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> fail("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            8 -> {
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        if ((state as ApiClient.Response).body() == null) {
                            // Mirrors case 6, with a request listener in place of the login
                            // listener.
                            val listener = arg as RequestResultListener
                            value = 1
                            if (callSuspend { listener.onError("Response null") } === suspended) return suspended
                            return unit
                        }
                        castFailure()
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> fail("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            9 -> {
                val activity = arg as Activity
                val holder = state as LoginCallbackHolder
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        val token = AdsCacheManager.getAccessToken()
                        if (token != null && token.length != 0) {
                            value = 2
                            var outcome: Any? = unit
                            // The token request is sent only once.
                            if (holder.pendingRequest) {
                                // The flag is cleared before the call starts, so a run that
                                // re-enters or overlaps this one skips the load even if the load
                                // later fails.
                                holder.pendingRequest = false
                                outcome = callSuspend { holder.loadWithToken(activity, token, true) }
                                if (outcome !== suspended) {
                                    outcome = unit
                                }
                            }
                            // With the flag already cleared, `outcome` stays Unit and the body
                            // ends without calling anything.
                            if (outcome !== suspended) return unit
                        } else {
                            value = 1
                            // The fallback uses lambda case 6, so the holder and activity pass
                            // into a nested scope only when no token is cached.
                            if (callSuspend { coroutineScope(AdsLoadLambda(holder, activity, null, 6)) } !== suspended) return unit
                        }
                        return suspended
                    }
                    1, 2 -> result.getOrThrow()
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            10 -> {
                result.getOrThrow()
                val processor = state as FrameStrip
                val index = value
                val bitmap = arg as Bitmap?
                val pending = processor.pendingFrames
                // A null bitmap stored here looks the same as a frame that has not arrived, so the
                // loop below stops at it.
                pending[index] = bitmap
                // Frames are shown in order; stop at the first one that has not arrived yet.
                while (true) {
                    val next = processor.nextIndex
                    // Once every frame has been shown, later arrivals are stored in pending but
                    // never displayed.
                    if (next >= processor.frameCount) {
                        return unit
                    }
                    val frame = pending[next] ?: break
                    // The slot is cleared as the bitmap moves into `frames`, so each frame is
                    // handed to its view only once.
                    pending[next] = null
                    processor.frames[next] = frame
                    // A missing view at this index does not stop the loop. The frame is still
                    // recorded and nextIndex still advances.
                    val view: AppCompatImageView? = processor.frameViews.getOrNull(next)
                    view?.setImageBitmap(frame)
                    processor.nextIndex++
                }
                return unit
            }
            11 -> {
                val collector = state as FlowCollector<Any?>
                var delayNext: Boolean
                // The label tells which step last suspended. Label 1 means an emit finished, so a
                // delay comes next. Labels 0 and 2 mean the next step is an emit.
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        delayNext = false
                    }
                    1 -> {
                        result.getOrThrow()
                        delayNext = true
                    }
                    2 -> {
                        result.getOrThrow()
                        delayNext = false
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loop has no exit other than a suspension or an exception, so this flow never
                // completes on its own. It alternates emit(Unit) and delay(intervalMillis) until
                // it is cancelled or emit fails.
                while (true) {
                    if (delayNext) {
                        val interval = (arg as PeriodicTicker).intervalMillis
                        // The collector is written back into `state` before each suspension so the
                        // resumed entry can read it again.
                        state = collector
                        value = 2
                        // Breaking out of the loop returns COROUTINE_SUSPENDED. A delay that
                        // finishes without suspending loops straight back to emit.
                        if (callSuspend { delay(interval) } === suspended) break
                        delayNext = false
                    } else {
                        state = collector
                        value = 1
                        if (callSuspend { collector.emit(unit) } === suspended) break
                        delayNext = true
                    }
                }
                return suspended
            }
            12 -> {
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        val ticker = state as PeriodicTicker
                        val ticks = ticker.ticks
                        // The collector is built from both the ticker and the listener passed in
                        // as arg, and the body finishes only when collecting `ticks` ends.
                        val collector = TickCollector(ticker, arg as TickListener)
                        value = 1
                        if (callSuspend { ticks.collect(collector) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            13 -> {
                val activity = arg as MainActivity
                val loadState = state as LoadState
                var afterDelay: Boolean
                // Labels 0 and 2 lead to the delay step. Label 1 leads to the increment step.
                // Label 3 means the final main-thread update has finished.
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        afterDelay = false
                    }
                    1 -> {
                        result.getOrThrow()
                        afterDelay = true
                    }
                    2 -> {
                        result.getOrThrow()
                        afterDelay = false
                    }
                    3 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var outcome: Any? = unit
                // Worked example: if progress starts at 0, each pass waits 40 ms and then adds
                // one, so reaching 101 takes 101 increments and at least about 4 s, and longer
                // while loading is paused.
                while (true) {
                    if (afterDelay) {
                        // While paused, the count is not raised. Control goes back to another 40
                        // ms delay, so the loop polls the pause flag about every 40 ms.
                        if (activity.isLoadingPaused) {
                            afterDelay = false
                            continue
                        }
                        // The increment happens before the main-thread update is dispatched, so
                        // the update sees the new value.
                        loadState.progress++
                        val dispatcher = Dispatchers.Main
                        value = 2
                        // Each step is dispatched on Dispatchers.Main. The suspension is resumed at label 2,
                        // which goes back to waiting.
                        if (callSuspend { withContext(dispatcher, MainProgressLambda(activity, null, 0)) } !== suspended) {
                            afterDelay = false
                            continue
                        }
                    } else if (loadState.progress < 101) {
                        value = 1
                        if (callSuspend { delay(40L) } !== suspended) {
                            afterDelay = true
                            continue
                        }
                    } else {
                        val dispatcher = Dispatchers.Main
                        value = 3
                        // This final update is different: after it, the body returns Unit instead
                        // of looping.
                        if (callSuspend { withContext(dispatcher, MainProgressLambda(activity, null, 1)) } !== suspended) {
                            break
                        }
                    }
                    // Reached only when a call suspended. That call's label already set where
                    // execution resumes.
                    outcome = suspended
                    break
                }
                return outcome
            }
            14 -> {
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        // The repository is read from the holder when the run starts, and the call
                        // receives this object as its continuation, so resuming lands on label 1.
                        val repository = (state as SessionSource).repository
                        val uri = arg as Uri
                        value = 1
                        if (repository.loadUri(uri, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            15 -> {
                // The intent is captured at creation and filled in only after the duration is
                // known, so the extra is added only once the IO work has succeeded.
                val intent = state as Intent
                val activity: Activity = arg as RenderActivity
                val duration: Any?
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        value = 1
                        duration = callSuspend { withContext(Dispatchers.IO, TaskContinuation(activity, null, 4) as suspend CoroutineScope.() -> Any?) }
                        if (duration === suspended) return suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        // On resume, the IO call's result arrives as the Result value read at the
                        // top of invokeSuspend.
                        duration = resultObj
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The duration is computed on Dispatchers.IO before the intent is built. The cast through
                // Number truncates any fraction before it becomes the int extra.
                intent.putExtra("EXTRA_VIDEO_DURATION", (duration as Number).toInt())
                // The next screen is launched before this one finishes, so the finishing activity
                // is not the last thing on screen.
                activity.startActivity(intent)
                activity.finish()
                return unit
            }
            16 -> {
                var error: IOException? = null
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        // Only IOException is caught. Any other exception from these casts or
                        // calls leaves the body and fails the coroutine.
                        try {
                            val context = (state as fj2).a
                            val dataStore = fj2.f.a(context, aj2.a[0]) as w40
                            val update = ej2(arg as String, null, 0)
                            value = 1
                            // When the update finishes without suspending, the body returns Unit
                            // and skips the warning log.
                            if (callSuspend { dataStore.a(s22(update, null, 1)) } === suspended) return suspended
                            return unit
                        } catch (e: IOException) {
                            error = e
                        }
                    }
                    1 -> {
                        try {
                            // The failure check on resume sits inside the try, so an IOException
                            // from the suspended update is caught and logged rather than rethrown.
                            result.getOrThrow()
                            return unit
                        } catch (e: IOException) {
                            error = e
                        }
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // An IOException from either label ends up here. It is logged as a warning and the
                // body still returns Unit, so the caller never sees it.
                Log.w("FirebaseSessionsRepo", "Failed to update session Id: $error")
                return unit
            }
            17 -> {
                val messages = arg as ArrayList<*>
                val client = state as wi2
                val dependencies: Any?
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        value = 1
                        // The call's result must be a Map. Its values are read below as subscriber
                        // objects.
                        dependencies = callSuspend { tp0.a.b() }
                        if (dependencies === suspended) return suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        dependencies = resultObj
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val subscribers = dependencies as Map<*, *>
                if (subscribers.isEmpty()) {
                    Log.d(
                        "SessionLifecycleClient",
                        "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent."
                    )
                } else {
                    val values: Iterable<*> = subscribers.values
                    // Each map value is cast during the check, and any() stops at the first
                    // subscriber with collection enabled, so values after it are never cast.
                    if (values.any { (it as CrashlyticsAppQualitySessionsSubscriber).isDataCollectionEnabled }) {
                        // Nulls are dropped, so between zero and two messages are sent, in the
                        // order the comparator sets.
                        val ordered = listOfNotNull(wi2.e(client, messages, 2), wi2.e(client, messages, 1)).sortedWith(b7(9))
                        for (message in ordered) {
                            // The messenger is read again for each message, so a null messenger
                            // sends the message to `t` instead of dropping it.
                            if (client.c as Messenger? != null) {
                                try {
                                    Log.d(
                                        "SessionLifecycleClient",
                                        "Sending lifecycle ${message.what} to service"
                                    )
                                    (client.c as Messenger?)?.send(message)
                                    continue
                                } catch (e: RemoteException) {
                                    Log.w(
                                        "SessionLifecycleClient",
                                        "Unable to deliver message: ${message.what}",
                                        e
                                    )
                                    // A failed send is handed to `t` with the message, just like
                                    // the case where there is no messenger.
                                    client.t(message)
                                    continue
                                }
                            }
                            client.t(message)
                        }
                        // The disabled-collection log below is reached only when no subscriber has
                        // collection enabled.
                        return unit
                    }
                    Log.d(
                        "SessionLifecycleClient",
                        "Data Collection is disabled for all subscribers. Skipping this Event"
                    )
                }
                return unit
            }
            18 -> {
                val settings: hk2
                val preferences: Any?
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        settings = arg as hk2
                        val data = settings.a.data
                        // The settings object is kept in `state` across the suspension, because
                        // arg is not read again after resuming.
                        state = settings
                        value = 1
                        preferences = callSuspend { data.first() }
                        if (preferences === suspended) return suspended
                    }
                    1 -> {
                        settings = state as hk2
                        result.getOrThrow()
                        preferences = resultObj
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The preferences map is wrapped as read-only and copied into a new LinkedHashMap.
                // The object built from it holds an independent copy, and later changes to it do
                // not reach the preferences' map.
                val map = Collections.unmodifiableMap((preferences as hr1).a)
                hk2.a(settings, hr1(LinkedHashMap(map), true))
                return unit
            }
            19 -> {
                val actor = arg as wi2
                val remaining = actor.e as AtomicInteger
                var consumer: Function2<Any?, Any?, Any?>? = null
                var element: Any? = null
                var step: Int
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        // The counter must be positive on first entry, or the body fails with
                        // IllegalStateException before receiving anything.
                        if (remaining.get() <= 0) {
                            fail("Check failed.")
                            return null
                        }
                        step = 0
                    }
                    1 -> {
                        consumer = state as Function2<Any?, Any?, Any?>
                        result.getOrThrow()
                        element = resultObj
                        step = 1
                    }
                    2 -> {
                        result.getOrThrow()
                        step = 2
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Steps: 0 receives an element, 1 passes it to the consumer, and 2 decrements the
                // counter and goes back to step 0 unless the counter reached zero. Example:
                // starting at 2, two elements are consumed, then the body returns.
                receiveLoop@ while (true) {
                    when (step) {
                        0 -> {
                            (actor.b as CoroutineScope).coroutineContext.ensureActive()
                            // The consumer is stored in `state` before the receive can suspend, so
                            // label 1 can recover it on resume.
                            consumer = actor.c as Function2<Any?, Any?, Any?>
                            val channel = actor.d as en
                            state = consumer
                            value = 1
                            // Inlined channel receive: claims the next cell, suspending while it is still empty.
                            val receiveCounter = en.c
                            val headSegment = en.g
                            var segment = headSegment.get(channel) as mr
                            // The receive keeps retrying while `u()` returns false. Once it
                            // returns true, the exception from `p()` is thrown instead.
                            while (!channel.u()) {
                                // Each attempt takes a new position from the shared counter. The
                                // position is split into a segment id and an index within that
                                // segment.
                                val position = receiveCounter.getAndIncrement(channel)
                                val segmentSize = gn.b
                                // Example: with a segment size of 32, position 70 gives segment id
                                // 2 and index 6.
                                val segmentId = position / segmentSize
                                val index = (position % segmentSize).toInt()
                                val current: mr
                                // When the cached segment's id differs, `n` looks up the right
                                // one. A null result starts the loop again with a fresh position.
                                if (segment.c != segmentId) {
                                    current = channel.n(segmentId, segment) ?: continue
                                } else {
                                    current = segment
                                }
                                element = channel.F(current, index, position, null)
                                val failed = gn.m
                                // gn.m leads to the "unexpected" failure below. gn.o moves on to
                                // the next position. gn.n switches to the suspending path. Any
                                // other value is the element.
                                if (element !== failed) {
                                    val retry = gn.o
                                    if (element === retry) {
                                        // `a()` is called on the segment only for positions below
                                        // `r()`, both here and in the inner loop.
                                        if (position < channel.r()) {
                                            current.a()
                                        }
                                        segment = current
                                        continue
                                    }
                                    if (element === gn.n) {
                                        // The continuation wraps this object, so when the receive
                                        // finishes later, this body resumes at label 1 with the
                                        // element.
                                        val cont = e30.j(cr2.j(this))
                                        try {
                                            val attempt = channel.F(current, index, position, cont)
                                            if (attempt === failed) {
                                                cont.a(current, index)
                                            } else if (attempt === retry) {
                                                if (position < channel.r()) {
                                                    current.a()
                                                }
                                                var waiting = headSegment.get(channel) as mr
                                                // Each try here takes a new position, as in the
                                                // outer loop. It ends when `u()` returns true
                                                // (resuming the continuation with the close cause),
                                                // when `F` returns gn.m, or when an element arrives.
                                                while (true) {
                                                    if (channel.u()) {
                                                        val closeCause = channel.p()
                                                        cont.resumeWith(ud2(closeCause))
                                                        break
                                                    }
                                                    val nextPosition = receiveCounter.getAndIncrement(channel)
                                                    val nextSegmentSize = gn.b
                                                    val nextSegmentId = nextPosition / nextSegmentSize
                                                    val nextIndex = (nextPosition % nextSegmentSize).toInt()
                                                    val nextSegment: mr
                                                    if (waiting.c != nextSegmentId) {
                                                        nextSegment = channel.n(nextSegmentId, waiting) ?: continue
                                                    } else {
                                                        nextSegment = waiting
                                                    }
                                                    val received = channel.F(nextSegment, nextIndex, nextPosition, cont)
                                                    waiting = nextSegment
                                                    if (received === gn.m) {
                                                        cont.a(waiting, nextIndex)
                                                        break
                                                    }
                                                    if (received !== gn.o) {
                                                        if (received === gn.n) {
                                                            throw IllegalStateException("unexpected")
                                                        }
                                                        waiting.a()
                                                        cont.z(received, null)
                                                        break
                                                    }
                                                    if (nextPosition < channel.r()) {
                                                        waiting.a()
                                                    }
                                                }
                                            } else {
                                                current.a()
                                                cont.z(attempt, null)
                                            }
                                        } catch (t: Throwable) {
                                            // If anything throws while the continuation is being
                                            // set up, `y()` is called on it before the exception
                                            // goes on.
                                            cont.y()
                                            throw t
                                        }
                                        // This is either the element, if it arrived before this
                                        // point, or COROUTINE_SUSPENDED.
                                        element = cont.q()
                                    } else {
                                        current.a()
                                    }
                                    if (element === suspended) return suspended
                                    step = 1
                                    continue@receiveLoop
                                }
                                fail("unexpected")
                                return null
                            }
                            throw channel.p()
                        }
                        1 -> {
                            // `state` is cleared before the consumer runs, so a suspension inside
                            // the consumer resumes at label 2 with no consumer reference held.
                            state = null
                            value = 2
                            if (consumer!!.invoke(element, this) === suspended) return suspended
                            step = 2
                        }
                        else -> {
                            // The body ends only when the counter reaches exactly zero. Any other
                            // value starts another receive.
                            if (remaining.decrementAndGet() == 0) {
                                return unit
                            }
                            step = 0
                        }
                    }
                }
            }
            20 -> {
                val outcome: Any?
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        val manager = (state as vw2).a
                        val request = arg as jw0
                        value = 1
                        // There is no suspension check. COROUTINE_SUSPENDED or the call's result
                        // is returned as is, and on resume label 1 returns the resumed value as
                        // the lambda's result.
                        outcome = callSuspend { manager.c(request) }
                    }
                    1 -> {
                        result.getOrThrow()
                        outcome = resultObj
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            21 -> {
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        // The captured input is emitted once into the collector from arg, and the
                        // body finishes when the emit does.
                        val item = state
                        val collector = arg as FlowCollector<Any?>
                        value = 1
                        if (callSuspend { collector.emit(item) } === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            22 -> {
                var activity = arg as VideoCropActivity
                val bitRateResult: Any?
                val target: VideoCropActivity
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        val reader = VideoRateReader
                        val videoPath = activity.videoPath
                        // The activity is kept in `state` because both later labels recover it
                        // from there after resuming.
                        state = activity
                        value = 1
                        bitRateResult = callSuspend { reader.readBitRate(videoPath) }
                        if (bitRateResult === suspended) return suspended
                        target = activity
                    }
                    1 -> {
                        target = state as VideoCropActivity
                        result.getOrThrow()
                        bitRateResult = resultObj
                    }
                    // Label 2 resumes after the frame-rate read. The bitrate was already stored
                    // before that suspension.
                    2 -> {
                        activity = state as VideoCropActivity
                        result.getOrThrow()
                        // A null frame rate falls back to 30.0.
                        activity.frameRate = (resultObj as Float?) ?: 30.0f
                        return unit
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null bitrate falls back to 1.0E6, so a failed read still leaves a usable limit
                // of 1,000,000.
                target.maxBitrate = (bitRateResult as Float?) ?: 1.0E6f
                val reader = VideoRateReader
                val videoPath = activity.videoPath
                state = activity
                // The frame-rate read starts only after the bitrate has been stored, so the two
                // reads run one after the other, never at the same time.
                value = 2
                val frameRateResult = callSuspend { reader.readFrameRate(videoPath) }
                if (frameRateResult === suspended) return suspended
                activity.frameRate = (frameRateResult as Float?) ?: 30.0f
                return unit
            }
            23 -> {
                var activity = arg as VoiceChangeActivity
                val bitRateResult: Any?
                val target: VoiceChangeActivity
                when (value) {
                    0 -> {
                        result.getOrThrow()
                        val reader = VideoRateReader
                        // Same sequence as case 22 for the voice-change screen, except the bitrate
                        // result is stored as sizeLimit.
                        val mediaPath = activity.getVideoPath()
                        state = activity
                        value = 1
                        bitRateResult = callSuspend { reader.readBitRate(mediaPath) }
                        if (bitRateResult === suspended) return suspended
                        target = activity
                    }
                    1 -> {
                        target = state as VoiceChangeActivity
                        result.getOrThrow()
                        bitRateResult = resultObj
                    }
                    2 -> {
                        activity = state as VoiceChangeActivity
                        result.getOrThrow()
                        activity.frameRate = (resultObj as Float?) ?: 30.0f
                        return unit
                    }
                    else -> {
                        fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The same 1.0E6 default as case 22 applies when the bitrate read returns null.
                target.sizeLimit = (bitRateResult as Float?) ?: 1.0E6f
                val reader = VideoRateReader
                val mediaPath = activity.getVideoPath()
                state = activity
                value = 2
                // If this read suspends, label 2 stores the frame rate when it resumes, with 30.0
                // as the default.
                val frameRateResult = callSuspend { reader.readFrameRate(mediaPath) }
                if (frameRateResult === suspended) return suspended
                activity.frameRate = (frameRateResult as Float?) ?: 30.0f
                return unit
            }
            else -> {
                // Any caseId without a branch above, including 24, takes this body. The label is
                // read before the failure check, and only label 0 makes the report call.
                val label = value
                result.getOrThrow()
                if (label == 0) {
                    val reporter = state as EventReporter
                    val event = arg as String
                    value = 1
                    // The report receives this object as its continuation, so a suspended report
                    // resumes with label 1 and returns Unit.
                    if (EventReporter.report(reporter, event, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }

    /**
     * Raised when a body is entered with a label it does not recognise, and by the channel body
     * for its "Check failed." and "unexpected" cases.
     */
    private fun fail(message: String): Nothing = throw IllegalStateException(message)

    /**
     * Declared as Nothing, so code after a call to it is unreachable, and callers write `return
     * null` only to satisfy the branch shape.
     */
    private fun castFailure(): Nothing = throw ClassCastException()

    /** Runs a suspend call with this body as its continuation: its result, or COROUTINE_SUSPENDED. */
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Leaves `state` null. The input-taking cases fill it in create, while cases 18, 19, 22 and 23
     * fill it only while running.
     */
    constructor(source: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        arg = source
    }

    /**
     * Used when both a holder and a second value are captured. The holder goes into `state` and is
     * copied again by create for each run.
     */
    constructor(holder: Any?, source: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        state = holder
        arg = source
    }
}
