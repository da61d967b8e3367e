/*
 * Runs a reflective call inside tracker bookkeeping. call looks up a method by class and method
 * name, passes it with the stored arguments to the subclass's invokeMethod, and brackets this
 * between begin and end. Any Throwable is recorded on the tracker and then rethrown.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class MethodInvocationTask implements InvocableTask {
    public final String className;
    public final String methodName;
    public final InvocationArgs invocationData;
    public final MethodFinder publicMethodFinder;
    public final CallTracker tracker;

    public MethodInvocationTask(String className, String methodName, InvocationArgs invocationArgs, MethodFinder methodFinder, CallTracker callTracker) {
        this.className = className;
        this.methodName = methodName;
        this.invocationData = invocationArgs;
        this.publicMethodFinder = methodFinder;
        this.tracker = callTracker;
    }

    @Override // unnamed.InvocableTask
    public final Object call() throws IllegalAccessException, InvocationTargetException {
        CallTracker callTracker = this.tracker;
        try {
            callTracker.begin();
            Method method = this.publicMethodFinder.findMethod(this.className, this.methodName);
            // A method that is not found is skipped silently, and call still ends the tracker and
            // returns null.
            if (method != null) {
                invokeMethod(method, this.invocationData);
            }
        } catch (Throwable error) {
            // end runs exactly once on both paths. A failure thrown by begin itself is also
            // recorded.
            try {
                callTracker.recordError(error);
                throw error;
            } finally {
                callTracker.end();
            }
        }
        callTracker.end();
        return null;
    }

    public abstract void invokeMethod(Method method, InvocationArgs invocationArgs) throws IllegalAccessException, InvocationTargetException;
}
