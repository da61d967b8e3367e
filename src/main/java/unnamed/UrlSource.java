/*
 * A plain holder that passes three related views together; the fields are set once, in the
 * constructor.
 */
package unnamed;

import android.view.View;

/** Views of a block included in a library layout: its root, its action button and its image (null where the block has none). */
public final class UrlSource {
    public final View root;
    public final View button;
    public final View image;

    public UrlSource(View root, View button, View image) {
        this.root = root;
        this.button = button;
        this.image = image;
    }
}
