/*
 * Exposes four views as fields and implements the ViewDataBinding hooks with no bindable
 * variables; dirtyFlags, read and written under the instance lock, is the only state tracking
 * pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

/** Binding of dialog_render_done: the render-done dialog (done image, result text, OK). */
public final class ResultBinding extends ViewDataBinding {
   /**
    * Maps each view id to its slot index, 1 to 4, and is filled once in the static block.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final FrameLayout rootLayout;
   public final AppCompatImageView imgDone;
   public final AppCompatTextView txtOk;
   public final AppCompatTextView txtResult;
   /**
    * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
    * executeBindings clears it to 0.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.viewRoot, 1);
      sViewsWithIds.put(R.id.imgDone, 2);
      sViewsWithIds.put(R.id.txtResult, 3);
      sViewsWithIds.put(R.id.txt_ok, 4);
   }

   public ResultBinding(Object component, View root, FrameLayout rootLayout, AppCompatImageView imgDone,
         AppCompatTextView txtOk, AppCompatTextView txtResult) {
      super(component, root, 0);
      this.rootLayout = rootLayout;
      this.imgDone = imgDone;
      this.txtOk = txtOk;
      this.txtResult = txtResult;
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         // There are no expressions to evaluate, so a binding pass only marks the binding clean.
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Sets a nonzero flag before requestRebind so that the rebind sees pending work.
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * No variable id is accepted: every call returns false and stores nothing.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
