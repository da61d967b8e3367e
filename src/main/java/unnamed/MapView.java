/*
 * Set view backed by a NodeMap: type 0 presents it as entries and any other type as keys. Reads
 * and removals go straight to the map, so changes made through the view show in the map and size
 * is always map.size. clear empties the whole map for both types. Iteration comes from a
 * NodeIterator given 0 or 1 to match the view.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractSet {

    // 0: entry set view, otherwise key set view
    public final int type;
    /**
     * Backing map; the view keeps only this reference and no contents of its own.
     */
    public final NodeMap map;

    public MapView(NodeMap nodeMap, int i) {
        this.type = i;
        this.map = nodeMap;
    }

    @Override
    public final void clear() {
        switch (this.type) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.type) {
            case 0: {
                // An entry matches only if its key is non-null, the map finds a node for it, and
                // the node's value equals the entry's value by Objects.equals, which also counts
                // two nulls as equal.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    NodeMap nodeMap = this.map;
                    Node node;
                    if (key != null) {
                        try {
                            // A ClassCastException from find is treated as no match instead of
                            // reaching the caller.
                            node = nodeMap.find(key, false);
                        } catch (ClassCastException classCastException) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    if (node != null && Objects.equals(node.value, entry.getValue())) {
                        return true;
                    }
                }
                return false;
            }
            // Key view: membership is plain key membership in the map.
            default: return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0: 
            return new NodeIterator(this.map, 0);
            default: 
            return new NodeIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.type) {
            case 0: {
                // Non-entries are never removed; an entry is removed only when both key and value
                // match, as in contains.
                if (!(obj instanceof Map.Entry)) return false;
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                NodeMap nodeMap = this.map;
                Node node;
                if (key != null) {
                    try {
                        node = nodeMap.find(key, false);
                    } catch (ClassCastException classCastException) {
                        node = null;
                    }
                } else {
                    node = null;
                }
                if (node != null && Objects.equals(node.value, entry.getValue())) {
                    this.map.removeNode(node, true);
                    return true;
                }
                return false;
            }
            // Key view: looks up the key the same way, removes its node if found, and reports
            // whether anything was removed; a null key returns false.
            default: {
                NodeMap nodeMap = this.map;
                Node node = null;
                if (obj != null) {
                    try {
                        node = nodeMap.find(obj, false);
                    } catch (ClassCastException classCastException) {
                        node = null;
                    }
                }
                if (node != null) {
                    this.map.removeNode(node, true);
                }
                if (node == null) return false;
                return true;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.type) {
            case 0:
            return this.map.size;
            default:
            return this.map.size;
        }
    }
}
