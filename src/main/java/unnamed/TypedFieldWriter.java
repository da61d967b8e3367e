/*
 * Closeable writer of int, long, double, string and byte-array values. All except writeInt also
 * take an index, and in writeDouble the index comes last.
 */
package unnamed;

import java.io.Closeable;

public interface TypedFieldWriter extends Closeable {

   void writeInt(int i);

   void writeLong(int index, long value);

   void writeDouble(double value, int index);

   void writeString(int index, String value);

   void writeBytes(int index, byte[] value);
}
