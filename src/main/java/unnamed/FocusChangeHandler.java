/*
 * One listener serves each time field. It shares the dialog fragment's activeInput and
 * fieldsEdited with the others, and looks up its field's placeholder in the pairs list.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import java.util.List;
import java.util.Set;

/**
 * Focus handling of one time field in the trim-time dialog: gaining focus selects its text and
 * makes it the active input; losing it fills an emptied field with its placeholder ("00" or
 * "000") and marks the dialog as edited.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final TrimTimeDialogFragment fragment;
    public final Set startFields;
    public final Set endFields;
    public final EditText field;
    public final List pairs;

    public FocusChangeHandler(TrimTimeDialogFragment fragment, Set startFields, Set endFields, EditText field, List pairs) {
        this.fragment = fragment;
        this.startFields = startFields;
        this.endFields = endFields;
        this.field = field;
        this.pairs = pairs;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.activeInput = field;
            field.selectAll();
            // Returning here means gaining focus never marks the dialog as edited.
            return;
        }
        // Whitespace-only text counts as empty. Pairs match the field by identity, and if several
        // pairs name this field, the last one's placeholder stays.
        if (field.getText().toString().trim().isEmpty()) {
            for (Object item : pairs) {
                MatchPair pair = (MatchPair) item;
                if (pair.field == field) {
                    field.setText((String) pair.placeholder);
                }
            }
        }
        // The flag is set on any loss of focus by a start or end field, even if its text did not
        // change.
        if (startFields.contains(field) || endFields.contains(field)) {
            fragment.fieldsEdited = true;
        }
    }
}
