// Stands in for androidx.webkit's BoundaryInterfaceReflectionUtil (not on the class path): wraps a handler as a boundary interface.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class vm {
    public static Object b(Class iface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(vm.class.getClassLoader(), new Class[] {iface}, handler);
    }
}
