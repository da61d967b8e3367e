// Stand-in for okhttp3.Call of OkHttp (not served): only what DispatchRunnable's kind 5/6 branch uses.
package unnamed;

public class HttpCall {
    public final Canceler canceler = new Canceler();

    public static class Canceler {
        /**
         * Always false; OkHttp's Call reports true after cancel().
         */
        public boolean isCanceled() {
            return false;
        }
    }
}
