/*
 * service() builds a new Service on each call around BASE_URL, which is read from a system
 * property every time. Every request opens one HttpURLConnection on the IO dispatcher and sends
 * either the given Authorization header (GET) or a JSON body (login). read() then turns the answer
 * into a Response holding the code, message and body, and disconnects. Paths are appended directly
 * to the base URL, so the base must end with a slash.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** HTTP client of the in-house ads' server: sign-in and the "more apps" list. */
class ApiClient {
    /** One HTTP answer: status code, message and the body (null when empty). */
    class Response(private val code: Int, private val message: String, private val body: String?) {
        fun code(): Int = code
        fun message(): String = message
        fun body(): String? = body
    }

    class Service(private val baseUrl: String) {
        suspend fun getListApps(
            authorization: String, appId: String?, packageName: String?, countryCode: String?,
            languageCode: String?, deviceType: String?, osVersion: String?, limit: Int
        ): Response {
            // Every parameter is sent even when null, encoded as an empty value such as
            // country_code= rather than left out. limit goes as its decimal text. Example: an
            // appId of "a b" is sent as app_id=a+b.
            val query = listOf("app_id" to appId, "package_name" to packageName, "country_code" to countryCode,
                "language_code" to languageCode, "device_type" to deviceType, "os_version" to osVersion, "limit" to limit.toString())
                .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.orEmpty(), "UTF-8") }
            return get("list-apps?$query", authorization)
        }

        /** The in-house ad placed on the unit: 200 with the ad, or no ad. */
        suspend fun getAd(authorization: String, adUnitId: String): Response =
            get("ads?ad_unit_id=" + URLEncoder.encode(adUnitId, "UTF-8"), authorization)

        /**
         * Runs on IO because HttpURLConnection blocks. The method stays the default GET, and the
         * authorization string is sent as given, so callers add the "Bearer " prefix.
         */
        private suspend fun get(path: String, authorization: String): Response = withContext(Dispatchers.IO) {
            val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", authorization)
            // read both performs the exchange and disconnects.
            read(connection)
        }

        /** Signs the app in; a 200 answer's body holds the access token. */
        suspend fun login(packageName: String?, sdkVersion: String?): Response = withContext(Dispatchers.IO) {
            val connection = URL(baseUrl + "login").openConnection() as HttpURLConnection
            // doOutput must be set before the output stream is opened. use writes and closes the
            // body before read asks for the response code.
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // A null package name or SDK version is sent as an empty string. Kotlin's toByteArray
            // below encodes the JSON as UTF-8.
            val body = JSONObject().put("package_name", packageName.orEmpty()).put("sdk_version", sdkVersion.orEmpty())
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            read(connection)
        }

        private fun read(connection: HttpURLConnection): Response {
            try {
                // Reading responseCode sends the request and waits for the status. An I/O failure
                // here propagates to the caller after finally disconnects.
                val code = connection.responseCode
                // Non-2xx answers are read from errorStream, which can be null and then gives a
                // null body.
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                val text = stream?.bufferedReader()?.use { it.readText() }
                // An empty body becomes null, so a caller cannot tell an empty answer from an
                // absent one.
                return Response(code, connection.responseMessage.orEmpty(), text?.takeIf { it.isNotEmpty() })
            } finally {
                connection.disconnect()
            }
        }
    }

    companion object {
        /** The server's address: the setting "inhouse.ads.url", else the placeholder. */
        @JvmStatic
        val BASE_URL: String get() = System.getProperty("inhouse.ads.url", "https://api.example.com/")

        @JvmStatic
        fun service(): Service = Service(BASE_URL)
    }
}
