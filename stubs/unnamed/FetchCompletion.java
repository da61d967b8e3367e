// Stand-in for a Firebase Remote Config completion continuation (not served; TaskRunnable2 3): only what that branch uses.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class FetchCompletion implements Continuation<Object, Object> {
    public FetchCompletion(Object fetcher, int kind, Task<?> task) {
    }

    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
