/*
 * Builds an AesCmac only after three gates: ShaderCompiler.isFipsCompatible(1) must pass, else
 * ProtoLogger.fail runs and null is returned; the provider must supply an "AESCMAC" Mac, else a
 * GeneralSecurityException wraps the lookup error; and the key's parameters must validate.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmac {
    public static AesCmac create(AesCmacKey keyBytes, Provider provider) throws GeneralSecurityException {
        AesCmac aesCmac = new AesCmac();
        if (!ShaderCompiler.isFipsCompatible(1)) {
            ProtoLogger.fail("Cannot use AES-CMAC in FIPS-mode.");
            return null;
        }
        try {
            // The Mac instance only proves availability and is not kept.
            Mac.getInstance("AESCMAC", provider);
        } catch (NoSuchAlgorithmException e) {
            throw new GeneralSecurityException("AES-CMAC not available.", e);
        }
        keyBytes.parameters.validate();
        new SecretKeySpec(((SecretBytes) keyBytes.secret.bytes).toByteArray(), "AES");
        return aesCmac;
    }
}
