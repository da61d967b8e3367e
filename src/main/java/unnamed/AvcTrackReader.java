/*
 * Splits an H.264 byte stream into samples for one video track. consume writes every byte to the
 * track output at once and then scans for start codes. At each start code it closes the NAL unit
 * that just ended: SPS, PPS and SEI bytes are finished in their buffers, the track format is
 * published once both parameter sets are complete, and the ended unit's type or slice header
 * decides whether a new picture began, in which case metadata for the previous sample is emitted.
 * appendData feeds the bytes between start codes to those buffers and parses slice headers into
 * the shared SampleState. initTrack must run before consume, and reset clears parsing state
 * between segments.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;

/** Parses a continuous H264 byte stream and extracts individual frames. */
public final class AvcTrackReader implements ElementaryStreamReader {
    public final boolean sampleFlagsPresent;
    public final boolean keyFrameOnly;
    public final SeiPayloadReader timestampReader;
    /**
     * Carries start-code detection state from one consume call into the next and is cleared in
     * reset.
     */
    public final boolean[] nalPrefixState;
    /**
     * The three buffers collect NAL units of types 7, 8 and 6, which are SPS, PPS and SEI units in
     * H.264.
     */
    public final NalBuffer spsBuffer;
    public final NalBuffer ppsBuffer;
    public final NalBuffer seiBuffer;

    public TrackOutput output;
    public String trackId;
    public long pendingTimeUs;
    /**
     * Random-access indicator from startSegment, cleared once a key frame has been detected.
     */
    public boolean seenRandomAccess;

    public SampleState state;

    /**
     * Total bytes passed to consume since the last reset, used to turn buffer offsets into
     * absolute stream positions.
     */
    public long bytesSeen;
    /**
     * Set once the format is published; after that, SPS and PPS units are only collected when the
     * sample state is idrAware.
     */
    public boolean formatSent;

    /**
     * Reused holder for unescaped SEI bytes, so no new array wrapper is made per SEI unit.
     */
    public final ParsableByteArray seiScratch;

    public AvcTrackReader(
            SeiPayloadReader seiReader,
            boolean fullSampleSizes,
            boolean keyFrameOnly) {
        this.timestampReader = seiReader;
        this.sampleFlagsPresent = fullSampleSizes;
        this.keyFrameOnly = keyFrameOnly;
        nalPrefixState = new boolean[3];
        spsBuffer = new NalBuffer(7, 0);
        ppsBuffer = new NalBuffer(8, 0);
        seiBuffer = new NalBuffer(6, 0);
        // This large negative value marks the time as unset; sample emission compares startTimeUs
        // against the same value.
        pendingTimeUs = -9223372036854775807L;
        seiScratch = new ParsableByteArray();
    }

    @Override
    public void reset() {
        // formatSent and the stored SPS and PPS tables are left untouched, so no second format is
        // published after a reset.
        bytesSeen = 0L;
        seenRandomAccess = false;
        pendingTimeUs = -9223372036854775807L;
        NalUnitUtil.clearPrefixFlags(nalPrefixState);
        spsBuffer.reset();
        ppsBuffer.reset();
        seiBuffer.reset();
        SampleState state = this.state;
        // state is null until initTrack has run.
        if (state != null) {
            state.bufferedSliceReady = false;
            state.hasSample = false;
            SliceHeader slice = state.currentSlice;
            slice.hasSliceType = false;
            slice.isComplete = false;
        }
    }

    @Override
    public void initTrack(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.startTrack();
        idGenerator.generateTrackId();
        trackId = idGenerator.trackId;
        idGenerator.generateTrackId();
        output = extractorOutput.track(idGenerator.id, 2);

        // The sample state needs the output track, so it can only be built here; consume asserts
        // that output is set, so initTrack must come first.
        state = new SampleState(output, sampleFlagsPresent, keyFrameOnly);
        timestampReader.createTracks(extractorOutput, idGenerator);
    }

    @Override
    public final void finish() {
        // Do nothing.
    }

    @Override
    public void startSegment(int indexInParent, long timeUs) {
        pendingTimeUs = timeUs;
        // The bit with value 2 in the first argument raises the random-access indicator, and the
        // OR keeps an indicator that is already raised.
        seenRandomAccess = (indexInParent & 2) != 0 | seenRandomAccess;
    }

