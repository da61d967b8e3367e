/*
 * Interpolates between a keyframe's start and end values for the value kind chosen by type,
 * writing each result into one preallocated scratch object that is reused across calls. The
 * constructor sizes that scratch object, getValue picks the interpolation for the kind, and
 * getSplitValue lets point animations advance x and y with separate progress. For float pairs and
 * points, a value callback installed in the base class gets the first chance to supply the value.
 * Because the scratch object itself is returned, a caller that keeps a result across calls must
 * copy it.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Keyframe animation whose value kind depends on {@code type}: gradient colors (0),
 * points (1) or float pairs (2).
 */
public final class KeyframeEvaluator extends BaseKeyframeEvaluator {

    /**
     * Set once in the constructor; getValue and getSplitValue read it on every call.
     */
    public final int type;
    /**
     * The class of this object matches type; getValue and getPointValue overwrite it and return
     * it, so a result from an earlier call changes.
     */
    public final Object scratch;

    public KeyframeEvaluator(int type, List keyframes) {
        super(keyframes);
        this.type = type;
        switch (type) {
            case 1:
                scratch = new PointF();
                break;
            case 2:
                scratch = new FloatPair();
                break;
            // Type 0 and any unlisted type get a gradient sized to the largest stop count among
            // the keyframes' start values, so every keyframe fits; e.g. start values with 2, 5 and
            // 3 stops give arrays of length 5.
            default: {
                int maxColors = 0;
                for (int i = 0; i < keyframes.size(); i++) {
                    GradientColor gradientColor = (GradientColor) ((KeyframeData) keyframes.get(i)).startValue;
                    // Keyframes without a start gradient are skipped; if every start value is null
                    // the arrays have length 0.
                    if (gradientColor != null) {
                        maxColors = Math.max(maxColors, gradientColor.colors.length);
                    }
                }
                scratch = new GradientColor(new float[maxColors], new int[maxColors]);
                break;
            }
        }
    }

    @Override
    public final Object getValue(KeyframeData keyframe, float keyframeProgress) {
        switch (type) {
            case 0: {
                GradientColor result = (GradientColor) scratch;
                GradientColor startValue = (GradientColor) keyframe.startValue;
                GradientColor endValue = (GradientColor) keyframe.endValue;
                int[] colors = result.colors;
                float[] positions = result.positions;
                // Equal gradients, and progress at or beyond either end, are copied whole instead
                // of interpolated.
                boolean equal = startValue.equals(endValue);
                int[] startColors = startValue.colors;
                if (equal) {
                    result.copyFrom(startValue);
                } else if (keyframeProgress <= 0.0F) {
                    result.copyFrom(startValue);
                } else if (keyframeProgress >= 1.0F) {
                    result.copyFrom(endValue);
                } else {
                    int[] endColors = endValue.colors;
                    // Stop-by-stop interpolation needs matching stop counts; otherwise a warning
                    // is logged and null is returned instead of a partial gradient.
                    if (startColors.length != endColors.length) {
                        StringBuilder builder = new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                                .append(startColors.length).append("");
                        LogUtils.warning(Utils.appendAndBuild(endColors.length, ")", builder));
                        return null;
                    }
                    // Each stop's position goes through MathUtils.lerp and its color through
                    // ColorEvaluator, both with the same keyframe progress.
                    for (int i = 0; i < startColors.length; i++) {
                        positions[i] = MathUtils.lerp(startValue.positions[i], endValue.positions[i], keyframeProgress);
                        colors[i] = ColorEvaluator.evaluate(keyframeProgress, startColors[i], endColors[i]);
                    }
                    // Pad the remaining stops with the last interpolated one.
                    for (int i = startColors.length; i < positions.length; i++) {
                        // Extra slots exist because scratch was sized for the largest keyframe;
                        // e.g. 3 stops in a 5-slot scratch copy stop 2 into slots 3 and 4.
                        positions[i] = positions[startColors.length - 1];
                        colors[i] = colors[startColors.length - 1];
                    }
                }
                return result;
            }
            case 1:
                // Point animation without split progress: both axes use the keyframe progress.
                return getPointValue(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
            default: {
                FloatPair pair = (FloatPair) scratch;
                Object start = keyframe.startValue;
                // Float pairs need both end values; if either is missing, control falls through to
                // the error report.
                if (start != null) {
                    Object end = keyframe.endValue;
                    if (end != null) {
                        FloatPair startPair = (FloatPair) start;
                        FloatPair endPair = (FloatPair) end;
                        ValueCallback callback = this.valueCallback;
                        if (callback != null) {
                            // A non-null callback result is returned directly without touching
                            // scratch; the callback receives the eased keyframe progress, the
                            // linear keyframe progress and the overall progress.
                            FloatPair value = (FloatPair) callback.resolveValue(keyframe.startFrame, keyframe.endFrame, startPair, endPair, keyframeProgress, getLinearKeyframeProgress(), progress);
                            if (value != null) {
                                return value;
                            }
                        }
                        // Each component is interpolated independently with the same progress, and
                        // the results are written into the shared scratch pair.
                        float first = MathUtils.lerp(startPair.first, endPair.first, keyframeProgress);
                        float second = MathUtils.lerp(startPair.second, endPair.second, keyframeProgress);
                        pair.first = first;
                        pair.second = second;
                        return pair;
                    }
                }
                // Reached when either end value is null; the error is reported and null is
                // returned instead of the scratch pair.
                CoroutineErrors.reportError("Missing values for keyframe.");
                return null;
            }
        }
    }

    /**
     * Only point animations use separate x and y progress; every other kind defers to the base
     * implementation.
     */
    @Override
    public Object getSplitValue(KeyframeData keyframe, float keyframeProgress, float xProgress, float yProgress) {
        switch (type) {
            case 1:
                return getPointValue(keyframe, keyframeProgress, xProgress, yProgress);
            default:
                return super.getSplitValue(keyframe, keyframeProgress, xProgress, yProgress);
        }
    }

    /**
     * Used by both getValue and getSplitValue; each coordinate comes from
     * BundleFactory.interpolate on its start, its end and that axis's progress, and is stored into
     * the scratch point.
     */
    public PointF getPointValue(KeyframeData keyframe, float keyframeProgress, float xProgress, float yProgress) {
        PointF point = (PointF) this.scratch;
        Object start = keyframe.startValue;
        if (start != null) {
            Object end = keyframe.endValue;
            if (end != null) {
                PointF startPoint = (PointF) start;
                PointF endPoint = (PointF) end;
                ValueCallback callback = this.valueCallback;
                if (callback != null) {
                    // The callback receives the keyframe progress rather than the per-axis values,
                    // and a non-null result bypasses the scratch point.
                    PointF value = (PointF) callback.resolveValue(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, keyframeProgress, getLinearKeyframeProgress(), progress);
                    if (value != null) {
                        return value;
                    }
                }
                float x = startPoint.x;
                float newX = BundleFactory.interpolate(endPoint.x, x, xProgress, x);
                float y = startPoint.y;
                point.set(newX, BundleFactory.interpolate(endPoint.y, y, yProgress, y));
                return point;
            }
        }
        // A missing start or end point is reported and yields null.
        CoroutineErrors.reportError("Missing values for keyframe.");
        return null;
    }
}
