// Stand-in for okhttp3.Callback of OkHttp (not served): only what DispatchRunnable's kind 5/6 branch uses.
package unnamed;

public interface HttpCallback {
    void onFailure(HttpCall call, Throwable error);

    void onResponse(HttpCall call, HttpResponse response);
}
