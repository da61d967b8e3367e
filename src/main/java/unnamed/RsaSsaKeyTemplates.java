/*
 * Static holder that, when the class loads, builds the key-manager entries and key-type entries
 * for RSA SSA PKCS1 private and public keys, together with a key version of 2 and an output
 * prefix. Every field is final and is set exactly once in the static block.
 */
package unnamed;

public abstract class RsaSsaKeyTemplates {

    public static final KeyManagerEntry privateKeyManager;
    public static final PrivateKeyTypeEntry privateKeyType;
    public static final KeyManagerEntry publicKeyManager;
    public static final PublicKeyTypeEntry publicKeyType;
    public static final int keyVersion;
    public static final OutputPrefix keyFormat;

    static {

        // Each manager entry pairs the key class with its proto class and a key format singleton.
        privateKeyManager = new KeyManagerEntry(
                RsaSsaPkcs1PrivateKey.class,
                RsaSsaPkcs1PrivateKeyProto.class,
                PrivateKeyFormat.INSTANCE);
        publicKeyManager = new KeyManagerEntry(
                RsaSsaPkcs1PublicKey.class,
                RsaSsaPkcs1PublicKeyProto.class,
                PublicKeyFormat.INSTANCE);

        // The statements in the static block run from top to bottom, so each registrar runs just
        // before its matching type entry is built.
        PrivateKeyRegistrar.register();
        // The type URL strings are the identifiers Tink uses for these key protos.
        privateKeyType = new PrivateKeyTypeEntry(
                4,
                RsaSsaPkcs1PrivateKeyProto.class,
                "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey");
        PublicKeyRegistrar.register();
        publicKeyType = new PublicKeyTypeEntry(
                5,
                RsaSsaPkcs1PublicKeyProto.class,
                "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey");


        keyVersion = 2;
        keyFormat = OutputPrefix.INSTANCE;
    }
}
