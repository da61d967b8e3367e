// Stand-in for okhttp3.Response of OkHttp (not served): only what DispatchRunnable's kind 5 branch uses.
package unnamed;

public class HttpResponse {
}
