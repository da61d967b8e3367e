// Stand-in for the Google Mobile Ads SDK cache client (obfuscated, not served): only what MultiRoleHolder's connection branch uses.
package unnamed;

public class CacheClient extends BaseClient {
}
