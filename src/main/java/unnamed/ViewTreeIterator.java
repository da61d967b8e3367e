/*
 * Walks a view hierarchy depth-first in pre-order, using an explicit stack of iterators. When a
 * returned view is a ViewGroup with children, the current iterator is pushed and the child
 * iterator takes its place; when a level runs out, next pops back to the nearest ancestor level
 * with items left. hasNext only asks the current level, so this climb-back in next is what keeps
 * it accurate. Removal is not supported.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ViewTreeIterator implements Iterator, ReadOnlyMarker {
    public final ArrayList stack = new ArrayList();
    public Iterator current;

    public ViewTreeIterator(ViewGroupIterator iterator) {
        current = iterator;
    }

    @Override
    public final boolean hasNext() {
        return current.hasNext();
    }

    @Override
    public final Object next() {
        Object next = current.next();
        View view = (View) next;
        ViewGroup group = null;
        Iterator iterator = null;
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        }
        if (group != null) {
            iterator = new ViewGroupIterator(2, group);
        }
        if (iterator != null && iterator.hasNext()) {
            // Saving the parent iterator lets iteration resume after this group once its children
            // are done.
            stack.add(current);
            current = iterator;
        } else {
            // Climb back up to the nearest parent that still has children left
            while (!current.hasNext() && !stack.isEmpty()) {
                current = (Iterator) CollectionHelpers.last(stack);
                if (stack.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // Popping the restored level keeps the stack holding only the ancestors of the
                // current level.
                stack.remove(stack.size() - 1);
            }
        }
        return next;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
