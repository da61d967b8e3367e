/*
 * Decides whether a list item at a position passes, given the selected position.
 */
package unnamed;

public interface SelectionFilter {

    public boolean accept(ListItem item, int position, int selectedItemPos);

}
