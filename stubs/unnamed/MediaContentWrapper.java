// Stand-in for the Google Mobile Ads MediaContent wrapper (not served): only what MultiRoleHolder's setMediaContent branch uses.
package unnamed;

public class MediaContentWrapper implements MediaContentInfo {
    public Object delegate;
}
