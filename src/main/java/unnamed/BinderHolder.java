/*
 * Concrete, final ServiceProxy that passes the binder, the descriptor and the stack-trace id
 * unchanged to its parent.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder extends ServiceProxy {
    public BinderHolder(IBinder binder, String descriptor, int transact_stacktrace_id) {
        super(binder, descriptor, transact_stacktrace_id);
    }
}
