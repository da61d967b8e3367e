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
    var session: AdSession? = null

    @JvmField
    var adapter: ListAppAdapter? = null

    @JvmField
    var scope: AdScope? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var config: ListAppConfig? = null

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

    /** Converts "#AARRGGBB" or "#RRGGBB" into a CSS "rgba(r, g, b, a)" string. */
    private fun argbToRgba(color: String): String? {
        // Only the length is checked. The first character is skipped unread, and non-hex digits
        // make toInt(16) throw NumberFormatException.
        if (color.length == 9) {
            // Alpha is scaled to 0..1, e.g. "#80FF0000" gives 128/255 ≈ 0.502 and "rgba(255, 0, 0,
            // 0.502)".
            val alpha = color.substring(1, 3).toInt(16) / 255.0
            val red = color.substring(3, 5).toInt(16)
            val green = color.substring(5, 7).toInt(16)
            val blue = color.substring(7, 9).toInt(16)
            // Locale.US keeps "." as the decimal separator, since a comma would break the CSS rgba
            // syntax.
            val alphaText = String.format(Locale.US, "%.3f", alpha)
            return "rgba($red, $green, $blue, $alphaText)"
        }
        if (color.length == 7) {
            val red = color.substring(1, 3).toInt(16)
            val green = color.substring(3, 5).toInt(16)
            val blue = color.substring(5, 7).toInt(16)
            // A six-digit color is fully opaque, e.g. "#00FF00" gives "rgba(0, 255, 0, 1.0)".
            return "rgba($red, $green, $blue, 1.0)"
        }
        AdLog.log("argbToRgba: Invalid color format")
        return null
    }

    suspend fun loadListApps(activity: EcoListAppActivity, token: String, retryOnUnauthorized: Boolean) {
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
                    // The response is expected to carry no body
                    if (response.body() != null) {
                        throw ClassCastException()
                    }
                    // Listener callbacks are always switched to the main dispatcher.
                    withContext(Dispatchers.Main) {
                        listener?.onListAppFailed("Response body is empty")
                    }
                }
                401 -> {
                    // With the flag false, a 401 is reported as "Unauthorized" instead of
                    // refreshing the token.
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
                        listener?.onListAppFailed(response.message())
                    }
                }
            }
        }
        // Any exception thrown above, including from the refresh path, is reported to the
        // listener, and a null message becomes "".
        val error = result.exceptionOrNull() ?: return
        withContext(Dispatchers.Main) {
            listener?.onListAppFailed(error.message.orEmpty())
        }
    }
}
