/*
 * Posted splash-screen step dispatched by kind after a common guard. Because the runnable may run
 * after a delay, the guard drops it when the activity is finishing or destroyed. That way no
 * routing, animation or consent prompt touches a closing screen. Kinds other than 0 to 5 and 4
 * throw.
 */
package unnamed;

import com.obrinex.cropvideo.screen.start.StartActivity;

/**
 * The splash screen's posted steps. Kinds 0 and 5: the splash wait is over, route on. 1: on
 * every start, resume the splash animation. 2: start the splash animation. 3: ask for ad
 * consent where it is still missing (ConsentHelper.check).
 */
public final class StartRunnable implements Runnable {
    public final StartActivity activity;
    public final int kind;

    public StartRunnable(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Checked before the switch, so even an unknown kind on a closing screen returns quietly
        // instead of throwing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
            case 5:
                activity.proceedAfterSplash();
                return;
            case 1:
                ((ActivityStartBinding) activity.getBinding()).splashAnimation.resumeAnimation();
                return;
            case 2:
                ((ActivityStartBinding) activity.getBinding()).splashAnimation.playAnimation();
                return;
            case 3:
                ConsentHelper.check(activity);
                return;
            default:
                throw new IllegalStateException("StartRunnable kind " + kind);
        }
    }
}
