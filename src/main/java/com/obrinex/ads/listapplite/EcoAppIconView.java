/*
 * An ImageView that gives itself the ivIcon id in every constructor, so it can be found by that id
 * even when created in code.
 */
package com.obrinex.ads.listapplite;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.cropvideo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EcoAppIconView extends AppCompatImageView {
    public EcoAppIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called after super, so this id replaces any id set in the XML attributes.
        this.setId(R.id.ivIcon);
    }

    // bit 2 of mask selects the default (null) attrs
    public EcoAppIconView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public EcoAppIconView(Context context) {
        this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
    }
}
