/*
 * Turns slider moves into a live preview. Each change copies the committed state, writes the new
 * value into the copy or into the HSL backup array, clamps the result through clampToPreset and
 * pushes every value to the preview. The activity's adjustState is never changed here.
 */
package unnamed;

import android.widget.SeekBar;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

/**
 * Enhance sliders. Kind 0: the adjustment slider (selectedAdjustKey); kinds 1, 2, 3: hue,
 * saturation and lightness of the selected HSL band. Moves show on the preview at once; they are
 * committed (with an undo entry) only when the panel is applied.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EnhanceVideoActivity activity;
    public final int kind;

    public SeekBarListener(EnhanceVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EnhanceVideoActivity activity = this.activity;
        EnhanceVideoBinding binding = (EnhanceVideoBinding) activity.getBinding();
        // Copied fresh on each change, so the preview shows the committed state plus only this
        // slider's value. HSL moves, by contrast, build up across changes in hslBackup.
        EnhanceState preview = activity.adjustState.copy();
        if (kind == 0) {
            binding.tvProgress.setText(String.valueOf(progress));
            set(preview, activity.selectedAdjustKey, progress);
        } else {
            // Three values per band, in hue, saturation and lightness order: the lightness of band
            // 2 (kind 3) is written at index 2*3+3-1 = 8.
            activity.hslBackup[activity.hslTabIndex * 3 + kind - 1] = progress;
            (kind == 1 ? binding.tvHslHueVal : kind == 2 ? binding.tvHslSatVal : binding.tvHslLumVal)
                    .setText(String.valueOf(progress));
            // Cloned so the preview does not share the array that later moves keep writing.
            preview.hslValues = activity.hslBackup.clone();
        }
        // The clamped copy is what gets shown; the unclamped preview is dropped.
        EnhanceState shown = EnhanceVideoActivity.clampToPreset(preview);
        ActivityUtils.applyAdjustments(activity, shown.brightness, shown.contrast, shown.saturation, shown.temperature,
                shown.tint, shown.gamma, shown.shadows, shown.highlights, shown.exposure, shown.fade, shown.vibrance,
                shown.blur, shown.grain, shown.sharpen, shown.vignette, shown.hslValues);
    }

    /** Sets the value named by key (an ENHANCE_* key) on state. */
    static void set(EnhanceState state, String key, int value) {
        // An unknown key falls to default and leaves the state unchanged; a null key throws
        // NullPointerException from the string switch.
        switch (key) {
            case "ENHANCE_PRESET_INTENSITY": state.intensity = value; break;
            case "ENHANCE_BRIGHTNESS": state.brightness = value; break;
            case "ENHANCE_CONTRAST": state.contrast = value; break;
            case "ENHANCE_SATURATION": state.saturation = value; break;
            case "ENHANCE_TEMPERATURE": state.temperature = value; break;
            case "ENHANCE_TINT": state.tint = value; break;
            case "ENHANCE_GAMMA": state.gamma = value; break;
            case "ENHANCE_SHADOWS": state.shadows = value; break;
            case "ENHANCE_HIGHLIGHTS": state.highlights = value; break;
            case "ENHANCE_EXPOSURE": state.exposure = value; break;
            case "ENHANCE_FADE": state.fade = value; break;
            case "ENHANCE_VIBRANCE": state.vibrance = value; break;
            case "ENHANCE_BLUR": state.blur = value; break;
            case "ENHANCE_GRAIN": state.grain = value; break;
            case "ENHANCE_SHARPEN": state.sharpen = value; break;
            case "ENHANCE_VIGNETTE": state.vignette = value; break;
            default: break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
