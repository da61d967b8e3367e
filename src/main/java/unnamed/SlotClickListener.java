/*
 * Click handler for one HSL band button. It stores its fixed index as the screen's selected band,
 * then rebuilds the HSL panel after the index has changed.
 */
package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

/** A colour band of the HSL editor (kind 0): selects band index 0..7. */
public final class SlotClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final EnhanceVideoActivity activity;

    public SlotClickListener(int index, int kind, EnhanceVideoActivity activity) {
        this.index = index;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Assigned before initHslPanel runs, so the rebuild sees the new band; for example,
        // tapping band 3 sets hslTabIndex to 3 first.
        activity.hslTabIndex = index;
        ActivityUtils.initHslPanel(activity);
    }
}
