/*
 * Binds the video-time layout to typed fields. mapBindings walks the root view and fills an array
 * indexed by the slot numbers in sViewsWithIds, and the private constructor casts chosen slots
 * into the close button and six time boxes. The layout declares no variables or observed fields,
 * so binding state is a single pending flag in mDirtyFlags. Construction and invalidateAll set the
 * flag and request a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

public final class ActivityVideoTimeBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final AppCompatEditText startHour;
    public final AppCompatEditText startMinute;
    public final AppCompatEditText startMillis;
    public final AppCompatEditText endHour;
    public final AppCompatEditText endMinute;
    public final AppCompatEditText endMillis;

    /**
     * Maps each layout view id to its slot in the array mapBindings returns. Slot 0 is the root
     * and these ids take 1 to 10, which is why the constructor passes 11 as the slot count.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.llStartTime, 2);
        sViewsWithIds.put(R.id.edtMinStartTime, 3);
        sViewsWithIds.put(R.id.edtSecStartTime, 4);
        sViewsWithIds.put(R.id.edtMiliSecStartTime, 5);
        sViewsWithIds.put(R.id.llEndTime, 6);
        sViewsWithIds.put(R.id.edtMinEndTime, 7);
        sViewsWithIds.put(R.id.edtSecEndTime, 8);
        sViewsWithIds.put(R.id.edtMiliSecEndTime, 9);
        sViewsWithIds.put(R.id.btnTick, 10);
    }

    /**
     * Starts at -1, with every bit set, until the constructor stores 1. Any non-zero value counts
     * as a pending rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoTimeBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private ActivityVideoTimeBinding(View root, Object[] bindings) {
        // These casts follow the slot numbers above. The fields are named hour / minute /
        // millis, the layout's boxes hold minutes / seconds / milliseconds (MiscUtils reads them so).
        super(null, root, 0);
        this.closeButton = (AppCompatImageView) bindings[10];
        this.endMillis = (AppCompatEditText) bindings[9];
        this.startMillis = (AppCompatEditText) bindings[5];
        this.endHour = (AppCompatEditText) bindings[7];
        this.startHour = (AppCompatEditText) bindings[3];
        this.endMinute = (AppCompatEditText) bindings[8];
        this.startMinute = (AppCompatEditText) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be looked up
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // One pending flag is set under the same lock that executeBindings and hasPendingBindings use.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variables exist for this layout, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }
}
