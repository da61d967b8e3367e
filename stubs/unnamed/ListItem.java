// Stand-in for the list entry type of a library's selection filter (SelectionFilter): only what its signature names.
package unnamed;

public interface ListItem {
}
