/*
 * One Initializer class serves several lazy fields of ViewVideoV2Activity; each instance returns a
 * fresh value for its kind when first read.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;
import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * ViewVideoV2Activity's lazy values: 0 session count, 1 the sheet's peek height (px), 3 the
 * interstitial, 4 the share adapter, 5 the tool tiles, 6 the tile adapter, 8 the sheet's
 * behaviour. 2, 7 and 9 back holders the screen never reads.
 */
public final class ViewVideoV2Supplier implements Initializer {
    private final ViewVideoV2Activity activity;
    private final int kind;

    public ViewVideoV2Supplier(ViewVideoV2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getOpenCount();
            case 1:
                // 280dp converted to pixels; for example, density 2.75 gives 770, with the
                // fraction truncated by the cast.
                return (int) (280 * activity.getResources().getDisplayMetrics().density);
            case 3:
                return new MultiInterstitialAd(activity.getApplicationContext());
            case 4:
                return new ShareOptionAdapter(activity);
            case 5:
                return GridItemAdapter.defaultItems();
            case 6:
                return new GridItemAdapter(activity);
            case 8:
                // BottomSheetBehavior.from requires the sheet to sit directly in a
                // CoordinatorLayout and the binding to exist, so this lazy must not be read before
                // the layout is bound.
                return BottomSheetBehavior.from(((ViewVideoV2Binding) activity.getBinding()).bottomSheet);
            default:
                // Other kinds get Unit rather than null.
                return kotlin.Unit.INSTANCE;
        }
    }
}
