/*
 * Builds an ad page URL off the main thread and loads it into the host's WebView. doInBackground
 * assembles query parameters with Uri.Builder and attaches only the encoded query to the host's
 * base URL as a fragment. onPostExecute, which runs on the main thread, loads the result.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import java.util.Set;
import java.util.TreeMap;

public final class WebUrlLoadTask extends AsyncTask {
    public final WebAdHost host;

    public WebUrlLoadTask(WebAdHost host) {
        this.host = host;
    }

    @Override
    public final Object doInBackground(Object... params) {
        WebAdHost host = this.host;
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https://").appendEncodedPath((String) AppSettings.endpointPath.get());
        Object query = host.requestParams.query;
        // query is optional, while pubId and mappver are always added.
        if (query != null) {
            builder.appendQueryParameter("query", (String) query);
        }
        AdRequestParams adRequestParams = host.requestParams;
        builder.appendQueryParameter("pubId", (String) adRequestParams.publisherId).appendQueryParameter("mappver", (String) adRequestParams.appVersion);
        TreeMap treeMap = (TreeMap) host.requestParams.extraParams;
        // TreeMap iteration gives the extra parameters in sorted key order, so the same map always
        // yields the same query string.
        for (String name : (Set<String>) treeMap.keySet()) {
            builder.appendQueryParameter(name, (String) treeMap.get(name));
        }
        Uri uri = builder.build();
        String baseUrl = host.getBaseUrl();
        String encodedQuery = uri.getEncodedQuery();
        // Only the encoded query is used, appended to the base URL after "#"
        StringBuilder sb = new StringBuilder(baseUrl.length() + 1 + String.valueOf(encodedQuery).length());
        sb.append(baseUrl);
        sb.append("#");
        sb.append(encodedQuery);
        return sb.toString();
    }

    @Override
    public final void onPostExecute(Object result) {
        String url = (String) result;
        WebView webView = this.host.webView;
        // Skips loading when the host has no WebView.
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }
}
