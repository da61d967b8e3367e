// Stands in for an obfuscated library object built from DI providers (not served).
package unnamed;

public class qr4 {
    public qr4(qp4 first, tp4 second, xq4 provider, fp6 third, fp6 fourth, fp6 fifth) {
    }
}
