// Stand-in for an internal of Google's ad-measurement client (Privacy Sandbox measurement, not served): only what TaskCoroutine/CoroutineSuspendLambda use.
package unnamed;

import android.net.Uri;
import kotlin.coroutines.Continuation;

public class SessionSource {
    public MeasurementClient measurementClient = new MeasurementClient();
    public Repository repository = new Repository();

    public static class MeasurementClient {
        /** No measurement API on the host: status 0 (not available). */
        public Object fetchMeasurementStatusAsync() {
            return 0;
        }
    }

    public static class Repository {
        /** No measurement API on the host: the source registration does nothing. */
        public Object loadUri(Uri uri, Continuation<?> continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
