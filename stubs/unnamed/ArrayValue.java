// Stands in for gms measurement's internal script array value: sparse slots by index.
package unnamed;

import java.util.Iterator;
import java.util.TreeMap;

public class ArrayValue extends ScriptValue {
    private final TreeMap<Integer, ScriptValue> slots = new TreeMap<>();
    private int length;

    public Iterator indexIterator() {
        return new java.util.ArrayList<>(slots.keySet()).iterator();
    }

    public boolean hasElement(int index) {
        return slots.containsKey(index);
    }

    public ScriptValue get(int index) {
        return slots.get(index);
    }

    public void set(int index, ScriptValue value) {
        slots.put(index, value);
        length = Math.max(length, index + 1);
    }

    public int length() {
        return length;
    }
}
