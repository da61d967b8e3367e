/*
 * refreshToken sends a login call, reads access_token from a 200 response and stores it in
 * preferences. refreshAndReload passes the result to loadListApps with false as the last argument.
 */
package unnamed

import com.obrinex.ads.listapp.EcoListAppActivity
import org.json.JSONObject

/** Obtains the in-house ads' access token, and loads the list again after a 401. */
object TokenRefresher {
    /** Signs in with the app's package and SDK version and keeps the token given; null when refused or offline. */
    suspend fun refreshToken(): String? {
        val response = runCatching { ApiClient.service().login(AdsCacheManager.packageName, AdsCacheManager.sdkVersion) }.getOrNull()
        val body = response?.body()
        // A thrown call, any code other than 200, or a missing body all give null. A body that is
        // not JSON or has no token gives null too.
        if (response?.code() != 200 || body == null) return null
        val token = runCatching { JSONObject(body).optString("access_token") }.getOrNull()
        if (token.isNullOrEmpty()) return null
        AdsCacheManager.prefs?.edit()?.putString("access_token", token)?.apply()
        return token
    }

    /** Token expired: a new one is obtained and the list loaded once more, without a second retry. */
    suspend fun refreshAndReload(handler: TokenRequestHandler, activity: EcoListAppActivity) {
        // A failed refresh passes an empty token rather than null.
        handler.loadListApps(activity, refreshToken().orEmpty(), false)
    }
}
