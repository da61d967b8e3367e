/*
 * A ViewBinding holder for one preset tile. The constructor only stores the eight views it is
 * given, and getRoot returns the ConstraintLayout that a list adapter shows. Whoever holds this
 * binding sets the visibility of the check, pro, dot and overlay views; nothing here does.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of item_preset: one preset tile of the enhance screen. */
public final class ItemPresetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgCheck;
    public final AppCompatImageView imgPro;
    public final AppCompatImageView imgThumbnail;
    public final View line;
    public final AppCompatTextView tvName;
    public final View viewDot;
    public final View viewSelectedOverlay;

    public ItemPresetBinding(ConstraintLayout root, AppCompatImageView imgCheck, AppCompatImageView imgPro,
                             AppCompatImageView imgThumbnail, View line, AppCompatTextView tvName, View viewDot,
                             View viewSelectedOverlay) {
        this.root = root;
        this.imgCheck = imgCheck;
        this.imgPro = imgPro;
        this.imgThumbnail = imgThumbnail;
        this.line = line;
        this.tvName = tvName;
        this.viewDot = viewDot;
        this.viewSelectedOverlay = viewSelectedOverlay;
    }

    /**
     * getRoot narrows the View that ViewBinding declares to ConstraintLayout, so callers get the
     * layout type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
