/*
 * Abstract subclass of ClientBase that passes its context, looper, int and both callbacks
 * unchanged to the superclass constructor and adds nothing else.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

// Inherits from ClientBase
public abstract class ServiceClientBase extends ClientBase {

    public ServiceClientBase(Context context, Looper looper, int i, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, connectionCallbacks, connectionFailedListener);
    }
}
