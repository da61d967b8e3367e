// Stand-in for androidx.fragment DialogFragment's dismiss internals (TaskRunnable2 5): only what that branch uses.
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public class DismissibleDialogFragment {
    public DialogInterface.OnDismissListener dismissListener;
    public Dialog dialog;
}
