// Stand-in for androidx.lifecycle LiveData's postValue state (TaskRunnable2 14): only what that branch uses.
package unnamed;

public class PendingValueHolder {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public Object value;

    /**
     * Only stores; LiveData.setValue also notifies active observers.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
