/*
 * Keeps four kinds of key/value pairs (int, float, String, boolean), each in its own pair of
 * parallel arrays with a count. Each add method writes at the count and doubles both arrays when
 * the key array is full. Every array must be allocated before the first add, with length at least
 * one, because doubling zero leaves zero. Keys are appended as given and never merged.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableArrays {
    public int[] intKeys;
    public int[] intValues;
    public int intCount;
    public int[] floatKeys;
    public float[] floatValues;
    public int floatCount;
    public int[] stringKeys;
    public String[] stringValues;
    public int stringCount;
    public int[] boolKeys;
    public boolean[] boolValues;
    public int boolCount;

    public final void addFloat(int key, float value) {
        // Only the key array's length triggers growth, so the value array must be kept the same
        // length. With 4 slots full, the fifth add grows both arrays to 8.
        if (floatCount >= floatKeys.length) {
            int newSize = floatKeys.length * 2;
            floatKeys = Arrays.copyOf(floatKeys, newSize);
            floatValues = Arrays.copyOf(floatValues, floatValues.length * 2);
        }
        floatKeys[floatCount] = key;
        floatValues[floatCount] = value;
        floatCount++;
    }

    public final void addInt(int key, int value) {
        // Same append-and-double scheme as addFloat, for int values.
        if (intCount >= intKeys.length) {
            int newSize = intKeys.length * 2;
            intKeys = Arrays.copyOf(intKeys, newSize);
            intValues = Arrays.copyOf(intValues, intValues.length * 2);
        }
        intKeys[intCount] = key;
        intValues[intCount] = value;
        intCount++;
    }

    public final void addString(int key, String value) {
        if (stringCount >= stringKeys.length) {
            int newSize = stringKeys.length * 2;
            stringKeys = Arrays.copyOf(stringKeys, newSize);
            stringValues = Arrays.copyOf(stringValues, stringValues.length * 2);
        }
        stringKeys[stringCount] = key;
        stringValues[stringCount] = value;
        stringCount++;
    }

    public final void addBoolean(int key, boolean value) {
        if (boolCount >= boolKeys.length) {
            int newSize = boolKeys.length * 2;
            boolKeys = Arrays.copyOf(boolKeys, newSize);
            boolValues = Arrays.copyOf(boolValues, boolValues.length * 2);
        }
        boolKeys[boolCount] = key;
        boolValues[boolCount] = value;
        boolCount++;
    }
}
