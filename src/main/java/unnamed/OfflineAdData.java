/*
 * A plain holder with three public strings, all null until filled.
 */
package unnamed;

/** The cached (offline) in-house ad (JSON): the promoted app's icon, name and store link. */
public final class OfflineAdData {
    public String icon;
    public String name;
    public String link;
}
