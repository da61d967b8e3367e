package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.cropvideo.R;

public final class ActivityVideoTimeBinding extends BaseVideoTimeBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
     * slots 1 to 10.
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
     * Starts with every bit set. The constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoTimeBinding(View root) {
        // There are 11 slots: the root plus the ten mapped views.
        this(root, z43.f(root, 11, null, sViewsWithIds));
    }

    private ActivityVideoTimeBinding(View root, Object[] bindings) {
        // These casts follow the slot numbers above, so a change to the map must reorder these
        // arguments.
        super(null, root, (AppCompatImageView) bindings[10],
                (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[3],
                (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One pending flag is set under the same lock that a() and c() use, before h() runs.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        h();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            // Reports true until a() clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }
}
