/*
 * Binder stub for the measurement upload-batches callback interface. An incoming transaction with
 * code 2 runs the wrapped BatchUploadTask, and any other code returns false to mark it unhandled.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends BinderStub implements UploadBatchesCallback
{
    public final BatchUploadTask callback;
    
    public UploadBatchesCallbackStub(final BatchUploadTask callback) {
        // This descriptor must match the one the calling side uses for the interface.
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = callback;
    }
    
    @Override
    public final boolean handleTransaction(final int code, final Parcel data, final Parcel reply) {
        if (code != 2) {
            return false;
        }
        this.onUploadComplete();
        return true;
    }
    
    @Override
    public final void onUploadComplete() {
        this.callback.run();
    }
}
