// Stands in for kotlinx.coroutines' EventLoop (its use count and unconfined queue are private): a per-thread queue of continuations.
package unnamed;

import java.util.ArrayDeque;

public class TaskEventLoop {
    public long useCount;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public void enqueue(Runnable task) {
        queue.addLast(task);
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? 4294967296L : 1L;
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= unconfined ? 4294967296L : 1L;
    }

    public boolean processUnconfinedQueue() {
        Runnable task = queue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
