/*
 * Ties the player's opacity to how far the sheet has slid; state changes themselves need no
 * handling.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;

/** ViewVideoV2Activity's sheet (kind 1): the player dims as the sheet slides over it. */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final ViewVideoV2Activity activity;

    public BottomSheetStateCallback(int kind, ViewVideoV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    /**
     * Alpha runs from 1 at offset 0 (collapsed) to 0.5 at offset 1 (expanded), e.g. offset 0.4
     * gives 0.8; negative offsets while hiding are clamped to 0, so the player stays opaque.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        ((ViewVideoV2Binding) activity.getBinding()).playerView.setAlpha(1f - 0.5f * Math.max(0f, slideOffset));
    }
}
