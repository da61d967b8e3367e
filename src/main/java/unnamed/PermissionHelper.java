/*
 * Answers permission questions for the current API level by checking named permissions against the
 * given context. The two arrays are built once in the constructor and are meant for permission
 * requests. The has methods check grants on each call, so they reflect changes the user makes
 * later.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Which kind of access to the device's videos the app holds: full media access (API 33+), the
 * legacy storage permission (below 33) or, on API 34+, access to the videos the user picked.
 */
public final class PermissionHelper {
    private static final String VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
    private static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";

    private final Context context;
    /** Requested on API 34+: full video access or the user's pick. */
    public final String[] mediaPermissions;
    /** Requested below API 34. */
    public final String[] storagePermissions;

    public PermissionHelper(Context context) {
        this.context = context;
        // E.g. on API 34 this holds both permissions; on API 33 only READ_MEDIA_VIDEO.
        this.mediaPermissions = Build.VERSION.SDK_INT >= 34
                ? new String[]{READ_MEDIA_VIDEO, VISUAL_USER_SELECTED}
                : new String[]{READ_MEDIA_VIDEO};
        // E.g. API 33 and up ask for READ_MEDIA_VIDEO, and API 32 and below for
        // READ_EXTERNAL_STORAGE.
        this.storagePermissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasMediaAccess() {
        return Build.VERSION.SDK_INT >= 33 && granted(READ_MEDIA_VIDEO);
    }

    public boolean hasStorageAccess() {
        return Build.VERSION.SDK_INT < 33 && granted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Only the videos the user picked are readable (API 34+). */
    public boolean hasPartialAccess() {
        // False whenever full video access is granted, even if the user-selected permission is
        // also held.
        return Build.VERSION.SDK_INT >= 34 && !granted(READ_MEDIA_VIDEO) && granted(VISUAL_USER_SELECTED);
    }

    public boolean isStorageGranted() {
        // Partial access does not count here.
        return hasMediaAccess() || hasStorageAccess();
    }

    /** The library's sale offer is for users who have not bought. */
    public boolean canShowOffer() {
        // Reads the purchase flag from preferences on every call.
        return !PrefsUtil.getBoolean(context, "PREFS_PURCHASED");
    }
}
