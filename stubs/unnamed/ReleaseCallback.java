// Stands in for an obfuscated library callback taking one value (g_3), not served.
package unnamed;

public interface ReleaseCallback {
    void g_3(Object value);
}
