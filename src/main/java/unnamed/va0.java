/*
 * Observer that, on each non-null change, puts fragment a's view into its dialog when a0 is set.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class va0 implements lu1 {
    public final xa0 a;

    @Override
    public final void onChanged(Object t) {
        rb1 owner = (rb1) t;
        if (owner != null) {
            xa0 fragment = a;
            if (fragment.a0) {
                View v = fragment.N();
                // A view with no parent becomes the dialog's content unless e0 is null. A view
                // that already has a parent goes to CoroutineErrors.j with the container message
                // instead.
                if (v.getParent() == null) {
                    if (fragment.e0 != null) {
                        if (gt0.I(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.e0);
                        }

                        fragment.e0.setContentView(v);
                        return;
                    }
                } else {
                    CoroutineErrors.j("DialogFragment can not be attached to a container view");
                }
            }
        }
    }

    public va0(xa0 a) {
        super();
        this.a = a;
    }
}
