/*
 * Declares four boolean measurement flags, all defaulting to true, through one factory bound to
 * the measurement package's flag URI; only the ad-impression value-to-double flag is kept in a
 * field.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 {

    public static final BooleanFlag convertValueToDouble;

    static {
        Uri flagUri = FlagUriProvider.uriFor("com.google.android.gms.measurement");
        FlagFactory flagFactory = new FlagFactory(flagUri, "", "", true, true);
        convertValueToDouble = flagFactory.defineBoolean("measurement.service.ad_impression.convert_value_to_double", true);
        flagFactory.defineBoolean("measurement.client.ad_impression", true);
        flagFactory.defineBoolean("measurement.service.separate_public_internal_event_blacklisting", true);
        flagFactory.defineBoolean("measurement.service.ad_impression", true);
    }

}
