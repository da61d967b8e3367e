/*
 * Handles taps on the enhance screen's controls, picking the behavior by an action code fixed at
 * construction and forwarding it to the EnhanceVideoActivity held in the binding. Code 1 goes back
 * and 2 saves. Codes 3 and 4 undo and redo by moving states between the activity's two stacks.
 * Code 5 returns to presets, 6 through 20 each select one adjustment and open its panel, and 21
 * through 25 reset, discard or apply. Each case does nothing while the binding holds no activity,
 * and unknown codes are ignored.
 */
package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

import kotlin.Lazy;
import kotlin.collections.ArrayDeque;

public final class EnhanceMenuClickListener implements View.OnClickListener {

    /**
     * The binding's activity is read on every click, so the click acts on whichever activity is
     * attached at that moment.
     */
    public final EnhanceVideoBinding binding;
    /**
     * Selects the switch case in onClick; values outside 1 to 25 make the listener do nothing.
     */
    public final int action;

    public EnhanceMenuClickListener(EnhanceVideoBinding enhanceVideoBinding, int action) {
        this.binding = enhanceVideoBinding;
        this.action = action;
    }

    /**
     * Every case returns right after its single action, so a click never falls through into
     * another case.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EnhanceVideoBinding enhanceVideoBinding = this.binding;
        switch (this.action) {
            case 1:
                // Back delegates to onBackPressed, so any back handling the activity defines also
                // runs for this button.
                EnhanceVideoActivity screenActivity = enhanceVideoBinding.activity;
                if (screenActivity != null) {
                    screenActivity.onBackPressed();
                    return;
                }
                return;
            // Save flow: a busy activity only shows a message, and an activity without edits
            // ignores the tap. Otherwise the save click is logged before either the confirm dialog
            // opens or saving starts.
            case 2:
                EnhanceVideoActivity enhanceVideoActivity = enhanceVideoBinding.activity;
                if (enhanceVideoActivity != null) {
                    // The Lazy dialog is built on its first getValue and the same instance is
                    // returned after that, so the three calls below configure and show one dialog.
                    Lazy lazy = enhanceVideoActivity.confirmDialog;
                    // The busy check comes first, so a busy activity shows its message even when
                    // it has no edits.
                    if (enhanceVideoActivity.isBusy()) {
                        enhanceVideoActivity.showBusyMessage();
                        return;
                    }
                    // Without edits the tap does nothing and logs nothing.
                    if (enhanceVideoActivity.hasEdits()) {
                        // This is logged before the panel check, so it is recorded whether the
                        // dialog opens or saving starts.
                        enhanceVideoActivity.logEvent("EnhanceScr_Save_Clicked");
                        // an open edit panel must be confirmed before saving
                        if (((EnhanceVideoBinding) enhanceVideoActivity.getBinding()).layoutEdit.getVisibility() == View.VISIBLE || ((EnhanceVideoBinding) enhanceVideoActivity.getBinding()).layoutEditHsl.getVisibility() == View.VISIBLE) {
                            // The dialog event is tagged preset only while selectedAdjustKey is
                            // the preset intensity key; every key set by cases 6 to 20 gives
                            // custom.
                            enhanceVideoActivity.logStringEvent("EnhanceScr_Dialog_Show", "show_at", ErrorThrower.areEqual(enhanceVideoActivity.selectedAdjustKey, "ENHANCE_PRESET_INTENSITY") ? "preset" : "custom");
                            ((ConfirmDialog) lazy.getValue()).onConfirm = new ClickAction(enhanceVideoActivity, 5);
                            ((ConfirmDialog) lazy.getValue()).onCancel = new ClickAction(enhanceVideoActivity, 6);
                            ((ConfirmDialog) lazy.getValue()).show();
                            return;
                        }
                        // Reached only when neither edit panel is visible, so saving starts
                        // without asking.
                        IntentUtils.startSave(enhanceVideoActivity);
                        return;
                    }
                    return;
                }
                return;
            // Undo example: with undo stack [A, B], current state C and an empty redo stack, a tap
            // leaves redo [C copy], current B carrying C's isCustom, and undo [A].
            case 3:
                EnhanceVideoActivity enhanceVideoActivity2 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity2 != null) {
                    ArrayDeque<EnhanceState> editStack = enhanceVideoActivity2.undoStack;
                    // An empty undo stack ignores the tap and logs nothing.
                    if (!editStack.isEmpty()) {
                        enhanceVideoActivity2.logEvent("EnhanceScr_Undo_Clicked");
                        // The current state goes onto redo before it is replaced, so redo can
                        // bring it back.
                        enhanceVideoActivity2.redoStack.addLast(enhanceVideoActivity2.adjustState.copy());
                        // The current isCustom flag is carried into the restored state, so
                        // undo never changes that flag.
                        boolean showOriginal = enhanceVideoActivity2.adjustState.isCustom;
                        // removeLast takes the newest state, so repeated undos step back from the
                        // latest edit.
                        enhanceVideoActivity2.adjustState = EnhanceState.copyWith((EnhanceState) editStack.removeLast(), null, null, showOriginal, 262143);
                        // Runs after adjustState changes, so the views show the restored values.
                        enhanceVideoActivity2.refreshAdjustmentViews();
                        return;
                    }
                    return;
                }
                return;
            // Redo on the undo example: undo becomes [A, B copy], the current state is C again,
            // and redo is empty. An empty redo stack ignores the tap without logging.
            case 4:
                EnhanceVideoActivity enhanceVideoActivity3 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity3 != null) {
                    ArrayDeque<EnhanceState> editStack2 = enhanceVideoActivity3.redoStack;
                    // Redo mirrors undo with the two stacks swapped, keeping isCustom the same
                    // way.
                    if (!editStack2.isEmpty()) {
                        enhanceVideoActivity3.logEvent("EnhanceScr_Redo_Clicked");
                        // The current state goes onto undo before being replaced, so an undo after
                        // redo returns to where the redo started.
                        enhanceVideoActivity3.undoStack.addLast(enhanceVideoActivity3.adjustState.copy());
                        boolean showOriginal2 = enhanceVideoActivity3.adjustState.isCustom;
                        enhanceVideoActivity3.adjustState = EnhanceState.copyWith((EnhanceState) editStack2.removeLast(), null, null, showOriginal2, 262143);
                        enhanceVideoActivity3.refreshAdjustmentViews();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                EnhanceVideoActivity enhanceVideoActivity4 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity4 != null) {
                    // Code 5 returns to the preset view through onBackToPreset, with no logging
                    // here.
                    enhanceVideoActivity4.onBackToPreset();
                    return;
                }
                return;
            // Cases 6 through 20 share one pattern: log the adjustment's display label, store its
            // key in selectedAdjustKey, then open the adjust panel, so the key is already set when
            // openAdjustPanel runs.
            case 6:
                EnhanceVideoActivity enhanceVideoActivity5 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity5 != null) {
                    enhanceVideoActivity5.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Brightness");
                    enhanceVideoActivity5.selectedAdjustKey = "ENHANCE_BRIGHTNESS";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity5);
                    return;
                }
                return;
            case 7:
                EnhanceVideoActivity enhanceVideoActivity6 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity6 != null) {
                    enhanceVideoActivity6.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Contrast");
                    enhanceVideoActivity6.selectedAdjustKey = "ENHANCE_CONTRAST";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity6);
                    return;
                }
                return;
            case 8:
                EnhanceVideoActivity enhanceVideoActivity7 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity7 != null) {
                    enhanceVideoActivity7.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Saturation");
                    enhanceVideoActivity7.selectedAdjustKey = "ENHANCE_SATURATION";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity7);
                    return;
                }
                return;
            case 9:
                EnhanceVideoActivity enhanceVideoActivity8 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity8 != null) {
                    enhanceVideoActivity8.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Temperature");
                    enhanceVideoActivity8.selectedAdjustKey = "ENHANCE_TEMPERATURE";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity8);
                    return;
                }
                return;
            case 10:
                EnhanceVideoActivity enhanceVideoActivity9 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity9 != null) {
                    enhanceVideoActivity9.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Tint");
                    enhanceVideoActivity9.selectedAdjustKey = "ENHANCE_TINT";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity9);
                    return;
                }
                return;
            case 11:
                EnhanceVideoActivity enhanceVideoActivity10 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity10 != null) {
                    enhanceVideoActivity10.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Gamma");
                    enhanceVideoActivity10.selectedAdjustKey = "ENHANCE_GAMMA";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity10);
                    return;
                }
                return;
            case 12:
                EnhanceVideoActivity enhanceVideoActivity11 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity11 != null) {
                    enhanceVideoActivity11.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Shadows");
                    enhanceVideoActivity11.selectedAdjustKey = "ENHANCE_SHADOWS";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity11);
                    return;
                }
                return;
            case 13:
                EnhanceVideoActivity enhanceVideoActivity12 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity12 != null) {
                    enhanceVideoActivity12.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Highlights");
                    enhanceVideoActivity12.selectedAdjustKey = "ENHANCE_HIGHLIGHTS";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity12);
                    return;
                }
                return;
            case 14:
                EnhanceVideoActivity enhanceVideoActivity13 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity13 != null) {
                    enhanceVideoActivity13.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Exposure");
                    enhanceVideoActivity13.selectedAdjustKey = "ENHANCE_EXPOSURE";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity13);
                    return;
                }
                return;
            case 15:
                EnhanceVideoActivity enhanceVideoActivity14 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity14 != null) {
                    enhanceVideoActivity14.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Fade");
                    enhanceVideoActivity14.selectedAdjustKey = "ENHANCE_FADE";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity14);
                    return;
                }
                return;
            case 16:
                EnhanceVideoActivity enhanceVideoActivity15 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity15 != null) {
                    enhanceVideoActivity15.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Vibrance");
                    enhanceVideoActivity15.selectedAdjustKey = "ENHANCE_VIBRANCE";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity15);
                    return;
                }
                return;
            // The logged label Softness differs from the stored key ENHANCE_BLUR, so event data
            // and the key name this control differently.
            case 17:
                EnhanceVideoActivity enhanceVideoActivity16 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity16 != null) {
                    enhanceVideoActivity16.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Softness");
                    enhanceVideoActivity16.selectedAdjustKey = "ENHANCE_BLUR";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity16);
                    return;
                }
                return;
            case 18:
                EnhanceVideoActivity enhanceVideoActivity17 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity17 != null) {
                    enhanceVideoActivity17.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Grain");
                    enhanceVideoActivity17.selectedAdjustKey = "ENHANCE_GRAIN";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity17);
                    return;
                }
                return;
            case 19:
                EnhanceVideoActivity enhanceVideoActivity18 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity18 != null) {
                    enhanceVideoActivity18.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Sharpen");
                    enhanceVideoActivity18.selectedAdjustKey = "ENHANCE_SHARPEN";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity18);
                    return;
                }
                return;
            case 20:
                EnhanceVideoActivity enhanceVideoActivity19 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity19 != null) {
                    enhanceVideoActivity19.logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "Vignette");
                    enhanceVideoActivity19.selectedAdjustKey = "ENHANCE_VIGNETTE";
                    ActivityUtils.openAdjustPanel(enhanceVideoActivity19);
                    return;
                }
                return;
            // Code 21 resets through onResetButtonClick; this case itself touches neither the undo
            // nor the redo stack.
            case 21:
                EnhanceVideoActivity enhanceVideoActivity20 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity20 != null) {
                    enhanceVideoActivity20.onResetButtonClick();
                    return;
                }
                return;
            // Codes 22 and 24 both discard adjustments, and 23 and 25 both apply them, so two
            // controls can be bound to each action.
            case 22:
                EnhanceVideoActivity enhanceVideoActivity21 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity21 != null) {
                    enhanceVideoActivity21.discardAdjustments();
                    return;
                }
                return;
            case 23:
                EnhanceVideoActivity enhanceVideoActivity22 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity22 != null) {
                    enhanceVideoActivity22.applyCustomAdjust();
                    return;
                }
                return;
            case 24:
                EnhanceVideoActivity enhanceVideoActivity23 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity23 != null) {
                    enhanceVideoActivity23.discardAdjustments();
                    return;
                }
                return;
            case 25:
                EnhanceVideoActivity enhanceVideoActivity24 = enhanceVideoBinding.activity;
                if (enhanceVideoActivity24 != null) {
                    enhanceVideoActivity24.applyCustomAdjust();
                    return;
                }
                return;
            // Zero, negative codes and any code above 25 land here and are ignored.
            default:
                return;
        }
    }
}
