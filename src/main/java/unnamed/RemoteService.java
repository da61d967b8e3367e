/*
 * Binder interface that dispatches a RemoteEvent and reports whether it is ready.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService extends IInterface {
    void dispatchEvent(RemoteEvent remoteEvent);

    boolean isReady();
}
