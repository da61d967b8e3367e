/*
 * Wraps a sample stream so reads stop at the clipper's end position, and drops encoder delay or
 * padding on the side the clip trims.
 */
package unnamed;

public final class ClippedSampleStream implements cg2 {

  public final cg2 stream;
  public final ss clipper;
  /**
   * Once set, every read that is not blocked by clipper.d() returns -4 with b = 4 and never
   * touches the wrapped stream again.
   */
  public boolean formatRead;

  public ClippedSampleStream(ss mediaClippingPolicy, cg2 sampleStream) {
    this.clipper = mediaClippingPolicy;
    this.stream = sampleStream;
  }

  @Override
  public final void b() {
    stream.b();
  }

  @Override
  public final boolean h() {
    // Reports false whenever clipper.d() is true, whatever the wrapped stream says.
    return !clipper.d() && stream.h();
  }

  @Override
  public final int m(long timeUs) {
    // While clipper.d() is true, -3 is returned without delegating to the wrapped stream.
    if (clipper.d()) {
      return -3;
    }
    return stream.m(timeUs);
  }

  @Override
  public final int q(
      ax5 formatHolder, g50 decoderInputBuffer, int readFlags) {
    ss mediaClipper = clipper;
    if (mediaClipper.d()) {
      return -3;
    }

    if (formatRead) {
      decoderInputBuffer.b = 4;
      return -4;
    }

    // Read before the wrapped read, so the end check below uses the value from before this read.
    long clipperLastPositionRelative = mediaClipper.t();
    int result = stream.q(formatHolder, decoderInputBuffer, readFlags);
    if (result == -5) {
      zr0 format = (zr0) formatHolder.c;

      int encoderPadding = format.D;
      int encoderDelay = format.C;
      // Delay is zeroed when a start offset e is set, and padding when an end f is set. Example:
      // delay 1000, padding 500, e nonzero and f unset gives delay 0 and padding 500.
      if (encoderDelay != 0 || encoderPadding != 0) {
        encoderDelay = mediaClipper.e != 0L ? 0 : encoderDelay;
        encoderPadding = mediaClipper.f != Long.MIN_VALUE ? 0 : encoderPadding;
        yr0 builder = format.a();
        builder.B = encoderDelay;
        builder.C = encoderPadding;
        formatHolder.c = new zr0(builder);
      }
      return -5;
    }

    long endUs = mediaClipper.f;
    // The end is reached when a buffer's time g is at or past f, or when nothing was read while
    // t() is Long.MIN_VALUE and flag f is clear. The buffer is then cleared and marked b = 4.
    if (endUs != Long.MIN_VALUE
        && ((result == -4 && decoderInputBuffer.g >= endUs)
            || (result == -3
                && clipperLastPositionRelative == Long.MIN_VALUE
                && !decoderInputBuffer.f))) {
      decoderInputBuffer.o();
      decoderInputBuffer.b = 4;

      formatRead = true;
      return -4;
    }
    return result;
  }
}
