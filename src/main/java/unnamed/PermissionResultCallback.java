/*
 * An ActivityResultCallback whose onActivityResult ignores its result; the kind is stored but
 * never read.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a screen opened for a permission or purchase (kind 26: PreviewActivity, 5: RenderActivity,
 * 7: SettingActivity's paywall, 22: ViewVideoActivity). The screen
 * reads the permission again when it needs it, so the result is only received.
 */
@SuppressWarnings("rawtypes")
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing, for any kind or result.
     */
    @Override
    public void onActivityResult(Object result) {
    }
}
