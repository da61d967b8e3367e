/*
 * Reads the cached ad file on an IO coroutine and reports the result on the main thread.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads the cached (offline) in-house ad from AdsCacheManager's cache file and tells the callback,
 * on the main thread, the ad's JSON or why there is none.
 */
class AdConfigChecker {
    @JvmField var enabled = false
    @JvmField var context: Context? = null
    @JvmField var callback: MessageCallback? = null

    fun check(@Suppress("UNUSED_PARAMETER") online: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val json = runCatching {
                // Any read failure, such as a missing file, becomes null.
                File(AdsCacheManager.getCacheDir(), AdsCacheManager.cacheFileName).readText()
            }.getOrNull()
            withContext(Dispatchers.Main) {
                // Null and empty both count as no cache, so the callback gets onMessage instead;
                // with no callback set, nothing is reported.
                if (!json.isNullOrEmpty()) callback?.onCachedAd(json) else callback?.onMessage("No ads cache")
            }
        }
    }
}
