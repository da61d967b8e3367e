/*
 * Turns inflated layouts into ViewDataBinding objects through one shared MergedDataBinderMapper,
 * which the static initializer fills once with the app's generated mapper. inflate records how
 * many children the root had before inflating. When the layout is attached to a root, bindRange
 * binds only the views added after that count. Otherwise the single view that was returned is
 * bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

public abstract class DataBinding {
    public static final MergedDataBinderMapper MAPPER;

    static {
        MergedDataBinderMapper mapper = new MergedDataBinderMapper();
        mapper.addMapper(new com.obrinex.cropvideo.DataBinderMapperImpl());
        MAPPER = mapper;
    }

    public static ViewDataBinding bindRange(ViewGroup root, int childrenStartIndex, int layoutId) {
        int childrenCount = root.getChildCount() - childrenStartIndex;
        MergedDataBinderMapper binder = MAPPER;
        // Example: the root had 2 children and inflation added 1, so the count is 1 and only the
        // last child is bound. If inflation added 3, the children at positions 2 to 4 are
        // collected into an array instead.
        if (childrenCount == 1) {
            return binder.getDataBinder(null, root.getChildAt(root.getChildCount() - 1), layoutId);
        }
        View[] children = new View[childrenCount];
        for (int index = 0; index < childrenCount; ++index) {
            children[index] = root.getChildAt(index + childrenStartIndex);
        }
        return binder.getDataBinder(null, children, layoutId);
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup root, boolean attachToRoot) {
        int startingChildren = 0;
        // With a root and attachToRoot, LayoutInflater returns the root rather than the new view.
        // The new children can then only be found from the count taken before inflating.
        boolean isMerge = root != null && attachToRoot;
        if (isMerge) {
            startingChildren = root.getChildCount();
        }
        View view = inflater.inflate(layoutId, root, attachToRoot);
        if (isMerge) {
            return bindRange(root, startingChildren, layoutId);
        }
        return MAPPER.getDataBinder(null, view, layoutId);
    }
}
