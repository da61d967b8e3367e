// Stands in for a second obfuscated protobuf-lite copy's Internal: its UTF-8 charset.
package unnamed;

import java.nio.charset.Charset;

public final class s37 {
    public static final Charset a = Charset.forName("UTF-8");
}
