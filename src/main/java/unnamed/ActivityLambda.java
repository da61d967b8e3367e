/*
 * Lets one class serve as three My Videos callbacks, with the kind number picking what invoke
 * does.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.libads.multi.MultiBannerAd;

/** My Videos' callbacks: 0 its banner, 2 the storage dialog's confirm (asks for access), 3 the session count. */
public final class ActivityLambda implements Initializer {
    private final MyVideosActivity activity;
    private final int kind;

    public ActivityLambda(MyVideosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Given the application context rather than the activity.
                return new MultiBannerAd(activity.getApplicationContext());
            case 2:
                // Request code 2 comes back in the activity's permission result callback.
                ActivityCompat.requestPermissions(activity, activity.getPermissionHelper().storagePermissions, 2);
                return kotlin.Unit.INSTANCE;
            // Kind 3 lands here, and so do kind 1 and any other value.
            default:
                return activity.getOpenCount();
        }
    }
}
