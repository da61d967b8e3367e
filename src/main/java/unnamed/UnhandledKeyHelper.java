/*
 * Finds the view that consumes an unhandled key event by searching a view tree depth-first and
 * offering the event to listeners stored in each view's tag. Only views present in
 * viewsWithListeners are searched, together with their children, and a child's match wins over its
 * parent's.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.obrinex.cropvideo.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyHelper {
    public static final ArrayList EMPTY_LIST = new ArrayList<>();
    public WeakHashMap viewsWithListeners;
    public SparseArray pendingViews;
    public WeakReference lastFocusedView;


    public final View findUnhandledTarget(View v, KeyEvent event) {
        WeakHashMap weakHashMap = this.viewsWithListeners;

        // A view missing from the map ends the search of its whole subtree, even if its
        // descendants have listeners.
        if (weakHashMap != null && weakHashMap.containsKey(v)) {
            if (v instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) v;

                // Children are tried from the last index to the first, and the first non-null
                // result is returned at once.
                for(int i = (viewGroup.getChildCount() - 1); i >= 0; --i) {
                    View x = findUnhandledTarget(viewGroup.getChildAt(i), event);

                    if (x != null) {
                        return x;
                    }
                }
            }

            // Listeners are kept as a list under this tag id; no tag means the view has none.
            ArrayList list = (ArrayList) v.getTag(R.id.tag_unhandled_key_listeners);

            if (list != null) {
                // The listeners are asked from the last registered; the first that handles the
                // event makes this view the target.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (((ViewCompat.OnUnhandledKeyEventListenerCompat) list.get(i)).onUnhandledKeyEvent(v, event)) {
                        return v;
                    }
                }
            }
        }

        return null;
    }
}
