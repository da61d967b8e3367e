/*
 * Wraps one Runnable so it can act as both a Tasks Continuation and a g4.b callback. then hands
 * the runnable and the task to CrashlyticsWorker.d and returns its result. a passes the runnable
 * and all three arguments to the static g4.b.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class RunnableContinuation implements Continuation, com.applovin.impl.g4.b {

    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // com.applovin.impl.g4.b
    public void a(boolean bool, Object obj, Object obj2) {
        com.applovin.impl.g4.b(this.runnable, bool, obj, obj2);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return CrashlyticsWorker.d(this.runnable, task);
    }
}
