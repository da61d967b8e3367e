/*
 * Clears focus from the fragment's active input, if there is one, before handing the dismiss on to
 * the fragment's own onDismiss.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dismiss listener of the trim-time dialog: drops the focus of the active field, then lets the
 * fragment finish its own dismiss bookkeeping.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final TrimTimeDialogFragment fragment;

    public DismissHandler(int kind, TrimTimeDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        View active = fragment.activeInput;
        // Clearing focus first lets the field's focus-change handling run while the fragment is
        // still in place. When no field is active, the call goes straight to the fragment.
        if (active != null) {
            active.clearFocus();
        }
        fragment.onDismiss(dialog);
    }
}
