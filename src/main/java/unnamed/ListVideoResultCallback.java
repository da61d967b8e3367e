/*
 * Handles launcher results for both library screen classes, telling them apart by runtime type.
 * The result object is never read; only the kind and the screen's own state decide what happens.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;

/**
 * Results of the library screens' launchers. kind 0: back from the paywall opened by Next, the
 * selected video opens. kind 1: back from the system settings, access is checked again.
 */
public final class ListVideoResultCallback implements ActivityResultCallback<Object> {
    private final Object activity;
    private final int kind;

    public ListVideoResultCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // Anything that is not a ListVideoActivity is cast to ListVideoV2Activity below, so
        // another activity type would throw ClassCastException.
        if (activity instanceof ListVideoActivity) {
            ListVideoActivity a = (ListVideoActivity) activity;
            if (kind == 0) {
                a.openSelectedVideo();
            } else if (a.hasStoragePermission()) {
                Assertions.hide(((ActivityListVideoBinding) a.getBinding()).layoutPermission);
                a.loadVideosFromFolder("ALL_VIDEO_FOLDER");
                a.loadFolderList();
            }
            return;
        }
        ListVideoV2Activity a = (ListVideoV2Activity) activity;
        if (kind == 0) {
            a.openSelectedVideo();
        } else if (a.hasStoragePermission()) {
            // The limited-access banner hides only when isStorageGranted also holds, while the
            // reload runs whenever hasStoragePermission does.
            if (a.getPermissionHelper().isStorageGranted()) {
                Assertions.hide(((ListVideoBinding) a.getBinding()).limitedAccessLayout);
            }
            a.loadFolder("ALL_VIDEO_FOLDER");
            a.loadAllFolders();
        }
    }
}
