/*
 * sViewsWithIds only lists ids and slots for a mapper. This constructor takes views that are
 * already resolved and just stores them. There are no variables, so the binding cycle only tracks
 * a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

/**
 * Binding of dialog_improve_video_share: asks to send the result to the developers to improve the
 * app. The mapper maps 16 slots and hands over the close button, the send button, the content and
 * dialog boxes, the icon, the two texts and the root.
 */
public final class DialogImproveVideoShareBinding extends ViewDataBinding {
    /**
     * The ids use slots 1 to 15, so with slot 0 for the root the mapper needs 16 slots. Several
     * mapped views, such as the improve header, rows and footer, get no field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatImageView btnClose;
    public final TextView btnSend;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutDialog;
    public final AppCompatImageView imgIcon;
    public final TextView tvMessage;
    public final TextView tvTitle;
    public final ConstraintLayout rootLayout;
    /**
     * The flag starts at -1, with all bits set, so a new binding counts as pending until
     * executeBindings has run once.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layoutDialog, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.tvImproveHeader, 4);
        sViewsWithIds.put(R.id.layoutImproveFirst, 5);
        sViewsWithIds.put(R.id.layoutImproveRowFirst, 6);
        sViewsWithIds.put(R.id.tvImproveRowFirst, 7);
        sViewsWithIds.put(R.id.layoutImproveRowSecond, 8);
        sViewsWithIds.put(R.id.tvImproveRowSecond, 9);
        sViewsWithIds.put(R.id.tvImproveRowThird, 10);
        sViewsWithIds.put(R.id.layoutContent, 11);
        sViewsWithIds.put(R.id.btnSend, 12);
        sViewsWithIds.put(R.id.layoutImproveFooter, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.tvMessage, 15);
    }

    public DialogImproveVideoShareBinding(Object bindingComponent, View root, AppCompatImageView btnClose, TextView btnSend,
                                          ConstraintLayout layoutContent, ConstraintLayout layoutDialog,
                                          AppCompatImageView imgIcon, TextView tvMessage, TextView tvTitle,
                                          ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.btnSend = btnSend;
        this.layoutContent = layoutContent;
        this.layoutDialog = layoutDialog;
        this.imgIcon = imgIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags holds this object's lock, so a flag set here is seen
        // by hasPendingBindings and executeBindings on any thread.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules the next binding pass instead of running it now, so the flag
        // stays set until executeBindings clears it.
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
        // Only clears the flag, because there are no variables and so nothing to write into the
        // views.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No observable fields and no variables: every field change and every setVariable call is
     * reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
