package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.cropvideo.R;

public final class ResultBinding extends LazyView2 {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long state;

   static {
      VIEW_IDS.put(R.id.viewRoot, 1);
      VIEW_IDS.put(R.id.imgDone, 2);
      VIEW_IDS.put(R.id.txtResult, 3);
      VIEW_IDS.put(R.id.txt_ok, 4);
   }

   public ResultBinding(BindingComponent component, View root, FrameLayout viewRoot, AppCompatImageView imgDone,
         AppCompatTextView txtResult, AppCompatTextView txtOk) {
      super(component, root, viewRoot, imgDone, txtResult, txtOk);
   }

   @Override
   public final void resetState() {
      synchronized (this) {
         this.state = 0L;
         return;
      }
   }

   @Override
   public final boolean isFinished() {
      synchronized (this) {
         if (this.state == 0L) {
            return false;
         }
      }
      return true;
   }

   public final void markFinished() {
      synchronized (this) {
         this.state = 1L;
      }
      requestRebind();
   }
}
