/*
 * Runs as a no-argument Initializer and always requests the helper's storage permissions with
 * request code 8, then returns Unit. The stored kind does not change this single action, and the
 * answer comes back to the home screen's permission result under code 8.
 */
package unnamed;

import com.obrinex.cropvideo.screen.main.MainActivity;

import kotlin.Unit;

/**
 * Confirm action of a dialog shown from the home screen. Kind 1: the storage dialog before My
 * Videos asks for storage access with request code 8.
 */
public final class MainDialogCallback implements Initializer {
    public final MainActivity activity;
    public final int kind;

    public MainDialogCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ErrorThrower.requestPermissions(activity, activity.getPermissionHelper().storagePermissions, 8);
        return Unit.INSTANCE;
    }
}
