/*
 * Holds a running flag and a start time; subclasses supply the progress and finish callbacks.
 */
package unnamed;

public abstract class ProgressAnimator {

    public boolean running;
    public long startTime;

    public abstract void onFinish();

    public abstract void onProgress(long j, long j2);
}
