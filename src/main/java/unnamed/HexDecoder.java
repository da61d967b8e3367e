/*
 * Builds a 128-entry table from ASCII code to digit value: '0'-'9' give 0-9, letters of either
 * case give 10-35, and every other code gives -1.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDecoder
{
    public static final byte[] DECODE_TABLE;

    // Called only once
    static {
        final byte[] ar = new byte[128];
        Arrays.fill(ar, (byte)(-1));
        for (int i = 0; i < 10; i++)
            ar[i + 48] = (byte) i;
        // For example, 'B' (66) and 'b' (98) both map to 11.
        for (int i = 0; i < 26; i++) {
            final byte b = (byte)(i + 10);
            ar[i + 65] = b;
            ar[i + 97] = b;
        }
        DECODE_TABLE = ar;
    }


}
