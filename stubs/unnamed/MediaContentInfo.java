// Stand-in for Google Mobile Ads MediaContent (not served): only what MultiRoleHolder's setMediaContent branch uses.
package unnamed;

public interface MediaContentInfo {
}
