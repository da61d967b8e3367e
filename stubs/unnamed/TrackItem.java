// Stand-in for a media library's track entry (FilterPredicate kind 0): only the key it compares.
package unnamed;

public class TrackItem {
    public String key;
}
