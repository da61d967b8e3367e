/*
 * Pairs a key format with its key bytes; create() builds a handle only when the byte length equals
 * the format's keySize, and a handle reports no identifier.
 */
package unnamed;

public final class KeyHandle extends KeyBase {
    public final KeyFormat keyFormat;
    public final KeyMaterial keyData;

    public KeyHandle(KeyFormat keyFormat, KeyMaterial keyData) {
        this.keyFormat = keyFormat;
        this.keyData = keyData;
    }

    public static KeyHandle create(KeyFormat keyFormat, KeyMaterial keyData) {
        if (keyFormat.keySize == ((ByteSequence) keyData.value).data.length) {
            return new KeyHandle(keyFormat, keyData);
        }
        ProtoLogger.fail("Key size mismatch");
        return null;
    }

    @Override
    public final KeyParameters getKeyFormat() {
        return this.keyFormat;
    }

    @Override
    public final Integer getIdentifier() {
        return null;
    }
}
