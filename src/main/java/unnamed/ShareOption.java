/*
 * Immutable description of one share target, built once and read by the share sheet's adapter;
 * altPackages lists fallbacks for packageName.
 */
package unnamed;

import java.util.List;

/** A share target on ViewVideoV2Activity's sheet: the app's package (and other packages of the same app), its icon and its analytics key. */
public final class ShareOption {
    public final int index;
    public final String title;
    public final String packageName;
    public final int iconRes;
    public final String key;
    /**
     * May be null; the share code then skips the fallbacks.
     */
    public final List<String> altPackages;

    public ShareOption(int index, String title, String packageName, int iconRes, String key, List altPackages, int defaultsMask) {
        this.index = index;
        this.title = title;
        this.packageName = packageName;
        this.iconRes = iconRes;
        this.key = key;
        this.altPackages = altPackages;
    }
}