    @Override
    public void consume(ParsableByteArray rawInput) {
        Assertions.checkNotNull(output);
        int sdkInt = MathUtil.sdkInt;
        int offset = rawInput.position;
        int endOffset = rawInput.limit;
        byte[] buffer = rawInput.data;

        // Counting before the scan makes bytesSeen the absolute position just past this chunk, so
        // each sampleOffset below is an absolute stream position.
        bytesSeen += (long) rawInput.bytesLeft();
        // Every byte reaches the output before any sample is declared; sample boundaries are given
        // later through sampleMetadata, counted back from what has already been written.
        output.sampleData(rawInput, rawInput.bytesLeft(), 0);

        while (true) {
            // Returns the start of the next three-byte start code, or endOffset when the rest of
            // the chunk has none.
            int sequenceStart = NalUnitUtil.findNalUnit(buffer, offset, endOffset, nalPrefixState);
            // With no further start code, the rest of the chunk belongs to the current unit and is
            // buffered until a later call finds its end.
            if (sequenceStart == endOffset) {
                // All data consumed
                appendData(offset, endOffset, buffer);
                return;
            }
            // The low five bits of the header byte that follows the start code give the H.264 NAL
            // unit type.
            int nalType = buffer[sequenceStart + 3] & 0x1F;
            int prefixLength = sequenceStart - offset;
            // Bytes before the start code finish the unit that is ending, so they must reach the
            // buffers before those buffers are closed.
            if (prefixLength > 0) {
                appendData(offset, sequenceStart, buffer);
            }
            int tailLength = endOffset - sequenceStart;
            // Absolute start of the new unit: with bytesSeen 5000 and 300 bytes from the start
            // code to endOffset, it is position 4700.
            long sampleOffset = bytesSeen - (long) tailLength;
            // A negative distance means the start code began in earlier input, so that many bytes
            // already appended are start-code bytes and are trimmed from the buffers.
            int prevConsume = prefixLength < 0 ? -prefixLength : 0;
            long timeUs = pendingTimeUs;
            boolean isSlice = formatSent;
            NalBuffer spsBuf = spsBuffer;
            NalBuffer ppsBuf = ppsBuffer;
            // Parameter sets are tracked until the format is published, and after that only when
            // idrAware, because slice header parsing needs them then.
            if (!isSlice || this.state.idrAware) {
                spsBuf.trim(prevConsume);
                ppsBuf.trim(prevConsume);
                if (!formatSent) {
                    // The format needs both parameter sets, so until both are complete each buffer
                    // keeps collecting.
                    if (spsBuf.complete && ppsBuf.complete) {
                        ArrayList<byte[]> spsPpsData = new ArrayList<>();
                        spsPpsData.add(Arrays.copyOf(spsBuf.data, spsBuf.length));
                        spsPpsData.add(Arrays.copyOf(ppsBuf.data, ppsBuf.length));
                        SpsData sps = NalUnitUtil.parseSpsNalUnit(3, spsBuf.length, spsBuf.data);
                        // Reads the PPS fields in their H.264 order: its id, the SPS id it refers
                        // to, a skipped entropy-coding flag, then the bottom-field picture-order
                        // flag.
                        ParsableBitArray ppsReader = new ParsableBitArray(4, ppsBuf.length, ppsBuf.data);
                        int ppsId = ppsReader.readUnsignedExpGolomb();
                        int spsId = ppsReader.readUnsignedExpGolomb();
                        ppsReader.skipFlag();
                        boolean bottomField = ppsReader.readBit();
                        PpsData pps = new PpsData(ppsId, spsId, bottomField);
                        // Profile, constraint flags and level as two hex digits each; for example,
                        // 100, 0 and 40 give avc1.640028.
                        String codecs = String.format("avc1.%02X%02X%02X", sps.profileIdc, sps.constraintFlags, sps.levelIdc);
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.id = trackId;
                        formatBuilder.sampleMimeType = MimeTypes.normalizeMime("video/avc");
                        formatBuilder.codecs = codecs;
                        formatBuilder.width = sps.width;
                        formatBuilder.height = sps.height;
                        int colorSpace = sps.colorSpace;
                        int colorRange = sps.colorRange;
                        int colorTransfer = sps.colorTransfer;
                        // Bit depths are stored minus 8, so a stored 0 means 8-bit samples.
                        int lumaBitDepth = sps.bitDepthLumaMinus8 + 8;
                        int chromaBitDepth = sps.bitDepthChromaMinus8 + 8;
                        ColorInfo colorInfo2 = new ColorInfo(colorSpace, colorRange, colorTransfer, lumaBitDepth, chromaBitDepth, null);
                        formatBuilder.colorInfo = colorInfo2;
                        formatBuilder.pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
                        formatBuilder.initializationData = spsPpsData;
                        output.format(new Format(formatBuilder));
                        formatSent = true;
                        // Parsed sets are kept by id so that appendData can resolve a slice's PPS
                        // id, and through it the SPS.
                        this.state.spsArray.append(sps.seqParameterSetId, sps);
                        this.state.ppsArray.append(ppsId, pps);
                        spsBuf.reset();
                        ppsBuf.reset();
                    }
                } else if (spsBuf.complete) {
                    SpsData parsed = NalUnitUtil.parseSpsNalUnit(3, spsBuf.length, spsBuf.data);
                    this.state.spsArray.append(parsed.seqParameterSetId, parsed);
                    spsBuf.reset();
                } else if (ppsBuf.complete) {
                    ParsableBitArray ppsReader = new ParsableBitArray(4, ppsBuf.length, ppsBuf.data);
                    int ppsId = ppsReader.readUnsignedExpGolomb();
                    int spsId = ppsReader.readUnsignedExpGolomb();
                    ppsReader.skipFlag();
                    boolean bottomField = ppsReader.readBit();
                    PpsData pps = new PpsData(ppsId, spsId, bottomField);
                    this.state.ppsArray.append(ppsId, pps);
                    ppsBuf.reset();
                }
            }
            NalBuffer seiBuf = seiBuffer;
            // The SEI payload is parsed only when the trim reports the SEI buffer as complete.
            if (seiBuf.trim(prevConsume)) {
                // Removes H.264 emulation-prevention bytes in place and returns the shortened
                // length.
                int unescapedLength = NalUnitUtil.unescapeStream(seiBuf.length, seiBuf.data);
                ParsableByteArray seiBytes = seiScratch;
                seiBytes.reset(unescapedLength, seiBuf.data);
                // Starts at byte 4, the same offset the PPS reader uses, past the unit's leading
                // bytes.
                seiBytes.setPosition(4);
                ViewUtils.processSeiPayload(timeUs, seiBytes, timestampReader.trackOutput);
            }
            // The checks below concern the unit that just ended, whose type is still in
            // state.nalType; the new unit's type is only stored further down.
            SampleState state = this.state;
            boolean isSlice2 = formatSent;
            // A sample is only emitted when the new NAL unit does not continue the current picture.
            sliceCheck:
            {
                // An access unit delimiter (type 9) always starts a new sample; otherwise a new
                // picture is only detected from slice headers, which requires idrAware.
                if (state.nalType != 9) {
                    if (!state.idrAware) {
                        break sliceCheck;
                    }
                    SliceHeader cur = state.currentSlice;
                    SliceHeader prev = state.previousSlice;
                    // Without a fully parsed current header there is no evidence of a new picture,
                    // so no sample is emitted.
                    if (!cur.isComplete) {
                        break sliceCheck;
                    }
                    // If the previous header is incomplete, the current slice counts as the first
                    // slice of a new picture.
                    if (prev.isComplete) {
                        SpsData curSps = cur.spsData;
                        Assertions.checkNotNull(curSps);
                        SpsData prevSps = prev.spsData;
                        Assertions.checkNotNull(prevSps);
                        int prevSpsType = prevSps.picOrderCountType;
                        // A picture continues only while the frame number, PPS id and field flag
                        // match, and also the bottom-field flag when both slices carry it.
                        if (cur.frameNum == prev.frameNum && cur.ppsId == prev.ppsId && cur.fieldPic == prev.fieldPic
                                && (!cur.hasBottomField || !prev.hasBottomField || cur.bottomField == prev.bottomField)) {
                            int curRefIdc = cur.nalRefIdc;
                            int prevRefIdc = prev.nalRefIdc;
                            // nal_ref_idc values only split pictures when exactly one of them is
                            // zero: 2 and 3 match, while 0 and 1 do not.
                            if (curRefIdc == prevRefIdc || curRefIdc != 0 && prevRefIdc != 0) {
                                int curSpsType = curSps.picOrderCountType;
                                // Picture-order fields are compared only for the type both SPSs
                                // use: the LSB and bottom delta for type 0, the two deltas for
                                // type 1.
                                if ((curSpsType != 0 || prevSpsType != 0 || cur.picOrderCntLsb == prev.picOrderCntLsb && cur.deltaPicOrderCntBottom == prev.deltaPicOrderCntBottom)
                                        && (curSpsType != 1 || prevSpsType != 1 || cur.deltaPicOrderCnt0 == prev.deltaPicOrderCnt0 && cur.deltaPicOrderCnt1 == prev.deltaPicOrderCnt1)) {
                                    boolean curIdr = cur.isIdr;
                                    // Passing every check, including the IDR flag and the IDR
                                    // picture id for IDR slices, means the slice continues the
                                    // current picture.
                                    if (curIdr == prev.isIdr && (!curIdr || cur.idrPicId == prev.idrPicId)) {
                                        break sliceCheck;
                                    }
                                }
                            }
                        }
                    }
                }
                // The sample ends where the ended unit began; for example, a sample starting at
                // 1000 with the ended unit at 1500 gives a span of 500.
                if (isSlice2 && state.hasSample) {
                    long sampleOrder = state.sampleTimeUs;
                    // Bytes already written past the sample's end: with the new unit at 1800 and
                    // 200 bytes after it, 200 + (1800 - 1500) = 500.
                    int sampleSize = tailLength + (int) (sampleOffset - sampleOrder);
                    long startTime = state.startTimeUs;
                    // A sample whose start time was never set is dropped instead of being emitted.
                    if (startTime != -9223372036854775807L) {
                        int flags = state.keyFrame ? 1 : 0;
                        state.output.sampleMetadata(startTime, flags, (int) (sampleOrder - state.prevSampleTimeUs), sampleSize, null);
                    }
                }
                // The next sample starts at the ended unit's position and takes the time recorded
                // when that unit began.
                state.prevSampleTimeUs = state.sampleTimeUs;
                state.startTimeUs = state.pendingTimeUs;
                state.keyFrame = false;
                state.hasSample = true;
            }
            boolean randomAccessSlice;
            if (state.sliceReuse) {
                SliceHeader slice = state.currentSlice;
                randomAccessSlice = slice.hasSliceType && (slice.sliceType == 7 || slice.sliceType == 2);
            } else {
                randomAccessSlice = state.seenRandomAccessSlice;
            }
            // An IDR unit (type 5) always marks a key frame, and the OR keeps the flag for the
            // whole sample until a new sample clears it.
            state.keyFrame = (state.nalType == 5 || randomAccessSlice && state.nalType == 1) | state.keyFrame;
            // The random-access indicator is used for only one key frame.
            if (state.keyFrame) {
                this.seenRandomAccess = false;
            }
            long timePosition = pendingTimeUs;
            if (!formatSent || this.state.idrAware) {
                // Tells the buffers the type of the unit that starts here, under the same
                // condition as the trims above.
                spsBuf.endNal(nalType);
                ppsBuf.endNal(nalType);
            }
            seiBuf.endNal(nalType);
            SampleState nextState = this.state;
            boolean randomAccess = this.seenRandomAccess;
            // Records the new unit's type, time and absolute start for the next boundary check.
            nextState.nalType = nalType;
            nextState.pendingTimeUs = timePosition;
            nextState.sampleTimeUs = sampleOffset;
            nextState.seenRandomAccessSlice = randomAccess;
            // On a new slice, the current header becomes the previous one for comparison and the
            // old previous object is cleared for reuse, with no new allocation.
            if (nextState.sliceReuse && nalType == 1 || (nextState.idrAware && (nalType == 5 || nalType == 1 || nalType == 2))) {
                SliceHeader swap = nextState.previousSlice;
                nextState.previousSlice = nextState.currentSlice;
                nextState.currentSlice = swap;
                swap.hasSliceType = false;
                swap.isComplete = false;
                nextState.bufferedSliceLength = 0;
                // Starts buffering this slice's header bytes in appendData.
                nextState.bufferedSliceReady = true;
            }
            // Resumes the search at the header byte, past the start code, so the same start code
            // is not found again.
            offset = sequenceStart + 3;
        }
    }

