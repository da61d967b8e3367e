/*
 * A variable-less data-binding class for a feature tile. The constructor only stores the views the
 * mapper found, and the binding cycle is reduced to the dirty flag: -1 at first so the first check
 * reports pending work, 1 on invalidateAll, and 0 when executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.cropvideo.R;

/**
 * Binding of item_preview_v2_feature: a feature tile of PreviewV2Activity (icon or animated icon,
 * badge, name). The mapper maps the views (slot 1 icon, 2 animation, 3 badge, 4 name).
 */
public final class ItemPreviewV2FeatureBinding extends ViewDataBinding {
    /**
     * Each id maps to an index in the array the mapper fills, so that array needs at least five
     * entries to hold slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatImageView imgBadge;
    public final AppCompatImageView imgIcon;
    public final LottieAnimationView lottieIcon;
    public final LinearLayout rootLayout;
    public final AppCompatTextView tvName;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.lottieIcon, 2);
        sViewsWithIds.put(R.id.imgBadge, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }

    public ItemPreviewV2FeatureBinding(Object bindingComponent, View root, AppCompatImageView imgBadge, AppCompatImageView imgIcon,
                                       LottieAnimationView lottieIcon, LinearLayout rootLayout, AppCompatTextView tvName) {
        super(bindingComponent, root, 0);
        this.imgBadge = imgBadge;
        this.imgIcon = imgIcon;
        this.lottieIcon = lottieIcon;
        this.rootLayout = rootLayout;
        this.tvName = tvName;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so a rebind that runs straight away
        // already sees pending work.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * No observable fields are registered (the super call passes 0), so no field change can arrive
     * here and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
