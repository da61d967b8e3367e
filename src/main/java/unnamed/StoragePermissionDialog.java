/*
 * Bottom-sheet fragment whose only wired control is the allow text. The owner sets onConfirm
 * before showing the sheet; the click dismisses the sheet first and then runs the action.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinex.cropvideo.R;

/**
 * Bottom sheet that explains why the app needs access to the videos. "Allow" closes it and runs
 * onConfirm, which asks for the permission.
 */
public final class StoragePermissionDialog extends BottomSheetDialogFragment {
    public final int kind;
    /**
     * Public and mutable, set by the caller, and not saved in any state. A sheet that the system
     * recreates through the no-argument constructor therefore has it null, and Allow then only
     * closes the sheet.
     */
    public Initializer onConfirm;

    public StoragePermissionDialog() {
        this(0);
    }

    public StoragePermissionDialog(int kind) {
        this.kind = kind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_storage_permission, container, false);
        AllowPermissionBinding binding = new AllowPermissionBinding(view);
        binding.txtAllow.setOnClickListener(v -> {
            dismiss();
            Initializer action = onConfirm;
            if (action != null) {
                action.invoke();
            }
        });
        return view;
    }
}
