package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.obrinex.cropvideo.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyHelper {
    public static final ArrayList EMPTY_LIST = new ArrayList<>();
    public WeakHashMap viewsWithListeners;
    public SparseArray pendingViews;
    public WeakReference lastFocusedView;


    public final View findUnhandledTarget(View v) {
        WeakHashMap weakHashMap = this.viewsWithListeners;

        if (weakHashMap != null && weakHashMap.containsKey(v)) {
            if (v instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) v;

                for(int i = (viewGroup.getChildCount() - 1); i >= 0; --i) {
                    View x = findUnhandledTarget(viewGroup.getChildAt(i));

                    if (x != null) {
                        return x;
                    }
                }
            }

            ArrayList list = (ArrayList) v.getTag(R.id.tag_unhandled_key_listeners);

            if (list != null) {
                int i = list.size() - 1;
                // The last registered listener is not handled here and ends in an error
                if (i >= 0) {
                    throw ProtoUtil.listenerCastError(i, list);
                }
            }
        }

        return null;
    }
}
