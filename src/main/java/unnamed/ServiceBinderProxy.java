/*
 * A binder-backed IInterface proxy that passes its binder, descriptor and code straight to
 * ServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy extends ServiceProxy implements IInterface {
   public ServiceBinderProxy(final IBinder iBinder, final String descriptor, final int code) {
      super(iBinder, descriptor, code);
   }
}
