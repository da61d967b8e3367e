// Stands in for kotlinx.coroutines' internal ThreadLocalEventLoop: this thread's TaskEventLoop.
package unnamed;

public final class EventLoopHolder {
    private static final ThreadLocal<TaskEventLoop> LOOP = ThreadLocal.withInitial(TaskEventLoop::new);

    public static TaskEventLoop currentEventLoop() {
        return LOOP.get();
    }
}
