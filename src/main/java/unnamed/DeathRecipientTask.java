/*
 * Handles the death of a remote binder for one of three holder types, picked by kind: 0 casts the
 * payload to ConnectionManager, 1 to FailureRecord, any other value to ServiceConnection2. Kinds 0
 * and 1 log the death and empty their pending-call list under that list's lock, and kind 0 then
 * queues a SwitchTask. The default case fails each pending request's task, clears the list and
 * unbinds, unless the service reference still holds an object.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class DeathRecipientTask implements IBinder.DeathRecipient {
    public final int kind;
    public final Object payload;

    public DeathRecipientTask(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void binderDied() {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                ConnectionManager connectionManager = (ConnectionManager) obj;
                // Priority 4 is Log.INFO, so the message is only built when that level is enabled
                // for the tag.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "Binder has died: ".concat((String) connectionManager.serviceName));
                }
                Object calls = connectionManager.pendingCalls;
                // Clearing inside the list's monitor keeps it atomic against any other block that
                // locks the same list.
                synchronized (((ArrayList) calls)) {
                    ((ArrayList) calls).clear();
                }
                connectionManager.execute(new SwitchTask(connectionManager, 1));
                return;
            case 1:
                FailureRecord failureRecord = (FailureRecord) obj;
                Object[] objArr = new Object[1];
                objArr[0] = (String) failureRecord.tag;
                ((LogSink) failureRecord.logger).log("%s : Binder has died.", objArr);
                Object requests = failureRecord.pendingCalls;
                synchronized (((ArrayList) requests)) {
                    ((ArrayList) requests).clear();
                }
                return;
            default:
                ServiceConnection2 serviceConnection2 = (ServiceConnection2) obj;
                String tag = serviceConnection2.tag;
                TagLogger logger = serviceConnection2.logger;
                logger.log("reportBinderDeath");
                Object service = serviceConnection2.serviceRef.get();
                // A live service reference takes the CoroutineErrors.fail path and returns before
                // any request is touched.
                if (service != null) {
                    CoroutineErrors.fail();
                    return;
                }
                logger.log("%s : Binder has died.", tag);
                ArrayList arrayList = serviceConnection2.pendingRequests;
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    PendingRequest pendingRequest = (PendingRequest) arrayList.get(index);
                    // Each request gets its own exception, e.g. tag "x" gives the message "x :
                    // Binder has died."; a request with no taskSource is skipped, and
                    // trySetException leaves an already finished task as it is.
                    RemoteException remoteException = new RemoteException(String.valueOf(tag).concat(" : Binder has died."));
                    TaskCompletionSource task = pendingRequest.taskSource;
                    if (task != null) {
                        task.trySetException(remoteException);
                    }
                }
                arrayList.clear();
                serviceConnection2.unbind();
                return;
        }
    }
}
