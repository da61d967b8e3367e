// Stands in for an obfuscated library failure callback (not served).
package unnamed;

public interface ThrowableCallback {
    void u(Throwable throwable);
}
