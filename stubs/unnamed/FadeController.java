// Stand-in for a library fade controller (appcompat/material scroll-indicator fade; TaskRunnable2 9): only what that branch uses.
package unnamed;

import android.animation.ValueAnimator;

public class FadeController {
    public ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int fadeState;
}
