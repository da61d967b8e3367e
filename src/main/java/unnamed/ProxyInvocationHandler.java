/*
 * Handles each call made on a dynamic proxy. Object methods run on the handler itself, and default
 * interface methods run through a method handle bound to the proxy. Every other method goes
 * through a MethodEntry that is built once per Method and kept in methodCache. The entry turns the
 * arguments into a MethodCall for its adapter: kind 0 returns the adapter's result directly, while
 * kinds 1 and 2 take the last argument as a coroutine continuation, enqueue the call with a
 * callback and return resume.getResult(); kind 1 uses ResponseCallback and kind 2 uses
 * ResumeCallback.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

// Dispatches calls on a proxied interface to cached method entries
public final class ProxyInvocationHandler implements InvocationHandler {

    public final LookupFactory lookupFactory;

    public final MethodCache methodCache;

    public final Object[] emptyArgs;

    public ProxyInvocationHandler(MethodCache methodCache) {
        this.methodCache = methodCache;
        this.lookupFactory = LookupFactory.INSTANCE;
        this.emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        LookupFactory lookupFactory = this.lookupFactory;
        Object[] args;
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode, toString and other Object methods run against this handler rather
            // than being dispatched as interface calls.
            return method.invoke(this, objArr);
        }
        // A call with no arguments passes null, so a shared empty array is substituted for the
        // code below that passes or indexes args.
        if (objArr == null) {
            args = this.emptyArgs;
        } else {
            args = objArr;
        }
        if (method.isDefault()) {
            // When lookupFactory has a Lookup constructor, a Lookup for ProxiedApi is built
            // through it; otherwise MethodHandles.lookup() is used, and unreflectSpecial then
            // calls the interface's default body on obj.
            Constructor<?> constructor = lookupFactory.lookupConstructor;
            return (constructor != null ? (MethodHandles.Lookup) constructor.newInstance(ProxiedApi.class, -1) : MethodHandles.lookup()).unreflectSpecial(method, ProxiedApi.class).bindTo(obj).invokeWithArguments(args);
        }
        MethodCache methodCache = this.methodCache;
        // A first read without locking, then a second read under a lock on the map, so only one
        // entry is created and stored per Method even under concurrent first calls.
        MethodEntry methodEntry = (MethodEntry) ((ConcurrentHashMap) methodCache.cache).get(method);
        if (methodEntry == null) {
            synchronized (((ConcurrentHashMap) methodCache.cache)) {
                methodEntry = (MethodEntry) ((ConcurrentHashMap) methodCache.cache).get(method);
                if (methodEntry == null) {
                    methodEntry = MethodEntry.create(methodCache, method);
                    ((ConcurrentHashMap) methodCache.cache).put(method, methodEntry);
                }
            }
        }
        MethodCall methodCall = new MethodCall(methodEntry.requestFactory, args, methodEntry.argTypes, methodEntry.converter);
        int i = methodEntry.kind;
        if (i == 0) {
            return methodEntry.adapter.adapt(methodCall);
        } else if (i == 1) {
            CallHandle callHandle = (CallHandle) methodEntry.adapter.adapt(methodCall);
            // Suspend call: the last argument is the continuation
            CoroutineContinuation continuation = (CoroutineContinuation) args[args.length - 1];
            try {
                // The resume wraps the intercepted continuation and, on cancellation, runs a
                // CancellationHandler that holds callHandle in mode 0.
                CancellableResume resume = new CancellableResume(1, ContinuationUtils.intercepted(continuation));
                resume.invokeOnCancellation(new CancellationHandler(callHandle, 0));
                callHandle.enqueue(new ResponseCallback(11, resume));
                return resume.getResult();
            } catch (Exception e2) {
                // A synchronous exception goes to wrapException along with the continuation
                // instead of propagating out of invoke.
                return CoroutineUtils.wrapException(e2, continuation);
            }
        } else {
            // Kind 2 takes the same path, but with CancellationHandler mode 1 and a
            // ResumeCallback.
            CallHandle callHandle2 = (CallHandle) methodEntry.adapter.adapt(methodCall);
            CoroutineContinuation continuation2 = (CoroutineContinuation) args[args.length - 1];
            try {
                CancellableResume resume2 = new CancellableResume(1, ContinuationUtils.intercepted(continuation2));
                resume2.invokeOnCancellation(new CancellationHandler(callHandle2, 1));
                callHandle2.enqueue(new ResumeCallback(11, resume2));
                return resume2.getResult();
            } catch (Exception e3) {
                return CoroutineUtils.wrapException(e3, continuation2);
            }
        }
    }
}
