/*
 * LiveData observer whose behaviour is chosen by kind. Only kind 1 has a body; any other kind
 * throws on the first value it receives.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

/** LiveData observers; kind 1: EnhanceVideoActivity takes the kept adjustment state and shows it. */
public final class StateObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public StateObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            EnhanceVideoActivity activity = (EnhanceVideoActivity) owner;
            // Nulls and the instance already held are skipped by identity, so re-emitting the same
            // object does not refresh the views, while a new but equal object still does.
            if (value != null && value != activity.adjustState) {
                activity.adjustState = (EnhanceState) value;
                activity.refreshAdjustmentViews();
            }
            return;
        }
        throw new IllegalStateException("StateObserver kind " + kind + " has no body");
    }
}
