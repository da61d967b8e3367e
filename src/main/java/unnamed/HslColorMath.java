/*
 * Recolours one RGB colour on the CPU. It converts to HSL, weights each hue band's shift by how
 * close the colour's hue is to that band and how saturated and mid-lit it is, applies the summed
 * shifts, and converts back. Hue, saturation and lightness all stay in 0..1 throughout.
 */
package unnamed;

import kotlin.Triple;

/**
 * The HSL selective-colour step of the enhance preview shader (FilterRenderer), on the CPU, for the
 * LUT that the enhance render writes: 8 hue bands (red, orange, yellow, green, cyan, blue, purple,
 * magenta), each with a hue, saturation and lightness shift.
 */
public final class HslColorMath {
    /**
     * Band centres as fractions of a full hue circle. Index i reads its hue, saturation and
     * lightness shifts from adjust[i*3], adjust[i*3+1] and adjust[i*3+2], so adjust needs at least
     * 24 entries.
     */
    private static final float[] TARGET_HUES = {0.0f, 0.08333f, 0.16667f, 0.33333f, 0.5f, 0.66667f, 0.75f, 0.83333f};

    private HslColorMath() {
    }

    /** Adjusts one colour (components 0..1) by the 24 scaled band shifts in adjust. */
    public static Triple<Float, Float, Float> adjust(float r, float g, float b, float[] adjust) {
        // The usual RGB-to-HSL conversion: lightness is the midpoint of the largest and smallest
        // components.
        float cMin = Math.min(Math.min(r, g), b);
        float cMax = Math.max(Math.max(r, g), b);
        float delta = cMax - cMin;
        float l = (cMax + cMin) * 0.5f;
        float s = 0.0f;
        float h = 0.0f;
        // Below this spread the colour counts as grey. Hue and saturation stay 0, which avoids
        // dividing by a zero delta.
        if (delta > 0.00001f) {
            s = l < 0.5f ? delta / (cMax + cMin) : delta / (2.0f - cMax - cMin);
            if (r >= cMax) {
                // Adding 6 keeps a red-sector hue non-negative. For example, r=1, g=0, b=0.5 gives
                // -0.5 + 6 = 5.5, and 5.5 / 6 is about 0.917.
                h = (g - b) / delta + (g < b ? 6.0f : 0.0f);
            } else if (g >= cMax) {
                h = (b - r) / delta + 2.0f;
            } else {
                h = (r - g) / delta + 4.0f;
            }
            h /= 6.0f;
        }
        // Neutral, near-black and near-white colours are protected, as in the shader.
        float isolation = smoothstep(0.10f, 0.25f, s) * smoothstep(0.03f, 0.10f, l) * smoothstep(0.98f, 0.88f, l);
        // Colours that are barely isolated come back unchanged, with no round trip through HSL.
        if (isolation <= 0.001f) {
            return new Triple<>(r, g, b);
        }
        float dh = 0.0f;
        float ds = 0.0f;
        float dl = 0.0f;
        for (int i = 0; i < 8; i++) {
            // Hue distance is measured around the circle. Hue 0.95 against band 0.0 gives 0.95,
            // which becomes 0.05. smoothstep(0.09, 0, 0.05) is about 0.42, so that band
            // contributes 0.42 × isolation of its shifts. Any distance of 0.09 or more contributes
            // nothing.
            float d = Math.abs(h - TARGET_HUES[i]);
            if (d > 0.5f) {
                d = 1.0f - d;
            }
            float w = smoothstep(0.09f, 0.0f, d) * isolation;
            dh += adjust[i * 3] * w;
            ds += adjust[i * 3 + 1] * w;
            dl += adjust[i * 3 + 2] * w;
        }
        h = h + dh;
        // Wraps the shifted hue back into 0..1. For example, 1.05 becomes 0.05 and -0.02 becomes
        // 0.98.
        h = h - (float) Math.floor(h);
        s = clamp(s + ds);
        // Lightness moves by a share of the room left. At l=0.4, dl=0.5 gives 0.4 + 0.5 × 0.6 =
        // 0.7, and dl=-0.5 gives 0.4 - 0.5 × 0.4 = 0.2.
        l = dl > 0.0f ? l + dl * (1.0f - l) : l + dl * l;
        l = clamp(l);
        // With no saturation left, every channel equals the lightness.
        if (s < 0.00001f) {
            return new Triple<>(l, l, l);
        }
        float q = l < 0.5f ? l * (1.0f + s) : l + s - l * s;
        float p = 2.0f * l - q;
        return new Triple<>(hueToRgb(p, q, h + 1.0f / 3.0f), hueToRgb(p, q, h), hueToRgb(p, q, h - 1.0f / 3.0f));
    }

    /**
     * The usual HSL helper. t is first wrapped once into 0..1, then mapped piecewise: a rising
     * ramp from p to q up to 1/6, flat q up to 1/2, a falling ramp down to 2/3, and p after that.
     */
    private static float hueToRgb(float p, float q, float t) {
        if (t < 0.0f) t += 1.0f;
        if (t > 1.0f) t -= 1.0f;
        if (t < 1.0f / 6.0f) return p + (q - p) * 6.0f * t;
        if (t < 0.5f) return q;
        if (t < 2.0f / 3.0f) return p + (q - p) * (2.0f / 3.0f - t) * 6.0f;
        return p;
    }

    private static float smoothstep(float edge0, float edge1, float x) {
        // Works with reversed edges too, because a negative divisor flips the ramp. For example,
        // smoothstep(0.09, 0, 0) gives t=1 and a result of 1.
        float t = clamp((x - edge0) / (edge1 - edge0));
        return t * t * (3.0f - 2.0f * t);
    }

    private static float clamp(float v) {
        return Math.max(0.0f, Math.min(1.0f, v));
    }
}
