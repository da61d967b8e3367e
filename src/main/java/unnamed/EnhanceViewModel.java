/*
 * Holds the screen's EnhanceState in one LiveData, which is null until something sets it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Enhance's view model: the adjustment state, kept across the activity's re-creation. */
public final class EnhanceViewModel extends ViewModel {
    public final MutableLiveData<EnhanceState> liveData = new MutableLiveData<>();
}
