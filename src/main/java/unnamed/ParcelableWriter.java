/*
 * Abstract serializer contract: computeSize from a SizeCalculator, writeTo an output that may
 * throw IOException, and report getSerializedSize. The size field is left to subclasses.
 */
package unnamed;

import java.io.IOException;

public abstract class ParcelableWriter
{
    protected int size;

    public abstract int computeSize(SizeCalculator schema);

    public abstract void writeTo(com.google.android.gms.internal.consent_sdk.a output) throws IOException;

    public abstract int getSerializedSize();
}
