/*
 * Scans byte chunks for the byte after a marked start point to set isKeyframe, and writes a sample
 * to its output when a qualifying sample ends. output is cast to SampleSink when writing, so it
 * must be one. The scan state (seenStart, scanOffset) carries across chunks, and frameDuration
 * must be set before onSampleEnd runs.
 */
package unnamed;

public final class TimestampTracker {
    public final Object output;
    public long frameDuration;
    public long lastTimestamp;
    public boolean isKeyframe;
    public int nalType;
    public boolean inFrame;
    public boolean seenStart;
    public int scanOffset;

    public TimestampTracker(Object output) {
        this.output = output;
    }

    public void scanNalHeaders(int offset, int limit, byte[] data) {
        if (seenStart) {
            // scanOffset counts how far the wanted byte already lies behind this chunk's start.
            // With scanOffset 0, offset 4 and limit 5, data[5] is out of range, so scanOffset
            // becomes 1 and a next call at offset 0 reads data[0].
            int headerOffset = offset + 1 - scanOffset;
            if (headerOffset < limit) {
                int firstByte = data[headerOffset] & 0xFF;
                // The byte marks a keyframe when its top two bits are 00: 0x25 (00100101) does,
                // 0x65 (01100101) does not.
                isKeyframe = ((firstByte & 0xC0) >> 6) == 0;
                seenStart = false;
            } else {
                scanOffset += limit - offset;
            }
        }
    }

    /**
     * Same logic as scanNalHeaders, using the same seenStart and scanOffset state.
     */
    public void scanNalHeaderBytes(int offset, int limit, byte[] data) {
        if (seenStart) {
            int headerOffset = offset + 1 - scanOffset;
            if (headerOffset < limit) {
                int firstByte = data[headerOffset] & 0xFF;
                isKeyframe = ((firstByte & 0xC0) >> 6) == 0;
                seenStart = false;
            } else {
                scanOffset += limit - offset;
            }
        }
    }

    public void onSampleEnd(long timestamp, int offset, boolean syncSample) {
        LifecycleOwnerUtils.checkState(this.frameDuration != -9223372036854775807L);
        // A sample is written only for nalType 182 at a sync sample while inFrame is set. The
        // third argument is timestamp minus lastTimestamp narrowed to int, and isKeyframe becomes
        // flag 1.
        if (this.nalType == 182 && syncSample && this.inFrame) {
            long sampleDuration = timestamp - this.lastTimestamp;
            SampleSink outputChunk = (SampleSink) this.output;
            long frameDuration = this.frameDuration;
            int flags = isKeyframe ? 1 : 0;
            outputChunk.writeSample(frameDuration, flags, (int) sampleDuration, offset, null);
        }
        // lastTimestamp moves on every call except when nalType is 179, so the next difference is
        // measured from the last call with another type.
        if (this.nalType != 179) {
            this.lastTimestamp = timestamp;
        }
    }
}
