/*
 * Callback that feeds a key's bytes and a value into a MessageDigest, leaving each implementation
 * to decide how its value contributes to the digest.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
