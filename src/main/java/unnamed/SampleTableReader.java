/*
 * Walks two tables in step. Each advance reads the next sample offset from sampleTable. When the
 * sample index reaches nextChunkStart, it reads a new currentChunk value from chunkTable along
 * with the start of the following run. The ByteReader constructor pairs with advanceShort and the
 * ParsableBytes one with advanceLong, because each method casts the tables to its own type. Both
 * constructors read the counts at offset 12 and require the first chunk entry to be 1.
 */
package unnamed;

import androidx.media3.common.ParserException;

import com.google.android.gms.internal.ads.zzat;

public final class SampleTableReader {
    public final boolean useLongOffsets;
    public final Object chunkTable;
    public final Object sampleTable;
    public final int sampleCount;
    public int currentChunk;
    public int sampleIndex;
    public long currentOffset;
    public int remainingChunks;
    public int nextChunkStart;

    public SampleTableReader(ByteReader chunkTable, ByteReader sampleTable, boolean useLongOffsets) throws zzat {
        this.chunkTable = chunkTable;
        this.sampleTable = sampleTable;
        this.useLongOffsets = useLongOffsets;
        sampleTable.setPosition(12);
        this.sampleCount = sampleTable.readUnsignedIntAsInt();
        chunkTable.setPosition(12);
        this.remainingChunks = chunkTable.readUnsignedIntAsInt();
        CommonUtils.checkArgumentOrThrow("first_chunk must be 1", chunkTable.readInt() == 1);
        // Starts at -1 so the first advance reaches index 0, which equals the initial
        // nextChunkStart of 0 and loads the first chunk entry.
        this.sampleIndex = -1;
    }

    public boolean advanceShort() {
        // Returns false once every sample has been visited, without reading another offset.
        if (++this.sampleIndex == this.sampleCount) {
            return false;
        }
        ByteReader sampleReader = (ByteReader) this.sampleTable;
        // 64-bit offsets when useLongOffsets is set, else unsigned 32-bit values widened to long.
        this.currentOffset = this.useLongOffsets ? sampleReader.readLong() : sampleReader.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkStart) {
            ByteReader chunkReader = (ByteReader) this.chunkTable;
            this.currentChunk = chunkReader.readUnsignedIntAsInt();
            chunkReader.skipBytes(4);
            int i = this.remainingChunks - 1;
            this.remainingChunks = i;
            // Stored starts count from 1, hence the minus 1: with entries starting at 1 and 3,
            // index 0 loads the first, nextChunkStart becomes 2, index 2 loads the second, and
            // with none left it becomes -1, which no index reaches.
            this.nextChunkStart = i > 0 ? chunkReader.readUnsignedIntAsInt() - 1 : -1;
        }
        return true;
    }

    public boolean advanceLong() {
        ParsableBytes chunkReader = (ParsableBytes) this.chunkTable;
        if (++this.sampleIndex == this.sampleCount) {
            return false;
        }
        ParsableBytes sampleReader = (ParsableBytes) this.sampleTable;
        this.currentOffset = this.useLongOffsets ? sampleReader.readLong() : sampleReader.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkStart) {
            this.currentChunk = chunkReader.readUnsignedIntAsInt();
            chunkReader.skipBytes(4);
            int i = this.remainingChunks - 1;
            this.remainingChunks = i;
            this.nextChunkStart = i > 0 ? chunkReader.readUnsignedIntAsInt() - 1 : -1;
        }
        return true;
    }

    public SampleTableReader(ParsableBytes chunkTable, ParsableBytes sampleTable, boolean useLongOffsets) throws ParserException {
        this.chunkTable = chunkTable;
        this.sampleTable = sampleTable;
        this.useLongOffsets = useLongOffsets;
        sampleTable.setPosition(12);
        this.sampleCount = sampleTable.readUnsignedIntAsInt();
        chunkTable.setPosition(12);
        this.remainingChunks = chunkTable.readUnsignedIntAsInt();
        CollectionUtils.checkCondition("first_chunk must be 1", chunkTable.readInt() == 1);
        this.sampleIndex = -1;
    }
}
