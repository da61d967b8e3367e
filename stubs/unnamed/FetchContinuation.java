// Stand-in for a Firebase Remote Config continuation (not served; TaskRunnable2 3): only what that branch uses.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class FetchContinuation implements Continuation<Object, Task<Object>> {
    public FetchContinuation(int kind, Object fetcher, Task<?> first, Task<?> second) {
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
