/*
 * A launcher that passes launch, unregister and getContract unchanged to the launcher it wraps, so
 * it can stand anywhere an ActivityResultLauncher is expected. It also carries a sentinel object
 * and an emulator check read from Build fields, neither of which is tied to launching.
 */
package unnamed;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * An activity-result launcher as the screens hold it: it hands each launch to the launcher that
 * the activity registered.
 */
public final class ParcelWriter extends ActivityResultLauncher<Object> {
    /**
     * Marks a slot that holds no value yet.
     */
    public static final Object EMPTY_MARKER = new Object();

    /**
     * Must already be registered by the activity; this class does no registering and only forwards
     * calls.
     */
    private final ActivityResultLauncher<Object> delegate;

    public ParcelWriter(ActivityResultLauncher<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        delegate.launch(input, options);
    }

    @Override
    public void unregister() {
        delegate.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return delegate.getContract();
    }

    /**
     * True on an emulator build (generic fingerprints, the SDK product names).
     */
    public static boolean isEmulator() {
        // The checks are joined by OR, so one match is enough. FINGERPRINT is tested only with
        // startsWith, while MODEL and PRODUCT are tested with contains.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.PRODUCT.contains("sdk");
    }
}
