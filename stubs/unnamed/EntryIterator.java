// Stand-in for androidx.arch SafeIterableMap's iterator (TaskRunnable2 13): only what that branch uses.
package unnamed;

import java.util.Iterator;

public abstract class EntryIterator implements Iterator<Object> {
}
