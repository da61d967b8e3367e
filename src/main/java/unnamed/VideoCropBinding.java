/*
 * Data binding for a crop-screen layout. The constructor maps seven views of the inflated tree
 * through an id-to-slot table, keeps five of them in fields, tags the root with itself and
 * schedules a first rebind. There are no variables or observed fields, so binding only clears the
 * dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.cropvideo.R;

import me.relex.circleindicator.CircleIndicator3;

public final class VideoCropBinding extends ViewDataBinding
{
    public final AppCompatTextView skipText;
    public final CircleIndicator3 indicator;
    public final MultiRoleHolder bindingLink;
    public final AppCompatTextView skipIcon;
    public final ViewPager2 viewPager;
    public long dirtyFlags;
    /**
     * Maps view ids to slots in the mapBindings array. Slot 0 is the root layout and has no entry
     * here.
     */
    public static final SparseIntArray sIncludes = new SparseIntArray();

    static {
        sIncludes.put(R.id.layoutLoadAds, 1);
        sIncludes.put(R.id.view_pager, 2);
        sIncludes.put(R.id.indicator_container, 3);
        sIncludes.put(R.id.btnContinue, 4);
        sIncludes.put(R.id.txtSkip, 5);
        sIncludes.put(R.id.ic_skip, 6);
    }

    public VideoCropBinding(View view)
    {
        super(null, view, 0);
        // Seven slots, 0 to 6; a view missing from the layout leaves its slot null.
        Object ar[] = ViewDataBinding.mapBindings(null, view, 7, null, sIncludes);
        // Slot 4 is the btnContinue view, stored in skipText.
        AppCompatTextView skipTextView = (AppCompatTextView) ar[4];
        View layout = (ConstraintLayout) ar[0];
        AppCompatImageView skipIconView = (AppCompatImageView) ar[6];
        CircleIndicator3 indicatorView = (CircleIndicator3) ar[3];
        Object rootTag = ar[1];
        // Slot 1 (layoutLoadAds) is bound through MultiRoleHolder only when present, so
        // bindingLink may be null.
        MultiRoleHolder link = rootTag != null ? MultiRoleHolder.bind((View) rootTag) : null;
        // Slot 5 is the txtSkip view, stored in skipIcon.
        AppCompatTextView txtSkipView = (AppCompatTextView) ar[5];
        ViewPager2 pager = (ViewPager2) ar[2];
        this.skipText = skipTextView;
        this.indicator = indicatorView;
        this.bindingLink = link;
        this.skipIcon = txtSkipView;
        this.viewPager = pager;
        this.dirtyFlags = -1L;
        layout.setTag(null);
        // Lets the data binding library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Setting 2 under the lock marks the binding dirty, so hasPendingBindings reports true
            // until executeBindings clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only resets the flags to 0, since there is nothing to bind.
     */
    @Override
    public final void executeBindings() {synchronized(this) {dirtyFlags = 0L;}}

    @Override
    public final void invalidateAll() {
        synchronized(this) {dirtyFlags = 2L;}
        requestRebind();
    }

    /**
     * No variables exist, so every id is rejected.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this)
        {
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }
}
