// Stand-in for the squeeze-back ad library's easing curve (Material's fast-out-slow-in; TaskRunnable2 20): only what that branch uses.
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

public class EaseInterpolator implements TimeInterpolator {
    private final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    public EaseInterpolator(int kind) {
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
