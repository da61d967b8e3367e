/*
 * A mutable int box, so the coroutine steps can share and advance one progress value.
 */
package unnamed;

/**
 * Progress of the home screen's interstitial wait (0 to 101), advanced by CoroutineSuspendLambda 13.
 */
public final class LoadState {
    public int progress;
}
