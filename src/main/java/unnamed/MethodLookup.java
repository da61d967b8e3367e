/*
 * Holds a method signature to be resolved on an executor thread. The constructor records the names
 * and parameter types, then submits a TaskRunnable2 carrying this object.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class MethodLookup
{
    /**
     * Starts null; volatile, so a value written by another thread is seen.
     */
    public volatile Method method = null;
    public final String methodName;
    public final Class[] parameterTypes;
    public final ExecutorHolder executor;
    /**
     * Starts at one, so await blocks until it is counted down.
     */
    public final CountDownLatch resolved = new CountDownLatch(1);
    public final String declaringName;


    public MethodLookup(ExecutorHolder executor, String methodName,
                        String declaringName, Class... methodParams) {
        this.executor = executor;
        this.methodName = methodName;
        this.declaringName = declaringName;
        this.parameterTypes = methodParams;
        // Submitting last means the task sees every field already set.
        executor.executorService.submit(new TaskRunnable2(14, this));
    }
}
