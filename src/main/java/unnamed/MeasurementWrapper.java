/*
 * Adds no behaviour of its own; it only passes the internal measurement object to MeasurementBase.
 */
package unnamed;

public final class MeasurementWrapper extends MeasurementBase {
    public MeasurementWrapper(com.google.android.gms.internal.measurement.o0 internal) {
        super(internal);
    }
}
