/*
 * A plain holder for the views of one crop-option tile. The views are found elsewhere and passed
 * in, so an adapter can read them without repeated lookups, and getRoot returns the row container.
 * Nothing here sets text, images or visibility.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one item of layout/item_crop_option_2.xml, found by id. */
public final class ItemBinding {
    public final LinearLayoutCompat root;
    public final ConstraintLayout card;
    public final AppCompatImageView freedomIcon;
    public final FrameLayout proBadge;
    public final AppCompatImageView socialIcon;
    public final FrameLayout ratioBox;
    public final View freeLine;
    public final TextView platformName;
    public final TextView ratioText;

    /**
     * The arguments are stored as given and none is checked for null, so a view missing from the
     * layout only shows up when its field is used.
     */
    public ItemBinding(LinearLayoutCompat root, ConstraintLayout card, AppCompatImageView freedomIcon, FrameLayout proBadge,
            AppCompatImageView socialIcon, FrameLayout ratioBox, View freeLine, TextView platformName, TextView ratioText) {
        this.root = root;
        this.card = card;
        this.freedomIcon = freedomIcon;
        this.proBadge = proBadge;
        this.socialIcon = socialIcon;
        this.ratioBox = ratioBox;
        this.freeLine = freeLine;
        this.platformName = platformName;
        this.ratioText = ratioText;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }
}
