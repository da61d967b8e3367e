/*
 * Static helpers that drive the enhance screen's panels through the activity's binding, which is
 * cast to EnhanceVideoBinding on every call. applyAdjustments passes all slider values and the HSL
 * table to the preview's renderer. openAdjustPanel and the HSL methods read the activity's current
 * state (selectedAdjustKey, adjustState, hslBackup, hslTabIndex) into the sliders and labels, and
 * the show/hide pairs switch which panel is visible. Slider ranges must be set before progress,
 * because a SeekBar clamps progress to its current min and max.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

/** The enhance screen's panels: presets, custom adjustments, one slider, the HSL editor. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    private static EnhanceVideoBinding binding(EnhanceVideoActivity activity) {
        return (EnhanceVideoBinding) activity.getBinding();
    }

    /** Shows the given settings on the filtered preview. */
    public static void applyAdjustments(EnhanceVideoActivity activity, int brightness, int contrast, int saturation,
                                        int temperature, int tint, int gamma, int shadows, int highlights, int exposure,
                                        int fade, int vibrance, int blur, int grain, int sharpen, int vignette,
                                        float[] hslValues) {
        binding(activity).glVideoView.renderer.setAdjustments(brightness, contrast, saturation, temperature, tint, gamma,
                shadows, highlights, exposure, fade, vibrance, blur, grain, sharpen, vignette, hslValues);
    }

    /** An adjustment's icon: a dot and the primary tint while its value is not 0. */
    public static void bindSliderIcon(EnhanceVideoActivity activity, ImageView icon, View dot, int value) {
        // Zero is the neutral value, so any other value counts as changed, negative ones included:
        // -20 shows the dot and the primary tint.
        boolean changed = value != 0;
        dot.setVisibility(changed ? View.VISIBLE : View.GONE);
        icon.setImageTintList(ColorStateList.valueOf(activity.getColor(changed
                ? R.color.surface_primary_default : R.color.icon_secondary_default)));
    }

    public static void showCustomPanel(EnhanceVideoActivity activity) {
        Assertions.hide(binding(activity).layoutPresets);
        Assertions.show(binding(activity).layoutCustomAdjust);
    }

    public static void showPresetPanel(EnhanceVideoActivity activity) {
        Assertions.hide(binding(activity).layoutCustomAdjust);
        Assertions.show(binding(activity).layoutPresets);
    }

    /** Closes the slider and HSL editors and brings back the top bar. */
    public static void hideEditPanel(EnhanceVideoActivity activity) {
        EnhanceVideoBinding binding = binding(activity);
        Assertions.hide(binding.layoutEdit);
        Assertions.hide(binding.layoutEditHsl);
        Assertions.show(binding.layoutTopBar);
    }

    /**
     * Opens the slider for activity.selectedAdjustKey at its current value: -100..100, 0..100 for
     * blur, grain, sharpen and vignette, and 0..100 for the preset intensity.
     */
    public static void openAdjustPanel(EnhanceVideoActivity activity) {
        EnhanceVideoBinding binding = binding(activity);
        String key = activity.selectedAdjustKey;
        EnhanceState state = activity.adjustState;
        // The preset intensity is kept in its own field; adjustment returns 0 for that key.
        int value = key.equals("ENHANCE_PRESET_INTENSITY") ? state.intensity : adjustment(state, key);
        boolean positiveOnly = java.util.Arrays.asList("ENHANCE_PRESET_INTENSITY", "ENHANCE_BLUR", "ENHANCE_GRAIN",
                "ENHANCE_SHARPEN", "ENHANCE_VIGNETTE").contains(key);
        SeekBar seekBar = binding.seekBarProgress;
        // The range goes in before progress: with min still at 0, a brightness of -30 would be
        // clamped to 0. Example: ENHANCE_BLUR at 40 gives 0..100 and progress 40, while
        // ENHANCE_CONTRAST at -15 gives -100..100 and progress -15.
        seekBar.setMin(positiveOnly ? 0 : -100);
        seekBar.setMax(100);
        seekBar.setProgress(value);
        binding.tvProgress.setText(String.valueOf(value));
        // The key is stored on the binding, and invalidateAll asks for a rebind so that views
        // bound to enhanceType pick up the new adjustment.
        binding.enhanceType = key;
        binding.invalidateAll();
        // The top bar and the HSL editor are hidden so only the slider panel shows; hideEditPanel
        // reverses this.
        Assertions.hide(binding.layoutTopBar);
        Assertions.hide(binding.layoutEditHsl);
        ViewUtils.showWithAlpha(binding.layoutEdit);
    }

    /** The value of the adjustment named by key (brightness .. vignette). */
    public static int adjustment(EnhanceState state, String key) {
        // Unknown keys, including ENHANCE_PRESET_INTENSITY, yield 0.
        switch (key) {
            case "ENHANCE_BRIGHTNESS": return state.brightness;
            case "ENHANCE_CONTRAST": return state.contrast;
            case "ENHANCE_SATURATION": return state.saturation;
            case "ENHANCE_TEMPERATURE": return state.temperature;
            case "ENHANCE_TINT": return state.tint;
            case "ENHANCE_GAMMA": return state.gamma;
            case "ENHANCE_SHADOWS": return state.shadows;
            case "ENHANCE_HIGHLIGHTS": return state.highlights;
            case "ENHANCE_EXPOSURE": return state.exposure;
            case "ENHANCE_FADE": return state.fade;
            case "ENHANCE_VIBRANCE": return state.vibrance;
            case "ENHANCE_BLUR": return state.blur;
            case "ENHANCE_GRAIN": return state.grain;
            case "ENHANCE_SHARPEN": return state.sharpen;
            case "ENHANCE_VIGNETTE": return state.vignette;
            default: return 0;
        }
    }

    /** The HSL editor for the selected colour band (hslTabIndex): its ring, the band dots, the three sliders. */
    public static void initHslPanel(EnhanceVideoActivity activity) {
        EnhanceVideoBinding binding = binding(activity);
        View[] rings = {binding.ringHslColor0, binding.ringHslColor1, binding.ringHslColor2, binding.ringHslColor3,
                binding.ringHslColor4, binding.ringHslColor5, binding.ringHslColor6, binding.ringHslColor7};
        View[] dots = {binding.dotHslAdjusted0, binding.dotHslAdjusted1, binding.dotHslAdjusted2, binding.dotHslAdjusted3,
                binding.dotHslAdjusted4, binding.dotHslAdjusted5, binding.dotHslAdjusted6, binding.dotHslAdjusted7};
        // Eight bands of three floats each: hue, saturation and luminance sit at band*3, band*3+1
        // and band*3+2, so the array needs at least 24 entries.
        float[] hsl = activity.hslBackup;
        for (int band = 0; band < 8; band++) {
            // INVISIBLE keeps each ring's space so the row doesn't shift; only the selected band's
            // ring shows.
            rings[band].setVisibility(band == activity.hslTabIndex ? View.VISIBLE : View.INVISIBLE);
            // A band counts as adjusted when any of its three values is not 0.
            boolean adjusted = hsl[band * 3] != 0f || hsl[band * 3 + 1] != 0f || hsl[band * 3 + 2] != 0f;
            dots[band].setVisibility(adjusted ? View.VISIBLE : View.GONE);
        }
        // Example: hslTabIndex 2 gives base 6, so hsl[6], hsl[7] and hsl[8] drive the sliders.
        // Values are rounded, so 12.6 shows as 13.
        int base = activity.hslTabIndex * 3;
        binding.seekBarHslHue.setProgress(Math.round(hsl[base]));
        binding.seekBarHslSat.setProgress(Math.round(hsl[base + 1]));
        binding.seekBarHslLum.setProgress(Math.round(hsl[base + 2]));
        binding.tvHslHueVal.setText(String.valueOf(Math.round(hsl[base])));
        binding.tvHslSatVal.setText(String.valueOf(Math.round(hsl[base + 1])));
        binding.tvHslLumVal.setText(String.valueOf(Math.round(hsl[base + 2])));
    }

    /** The HSL sliders run from -100 to 100. */
    public static void initSliderPanel(EnhanceVideoActivity activity) {
        EnhanceVideoBinding binding = binding(activity);
        for (SeekBar seekBar : new SeekBar[]{binding.seekBarHslHue, binding.seekBarHslSat, binding.seekBarHslLum}) {
            seekBar.setMin(-100);
            seekBar.setMax(100);
        }
        // The ranges are set first so that negative HSL values survive setProgress in
        // initHslPanel.
        initHslPanel(activity);
    }
}
