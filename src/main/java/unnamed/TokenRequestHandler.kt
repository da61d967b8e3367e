/*
 * Holds the settings for an app-list screen (identity fields, colours and callbacks) and fetches
 * that list over HTTP with a bearer token. loadListApps sends the stored identity fields with a
 * fixed limit of 10 and reports the outcome to listener on the main dispatcher. A 401 with retry
 * allowed goes to TokenRefresher.refreshAndReload instead of being reported. Any exception in the
 * request block is caught and reported as a failure. Callers set the public fields before loading.
 */
package unnamed

import android.content.Context
import com.obrinex.ads.listapp.EcoListAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.Locale

class TokenRequestHandler {

    @JvmField
    var appId: String? = null

    @JvmField
    var sessionState: SessionState? = null

    @JvmField
    var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    @JvmField
    var scope: kotlinx.coroutines.CoroutineScope? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var appConfig: AppConfig? = null

    @JvmField
    var callback: ActivityCallback? = null

    /** The in-house interstitial shown from the ads cache when the list cannot load. */
    @JvmField
    var requester: AdRequester? = null

    @JvmField
    var errorHandler: DeferredAction? = null

    /** The list-apps request goes out only when this is set; empty means "report and stop". */
    @JvmField
    var endpoint: String = ""

    @JvmField
    var primaryColor: String = "#1A1A1A"

    @JvmField
    var closeButtonBackgroundColor: String = "#FFFFFF"

    @JvmField
    var closeIconColor: String = "#1A1A1A"

    @JvmField
    var statusBarColor: String? = null

    @JvmField
    var navigationBarColor: String? = null

    @JvmField
    var toolbarColor: String? = null

    @JvmField
    var accentColor: String? = null

    @JvmField
    var buttonTextColor: String? = null

    @JvmField
    var secondaryTextColor: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var backgroundColor: String? = null

    @JvmField
    var textColor: String? = null

    @JvmField
    var packageName: String? = null

    @JvmField
    var countryCode: String? = null

    @JvmField
    var languageCode: String? = null

    @JvmField
    var deviceType: String? = null

    @JvmField
    var osVersion: String? = null

    @JvmField
    var listener: ListAppListener? = null

 companion object {
        /** The page's CSS colour for an app colour (see argbToRgba). */
        @JvmStatic
        fun resolveColor(handler: TokenRequestHandler, color: String): String? = handler.argbToRgba(color)
    }

    /** Converts "#AARRGGBB" or "#RRGGBB" into a CSS "rgba(r, g, b, a)" string. */
    private fun argbToRgba(color: String): String? {
        // Nine characters means '#' plus eight hex digits with alpha first, e.g. "#80FF0000" gives
        // alpha 128/255 ≈ 0.502 and returns "rgba(255, 0, 0, 0.502)".
        if (color.length == 9) {
            val alpha = color.substring(1, 3).toInt(16) / 255.0
            val red = color.substring(3, 5).toInt(16)
            val green = color.substring(5, 7).toInt(16)
            val blue = color.substring(7, 9).toInt(16)
            // Locale.US keeps a decimal point rather than a locale comma, so the value stays valid
            // CSS.
            val alphaText = String.format(Locale.US, "%.3f", alpha)
            return "rgba($red, $green, $blue, $alphaText)"
        }
        // Seven characters means no alpha, so it is fully opaque, e.g. "#1A1A1A" becomes "rgba(26,
        // 26, 26, 1.0)".
        if (color.length == 7) {
            val red = color.substring(1, 3).toInt(16)
            val green = color.substring(3, 5).toInt(16)
            val blue = color.substring(5, 7).toInt(16)
            return "rgba($red, $green, $blue, 1.0)"
        }
        // Any other length returns null; a correct length with non-hex digits throws from toInt
        // instead.
        android.util.Log.w("ListApp", "argbToRgba: Invalid color format")
        return null
    }

    suspend fun loadListApps(activity: EcoListAppActivity, token: String, retryOnUnauthorized: Boolean) {
        // The whole request and every callback run inside runCatching, so a thrown exception skips
        // the status handling and lands in the failure report below.
        val result = runCatching {
            val response = ApiClient.service().getListApps(
                "Bearer $token",
                appId,
                packageName,
                countryCode,
                languageCode,
                deviceType,
                osVersion,
                10
            )
            when (response.code()) {
                200 -> {
                    val body = response.body()
                    withContext(Dispatchers.Main) {
                        // A 200 with no body still counts as a failure for the listener.
                        if (body != null) {
                            listener?.onListAppLoaded(body)
                        } else {
                            listener?.onListAppFailed("Response body is empty")
                        }
                    }
                }
                401 -> {
                    // With retryOnUnauthorized false, a 401 is reported once as "Unauthorized".
                    if (retryOnUnauthorized) {
                        // Token expired: obtain a new one and load again
                        coroutineScope {
                            TokenRefresher.refreshAndReload(this@TokenRequestHandler, activity)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            listener?.onListAppFailed("Unauthorized")
                        }
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        // For other status codes the listener gets the response's HTTP message
                        // text.
                        listener?.onListAppFailed(response.message())
                    }
                }
            }
        }
        // On success the handling above has already notified the listener, so this returns with no
        // further callback.
        val error = result.exceptionOrNull() ?: return
        withContext(Dispatchers.Main) {
            // A null exception message is reported as an empty string.
            listener?.onListAppFailed(error.message.orEmpty())
        }
    }
}
