/*
 * Sends named commands to a remote session service on behalf of one callback, each with an empty
 * Bundle of parameters.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceSession {
    public final Object lock = new Object();
    public final ComponentName componentName;
    public final SessionService service;
    public final SessionCallback callback;

    public ServiceSession(SessionService service,
                          SessionCallback callback,
                          ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    public void sendCommand(String commandName) {
        Bundle params = new Bundle();
        // The lock serializes commands coming from several threads. A RemoteException drops the
        // command silently, so callers get no failure signal.
        synchronized (lock) {
            try {
                ((SessionServiceProxy) service).sendCommand(callback, commandName, params);
            } catch (RemoteException e) {
                // remote side is gone; the command is dropped
            }
        }
    }
}
