// Stands in for kotlinx.coroutines' internal ThreadState (private fields, not usable from Java): the thread elements installed for a context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public class ThreadState {
    public final CoroutineContext context;
    public final ThreadContextElement[] elements;
    public final Object[] values;
    public int index;

    public ThreadState(int count, CoroutineContext context) {
        this.context = context;
        this.elements = new ThreadContextElement[count];
        this.values = new Object[count];
    }
}