    /** Appends data from the {@code data} array to pending buffers. */
    public void appendData(int offset, int limit, byte[] data) {
        // Uses the same condition as consume for the parameter-set buffers, so bytes are only
        // collected while they can still be parsed.
        if (!formatSent || state.idrAware) {
            spsBuffer.append(offset, limit, data);
            ppsBuffer.append(offset, limit, data);
        }
        seiBuffer.append(offset, limit, data);
        SampleState state = this.state;
        SparseArray ppsArray = state.ppsArray;
        ParsableBitArray sliceReader = state.sliceReader;
        // Slice bytes are buffered only from a slice start until the header is parsed or
        // abandoned; each call reparses from the start of the buffer, and an early return leaves
        // buffering on so the parse is retried with more bytes.
        if (state.bufferedSliceReady) {
            int delta = limit - offset;
            byte[] sliceBuffer = state.sliceBuffer;
            int sliceSize = sliceBuffer.length;
            int newBufferedSize = state.bufferedSliceLength + delta;
            // Grows to twice the needed size to avoid copying on every append; for example, 100
            // buffered plus 50 new in a 128-byte array gives a 300-byte array.
            if (sliceSize < newBufferedSize) {
                state.sliceBuffer = Arrays.copyOf(sliceBuffer, newBufferedSize * 2);
            }
            System.arraycopy(data, offset, state.sliceBuffer, state.bufferedSliceLength, delta);
            int bufferedLength = state.bufferedSliceLength += delta;
            sliceReader.data = state.sliceBuffer;
            sliceReader.byteOffset = 0;
            sliceReader.byteLimit = bufferedLength;
            sliceReader.bitOffset = 0;
            sliceReader.assertValidOffset();
            // Reads the NAL header byte: the forbidden bit, a 2-bit nal_ref_idc and the 5-bit
            // type.
            if (sliceReader.canReadBits(8)) {
                sliceReader.skipFlag();
                int nalRefIndex = sliceReader.readBits(2);
                sliceReader.skipBits(5);
                // first_mb_in_slice is read and discarded, then slice_type is read.
                if (sliceReader.hasOptionalField()) {
                    sliceReader.readUnsignedExpGolomb();
                    if (sliceReader.hasOptionalField()) {
                        int sliceType = sliceReader.readUnsignedExpGolomb();
                        // Without idrAware only the slice type is needed for key-frame detection,
                        // so parsing stops here.
                        if (!state.idrAware) {
                            state.bufferedSliceReady = false;
                            SliceHeader sliceHeader = state.currentSlice;
                            sliceHeader.sliceType = sliceType;
                            sliceHeader.hasSliceType = true;
                            return;
                        }
                        if (sliceReader.hasOptionalField()) {
                            int ppsId = sliceReader.readUnsignedExpGolomb();
                            // A PPS id that has not been seen abandons this header, so the slice
                            // stays incomplete and triggers no picture boundary.
                            if (ppsArray.indexOfKey(ppsId) < 0) {
                                state.bufferedSliceReady = false;
                                return;
                            }
                            PpsData pps = (PpsData) ppsArray.get(ppsId);
                            SparseArray spsArray = state.spsArray;
                            int spsId = pps.seqParameterSetId;
                            boolean bottomFieldPresent = pps.bottomFieldPicOrderPresent;
                            SpsData sps = (SpsData) spsArray.get(spsId);
                            boolean separateColorPlane = sps.separateColorPlaneFlag;
                            int pocLsbBits = sps.picOrderCntLsbLength;
                            int frameNumBits = sps.frameNumLength;
                            // colour_plane_id is present only when the SPS uses separate colour
                            // planes.
                            if (separateColorPlane) {
                                if (!sliceReader.canReadBits(2)) {
                                    return;
                                }
                                sliceReader.skipBits(2);
                            }
                            // frame_num has a width set by the SPS, so it is read only when that
                            // many bits are buffered.
                            if (sliceReader.canReadBits(frameNumBits)) {
                                int frameNum = sliceReader.readBits(frameNumBits);
                                boolean fieldPic = false;
                                boolean hasBottomField = false;
                                boolean bottomFieldFlag = false;
                                // Field and bottom-field flags appear only when the SPS allows
                                // field coding.
                                if (!sps.frameMbsOnlyFlag) {
                                    if (!sliceReader.canReadBits(1)) {
                                        return;
                                    }
                                    fieldPic = sliceReader.readBit();
                                    if (fieldPic) {
                                        if (!sliceReader.canReadBits(1)) {
                                            return;
                                        }
                                        bottomFieldFlag = sliceReader.readBit();
                                        hasBottomField = true;
                                    }
                                }
                                // state.nalType already holds this slice's own type, because
                                // consume records it before buffering starts.
                                boolean isIdr = state.nalType == 5;
                                int idrPicId = 0;
                                if (isIdr) {
                                    if (!sliceReader.hasOptionalField()) {
                                        return;
                                    }
                                    idrPicId = sliceReader.readUnsignedExpGolomb();
                                }
                                int picOrderCntLsb = 0;
                                int deltaPicOrderCntBottom = 0;
                                int deltaPicOrderCnt0 = 0;
                                int deltaPicOrderCnt1 = 0;
                                int picOrderCountType = sps.picOrderCountType;
                                // Picture-order fields depend on the SPS type: LSB plus an
                                // optional bottom delta for type 0, two deltas for type 1 unless
                                // always zero, and zeros otherwise.
                                if (picOrderCountType == 0) {
                                    if (!sliceReader.canReadBits(pocLsbBits)) {
                                        return;
                                    }
                                    picOrderCntLsb = sliceReader.readBits(pocLsbBits);
                                    if (bottomFieldPresent && !fieldPic) {
                                        if (!sliceReader.hasOptionalField()) {
                                            return;
                                        }
                                        deltaPicOrderCntBottom = sliceReader.readSignedExpGolomb();
                                    }
                                } else if (picOrderCountType == 1 && !sps.deltaPicOrderAlwaysZeroFlag) {
                                    if (!sliceReader.hasOptionalField()) {
                                        return;
                                    }
                                    deltaPicOrderCnt0 = sliceReader.readSignedExpGolomb();
                                    if (bottomFieldPresent && !fieldPic) {
                                        if (!sliceReader.hasOptionalField()) {
                                            return;
                                        }
                                        deltaPicOrderCnt1 = sliceReader.readSignedExpGolomb();
                                    }
                                }
                                // The parsed fields go into currentSlice, which is then marked
                                // complete, and buffering stops.
                                SliceHeader sliceHeader2 = state.currentSlice;
                                sliceHeader2.spsData = sps;
                                sliceHeader2.nalRefIdc = nalRefIndex;
                                sliceHeader2.sliceType = sliceType;
                                sliceHeader2.frameNum = frameNum;
                                sliceHeader2.ppsId = ppsId;
                                sliceHeader2.fieldPic = fieldPic;
                                sliceHeader2.hasBottomField = hasBottomField;
                                sliceHeader2.bottomField = bottomFieldFlag;
                                sliceHeader2.isIdr = isIdr;
                                sliceHeader2.idrPicId = idrPicId;
                                sliceHeader2.picOrderCntLsb = picOrderCntLsb;
                                sliceHeader2.deltaPicOrderCntBottom = deltaPicOrderCntBottom;
                                sliceHeader2.deltaPicOrderCnt0 = deltaPicOrderCnt0;
                                sliceHeader2.deltaPicOrderCnt1 = deltaPicOrderCnt1;
                                sliceHeader2.isComplete = true;
                                sliceHeader2.hasSliceType = true;
                                state.bufferedSliceReady = false;
                            }
                        }
                    }
                }
            }
        }
    }
}
