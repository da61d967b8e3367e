// Stands in for the short-named synthetic lambda accessors (a(...)) that R8 gave real AndroidX classes
// (WorkManager, ProfileInstaller): there the lambda bodies are private, so this calls the real one by name.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class LibraryLambdas {
    private LibraryLambdas() {
    }

    /** Runs owner's private lambda method name: static with args, or on receiver when it is an instance one. */
    public static void run(Class<?> owner, String name, Object receiver, Object... args) {
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                try {
                    method.invoke(Modifier.isStatic(method.getModifiers()) ? null : receiver, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
        throw new IllegalStateException("no lambda " + name + " in " + owner.getName());
    }
}
