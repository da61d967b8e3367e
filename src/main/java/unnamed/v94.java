/*
 * An IInterface whose binder, descriptor and code go straight to se3.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class v94 extends se3 implements IInterface {
    public v94(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
