/*
 * Dropdown adapter for a ThemedTextView that highlights the row whose text matches the owner's
 * current text. updateColors derives two color lists from the owner's textColors and accentColor:
 * a pressed ripple color and a set of selected or hovered tints. getView uses these lists to give
 * the matching row an accent background, wrapped in a ripple when a pressed color exists. The
 * lists are computed only in updateColors, which the constructor calls. If the owner's colors
 * change, updateColors has to be called again for the rows to follow.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

public final class ThemedArrayAdapter extends ArrayAdapter<Object> {

    @Nullable
    public ColorStateList textColors;
    @Nullable
    public ColorStateList rippleColors;
    public final ThemedTextView owner;

    public ThemedArrayAdapter(ThemedTextView owner, Context context, int resource, String[] objects) {
        super(context, resource, objects);
        this.owner = owner;
        updateColors();
    }

    public final void updateColors() {
        ThemedTextView owner = this.owner;
        ColorStateList pressedColors = null;
        if (owner.textColors != null) {
            // The pressed state takes the owner's pressed text color, or 0 if there is none. Every
            // other state gets 0.
            int[][] states = {{android.R.attr.state_pressed}, new int[0]};
            int[] colors = {owner.textColors.getColorForState(states[0], 0), 0};
            pressedColors = new ColorStateList(states, colors);
        }
        rippleColors = pressedColors;

        ColorStateList selectionColors = null;
        // This list is built only when accentColor is non-zero and textColors exists. A negative
        // attribute means the state must be absent. The selected and hovered states each blend the
        // owner's text color for that state with the accent. Any other state falls back to the
        // plain accent color.
        if (owner.accentColor != 0 && owner.textColors != null) {
            selectionColors = new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected,
                    -android.R.attr.state_pressed}, new int[]{android.R.attr.state_hovered,
                    -android.R.attr.state_pressed}, new int[0]}, new int[]{
                    ColorUtils.blend(owner.textColors.getColorForState(new int[]{android.R.attr.state_selected,
                            -android.R.attr.state_pressed}, 0), owner.accentColor),
                    ColorUtils.blend(owner.textColors.getColorForState(new int[]{android.R.attr.state_hovered,
                            -android.R.attr.state_pressed}, 0), owner.accentColor),
                    owner.accentColor
            });
        }

        textColors = selectionColors;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View itemView = super.getView(position, convertView, parent);
        if (itemView instanceof TextView) {
            TextView textView = (TextView) itemView;
            ThemedTextView owner = this.owner;
            Drawable background = null;
            // Only the row whose text equals the owner's text gets a background, and only when
            // accentColor is non-zero.
            if (owner.getText().toString().contentEquals(textView.getText())) {
                if (owner.accentColor != 0) {
                    ColorDrawable colorDrawable = new ColorDrawable(owner.accentColor);
                    if (rippleColors != null) {
                        // The accent fill takes the selection tints, and the ripple shows
                        // rippleColors when the row is pressed.
                        colorDrawable.setTintList(textColors);
                        background = new RippleDrawable(rippleColors, colorDrawable, null);
                    } else {
                        // When there is no pressed color list, a plain accent fill without a
                        // ripple is used.
                        background = (Drawable) colorDrawable;
                    }
                }
            }

            WeakHashMap viewMap = ViewCompatUtil.viewMap;
            // Rows that do not match get a null background, which clears any highlight left on a
            // recycled convertView.
            textView.setBackground(background);
        }

        return itemView;
    }
}
