// Stand-in for a media library's format builder (FilterPredicate kind 0): only the key it compares.
package unnamed;

public class FormatBuilder {
    public String key;
}
