/*
 * Bottom sheet for entering trim start and end times in hour, minute and millis fields. onCreate
 * reads the start, end and maximum from the arguments, and onCreateView inflates the binding.
 * onViewCreated logs a show event, fills the six fields, and wires the close button, the dismiss
 * listener and one focus handler per field. onDestroyView clears focus and then drops the binding,
 * so the views are not used after the view has been destroyed.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.HashSet;

import java.util.List;
import java.util.Set;

public final class TrimTimeDialogFragment extends BottomSheetDialogFragment {

    public int startMs;
    public int endMs;
    /**
     * This default is kept when there are no arguments or when arg_max_ms is absent.
     */
    public int maxMs = Integer.MAX_VALUE;
    public ActivityVideoTimeBinding binding;
    public TrimTimeCallback controller;
    public boolean fieldsEdited;
    public EditText activeInput;

    @Override
    public final void onDestroyView() {
        // Focus is cleared while the binding still exists, before super tears the view down.
        if (binding != null) {
            View root = binding.getRoot();
            if (root != null) {
                root.clearFocus();
            }
        }
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        Bundle params = BundleFactory.createFromView(rootView);
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // Analytics must already be set up. Otherwise the call fails with "firebaseAnalytics" and
        // none of the wiring below runs.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("TrimScr_TimeControl_Show", params);
            final ActivityVideoTimeBinding binding = this.binding;
            // Posting defers the task until the field's queue runs, which is after the view has
            // been created.
            binding.startMinute.post(new InitTask(16, binding));

            Assertions.setClickListener(binding.closeButton, new MultiActionHandler(6, this));

            if (getDialog() != null) {
                getDialog().setOnDismissListener(new DismissHandler(0, this));
            }
            // Both groups of fields are filled from the millisecond values read in onCreate.
            MiscUtils.setTimeFields(this, startMs, binding.startHour, binding.startMinute, binding.startMillis);
            MiscUtils.setTimeFields(this, endMs, binding.endHour, binding.endMinute, binding.endMillis);

            // These two sets let each focus handler tell whether a field belongs to the start
            // group or the end group.
            Set startFields = new HashSet<>(Arrays.asList(new AppCompatEditText[]{binding.startHour,
                    binding.startMinute, binding.startMillis}));

            Set endFields = new HashSet<>(Arrays.asList(new AppCompatEditText[]{binding.endHour,
                    binding.endMinute, binding.endMillis}));

            // The hour and minute fields are paired with "00", and the millis fields with "000".
            List pairs = ListFactory.asList(new MatchPair[]{new MatchPair(binding.startHour, "00"),
                    new MatchPair(binding.startMinute, "00"),
                    new MatchPair(binding.startMillis, "000"),
                    new MatchPair(binding.endHour, "00"),
                    new MatchPair(binding.endMinute, "00"),
                    new MatchPair(binding.endMillis, "000")});

            for (MatchPair pair : (List<MatchPair>) pairs) {

                Object field = pair.field;
                AppCompatEditText editText = (AppCompatEditText) field;
                String placeholder = (String) pair.placeholder;
                // Each of the six fields gets its own handler, and all handlers share the same two
                // sets and the pairs list.
                editText.setOnFocusChangeListener(new FocusChangeHandler(this, startFields, endFields, editText, pairs));
            }
        } else {
            ErrorThrower.fail("firebaseAnalytics");
            throw null;
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the dialog window
            // resizes when the soft keyboard opens.
            window.setSoftInputMode(16);
        }

        return dialog;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys default to 0 for start and end, and to Integer.MAX_VALUE for the
            // maximum.
            startMs = bundle.getInt("arg_start_ms", 0);
            endMs = bundle.getInt("arg_end_ms", 0);
            maxMs = bundle.getInt("arg_max_ms", Integer.MAX_VALUE);
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The third argument is false because the fragment manager attaches the returned root
        // itself.
        ActivityVideoTimeBinding binding = (ActivityVideoTimeBinding) DataBinding.inflate(inflater, com.obrinex.cropvideo.R.layout.layout_editing_trim_time, container, false);
        this.binding = binding;

        View root = binding.getRoot();
        return root;
    }
}
