/*
 * Implements typed reads and writes on raw memory through sun.misc.Unsafe by expressing floats,
 * doubles, booleans and bytes in terms of the base class's int and long accessors or
 * UnsafeMemory's byte helpers. The mode field is stored, but every method here does the same work
 * in each mode. Floating-point values move as their IEEE 754 bit patterns. A boolean is read by
 * loading the aligned 4-byte word that holds it and shifting out the wanted byte according to
 * UnsafeMemory.bigEndian.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessorBase {
    /**
     * Chosen at construction; the switches on it reach identical code in every method here.
     */
    public final int mode;

    public UnsafeMemoryAccessor2(Unsafe obj, int mode) {
        super(obj);
        this.mode = mode;
    }


    /**
     * Reads 64 bits with getLong and reinterprets them as a double, the inverse of putDouble.
     */
    @Override
    public final double getDouble(Object target, long offset) {
        switch (mode) {
            case 0:
                return Double.longBitsToDouble(getLong(target, offset));
            default:
                return Double.longBitsToDouble(getLong(target, offset));

        }
    }

    /**
     * The store is delegated to UnsafeMemory's big- or little-endian byte helper, selected by
     * UnsafeMemory.bigEndian.
     */
    @Override
    public final void putByte(Object target, long offset, byte value) {
        switch (mode) {
            case 0:
                if (UnsafeMemory.bigEndian){
                    UnsafeMemory.putByteBigEndian(target, offset, value);
                }else{
                    UnsafeMemory.putByteLittleEndian(target, offset, value);
                }
                break;
            case 1:
            default:
                if (UnsafeMemory.bigEndian){
                    UnsafeMemory.putByteBigEndian(target, offset, value);
                }else{
                    UnsafeMemory.putByteLittleEndian(target, offset, value);
                }
                break;

        }

    }

    /**
     * Stores the double's bits via doubleToLongBits, which maps every NaN to one canonical
     * pattern.
     */
    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (mode) {
            case 0:
                putLong(target, offset, Double.doubleToLongBits(value));
                break;
            case 1:
            default:
                putLong(target, offset, Double.doubleToLongBits(value));
                break;

        }

    }

    /**
     * Stores the float's bits via floatToIntBits, which likewise canonicalizes NaN.
     */
    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (mode) {
            case 0:
                putInt(offset, target, Float.floatToIntBits(value));
                break;
            case 1:
            default:
                putInt(offset, target, Float.floatToIntBits(value));
                break;

        }
    }

    /**
     * Stores true as byte 1 and false as byte 0 through the same endian-specific helpers as
     * putByte.
     */
    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (mode) {
            case 0:
                if (UnsafeMemory.bigEndian) {
                    UnsafeMemory.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
                } else {
                    UnsafeMemory.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
                }
                break;
            case 1:
            default:
                if (UnsafeMemory.bigEndian) {
                    UnsafeMemory.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
                } else {
                    UnsafeMemory.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
                }
                break;

        }
    }

    /**
     * Reinterprets the 32 bits from getInt as a float, the inverse of putFloat.
     */
    @Override
    public final float getFloat(Object target, long offset) {
        switch (mode) {
            case 0:
                return Float.intBitsToFloat(getInt(target, offset));
            case 1:
            default:
                return Float.intBitsToFloat(getInt(target, offset));

        }
    }

    /**
     * Reads through UnsafeMemory.memoryAccessor rather than this instance: the word at offset & ~3
     * is loaded and shifted so the addressed byte lands in the low 8 bits, and any non-zero byte
     * reads as true.
     */
    @Override
    public final boolean getBooleanField(Object target, long offset) {
        switch (mode) {
            case 0:
                if (UnsafeMemory.bigEndian) {
                    // Big-endian stores the lowest address in the high byte, so the shift is (3 -
                    // offset % 4) * 8; e.g. offset 6 reads word 4 with shift 8.
                    return (byte) (UnsafeMemory.memoryAccessor.getInt(target, ~3 & offset) >>> ((int) (~offset & 3) << 3)) != 0;
                } else {
                    // The little-endian shift is (offset % 4) * 8; e.g. offset 6 reads word 4 with
                    // shift 16, and offset 4 has shift 0.
                    return (byte) (UnsafeMemory.memoryAccessor.getInt(target, ~3 & offset) >>> ((int) (offset & 3) << 3)) != 0;
                }
            case 1:
            default:
                if (UnsafeMemory.bigEndian) {
                    return (byte) (UnsafeMemory.memoryAccessor.getInt(target, ~3 & offset) >>> ((int) (~offset & 3) << 3)) != 0;
                } else {
                    return (byte) (UnsafeMemory.memoryAccessor.getInt(target, ~3 & offset) >>> ((int) (offset & 3) << 3)) != 0;
                }

        }
    }

}
