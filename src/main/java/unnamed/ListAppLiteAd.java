/*
 * Holder for the package names the lite app-list view shows.
 */
package unnamed;

import java.util.List;

/** The apps the list-app-lite view promotes. */
public final class ListAppLiteAd {
    /**
     * Public and mutable, and null until something assigns it.
     */
    public List<String> packageNames;
}
