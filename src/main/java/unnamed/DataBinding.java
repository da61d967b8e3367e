package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DataBinding {
    public static final DataBinderMapperImpl MAPPER;

    static {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        mapper.a = new HashSet();
        mapper.b = new CopyOnWriteArrayList();
        mapper.c = new CopyOnWriteArrayList();
        mapper.d(new com.obrinex.cropvideo.DataBinderMapperImpl());
        MAPPER = mapper;
    }

    public static ViewDataBinding bindRange(ViewGroup root, int childrenStartIndex, int layoutId) {
        int childrenCount = root.getChildCount() - childrenStartIndex;
        MergedDataBinderMapper binder = MAPPER;
        if (childrenCount == 1) {
            return binder.b(layoutId, root.getChildAt(root.getChildCount() - 1));
        }
        View[] children = new View[childrenCount];
        for (int index = 0; index < childrenCount; ++index) {
            children[index] = root.getChildAt(index + childrenStartIndex);
        }
        return binder.c(children, layoutId);
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup root, boolean attachToRoot) {
        int startingChildren = 0;
        boolean isMerge = root != null && attachToRoot;
        if (isMerge) {
            startingChildren = root.getChildCount();
        }
        View view = inflater.inflate(layoutId, root, attachToRoot);
        if (isMerge) {
            return bindRange(root, startingChildren, layoutId);
        }
        return MAPPER.b(layoutId, view);
    }
}
