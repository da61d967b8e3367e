/*
 * A bottom sheet with two buttons. One builds an app-details settings intent and closes the sheet.
 * The other only closes it. Whether the intent goes through a host screen's activity-result
 * launcher or a plain startActivity depends on which activity hosts the sheet.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;

/**
 * Bottom sheet shown after the storage permission was denied for good: it sends the user to the
 * app's system settings page, through the library screen's settings launcher so the screen
 * re-checks access on return.
 */
public final class GoToSettingDialog extends BottomSheetDialogFragment {
    public final int kind;
    /** Optional callback of the settings button's handler (MultiActionHandler kind 3). */
    public Initializer onOpenSettings;

    /**
     * The fragment manager needs a public no-argument constructor to recreate the sheet. When that
     * path runs, kind is 0 and onOpenSettings is not restored.
     */
    public GoToSettingDialog() {
        this(0);
    }

    public GoToSettingDialog(int kind) {
        this.kind = kind;
    }

    /**
     * Delegates to show. The fragment manager later uses the tag to find this sheet.
     */
    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_storage_goto_setting, container, false);
        FragmentBottomStorageGotoSettingBinding binding = new FragmentBottomStorageGotoSettingBinding(view);
        binding.txtGoToSetting.setOnClickListener(v -> {
            FragmentActivity activity = requireActivity();
            // The "package" URI built from this app's own package name opens the system page for
            // this app, not the list of all apps.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
            // Launching through a library screen's settingsLauncher lets that screen receive a
            // result when the user returns. Any other host starts the intent with no callback.
            if (activity instanceof ListVideoActivity) {
                ((ListVideoActivity) activity).settingsLauncher.launch(intent);
            } else if (activity instanceof ListVideoV2Activity) {
                ((ListVideoV2Activity) activity).settingsLauncher.launch(intent);
            } else {
                activity.startActivity(intent);
            }
            // Runs after either branch, so the sheet is already gone when the user comes back.
            dismiss();
        });
        binding.txtCancel.setOnClickListener(v -> dismiss());
        return view;
    }
}
