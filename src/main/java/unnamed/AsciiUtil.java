/*
 * Turns strings of printable ASCII into ByteString values and tests byte-array prefixes. Both
 * converters accept only characters from '!' to '~', so space, control characters and anything
 * above 0x7E are rejected at the first offending position. The two converters differ only in the
 * exception thrown. The checked variant raises GeneralSecurityException and rethrows it through
 * sneakyThrow, so callers need not declare it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhpc;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

public abstract class AsciiUtil {
    public static final int ZERO;

    static {
        ZERO = 0;
        Charset.forName("UTF-8");
    }

    /**
     * Each char passes the range test before the narrowing cast, so the cast never loses bits; for
     * example "a b" fails on the space and throws zzhpc.
     */
    public static final ByteString fromPrintableAscii(String text) {
        byte[] printableAscii = new byte[text.length()];
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            if (charAt < '!' || charAt > '~') {
                StringBuilder sb = new StringBuilder(String.valueOf(charAt).length() + 33);
                sb.append("Not a printable ASCII character: ");
                sb.append(charAt);
                throw new zzhpc(sb.toString());
            }
            printableAscii[i] = (byte) charAt;
        }
        return ByteString.copyFrom(printableAscii);
    }

    public static final ByteString fromPrintableAsciiChecked(String text) {
        try {
            byte[] printableAscii = new byte[text.length()];
            for (int i = 0; i < text.length(); i++) {
                char charAt = text.charAt(i);
                if (charAt < '!' || charAt > '~') {
                    StringBuilder sb = new StringBuilder(String.valueOf(charAt).length() + 33);
                    sb.append("Not a printable ASCII character: ");
                    sb.append(charAt);
                    throw new GeneralSecurityException(sb.toString());
                }
                printableAscii[i] = (byte) charAt;
            }
            return ByteString.copyFrom(printableAscii);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An empty prefix returns true, and a haystack shorter than the prefix returns false before
     * any byte is compared.
     */
    public static boolean startsWith(byte[] haystack, byte[] prefix) {
        if (haystack.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (prefix[i] != haystack[i]) {
                return false;
            }
        }
        return true;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
