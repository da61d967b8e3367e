/*
 * Builds the Android Path for an animated star or polygon shape in a Lottie drawing. The
 * constructor turns each shape property into a keyframe animation, registers it with the owning
 * layer and listens for its updates. Any update calls onValueChanged, which marks the cached path
 * stale and invalidates the drawable. getPath rebuilds the path only when it is stale: it traces
 * star points alternately at the outer and inner radius, or polygon corners at one radius, with
 * optional rounded corners. It then offsets the path by the animated position and applies the
 * collected trim paths.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements PathProvider, AnimationListener, KeyPathElement {
    /**
     * True means path holds the current shape and getPath returns it as is; onValueChanged sets it
     * to false to force a rebuild.
     */
    public boolean pathDirty;
    public final LottieDrawable drawable;
    public final FloatKeyframeAnimation innerRadius;
    public final FloatKeyframeAnimation innerRoundedness;
    public final boolean hidden;
    public final String name;
    public final FloatKeyframeAnimation outerRadius;
    public final FloatKeyframeAnimation outerRoundedness;
    public final FloatKeyframeAnimation pointCount;
    public final BaseKeyframeAnimation position;
    public final FloatKeyframeAnimation rotation;
    public final boolean reversed;
    /**
     * Raw shape type from the data; 1 is the only value that creates the inner radius and inner
     * roundedness animations.
     */
    public final int type;
    /**
     * Reused on every rebuild and returned directly, so callers share one instance that the next
     * rebuild overwrites.
     */
    public final Path path = new Path();
    /**
     * Scratch path, measure and point, reused across rebuilds to measure the last rounded polygon
     * edge.
     */
    public final Path tempPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] tempPosition = new float[2];
    /**
     * Collects trim paths from setContents; they are applied to path at the end of each rebuild.
     */
    public final TrimPathList trimPaths = new TrimPathList(0);

    public PolystarContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, PolystarShapeData polystarShapeData) {
        this.drawable = lottieDrawable;
        this.name = polystarShapeData.name;
        this.type = polystarShapeData.type;
        this.hidden = polystarShapeData.hidden;
        this.reversed = polystarShapeData.reversed;
        this.pointCount = polystarShapeData.pointCount.toKeyframeAnimation();
        this.position = polystarShapeData.position.toKeyframeAnimation();
        this.rotation = polystarShapeData.rotation.toKeyframeAnimation();
        this.outerRadius = polystarShapeData.outerRadius.toKeyframeAnimation();
        this.outerRoundedness = polystarShapeData.outerRoundedness.toKeyframeAnimation();
        // For other types the inner fields stay null, and addValueCallback checks for null before
        // touching them.
        if (this.type == 1) {
            this.innerRadius = polystarShapeData.innerRadius.toKeyframeAnimation();
            this.innerRoundedness = polystarShapeData.innerRoundedness.toKeyframeAnimation();
        } else {
            this.innerRadius = null;
            this.innerRoundedness = null;
        }
        baseLayer.addAnimation(this.pointCount);
        baseLayer.addAnimation(this.position);
        baseLayer.addAnimation(this.rotation);
        baseLayer.addAnimation(this.outerRadius);
        baseLayer.addAnimation(this.outerRoundedness);
        if (this.type == 1) {
            baseLayer.addAnimation(this.innerRadius);
            baseLayer.addAnimation(this.innerRoundedness);
        }
        // Every animation reports back here, so any keyframe change leads to a rebuild on the next
        // getPath.
        this.pointCount.addUpdateListener(this);
        this.position.addUpdateListener(this);
        this.rotation.addUpdateListener(this);
        this.outerRadius.addUpdateListener(this);
        this.outerRoundedness.addUpdateListener(this);
        if (this.type == 1) {
            this.innerRadius.addUpdateListener(this);
            this.innerRoundedness.addUpdateListener(this);
        }
    }

    @Override
    public final void onValueChanged() {
        // Marks the cached path stale so the next getPath rebuilds it, then asks the drawable to
        // redraw.
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setContents(List list, List list2) {
        // Keeps only trim paths of type 1 and listens to each one, so a change in a trim also goes
        // through onValueChanged.
        for (int i = 0; i < list.size(); i++) {
            Content content = (Content) list.get(i);
            if (content instanceof TrimPath) {
                TrimPath trimPath = (TrimPath) content;
                if (trimPath.type == 1) {
                    this.trimPaths.items.add(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public final void addValueCallback(Object property, LottieValueCallback lottieValueCallback) {
        // Properties are matched by identity. Inner radius and inner roundedness callbacks are
        // ignored when those animations do not exist, and so are unknown properties.
        if (property == LottieProperty.POLYSTAR_POINTS) {
            this.pointCount.setValueCallback(lottieValueCallback);
        } else if (property == LottieProperty.POLYSTAR_ROTATION) {
            this.rotation.setValueCallback(lottieValueCallback);
        } else if (property == LottieProperty.POLYSTAR_POSITION) {
            this.position.setValueCallback(lottieValueCallback);
        } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS && this.innerRadius != null) {
            this.innerRadius.setValueCallback(lottieValueCallback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
            this.outerRadius.setValueCallback(lottieValueCallback);
        } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && this.innerRoundedness != null) {
            this.innerRoundedness.setValueCallback(lottieValueCallback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
            this.outerRoundedness.setValueCallback(lottieValueCallback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList list, KeyPath partialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, list, partialKeyPath, this);
    }

    @Override
    public final Path getPath() {
        // The cached path is still valid, so it is returned without rebuilding.
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is cached like a built one.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        // ProtoUtil maps the raw type to a branch: 0 draws a star and 1 a polygon. Any other value
        // leaves the path empty before closing and trimming.
        int type = ProtoUtil.getType(this.type);
        if (type == 0) {
            // star
            float points = (Float) this.pointCount.getValue();
            // Rotation is in degrees and shifted by -90, so a rotation of 0 puts the first point
            // straight up (negative y on screen).
            double radians = Math.toRadians((this.rotation != null ? ((Float) this.rotation.getValue()).floatValue() : 0.0d) - 90.0d);
            double numPoints = points;
            // Full circle divided by the point count. For example, 5.4 points gives 2π/5.4 ≈ 1.164
            // rad between outer points, so halfAngle ≈ 0.582; reversed turns the other way.
            float anglePerPoint = (float) (6.283185307179586d / numPoints);
            float angle = this.reversed ? anglePerPoint * -1.0f : anglePerPoint;
            float halfAngle = angle / 2.0f;
            // Fractional part of the point count, e.g. 5.4 gives 0.4; a nonzero value adds a
            // partial point whose radius comes from BundleFactory.lerp.
            float partialPoint = points - (int) points;
            if (partialPoint != 0.0f) {
                // The start angle moves forward by (1 − fraction) half steps, e.g. 0.6 × 0.582 ≈
                // 0.349 rad for 5.4 points.
                radians += (double) ((1.0f - partialPoint) * halfAngle);
            }
            float outerRadius = (Float) this.outerRadius.getValue();
            float innerRadius = (Float) this.innerRadius.getValue();
            // Roundedness is stored as a percentage, e.g. 50 becomes 0.5; a missing animation
            // counts as 0.
            float innerRoundedness = this.innerRoundedness != null ? (Float) this.innerRoundedness.getValue() / 100.0f : 0.0f;
            float outerRoundedness = this.outerRoundedness != null ? (Float) this.outerRoundedness.getValue() / 100.0f : 0.0f;
            float partialRadius;
            double currentAngle;
            float previousX;
            float previousY;
            // With a partial point the path starts at the partial radius, and the first step is
            // only fraction × halfAngle, e.g. 0.4 × 0.582 ≈ 0.233 rad.
            if (partialPoint != 0.0f) {
                partialRadius = BundleFactory.lerp(outerRadius, innerRadius, partialPoint, innerRadius);
                previousX = (float) (Math.cos(radians) * partialRadius);
                previousY = (float) (Math.sin(radians) * partialRadius);
                this.path.moveTo(previousX, previousY);
                currentAngle = radians + angle * partialPoint / 2.0f;
            } else {
                // For a whole point count the path starts on the outer radius; partialRadius 0
                // marks that there is no partial point.
                previousX = (float) (Math.cos(radians) * outerRadius);
                previousY = (float) (Math.sin(radians) * outerRadius);
                this.path.moveTo(previousX, previousY);
                currentAngle = radians + halfAngle;
                partialRadius = 0.0f;
            }
            // Two segments per point, with a fractional count rounded up, e.g. 5.4 points gives 12
            // segments.
            double segments = Math.ceil(numPoints) * 2.0d;
            // False at i = 0, so the first segment goes to the inner radius; it flips after every
            // segment.
            boolean longSegment = false;
            for (int i = 0; i < segments; i++) {
                double index = i;
                float radius = longSegment ? outerRadius : innerRadius;
                // With a partial point, the second-to-last step uses the shortened angle, and the
                // last point uses partialRadius, the radius the path started on.
                float dTheta = partialRadius != 0.0f && index == segments - 2.0d ? angle * partialPoint / 2.0f : halfAngle;
                if (partialRadius != 0.0f && index == segments - 1.0d) {
                    radius = partialRadius;
                }
                float x = (float) (Math.cos(currentAngle) * radius);
                float y = (float) (Math.sin(currentAngle) * radius);
                if (innerRoundedness == 0.0f && outerRoundedness == 0.0f) {
                    this.path.lineTo(x, y);
                } else {
                    // Tangent directions at both ends: each point's angle from the centre minus
                    // π/2, i.e. perpendicular to its radius.
                    double previousPointTheta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966d);
                    float previousPointDx = (float) Math.cos(previousPointTheta);
                    float previousPointDy = (float) Math.sin(previousPointTheta);
                    double currentPointTheta = (float) (Math.atan2(y, x) - 1.5707963267948966d);
                    float currentPointDx = (float) Math.cos(currentPointTheta);
                    float currentPointDy = (float) Math.sin(currentPointTheta);
                    // 0.47829 scales the control points of the rounded corners
                    float cp1Radius = (longSegment ? innerRadius : outerRadius) * (longSegment ? innerRoundedness : outerRoundedness) * 0.47829f;
                    float cp1x = previousPointDx * cp1Radius;
                    float cp1y = cp1Radius * previousPointDy;
                    // cp1 above took the previous vertex's radius and roundedness, and cp2 here
                    // takes the current vertex's. For example, on the first segment (outer to
                    // inner) cp1 uses the outer values and cp2 the inner ones.
                    float cp2Radius = (longSegment ? outerRadius : innerRadius) * (longSegment ? outerRoundedness : innerRoundedness) * 0.47829f;
                    float cp2x = currentPointDx * cp2Radius;
                    float cp2y = cp2Radius * currentPointDy;
                    // With a partial point, the first curve's start handle and the last curve's
                    // end handle are scaled by the fraction, e.g. 0.4 shrinks them to 40 percent.
                    if (partialPoint != 0.0f) {
                        if (i == 0) {
                            cp1x *= partialPoint;
                            cp1y *= partialPoint;
                        } else if (index == segments - 1.0d) {
                            cp2x *= partialPoint;
                            cp2y *= partialPoint;
                        }
                    }
                    // cp1 is pulled back from the previous point and cp2 pushed forward from the
                    // current point, each along its tangent.
                    this.path.cubicTo(previousX - cp1x, previousY - cp1y, cp2x + x, y + cp2y, x, y);
                }
                currentAngle += (double) dTheta;
                longSegment = !longSegment;
                previousX = x;
                previousY = y;
            }
            // The geometry is built around the origin and then moved to the animated centre.
            PointF offset = (PointF) this.position.getValue();
            this.path.offset(offset.x, offset.y);
            this.path.close();
        } else if (type == 1) {
            // polygon
            int points = (int) Math.floor(((Float) this.pointCount.getValue()).floatValue());
            double radians = Math.toRadians((this.rotation != null ? ((Float) this.rotation.getValue()).floatValue() : 0.0d) - 90.0d);
            double numPoints = points;
            float roundedness = (Float) this.outerRoundedness.getValue() / 100.0f;
            float radius = (Float) this.outerRadius.getValue();
            double radiusValue = radius;
            float previousX = (float) (Math.cos(radians) * radiusValue);
            float previousY = (float) (Math.sin(radians) * radiusValue);
            this.path.moveTo(previousX, previousY);
            // Angle per corner, e.g. 6 corners gives 2π/6 ≈ 1.047 rad; the first corner drawn is
            // one step past the start.
            double anglePerPoint = (float) (6.283185307179586d / numPoints);
            double ceil = Math.ceil(numPoints);
            double currentAngle = radians + anglePerPoint;
            // After the last step the angle has gone a full turn, so the last corner coincides
            // with the start corner.
            for (int i = 0; i < ceil; i++) {
                double index = i;
                float x = (float) (Math.cos(currentAngle) * radiusValue);
                float y = (float) (Math.sin(currentAngle) * radiusValue);
                if (roundedness != 0.0f) {
                    double previousPointTheta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966d);
                    float previousPointDx = (float) Math.cos(previousPointTheta);
                    float previousPointDy = (float) Math.sin(previousPointTheta);
                    double currentPointTheta = (float) (Math.atan2(y, x) - 1.5707963267948966d);
                    float currentPointDx = (float) Math.cos(currentPointTheta);
                    float currentPointDy = (float) Math.sin(currentPointTheta);
                    // Polygon handles use a quarter of radius × roundedness, e.g. radius 100 at 50
                    // percent gives 12.5.
                    float cpRadius = radius * roundedness * 0.25f;
                    float cp1Dx = cpRadius * previousPointDx;
                    float cp1Dy = cpRadius * previousPointDy;
                    float cp2Dx = currentPointDx * cpRadius;
                    float cp2Dy = cpRadius * currentPointDy;
                    if (index == ceil - 1.0d) {
                        // stop the last curve just short of the start point so close() keeps the rounding
                        this.tempPath.reset();
                        this.tempPath.moveTo(previousX, previousY);
                        float cp1x = previousX - cp1Dx;
                        float cp1y = previousY - cp1Dy;
                        float cp2x = x + cp2Dx;
                        float cp2y = y + cp2Dy;
                        this.tempPath.cubicTo(cp1x, cp1y, cp2x, cp2y, x, y);
                        this.pathMeasure.setPath(this.tempPath, false);
                        // For example, a measured length of 50 stops 0.005 short of the end;
                        // getPosTan writes that point's x and y into tempPosition.
                        float distance = this.pathMeasure.getLength() * 0.9999f;
                        this.pathMeasure.getPosTan(distance, this.tempPosition, null);
                        this.path.cubicTo(cp1x, cp1y, cp2x, cp2y, this.tempPosition[0], this.tempPosition[1]);
                        previousX = x;
                        previousY = y;
                    } else {
                        this.path.cubicTo(previousX - cp1Dx, previousY - cp1Dy, x + cp2Dx, y + cp2Dy, x, y);
                        previousX = x;
                        previousY = y;
                    }
                    currentAngle += anglePerPoint;
                } else {
                    previousX = x;
                    previousY = y;
                    // The last corner equals the start, so no line is drawn to it; close() adds
                    // that edge.
                    if (index != ceil - 1.0d) {
                        this.path.lineTo(previousX, previousY);
                        currentAngle += anglePerPoint;
                    }
                }
            }
            PointF offset = (PointF) this.position.getValue();
            this.path.offset(offset.x, offset.y);
            this.path.close();
        }
        // Runs for both shapes and for other type values, so every rebuilt path is closed before
        // trimming.
        this.path.close();
        // Trims apply to the final path, after the offset.
        this.trimPaths.applyTrimPath(this.path);
        // The path stays cached until the next onValueChanged.
        this.pathDirty = true;
        return this.path;
    }
}
