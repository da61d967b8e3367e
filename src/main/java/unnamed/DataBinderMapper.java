/*
 * Abstract lookup that turns a layout id and one or more inflated views into a ViewDataBinding;
 * the two creation methods take their arguments in opposite order.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding createBinding(int layoutId, View view);

    public abstract ViewDataBinding createBindingFromViews(View[] views, int layoutId);

    /**
     * Defaults to the shared immutable empty list.
     */
    public List getBindingComponents() {
        return Collections.EMPTY_LIST;
    }
}
