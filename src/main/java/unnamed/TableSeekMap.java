/*
 * Seek table that maps times to byte positions. The constructor pairs the two arrays and may
 * prepend a zero entry, and getSeekPoints brackets a requested time between neighbouring table
 * entries.
 */
package unnamed;

public final class TableSeekMap implements MediaTimeline {

  public final boolean isSeekable;

  public final long[] positions;
  public final long[] timesUs;
  public final long durationUs;

  public TableSeekMap(long durationUs, long[] positions, long[] timesUs) {
    Assertions.checkArgument(positions.length == timesUs.length);
    int length = timesUs.length;
    isSeekable = length > 0;
    // When the first time is positive, index 0 stays zero-filled, so times [1000, 2000] with
    // positions [500, 900] become [0, 1000, 2000] and [0, 500, 900].
    if (isSeekable && timesUs[0] > 0) {
      this.positions = new long[length + 1];
      this.timesUs = new long[length + 1];
      System.arraycopy(positions, /* srcPos= */ 0, this.positions, /* destPos= */ 1, length);
      System.arraycopy(timesUs, /* srcPos= */ 0, this.timesUs, /* destPos= */ 1, length);
    } else {
      // Otherwise the caller's arrays are kept as they are, so later changes to them show through.
      this.positions = positions;
      this.timesUs = timesUs;
    }
    this.durationUs = durationUs;
  }

  @Override
  public boolean isSeekable() {
    return isSeekable;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable) {
      return new SeekPoints(SeekPoint.START, SeekPoint.START);
    }
    long[] timesUs = this.timesUs;
    int targetIndex = MathUtil.binarySearchFloor(timesUs, timeUs, true);
    SeekPoint earlierSeekPoint = new SeekPoint(timesUs[targetIndex], this.positions[targetIndex]);
    // At 1500 the search lands on index 1 and returns (1000, 500) and (2000, 900); an exact hit or
    // the last index returns one point twice.
    if (timesUs[targetIndex] == timeUs || targetIndex == timesUs.length - 1) {
      return new SeekPoints(earlierSeekPoint, earlierSeekPoint);
    } else {
      SeekPoint laterSeekPoint =
          new SeekPoint(timesUs[targetIndex + 1], this.positions[targetIndex + 1]);
      return new SeekPoints(earlierSeekPoint, laterSeekPoint);
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }
}
