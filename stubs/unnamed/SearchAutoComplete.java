// Stand-in for appcompat SearchView.SearchAutoComplete's pending soft-input flag (private in the real class; TaskRunnable2 19): only what that branch uses.
package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchAutoComplete extends AutoCompleteTextView {
    public boolean f;

    public SearchAutoComplete(Context context) {
        super(context);
    }
}
