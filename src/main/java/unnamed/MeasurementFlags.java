/*
 * The static initialiser builds a flag factory for the measurement package URI. It defines a long
 * flag whose result is discarded and keeps one boolean flag, defaulting to false, in
 * PRUNE_EES_CONFIG.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {
    public static final FlagValue PRUNE_EES_CONFIG;

    static {
        Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
        FlagFactory flagFactory = new FlagFactory(uri, "", "", true, true);
        flagFactory.defineLong(0L, "measurement.id.prune_ees_config");
        PRUNE_EES_CONFIG = flagFactory.defineBoolean("measurement.fix_high_memory.prune_ees_config", false);
    }
}
