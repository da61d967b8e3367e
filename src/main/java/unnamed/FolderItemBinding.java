/*
 * Holds four views of a folder row. The last two constructor parameters are accepted and ignored,
 * and nothing checks the views for null.
 */
package unnamed;

import android.view.View;

/** Views of one row of the library's folder list (item_folder / item_folder_v2). */
public final class FolderItemBinding {
    public final View root;
    public final View thumb;
    public final View nameText;
    public final View numberText;

    public FolderItemBinding(View root, View thumb, View nameText, View numberText, int unusedMask, boolean unusedFlag) {
        this.root = root;
        this.thumb = thumb;
        this.nameText = nameText;
        this.numberText = numberText;
    }
}
