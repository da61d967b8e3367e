// Stand-in for a kotlinx.coroutines shared-flow holder with its mutex (VideoTaskCoroutine loadSharedFlow): only what it uses.
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class FlowHolder {
    public final Mutex mutex = MutexKt.Mutex(false);
}
