/*
 * Creates threads from Executors.defaultThreadFactory, named with a prefix and a running counter.
 * Once started, each thread sets its own Android priority and optional StrictMode policy before
 * running its task.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory
{
    public final String prefix;
    public final AtomicLong threadCount = new AtomicLong();
    public final int priority;
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final StrictMode.ThreadPolicy policy;


    public NamedThreadFactory(String s, int i, StrictMode.ThreadPolicy threadPolicy)
    {
        this.prefix = s;
        this.priority = i;
        this.policy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable target)
    {
        // Priority and policy are applied inside the new thread because Process.setThreadPriority
        // and StrictMode.setThreadPolicy act on the calling thread. A null policy leaves the
        // thread's existing policy.
        Runnable wrapped = () -> { android.os.Process.setThreadPriority(priority); if (policy != null) StrictMode.setThreadPolicy(policy); target.run(); };
        final Thread defaultThread = NamedThreadFactory.DEFAULT_FACTORY.newThread(wrapped);
        final Locale locale = Locale.ROOT;
        // The atomic counter starts at 0, so concurrent calls get distinct numbers: prefix "io"
        // gives "io Thread #0", then "io Thread #1".
        long andIncrement = this.threadCount.getAndIncrement();
        defaultThread.setName(this.prefix + " Thread #" + andIncrement);
        return defaultThread;
    }
}
