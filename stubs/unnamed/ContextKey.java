// Stands in for kotlinx.coroutines' private fold functions of ThreadContext.kt (countAll, updateState, findOne).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

/**
 * COUNT_KEY gives 1 for a single element; kotlinx's countAll returns that element itself rather
 * than a count.
 */
public final class ContextKey {
    /** Counts the thread context elements. */
    public static final Function2<Object, CoroutineContext.Element, Object> COUNT_KEY = (count, element) ->
            element instanceof ThreadContextElement ? Integer.valueOf(((Integer) count).intValue() + 1) : count;

    /** Installs each thread context element into the state, keeping its old value. */
    public static final Function2<ThreadState, CoroutineContext.Element, ThreadState> CREATE_KEY = (state, element) -> {
        if (element instanceof ThreadContextElement) {
            ThreadContextElement threadElement = (ThreadContextElement) element;
            state.values[state.index] = threadElement.updateThreadContext(state.context);
            state.elements[state.index++] = threadElement;
        }
        return state;
    };

    /** Finds the first thread context element. */
    public static final Function2<Object, CoroutineContext.Element, Object> ELEMENT_KEY = (found, element) ->
            found != null ? found : (element instanceof ThreadContextElement ? element : null);
}
