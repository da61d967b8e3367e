// Stand-in for the Google Mobile Ads SDK cache service connection (obfuscated, not served): only what MultiRoleHolder's connection branch uses.
package unnamed;

public class CacheConnection {
    public final Object lock = new Object();
    public Object service;
    public Object client;

    public void disconnect() {
    }
}
