/*
 * Binder callback that receives a list of trigger URIs and hands it to a waiting thread through a
 * shared AtomicReference.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends BinderStub implements TriggerUrisCallback {
  public final AtomicReference resultRef;

  public TriggerUrisCallbackStub(final AtomicReference reference) {
    super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    this.resultRef = reference;
  }

  @Override
  public final boolean onTransact(final int code, final Parcel parcel, final Parcel reply) {
    // Only transaction code 2 is handled: it reads the typed list, checks the parcel, and delivers
    // the list. Any other code returns false.
    if (code == 2) {
      final ArrayList results = parcel.createTypedArrayList(TriggerUri.CREATOR);
      ParcelChecks.ensureFullyRead(parcel);
      this.onTriggerUrisReceived(results);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void onTriggerUrisReceived(final List result) {
    // Setting the list and calling notifyAll under the reference's own monitor lets a thread
    // waiting on that object wake up and read the list.
    synchronized (this.resultRef) {
        this.resultRef.set(result);
        this.resultRef.notifyAll();
    }
  }
}
