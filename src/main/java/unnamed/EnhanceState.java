/*
 * Holds one snapshot of the enhance settings as mutable public fields. The constructor picks
 * defaults through a bit mask. copy and copyWith make new snapshots, and equals and hashCode
 * compare every field, including the HSL table's contents.
 */
package unnamed;

import java.util.Arrays;

/**
 * The enhance settings: 15 adjustments (brightness .. vignette, -100..100, blur/grain/sharpen/
 * vignette 0..100), the 8-band HSL table (24 values, hue/saturation/lightness per band), the
 * selected preset and its intensity (70 = the preset at full strength), and whether the custom
 * adjustments panel is open (isCustom).
 */
public final class EnhanceState {
    public int brightness;
    public int contrast;
    public int saturation;
    public int temperature;
    public int tint;
    public int gamma;
    public int shadows;
    public int highlights;
    public int exposure;
    public int fade;
    public int vibrance;
    public int blur;
    public int grain;
    public int sharpen;
    public int vignette;
    public float[] hslValues;
    public String presetKey;
    public int intensity;
    public boolean isCustom;

    /**
     * defaults has bit i set for each parameter i (0..18, the order of the fields) that takes its
     * default instead of the value given: 0, a zero HSL table, preset "original", intensity 70,
     * not custom.
     */
    public EnhanceState(int brightness, int contrast, int saturation, int temperature, int tint, int gamma,
                        int shadows, int highlights, int exposure, int fade, int vibrance, int blur, int grain,
                        int sharpen, int vignette, float[] hslValues, String presetKey, int intensity, int defaults) {
        // The fifteen ints go through an array so that bit i of defaults can zero parameter i in
        // one loop, so this order must match the bit numbers. Example: defaults = 0b101 zeroes
        // brightness and temperature and keeps the rest.
        int[] values = {brightness, contrast, saturation, temperature, tint, gamma, shadows, highlights, exposure,
                fade, vibrance, blur, grain, sharpen, vignette};
        for (int i = 0; i < values.length; i++) {
            if ((defaults & (1 << i)) != 0) {
                values[i] = 0;
            }
        }
        this.brightness = values[0];
        this.contrast = values[1];
        this.saturation = values[2];
        this.temperature = values[3];
        this.tint = values[4];
        this.gamma = values[5];
        this.shadows = values[6];
        this.highlights = values[7];
        this.exposure = values[8];
        this.fade = values[9];
        this.vibrance = values[10];
        this.blur = values[11];
        this.grain = values[12];
        this.sharpen = values[13];
        this.vignette = values[14];
        // A null table becomes 24 zeros even without bit 15, so hslValues is not null after
        // construction. A given array is kept as is, not copied.
        this.hslValues = (defaults & (1 << 15)) != 0 || hslValues == null ? new float[24] : hslValues;
        this.presetKey = (defaults & (1 << 16)) != 0 ? "original" : presetKey;
        // Bit 18 is not read here, and isCustom is never assigned in the constructor, so every new
        // state starts not custom. copy sets the flag afterwards.
        this.intensity = (defaults & (1 << 17)) != 0 ? 70 : intensity;
    }

    /** A copy taking the HSL table, preset key and custom flag given, except where keep has bit 15, 16 or 18 set. */
    public static EnhanceState copyWith(EnhanceState state, float[] hslValues, String presetKey, boolean isCustom,
                                        int keep) {
        // Copying first means every field not replaced comes from state, with its own HSL table.
        // Bit 17 is not consulted, so intensity always carries over. Example: keep = 1 << 16 keeps
        // the old preset but takes the new table and flag.
        EnhanceState copy = state.copy();
        if ((keep & (1 << 15)) == 0) {
            copy.hslValues = hslValues;
        }
        if ((keep & (1 << 16)) == 0) {
            copy.presetKey = presetKey;
        }
        if ((keep & (1 << 18)) == 0) {
            copy.isCustom = isCustom;
        }
        return copy;
    }

    /** A copy with its own HSL table. */
    public EnhanceState copy() {
        // Passing defaults 0 lets every value through, and the clone gives the copy its own table,
        // so editing one state's bands leaves the other unchanged.
        EnhanceState copy = new EnhanceState(brightness, contrast, saturation, temperature, tint, gamma, shadows,
                highlights, exposure, fade, vibrance, blur, grain, sharpen, vignette, hslValues.clone(), presetKey,
                intensity, 0);
        copy.isCustom = isCustom;
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null.
        if (!(other instanceof EnhanceState)) {
            return false;
        }
        EnhanceState o = (EnhanceState) other;
        // Arrays.equals compares table contents, not identity. String.valueOf maps a null key to
        // "null", so two null keys are equal, and a null key also equals the literal key "null".
        return brightness == o.brightness && contrast == o.contrast && saturation == o.saturation
                && temperature == o.temperature && tint == o.tint && gamma == o.gamma && shadows == o.shadows
                && highlights == o.highlights && exposure == o.exposure && fade == o.fade && vibrance == o.vibrance
                && blur == o.blur && grain == o.grain && sharpen == o.sharpen && vignette == o.vignette
                && Arrays.equals(hslValues, o.hslValues) && String.valueOf(presetKey).equals(String.valueOf(o.presetKey))
                && intensity == o.intensity && isCustom == o.isCustom;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal states hash alike; the table adds its
        // contents hash.
        return Arrays.hashCode(new int[]{brightness, contrast, saturation, temperature, tint, gamma, shadows,
                highlights, exposure, fade, vibrance, blur, grain, sharpen, vignette, Arrays.hashCode(hslValues),
                String.valueOf(presetKey).hashCode(), intensity, isCustom ? 1 : 0});
    }
}
