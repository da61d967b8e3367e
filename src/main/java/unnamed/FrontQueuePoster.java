/*
 * Posts each LifecycleEvent as a PostTask at the front of the queue of the constructing thread's
 * Handler, ahead of messages already queued. Before posting, the previous task is run directly on
 * the caller's thread, and only the newest task is kept in pendingTask.
 */
package unnamed;

import android.os.Handler;

public final class FrontQueuePoster {

    public final Handler handler;
    public PostTask pendingTask;
    public final ResultLoader resultLoader;

    public FrontQueuePoster(final LoaderSource loaderSource) {
        this.resultLoader = new ResultLoader(loaderSource);
        this.handler = new Handler();
    }

    public final void post(final LifecycleEvent lifecycleEvent) {
        final PostTask pendingTask = this.pendingTask;
        if (pendingTask != null) {
            pendingTask.run();
        }
        final PostTask task = new PostTask(this.resultLoader, lifecycleEvent);
        this.pendingTask = task;
        this.handler.postAtFrontOfQueue(task);
    }
}
