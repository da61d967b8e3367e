/*
 * Creates two boolean flags, both defaulting to true, under a content URI built for the
 * measurement package. Only the phenotype experiment-reporting flag is kept in a field.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags3 {
	public static final Flag experimentReportingFlag;

	static {
		Uri googleMeasurementUri = FlagUris.contentUriFor("com.google.android.gms.measurement");
		FlagFactory flagFactory = new FlagFactory(googleMeasurementUri, "", "", true, true);
		experimentReportingFlag = flagFactory.createFlag("measurement.experiment.enable_phenotype_experiment_reporting", true);
		flagFactory.createFlag("measurement.experiment.enable_experiment_reporting", true);
	}
}
