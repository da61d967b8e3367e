/*
 * Validates and stores an RSA private CRT key, a hash name, output prefix and suffix bytes,
 * parameters and a provider. Construction succeeds only when ShaderCompiler.isCompatible(2) holds,
 * the hash is tg6.b, tg6.c or tg6.d, and the key's modulus size and public exponent pass the
 * IntentUtils checks.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;

public final class RsaPkcs1Signer implements w56 {
    public final RSAPrivateCrtKey privateKey;
    public final String hashName;
    public final byte[] outputPrefix;
    public final byte[] outputSuffix;
    public final Provider provider;
    public final x56 parameters;
    public static final byte[] ZERO_BYTE;
    public static final byte[] EMPTY_BYTES;
    public static final byte[] TEST_BYTES;

    public RsaPkcs1Signer(RSAPrivateCrtKey priv, tg6 hash, byte[] outputPrefix, byte[] outputSuffix, x56 parameters, Provider provider) {
        try {
            // Failure here goes through ProtoLogger.throwError; the throw null after it ends the
            // branch even if that call returns.
            if (!ShaderCompiler.isCompatible(2)) {
                ProtoLogger.throwError("Can not use RSA PKCS1.5 in FIPS-mode, as BoringCrypto module is not available.");
                throw null;
            } else if (hash == tg6.b || hash == tg6.c || hash == tg6.d) {
                IntentUtils.validateModulusSize(priv.getModulus().bitLength());
                IntentUtils.validatePublicExponent(priv.getPublicExponent());
                this.privateKey = priv;
                this.hashName = th6.a(hash);
                this.outputPrefix = outputPrefix;
                this.outputSuffix = outputSuffix;
                this.parameters = parameters;
                this.provider = provider;
            } else {
                throw new GeneralSecurityException("Unsupported hash: " + String.valueOf(hash));
            }
        } catch (Throwable t) {
            // Every failure, including the checked GeneralSecurityException, leaves the
            // constructor unchanged through rethrowUnchecked, with no throws clause declaring it.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast does nothing
        // at run time, so the original exception object is thrown as is.
        throw (T) thrown;
    }

    static {
        ZERO_BYTE = new byte[]{0};
        EMPTY_BYTES = new byte[0];
        TEST_BYTES = new byte[]{1, 2, 3};
    }
}
