/*
 * Factory for the render screen's lazily created values. The activity keeps one instance per kind
 * and calls invoke when a value is first needed. Dialog kinds inflate a detached layout, wire its
 * buttons to RenderClickAction with the matching kind, and return the binding; the activity shows
 * its root later. Kind 1 and any unlisted kind fall to the open count.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * Lazy values of RenderActivity. Kind 0: the interstitial; 2: the banner; 3: the render-failed
 * dialog; 4: the cancel dialog; 5: the render-done dialog; 6: the open count (session count
 * provider).
 */
public final class RenderActivitySupplier implements Initializer {
    public final RenderActivity activity;
    public final int kind;

    public RenderActivitySupplier(RenderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        RenderActivity activity = this.activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        switch (kind) {
            case 0:
                return new MultiInterstitialAd(activity.getApplicationContext());
            case 2:
                return new MultiBannerAd(activity.getApplicationContext());
            case 3: {
                // With no parent and attach false, the view is added nowhere; RenderClickAction
                // later shows a root with ViewUtils.showDialogView.
                DialogRenderFailedBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_render_failed, null, false);
                // Both buttons share kind 2, so try again and close both finish the screen.
                Assertions.setOnClick(binding.txtTryAgain, new RenderClickAction(activity, 2));
                Assertions.setOnClick(binding.txtClose, new RenderClickAction(activity, 2));
                return binding;
            }
            case 4: {
                LayoutDialogCancelBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_dialog_cancel, null, false);
                // No maps to kind 3, which clears the dialog container; yes maps to kind 4, which
                // cancels the running render.
                Assertions.setOnClick(binding.tvCancelNo, new RenderClickAction(activity, 3));
                Assertions.setOnClick(binding.tvCancelYes, new RenderClickAction(activity, 4));
                return binding;
            }
            case 5: {
                ResultBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_render_done, null, false);
                // OK maps to kind 5, which opens the result screen.
                Assertions.setOnClick(binding.txtOk, new RenderClickAction(activity, 5));
                return binding;
            }
            default:
                return activity.getOpenCount();
        }
    }
}
