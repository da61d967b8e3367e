// Stand-in for the Google Mobile Ads SDK cache service (obfuscated, not served): only what MultiRoleHolder's connection branch uses.
package unnamed;

public class CacheService {
}
