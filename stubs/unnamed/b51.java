// Stands in for protobuf-lite's Internal (obfuscated copy): its UTF-8 charset.
package unnamed;

import java.nio.charset.Charset;

public final class b51 {
    public static final Charset a = Charset.forName("UTF-8");
}
