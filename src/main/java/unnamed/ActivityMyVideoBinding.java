/*
 * Gives the My Videos screen typed references to its header, tabs, pager, selection bar and banner
 * views, each found once by id from the inflated root. The slot table drives a single tree walk in
 * the constructor, whose results fill the final fields. A dirty flag covers the one rebind that
 * construction asks for, and that rebind does nothing but clear the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.obrinex.cropvideo.R;

/** Binding for layout/activity_my_video.xml: the views its screen reads, looked up by id. */
public class ActivityMyVideoBinding extends ViewDataBinding {
    /**
     * Maps each id to a slot from 1 to 12. Slot 0 is not used, hence the array size of 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout layoutHeader;
    public final AppCompatImageView ivBack;
    public final TextView tvTitle;
    public final AppCompatImageView ivHeaderAction;
    public final TabLayout tabLayout;
    public final FrameLayout layoutContent;
    public final ViewPager2 viewPager;
    public final LinearLayoutCompat layoutSelectionBar;
    /**
     * The three selection-bar actions are told apart only by their slots in the table: 9, 10 and
     * 11.
     */
    public final LinearLayoutCompat itemFirstAction;
    public final LinearLayoutCompat itemSecondAction;
    public final LinearLayoutCompat itemThirdAction;
    public final LinearLayoutCompat layoutBanner;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivHeaderAction, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.layoutContent, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.layoutSelectionBar, 8);
        sViewsWithIds.put(R.id.itemFirstAction, 9);
        sViewsWithIds.put(R.id.itemSecondAction, 10);
        sViewsWithIds.put(R.id.itemThirdAction, 11);
        sViewsWithIds.put(R.id.layoutBanner, 12);
    }

    public ActivityMyVideoBinding(View root) {
        super(null, root, 0);
        // The walk covers the whole tree under root, nested groups included, and an id the layout
        // lacks leaves a null field.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds);
        this.layoutHeader = (ConstraintLayout) bindings[1];
        this.ivBack = (AppCompatImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.ivHeaderAction = (AppCompatImageView) bindings[4];
        this.tabLayout = (TabLayout) bindings[5];
        this.layoutContent = (FrameLayout) bindings[6];
        this.viewPager = (ViewPager2) bindings[7];
        this.layoutSelectionBar = (LinearLayoutCompat) bindings[8];
        this.itemFirstAction = (LinearLayoutCompat) bindings[9];
        this.itemSecondAction = (LinearLayoutCompat) bindings[10];
        this.itemThirdAction = (LinearLayoutCompat) bindings[11];
        this.layoutBanner = (LinearLayoutCompat) bindings[12];
        // Marks root as owned by this binding, so library lookups from the view return this
        // object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * The layout has no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * There are no observed fields, so nothing outside ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
