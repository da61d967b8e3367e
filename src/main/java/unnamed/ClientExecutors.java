/*
 * Holds two shared executors with named threads: a growing pool for parallel work and a
 * single-thread executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Offers the common static Executors.
 */
public abstract class ClientExecutors {

    /**
     * A SynchronousQueue holds no tasks, so each submission goes to an idle thread or starts a new
     * one with no upper bound. Threads beyond the 2 core threads exit after 10 seconds idle.
     */
    public static final ThreadPoolExecutor defaultExecutor =
            new ThreadPoolExecutor(
                    2,
                    Integer.MAX_VALUE,
                    10L,
                    TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(),
                    new NamedThreadFactory("ClientDefault", 0, null));

    /**
     * Runs tasks one at a time, in submission order, on one thread.
     */
    public static final ExecutorService singleExecutor =
            Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle", 0, null));
}
