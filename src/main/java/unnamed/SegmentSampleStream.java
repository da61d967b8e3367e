/*
 * Serves the timestamped entries of an EventList as samples, one per read, in the order of its
 * times array. The first readData hands out the format; later reads encode the entry at
 * currentIndex into the buffer and advance. skipData jumps forward by time, and updatePlaylist
 * swaps in a new list while keeping the read position by time so entries are neither repeated nor
 * lost. The boolean given to the constructor and updatePlaylist decides whether reaching the end
 * reports end of stream or waits for more entries.
 */
package unnamed;

public final class SegmentSampleStream implements SampleSource {
  public final StreamHolder scratch;
  public final StreamFormat format;
  public long pendingSeekUs;
  public EventList segments;
  public long[] timesUs;
  public int currentIndex;
  /**
   * When false, reaching the last entry reports end of stream; when true, the read returns -3 so a
   * later updatePlaylist can add entries.
   */
  public boolean streamEnded;
  public boolean formatSent;

  public SegmentSampleStream(EventList eventList, StreamFormat streamFormat, boolean z) {
    this.format = streamFormat;
    this.segments = eventList;
    this.scratch = new StreamHolder(9, (byte) 0);
    this.pendingSeekUs = -9223372036854775807L;
    this.timesUs = eventList.timesUs;
    updatePlaylist(eventList, z);
  }

  @Override
  public final void maybeThrowError() {
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final int readData(StreamHolder formatHolder, InputBuffer buffer, int i2) {
    // Returns -5 after handing over the format, -4 after filling the buffer or flagging end of
    // stream, and -3 when nothing is available.
    int i3 = this.currentIndex;
    long[] jArr = this.timesUs;
    int length = jArr.length;
    boolean z2 = i3 == length;
    if (z2 && !this.streamEnded) {
      buffer.flags = 4;
      return -4;
    }
    // Bit 2 forces the format to be sent again; until the format has gone out once, every read
    // returns it.
    if ((i2 & 2) == 0 && this.formatSent) {
      if (z2) {
        return -3;
      }
      // Bit 1 reads without advancing, so the same entry comes back next time.
      if ((i2 & 1) == 0) {
        this.currentIndex = i3 + 1;
      }
      // Bit 4 skips encoding the entry; only time and flags are set.
      if ((i2 & 4) == 0) {
        EventEntry entry = this.segments.events[i3];
        byte[] p = this.scratch.encode(entry);
        int length2 = p.length;
        buffer.ensureSpace(length2);
        buffer.data.put(p);
      }
      buffer.timeUs = jArr[i3];
      buffer.flags = 1;
      return -4;
    }
    formatHolder.format = this.format;
    this.formatSent = true;
    return -5;
  }

  @Override
  public final int skipData(long j2) {
    int i2 = this.currentIndex;
    // Taking the max means the index never moves backwards, so a skip to an earlier time returns
    // 0.
    int max = Math.max(i2, MediaUtil.binarySearchCeil(this.timesUs, j2, true));
    int i3 = max - i2;
    this.currentIndex = max;
    return i3;
  }

  public final void updatePlaylist(EventList eventList, boolean z) {
    long j2;
    // Time of the last delivered entry, read from the old array before it is replaced.
    int i2 = this.currentIndex;
    if (i2 == 0) {
      j2 = -9223372036854775807L;
    } else {
      j2 = this.timesUs[i2 - 1];
    }
    this.streamEnded = z;
    this.segments = eventList;
    long[] jArr = eventList.timesUs;
    this.timesUs = jArr;
    long j3 = this.pendingSeekUs;
    if (j3 != -9223372036854775807L) {
      int index = MediaUtil.binarySearchCeil(jArr, j3, true);
      this.currentIndex = index;
      long j4 = -9223372036854775807L;
      // A pending seek is kept only when more entries may come and it landed past the end, so it
      // can be applied again on the next update.
      if (z && index == this.timesUs.length) {
        j4 = j3;
      }
      this.pendingSeekUs = j4;
    } else if (j2 != -9223372036854775807L) {
      // Without a pending seek, resumes at the first entry after the last delivered time, so
      // entries already read are not repeated.
      this.currentIndex = MediaUtil.binarySearchCeil(jArr, j2, false);
    }
  }
}
