/*
 * Hashes a string's UTF-8 bytes and keeps only the first bitLength bits of the digest, returned as
 * byteLength bytes. The constructor turns the bit count into a byte count rounded up.
 * hashTruncated holds the base class lock while it obtains, resets and uses the digest, so calls
 * sharing that lock do not interleave. If no digest is available, the result is an empty array.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class TruncatedHashFilter extends HashingFilter {
    public MessageDigest digest;
    public final int byteLength;
    public final int bitLength;

    public TruncatedHashFilter(int bits) {
        super(10);
        int fullBytes = bits >> 3;
        int restBits = bits & 7;
        // Rounds the byte count up: for example, 12 bits gives fullBytes 1 and restBits 4, so
        // byteLength is 2.
        this.byteLength = restBits > 0 ? fullBytes + 1 : fullBytes;
        this.bitLength = bits;
    }

    public final byte[] hashTruncated(String str) {
        byte[] result;
        synchronized (this.lock) {
            MessageDigest md = obtainDigest();
            this.digest = md;
            if (md == null) {
                result = new byte[0];
            } else {
                md.reset();
                this.digest.update(str.getBytes(StandardCharsets.UTF_8));
                byte[] fullHash = this.digest.digest();
                // If byteLength exceeds the digest length, the copy stops at the whole digest.
                int min = Math.min(fullHash.length, this.byteLength);
                byte[] truncated = new byte[min];
                System.arraycopy(fullHash, 0, truncated, 0, min);
                int extraBits = this.bitLength & 7;
                if (extraBits > 0) {
                    // Shift the kept bytes right so only bitLength bits remain.
                    long value = 0;
                    for (int index = 0; index < min; index++) {
                        if (index > 0) {
                            value <<= 8;
                        }
                        value += truncated[index] & 255;
                    }
                    // For example, with bitLength 12, the bytes 0xAB 0xCD form 0xABCD, and
                    // shifting by 4 gives 0xABC. That is written back as 0x0A 0xBC, leaving the
                    // top 12 hash bits right-aligned.
                    long shifted = value >>> (8 - extraBits);
                    int pos = this.byteLength;
                    while (true) {
                        pos--;
                        if (pos < 0) {
                            break;
                        }
                        truncated[pos] = (byte) ((shifted & 255) & 255);
                        shifted >>>= 8;
                    }
                }
                result = truncated;
            }
        }
        return result;
    }
}
