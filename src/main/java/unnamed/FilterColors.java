/*
 * Builds one Android ColorMatrix that applies saturation first, then a per-channel scale and
 * offset carrying contrast, brightness and the temperature and tint shift.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.obrinex.cropvideo.service.RenderService;

/**
 * A colour filter that previews enhance settings on a still image: the eq part (brightness,
 * contrast, saturation) and the colour balance (temperature, tint) of the enhance render, with the
 * same scales.
 */
public final class FilterColors {
    private FilterColors() {
    }

    public static ColorMatrixColorFilter createColorFilter(EnhanceState state) {
        float brightness = RenderService.normalizeAdjustment(state.brightness) * 0.25f * 255f;
        float contrast = RenderService.normalizeAdjustment(state.contrast) * 0.8f + 1.0f;
        float saturation = RenderService.normalizeAdjustment(state.saturation) * 1.2f + 1.0f;
        float temperature = RenderService.normalizeAdjustment(state.temperature);
        float tint = RenderService.normalizeAdjustment(state.tint);
        // Example: a normalised temperature of 1 with tint 0 adds about 30.6 to red and 6.4 to
        // green, and takes 25.5 from blue.
        float red = (0.12f * temperature + 0.035f * tint) * 255f;
        float green = (0.025f * temperature - 0.08f * tint) * 255f;
        float blue = (-0.1f * temperature + 0.035f * tint) * 255f;
        ColorMatrix matrix = new ColorMatrix();
        // The clamp stops strong negative settings at greyscale (0) instead of going below it.
        matrix.setSaturation(Math.max(0f, saturation));
        // The 128 * (1 - contrast) term keeps mid grey fixed. With contrast 1.4 the offset is
        // -51.2, and 128 * 1.4 - 51.2 = 128, so only brightness and the colour shift move it.
        float offset = 128f * (1f - contrast) + brightness;
        ColorMatrix levels = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset + red,
                0, contrast, 0, 0, offset + green,
                0, 0, contrast, 0, offset + blue,
                0, 0, 0, 1, 0});
        matrix.postConcat(levels);
        return new ColorMatrixColorFilter(matrix);
    }
}
