package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a permission screen opened from a result screen (kind 26: PreviewActivity). The screen
 * reads the permission again when it needs it, so the result is only received.
 */
@SuppressWarnings("rawtypes")
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
