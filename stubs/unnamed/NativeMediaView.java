// Stand-in for Google Mobile Ads MediaView (not served): only what MultiRoleHolder's setMediaContent branch uses.
package unnamed;

public class NativeMediaView {
    public MediaViewDelegate delegate;
}
