/*
 * A task that holds an EditText or a SwitchCompat weakly, with actionField recording which
 * constructor ran: 0 for an EditText and 1 for a SwitchCompat. execute acts for both kinds, while
 * run acts only for a switch.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakViewTask extends ViewTask {

    public final int actionField;
    /**
     * The weak reference lets the view be garbage-collected while the task is pending, so get()
     * may return null.
     */
    public final WeakReference runForEdit;

    public WeakViewTask(EditText editText) {
        super();
        this.actionField = 0;
        this.runForEdit = new WeakReference(editText);
    }

    public WeakViewTask(SwitchCompat switchCompat) {
        super();
        this.actionField = 1;
        this.runForEdit = new WeakReference(switchCompat);
    }

    @Override
    public void run() {
        switch (actionField) {
            case 1: {
                SwitchCompat switchCompat = (SwitchCompat) this.runForEdit.get();
                // Skips a switch that has already been collected.
                if (switchCompat != null) {
                    switchCompat.c();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void execute() {

        switch (this.actionField) {
            case 0:
                TextStyler.apply((EditText) this.runForEdit.get(), 1);
                return;
            default: {
                SwitchCompat switchCompat = (SwitchCompat) this.runForEdit.get();
                if (switchCompat != null) {
                    switchCompat.c();
                }
                return;
            }
        }
    }
}
