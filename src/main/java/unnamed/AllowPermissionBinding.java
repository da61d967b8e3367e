package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.cropvideo.R;

public final class AllowPermissionBinding extends z43 {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public final AppCompatTextView txtAllow;

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.txtTitle, 1);
        idToIndex.put(R.id.llMirco, 2);
        idToIndex.put(R.id.txtAllow, 3);
    }

    public AllowPermissionBinding(View view) {
        super(view, 0, null);
        Object[] binds = z43.f(view, 4, null, idToIndex);

        LinearLayoutCompat llMirco = (LinearLayoutCompat) binds[2];
        this.txtAllow = (AppCompatTextView) binds[3];
        AppCompatTextView txtTitle = (AppCompatTextView) binds[1];

        ConstraintLayout parentLayout = (ConstraintLayout) binds[0];
        parentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Set before h() so the first pass sees pending state; a() clears it, after which c()
            // returns false.
            dirtyFlags = 0x2L;
        }
        h();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
