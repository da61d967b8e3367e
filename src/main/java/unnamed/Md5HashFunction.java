/*
 * Hashes a space-separated string to at most four bytes. Each token becomes an int through
 * ColorStateLists.intHash, and those ints are packed into a byte array whose layout depends on the
 * token count. That array is run through the MessageDigest from getMessageDigest under the shared
 * HashingFilter lock, and the digest's leading bytes are returned.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class Md5HashFunction extends HashingFilter
{
    public MessageDigest digest;


    public Md5HashFunction(int n) {super(n);}

    public final byte[] hashString(String s)
    {
        final String[] split = s.split(" ");
        int intSum = 0;
        final int length = split.length;
        final byte[] array;
        // One token gives its hash as 4 little-endian bytes, e.g. 0x01020304 gives 04 03 02 01.
        if (length == 1) {
            intSum = ColorStateLists.intHash(split[0]);
            final ByteBuffer allocate = ByteBuffer.allocate(4);
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            allocate.putInt(intSum);
            array = allocate.array();
        }
        else if (length < 5) {
            array = new byte[length + length];
            while (true) {
                for (int i = 0; i < split.length; ++i) {
                    intSum = ColorStateLists.intHash(split[i]);
                    final int n = intSum >> 16 ^ (char)intSum;
                    final byte b = (byte)(n >> 8);
                    final byte b2 = new byte[] { (byte)n, b }[0];
                    final int n2 = i + i;
                    array[n2] = b2;
                    array[n2 + 1] = b;
                }
                break;
            }
        }
        else {
            array = new byte[length];
            for (int j = intSum; j < split.length; ++j) {
                intSum = ColorStateLists.intHash(split[j]);
                array[j] = (byte)((intSum >> 8 & 0xFF) ^ (intSum & 0xFF) ^ (intSum >> 16 & 0xFF) ^ intSum >> 24);
            }
        }
        digest = getMessageDigest();
        int outArSize;
        byte[] out;
        synchronized (HashingFilter.lock) {
            // A null digest yields an empty array, not an exception.
            if (digest == null) {
                return new byte[0];
            }
            // reset drops any earlier input, so the result depends only on this array.
            digest.reset();
            digest.update(array);
            final byte[] digest = this.digest.digest();
            final int length2 = digest.length;
            // Keeps at most 4 bytes: a 16-byte digest gives its first 4, and a 2-byte one gives
            // both.
            outArSize = ((length2 > 4) ? 4 : length2);
            out = new byte[outArSize];
            System.arraycopy(digest, 0, out, 0, outArSize);
            return out;
        }
    }
}
