/*
 * Suspend helpers for a video-cropping screen: loading a video's duration and timeline thumbnails,
 * opening a MediaPlayer for a texture view, fetching and storing remote session settings, and
 * running a block while a Mutex is held. Settings go from fetchUrl, which sends the parsed JSON to
 * its onSuccess callback, to fetchSessionConfig, which writes the values into the provider's
 * config store. Video work moves blocking steps to Dispatchers.IO and then updates the view state
 * on the calling context. The two lock helpers release the mutex only after every child of the
 * block has finished.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.widget.Toast
import androidx.core.content.FileProvider
import com.obrinex.cropvideo.widget.TextureVideoView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun checkResponse(holder: ApiClient.Response, callback: RequestResultListener) {
    if (holder.body() != null) {
        throw ClassCastException()
    } else {
        // Only a null body reaches the callback, reported as the error text "Response null".
        callback.onError("Response null")
    }
}

suspend fun initVideoFrame(task: ParallelScope) {
    // Holds the content Uri so the IO and timeline actions below can read the same value this
    // function sets.
    val recoveryEnabled = Ref.ObjectRef<Uri>()

    try {
        val targetFile = File(task.videoPath)
        recoveryEnabled.element = FileProvider.getUriForFile(
            task.context, "com.obrinex.cropvideo.provider", targetFile
        )
        // The frame loader must run before the duration read, since it works on the same task
        // state and the duration comes from task.retriever.
        withContext(Dispatchers.IO, FrameLoadAction(task, recoveryEnabled, null, 13) as suspend CoroutineScope.() -> Any?)

        // Reads the retriever under retrieverLock so no other thread uses it during the metadata
        // call.
        val durationText = synchronized(task.retrieverLock) {
            task.retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        }

        var durationMs = durationText?.toIntOrNull()

        if (durationMs == null) {
            // Used when the metadata is missing or not an integer, with the content Uri as the
            // second source.
            durationMs = ParallelScope.readDuration(task, recoveryEnabled.element)
        }

        task.duration = durationMs ?: 0

        // A duration of zero or less, including the fallback 0 when both reads fail, skips all
        // slider and frame work.
        if (task.duration <= 0) {
            Toast.makeText(task.context, "Video not support", Toast.LENGTH_SHORT).show()
        } else {
            task.seekBar?.let {
                it.rangeSlider?.setMinValue(0)
                it.rangeSlider?.setMaxValue(task.duration)
                it.setDuration(task.duration)
            }

            // For example, 5000 ms over 10 frames gives 500 ms; 5 ms over 10 frames gives 0, which
            // is raised to 1. A frameCount of 0 throws ArithmeticException, which the generic
            // catch reports as an unsupported video.
            task.frameInterval = (task.duration / task.frameCount).let { if (it < 1) 1 else it }
            task.loadedFrameCount = 0

            // Earlier frame and timestamp jobs are cancelled before new ones start, so they cannot
            // write into the reset loadedFrameCount.
            task.frameJob?.cancel()
            task.timeStampJob?.cancel()

            coroutineScope(TimelineFramesAction(task, recoveryEnabled, null, 9))
            // Reached only after every child launched in the scope above has completed.
            task.seekBar?.onFramesLoaded()
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not shown to the user as an unsupported video.
        throw e
    } catch (e: Exception) {
        try {
            Toast.makeText(task.context, "Video not support", Toast.LENGTH_SHORT).show()
            Log.e("TAG", "initVideoFrame: ${Log.getStackTraceString(e)}")
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (t: Throwable) {
            throw t
        }
    } finally {
        // Cleanup must finish even when the caller was cancelled.
        withContext(Dispatchers.IO + NonCancellable, DelayedRemoveAction(task, null, 0))
    }
}

suspend fun fetchSessionConfig(
    provider: ConfigFetcher,
    streamData: JSONObject,
) {
    android.util.Log.d("SessionConfigFetcher", "Fetched settings: $streamData")
    var enabled: Boolean? = null
    var timeout: Int? = null
    var sampling: Double? = null
    var cacheDur: Int? = null

    if (streamData.has("app_quality")) {
        // The cast throws ClassCastException if "app_quality" is not an object, and the
        // JSONException catch below does not handle that.
        val qualityData = streamData.get("app_quality") as JSONObject
        try {
            enabled =
                if (qualityData.has("sessions_enabled")) qualityData.get("sessions_enabled") as Boolean else null
            if (qualityData.has("sampling_rate")) sampling = qualityData.get("sampling_rate") as Double
            if (qualityData.has("session_timeout_seconds")) timeout = qualityData.get("session_timeout_seconds") as Int
            if (qualityData.has("cache_duration")) cacheDur = qualityData.get("cache_duration") as Int
        } catch (e: JSONException) {
            android.util.Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
        }
    }

    // Keys without a value are left unchanged in the store; only the parsed values are written.
    enabled?.let { provider.configStore().put(
        ConfigKeys.SESSIONS_ENABLED, it) }
    timeout?.let { provider.configStore().put(
        ConfigKeys.SESSION_TIMEOUT, it) }
    sampling?.let { provider.configStore().put(
        ConfigKeys.SAMPLING_RATE, it) }

    // If the response has no cache_duration, 86400 is stored instead, so this key is always
    // written.
    if (cacheDur == null) {
        provider.configStore().put(
            ConfigKeys.CACHE_DURATION, 86400)
    } else {
        provider.configStore().put(
            ConfigKeys.CACHE_DURATION, cacheDur)
    }

    // Records the write time, so the cached values can later be checked against CACHE_DURATION.
    provider.configStore().put(
        ConfigKeys.CACHE_UPDATED_TIME, System.currentTimeMillis())
}

suspend fun fetchUrl(
    source: SettingsUrlSource,
    headers: Map<String, String>,
    onSuccess: suspend (JSONObject) -> Unit,
    errCallback: suspend (String) -> Unit,
) {
    try {
        val url = source.settingsUrl()
        val connection = url.openConnection() as HttpsURLConnection
        connection.requestMethod = "GET"
        connection.setRequestProperty("Accept", "application/json")

        for ((key, value) in headers) {
            connection.setRequestProperty(key, value.toString())
        }

        val responseCode = connection.responseCode

        // Only status 200 is parsed; any other code, including other 2xx codes, goes to
        // errCallback.
        if (responseCode == 200) {
            val rawBuffer = connection.inputStream
            val reader = BufferedReader(InputStreamReader(rawBuffer))
            val builder = StringBuilder()

            while (true) {
                // readLine drops line breaks, so the lines are joined with no separator, which
                // leaves the JSON valid.
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            reader.close()
            rawBuffer.close()

            val jsonObject = JSONObject(builder.toString())
            onSuccess(jsonObject)
        } else {
            errCallback.invoke("Bad response code: $responseCode")
        }
    } catch (e: java.lang.Exception) {
        // Connection, I/O and JSON parse failures all end here, and so does any exception thrown
        // by onSuccess.
        errCallback.invoke(e.message ?: e.toString())
    }
}

suspend fun withMutex(mutex: Mutex, action: suspend CoroutineScope.() -> Unit) {
    // Locking before the try means a lock() cut short by cancellation never reaches unlock.
    mutex.lock()
    try {
        // coroutineScope waits for every child of action, so the lock is held until all of them
        // finish.
        coroutineScope(action)
    } finally {
        mutex.unlock(null)
    }
}

// The data source is set up on a background dispatcher before the surface is attached.
suspend fun openPlayer(
    this_: TextureVideoView,
    surface: Surface,
    uri: Uri
) {
    val errorListener = this_.errorListener
    val player = MediaPlayer()

    // Reuses the view's audio session if one is set; otherwise the new player's session is stored
    // on the view for later players.
    if (this_.audioSession != 0) player.audioSessionId = this_.audioSession
    else this_.audioSession = player.audioSessionId

    player.setOnPreparedListener(this_.preparedListener)
    player.setOnVideoSizeChangedListener(this_.sizeChangedListener)
    player.setOnCompletionListener(this_.completionListener)
    player.setOnErrorListener(errorListener)
    player.setOnInfoListener(this_.infoListener)
    player.setOnBufferingUpdateListener(this_.bufferingListener)
    this_.bufferPercent = 0

    val success = withContext(
        Dispatchers.IO,
        PlayerPrepareAction(player, this_, uri, null, 6) as suspend CoroutineScope.() -> Boolean
    )

    if (!success) {
        player.release()
        this_.currentState = -1
        this_.targetState = -1
        errorListener.onError(player, 1, 0)
    } else if (this_.videoSurface == null) {
        player.release()
    } else {
        this_.mediaPlayer = player
        player.setSurface(surface)
        player.setAudioStreamType(3)
        player.setScreenOnWhilePlaying(true)
        player.prepareAsync()
        this_.attachMediaController()
    }
}

suspend fun loadSharedFlow(flowHolder: FlowHolder, action: suspend CoroutineScope.() -> Unit) {
    // Checking first means a cancelled caller never takes the lock.
    coroutineContext.ensureActive()
    val mutex = flowHolder.mutex
    // The lock is taken with LockOwners.shared as its owner.
    mutex.lock(LockOwners.shared)
    try {
        coroutineScope(action)
    } finally {
        mutex.unlock(null)
    }
}
