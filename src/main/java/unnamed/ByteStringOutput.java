/*
 * Collects written bytes as a list of filled chunks plus one current buffer, then joins them into
 * one immutable byte string. Writes fill the current buffer, and when it runs out flushBuffer
 * moves the whole buffer into the chunk list and allocates a new one sized from the total flushed
 * so far. toByteString adds the used part of the current buffer as a chunk and concatenates every
 * chunk. Writes, toByteString and the size read in toString all lock the instance, and flushBuffer
 * is only reached from the locked writes.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class ByteStringOutput extends OutputStream {
  public static final byte[] EMPTY_BYTES = new byte[0];
  /**
   * Chunks in write order; nothing removes them, so every toByteString call returns all bytes
   * written since construction.
   */
  public final ArrayList buffers;
  public final int initialCapacity;
  /**
   * Count of bytes already moved into chunks; added to position it gives the size reported by
   * toString.
   */
  public int flushedSize;
  public byte[] buffer;
  public int position;

  public ByteStringOutput() {
    this.initialCapacity = 128;
    this.buffers = new ArrayList<>();
    this.buffer = new byte[128];
  }

  public final void flushBuffer(int i2) {
    ArrayBytes chunk = new ArrayBytes(this.buffer);
    this.buffers.add(chunk);
    // the next buffer grows with half of everything flushed so far
    int half = (this.flushedSize += this.buffer.length) >>> 1;
    // Starting from 128 bytes, successive one-byte flushes allocate 128, 128 and then 192 bytes
    // (half of 384 flushed), while a large write asks for at least its leftover count.
    this.buffer = new byte[Math.max(this.initialCapacity, Math.max(i2, half))];
    this.position = 0;
  }

  public final synchronized ImmutableBytes toByteString() {
    int i2 = this.position;
    byte[] bArr = this.buffer;
    // A full buffer goes in whole and is swapped for the shared empty array, so the next write
    // finds no room, flushes, and never writes into the sealed array again.
    if (i2 >= bArr.length) {
      this.buffers.add(new ArrayBytes(this.buffer));
      this.buffer = EMPTY_BYTES;
    } else if (i2 > 0) {
      // Only a copy of the used prefix is kept, so the old array can be reused from index 0 once
      // position is reset below.
      this.buffers.add(new ArrayBytes(Arrays.copyOf(bArr, i2)));
    }
    this.flushedSize += this.position;
    this.position = 0;
    return ImmutableBytes.concat(this.buffers);
  }

  @Override
  public final String toString() {
    Locale locale = Locale.ROOT;
    String hexString = Integer.toHexString(System.identityHashCode(this));
    int size;
    synchronized (this) {
      size = this.flushedSize + this.position;
    }
    return "<ByteString.Output@" + hexString + " size=" + size + ">";
  }

  @Override
  public final synchronized void write(byte[] bArr, int i2, int i3) {
    int length = this.buffer.length;
    int i4 = this.position;
    if (i3 <= length - i4) {
      System.arraycopy(bArr, i2, this.buffer, i4, i3);
      this.position += i3;
      return;
    }
    // Fills the rest of the buffer, then flushes with a request for the leftover count so the
    // remainder fits in one copy; with 128 bytes, position 100 and 50 written, 28 go here and 22
    // start the new buffer.
    int length2 = this.buffer.length - i4;
    System.arraycopy(bArr, i2, this.buffer, i4, length2);
    int i5 = i3 - length2;
    flushBuffer(i5);
    System.arraycopy(bArr, i2 + length2, this.buffer, 0, i5);
    this.position = i5;
  }

  @Override
  public final synchronized void write(int i2) {
    if (this.position == this.buffer.length) {
      flushBuffer(1);
    }
    byte[] bArr = this.buffer;
    int i3 = this.position;
    this.position = i3 + 1;
    bArr[i3] = (byte) i2;
  }
}
