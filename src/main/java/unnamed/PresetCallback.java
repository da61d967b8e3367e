/*
 * Callback the enhance screen invokes with a tapped preset. The kind fixed at construction picks
 * the action. Kinds 3 and 0 first save the current adjustment state for undo. They then replace
 * adjustState with a copy that changes one field, and finally redraw the adjustment views from the
 * new state.
 */
package unnamed;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Enhance screen callbacks. Kind 3: a preset tile was chosen; kind 0: the "custom" tile was chosen
 * (opens the custom adjustments). Both are undoable. Kinds 1 and 2 (a preset adapter hook and the
 * player's speed button) do nothing on this screen.
 */
@SuppressWarnings("rawtypes")
public final class PresetCallback implements Function1 {
    /** copyWith keep-mask: every field kept except the preset key (bit 16). */
    private static final int KEEP_ALL_BUT_PRESET = 0x7FFFF & ~(1 << 16);
    /** copyWith keep-mask: every field kept except the custom flag (bit 18). */
    private static final int KEEP_ALL_BUT_CUSTOM = 0x7FFFF & ~(1 << 18);

    public final EnhanceVideoActivity activity;
    public final int kind;

    public PresetCallback(EnhanceVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        EnhanceVideoActivity activity = this.activity;
        if (kind == 3) {
            FilterPreset preset = (FilterPreset) value;
            // The undo snapshot must be taken before adjustState is replaced, or undo would
            // restore the new state.
            activity.pushUndoState();
            // The mask is 0x6FFFF, so only bit 16 is clear. Per the keep-mask, preset.id is
            // applied and the false passed for the custom flag is not.
            activity.adjustState = EnhanceState.copyWith(activity.adjustState, null, preset.id, false, KEEP_ALL_BUT_PRESET);
            activity.refreshAdjustmentViews();
        } else if (kind == 0) {
            activity.pushUndoState();
            // The mask is 0x3FFFF, so only bit 18 is clear. Just the custom flag becomes true, and
            // the null preset argument is not applied.
            activity.adjustState = EnhanceState.copyWith(activity.adjustState, null, null, true, KEEP_ALL_BUT_CUSTOM);
            activity.refreshAdjustmentViews();
        }
        return Unit.INSTANCE;
    }
}
