/*
 * Iterates the entries of either an OrderedTreeMap or a LinkedEntryMap, with the kind fixed by the
 * constructor used. It walks the map's linked nodes from header.next until it comes back to the
 * header sentinel. Each step compares the map's modCount with the value captured at construction,
 * so a change made outside this iterator fails the next call. remove deletes the last returned
 * node through the map and takes the new count, so the iterator's own removal is not flagged.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class LinkedIterator implements Iterator
{
    // 0 iterates an OrderedTreeMap, 1 a LinkedEntryMap
    public final int kind;
    /**
     * Typed as AbstractMap and cast according to kind at each use.
     */
    public final AbstractMap map;
    /**
     * Node that the next call will return; it equals the map's header once iteration is exhausted.
     */
    public Map.Entry next;
    /**
     * Null before the first next and again after each remove, so calling remove twice in a row
     * throws IllegalStateException.
     */
    public Map.Entry lastReturned;
    public int expectedModCount;
    
    public LinkedIterator(final OrderedTreeMap map) {
        this.kind = 0;
        this.map = map;
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }
    
    public OrderedTreeNode nextTreeEntry() {
        final OrderedTreeNode node = (OrderedTreeNode)this.next;
        final OrderedTreeMap treeMap = (OrderedTreeMap)this.map;
        if (node == treeMap.header) {
            ErrorLogger.throwNoSuchElement();
            return null;
        }
        if (treeMap.modCount != this.expectedModCount) {
            CoroutineErrors.throwConcurrentModification();
            return null;
        }
        // Advances before returning, so hasNext already reflects the following node.
        this.next = node.next;
        this.lastReturned = node;
        return node;
    }
    
    public LinkedIterator(final LinkedEntryMap map) {
        this.kind = 1;
        Objects.requireNonNull(map);
        this.map = map;
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }
    
    public LinkedEntryNode nextLinkedEntry() {
        final LinkedEntryMap entryMap = (LinkedEntryMap)this.map;
        final LinkedEntryNode node = (LinkedEntryNode)this.next;
        if (node == entryMap.header) {
            ErrorLogger.throwNoSuchElement();
            return null;
        }
        if (entryMap.modCount != this.expectedModCount) {
            CoroutineErrors.throwConcurrentModification();
            return null;
        }
        this.next = node.next;
        this.lastReturned = node;
        return node;
    }
    
    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return (OrderedTreeNode)this.next != ((OrderedTreeMap)this.map).header;
            default:
                return (LinkedEntryNode)this.next != ((LinkedEntryMap)this.map).header;
        }
    }
    
    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                return this.nextTreeEntry();
            default:
                return this.nextLinkedEntry();
        }
    }
    
    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                final OrderedTreeMap treeMap = (OrderedTreeMap)this.map;
                final OrderedTreeNode last = (OrderedTreeNode)this.lastReturned;
                if (last != null) {
                    treeMap.removeNode(last, true);
                    this.lastReturned = null;
                    // Takes the count that the removal just changed, so the next step does not
                    // report this iterator's own change as concurrent modification.
                    this.expectedModCount = treeMap.modCount;
                }
                else {
                    CoroutineErrors.throwIllegalState();
                }
                return;
            }
            default: {
                final LinkedEntryNode last = (LinkedEntryNode)this.lastReturned;
                if (last != null) {
                    final LinkedEntryMap entryMap = (LinkedEntryMap)this.map;
                    entryMap.removeNode(last, true);
                    this.lastReturned = null;
                    this.expectedModCount = entryMap.modCount;
                }
                else {
                    CoroutineErrors.throwIllegalState();
                }
                return;
            }
        }
    }
}
