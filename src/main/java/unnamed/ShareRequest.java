/*
 * Plain value of one share choice, built once with every field final. shareMore decides whether
 * the package fields matter at all, and isInstagramStory marks the story route.
 */
package unnamed;

import java.util.List;

/**
 * A share of the viewed video (DeferredAction default kind): "share more" opens the system
 * chooser; otherwise the video goes to platform's app (packageName, or the first installed of
 * fallbackPackages), and its store page opens when none is installed.
 */
public final class ShareRequest {
    public final boolean shareMore;
    public final String platform;
    public final String packageName;
    public final List<String> fallbackPackages;
    /** Instagram stories take the video through their own ADD_TO_STORY intent. */
    public final boolean isInstagramStory;

    /**
     * fallbackPackages may be null; nothing here checks any argument.
     */
    public ShareRequest(boolean shareMore, String platform, String packageName, List<String> fallbackPackages, boolean isInstagramStory) {
        this.shareMore = shareMore;
        this.isInstagramStory = isInstagramStory;
        this.platform = platform;
        this.packageName = packageName;
        this.fallbackPackages = fallbackPackages;
    }
}
