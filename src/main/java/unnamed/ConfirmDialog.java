/*
 * A plain Dialog that inflates its layout in onCreate and makes the window background transparent
 * so the layout's own shape shows. It wires the two buttons to callbacks that the caller sets.
 * Either callback may stay null, and then its button only closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obrinex.cropvideo.R;

import kotlin.jvm.functions.Function0;

/** The enhance screen's "save the open changes?" dialog (dialog_save_change_enhance). */
@SuppressWarnings("rawtypes")
public final class ConfirmDialog extends Dialog {
    /**
     * The callbacks are read when a button is tapped, not when the dialog is created, so they can
     * be assigned after the dialog is built or shown.
     */
    public Function0 onConfirm;
    public Function0 onCancel;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSaveChangeEnhanceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_save_change_enhance, null, false);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Each button dismisses first and then invokes its callback. The callback therefore runs
        // with this dialog already closed and can open another screen or dialog without this one
        // on top.
        binding.tvSave.setOnClickListener(view -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
        binding.tvDiscard.setOnClickListener(view -> {
            dismiss();
            if (onCancel != null) {
                onCancel.invoke();
            }
        });
    }
}
