/*
 * Reads and writes primitive values at raw offsets within an object through byte-level helpers in
 * MemoryUtil. Floating-point values go through their integer bit patterns. Each method switches on
 * mode, but every case runs the same code, so mode does not change what these methods do. Byte
 * order is chosen on each call from MemoryUtil.bigEndian.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(Object o, long j) {
        switch (mode) {
            case 0:
                // Any nonzero byte reads as true, so a stored 2 also gives true.
                return MemoryUtil.bigEndian ? MemoryUtil.getByteBigEndian(o, j) != 0 : MemoryUtil.getByteLittleEndian(o, j) != 0;
            default:
                return MemoryUtil.bigEndian ? MemoryUtil.getByteBigEndian(o, j) != 0 : MemoryUtil.getByteLittleEndian(o, j) != 0;
        }
    }

    @Override
    public final byte getByte(Object o, long j) {
        switch (mode) {
            case 0:
                // Picks the big- or little-endian byte helper from MemoryUtil.bigEndian each time.
                return MemoryUtil.bigEndian ? MemoryUtil.getByteBigEndian(o, j) : MemoryUtil.getByteLittleEndian(o, j);
            default:
                return MemoryUtil.bigEndian ? MemoryUtil.getByteBigEndian(o, j) : MemoryUtil.getByteLittleEndian(o, j);
        }
    }

    @Override
    public final double getDouble(Object o, long j) {
        switch (mode) {
            case 0:
                // Reads 8 bytes through getLong and reinterprets the bits, e.g. 0x3FF0000000000000
                // becomes 1.0.
                return Double.longBitsToDouble(getLong(o, j));
            default:
                return Double.longBitsToDouble(getLong(o, j));
        }
    }

    @Override
    public final float getFloat(Object o, long j) {
        switch (mode) {
            case 0:
                // Reads an int through getInt and reinterprets its bits, e.g. 0x3F800000 becomes
                // 1.0f.
                return Float.intBitsToFloat(getInt(o, j));
            default:
                return Float.intBitsToFloat(getInt(o, j));
        }
    }

    @Override
    public final void putBoolean(Object o, long j, boolean z) {
        switch (mode) {
            case 0:
                if (MemoryUtil.bigEndian) {
                    // A boolean is stored as one byte, 1 for true and 0 for false, which
                    // getBoolean reads back.
                    MemoryUtil.putByteBigEndian(o, j, (byte) (z ? 1 : 0));
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(o, j, (byte) (z ? 1 : 0));
                    return;
                }
            default:
                if (MemoryUtil.bigEndian) {
                    MemoryUtil.putByteBigEndian(o, j, (byte) (z ? 1 : 0));
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(o, j, (byte) (z ? 1 : 0));
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object o, long j, byte b) {
        switch (mode) {
            case 0:
                if (MemoryUtil.bigEndian) {
                    // Uses the same MemoryUtil.bigEndian choice as getByte, so a byte written here
                    // reads back unchanged.
                    MemoryUtil.putByteBigEndian(o, j, b);
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(o, j, b);
                    return;
                }
            default:
                if (MemoryUtil.bigEndian) {
                    MemoryUtil.putByteBigEndian(o, j, b);
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(o, j, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object o, long j, double d) {
        switch (mode) {
            case 0:
                // doubleToLongBits turns every NaN into the one canonical NaN pattern, so NaN
                // payloads are not kept.
                putLong(o, j, Double.doubleToLongBits(d));
                return;
            default:
                putLong(o, j, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object o, long j, float f) {
        switch (mode) {
            case 0:
                // Stores floatToIntBits of f through putInt: 1.0f is written as 0x3F800000, and
                // any NaN as the canonical NaN pattern.
                putInt(j, o, Float.floatToIntBits(f));
                return;
            default:
                putInt(j, o, Float.floatToIntBits(f));
                return;
        }
    }
}
