/*
 * Groups consecutive TrueHD samples into batches of up to 16 and reports each batch to an output
 * as one sample. That sample carries the first sample's time and flags, the summed size and the
 * latest offset. Batching starts only after a header check marks the stream synced; before that,
 * appended samples are dropped, though the contiguity check still runs. Two parallel sets of
 * append and flush methods apply the same logic to different output types. Callers flush a partial
 * batch with flushPending or flushPendingTo.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdSampleBatcher {

    public final byte[] header;
    public boolean synced;
    public int sampleCount;
    public int accumulatedSize;
    public long firstSampleTimeUs;
    public int firstSampleFlags;
    public int nextSampleOffset;

    /**
     * Both variants allocate the same 10-byte header buffer.
     */
    public TrueHdSampleBatcher(int variant) {
        switch (variant) {
            case 1:
                this.header = new byte[10];
                return;
            default:
                this.header = new byte[10];
                return;
        }
    }

    /**
     * Peeks the first 10 bytes without consuming them and sets synced when bytes 4 to 7 match a
     * fixed pattern, ignoring the lowest bit of byte 7. Once synced, later calls do nothing.
     */
    public void peekHeader(PeekableInput input) {
        if (!this.synced) {
            int i = 0;
            input.peek(0, 10, this.header);
            input.resetPeek();
            byte[] header = this.header;
            if (header[4] == -8 && header[5] == 114 && header[6] == 111 && (header[7] & 254) == 186) {
                // Byte 9 supplies the selector bits when byte 7 is 187, and byte 8 otherwise. The
                // result runs from 40 to 5120 and is never 0 (a selector of 2 gives 160), so every
                // match sets synced.
                i = 40 << ((header[(header[7] & 255) == 187 ? 9 : 8] >> 4) & 7);
            }
            if (i != 0) {
                this.synced = true;
            }
        }
    }

    /**
     * The same pattern check as peekHeader, without the derived value, read through an input that
     * may throw IOException.
     */
    public void readHeader(ExtractorSource input) throws IOException {
        if (!this.synced) {
            byte[] header = this.header;
            input.peekFully(0, 10, header);
            input.resetPeekPosition();
            if (header[4] == -8 && header[5] == 114 && header[6] == 111 && (header[7] & 254) == 186) {
                this.synced = true;
            }
        }
    }

    public void appendSample(SampleSink output, long timeUs, int flags, int size, int offset, SampleCryptoInfo cryptoData) {
        // The new sample's offset plus size must reach the last recorded offset. After offset 100
        // is recorded, size 20 at offset 90 passes (110), while size 20 at offset 70 fails (90).
        if (this.nextSampleOffset <= size + offset) {
            if (this.synced) {
                int count = this.sampleCount;
                this.sampleCount = count + 1;
                // The first sample of a batch fixes the reported time and flags and restarts the
                // size total.
                if (count == 0) {
                    this.firstSampleTimeUs = timeUs;
                    this.firstSampleFlags = flags;
                    this.accumulatedSize = 0;
                }
                this.accumulatedSize += size;
                // Holds the latest sample's offset, which the flush reports for the whole batch.
                this.nextSampleOffset = offset;
                // At 16 samples the batch is flushed without waiting for the caller.
                if (this.sampleCount >= 16) {
                    flushPending(output, cryptoData);
                }
            }
            return;
        }
        CoroutineErrors.checkFailed("TrueHD chunk samples must be contiguous in the sample queue.");
    }

    public void appendSampleChecked(SampleWriter output, long timeUs, int flags, int size, int offset, SampleEncryption cryptoData) {
        // Same logic as appendSample, with the contiguity rule checked up front through
        // checkState.
        LifecycleOwnerUtils.checkState("TrueHD chunk samples must be contiguous in the sample queue.", this.nextSampleOffset <= size + offset);
        if (this.synced) {
            int count = this.sampleCount;
            this.sampleCount = count + 1;
            if (count == 0) {
                this.firstSampleTimeUs = timeUs;
                this.firstSampleFlags = flags;
                this.accumulatedSize = 0;
            }
            this.accumulatedSize += size;
            this.nextSampleOffset = offset;
            if (this.sampleCount >= 16) {
                flushPendingTo(output, cryptoData);
            }
        }
    }

    public void flushPending(SampleSink output, SampleCryptoInfo cryptoData) {
        // An empty batch emits nothing. After emitting, the count returns to 0 so the next sample
        // opens a new batch.
        if (this.sampleCount > 0) {
            output.sampleMetadata(this.firstSampleTimeUs, this.firstSampleFlags, this.accumulatedSize, this.nextSampleOffset, cryptoData);
            this.sampleCount = 0;
        }
    }

    public void flushPendingTo(SampleWriter output, SampleEncryption cryptoData) {
        if (this.sampleCount > 0) {
            // Same emission as flushPending, for the other output type.
            output.sampleMetadata(this.firstSampleTimeUs, this.firstSampleFlags, this.accumulatedSize, this.nextSampleOffset, cryptoData);
            this.sampleCount = 0;
        }
    }
}
