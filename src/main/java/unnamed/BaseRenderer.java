/*
 * Base class for a media renderer that pulls samples from a SampleStream and shifts their
 * timestamps into the renderer's own timeline. enableStream installs a stream, its formats and an
 * offset, then hands them to the subclass through onStreamChanged. readSource reads through that
 * stream, adds streamOffsetUs to buffer times and format subsample offsets, and tracks the
 * furthest time read in lastReadPositionUs. Long.MIN_VALUE in that field is the sentinel that
 * hasReadStreamToEnd tests and that enableStream replaces with the start time. Subclasses supply
 * format support, rendering and readiness, and createRendererException wraps failures with the
 * renderer's name, index and format support.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class BaseRenderer implements ResultCallback6 {
    public final FormatHolder inputBuffer;
    public final Object lock;
    public int rendererIndex;
    public RendererCallback callback;
    public int state;
    public MediaPeriodIdHolder mediaPeriodHolder;
    public TrackGroupHolder offsetHolder;
    public SampleStream sampleStream;
    public Format[] streamFormats;
    /**
     * Added to every buffer time and to any set subsample offset in readSource; with 1_000_000
     * here, a sample at 500_000 becomes 1_500_000.
     */
    public long streamOffsetUs;
    public long lastReadPositionUs;
    public long readingPositionUs;
    public boolean streamIsFinal;
    /**
     * True only while createRendererException is calling supportsFormat, so a nested call made
     * from inside supportsFormat skips the check instead of recursing.
     */
    public boolean inFormatSupportCheck;
    public final int trackIndex;
    public TimelineState timeline;
    public OffsetHolder playerId;

    public BaseRenderer(int trackType) {
        this.lock = new Object();
        this.trackIndex = trackType;
        this.inputBuffer = new FormatHolder((char) 0, 10);
        // Starts at the end-of-stream sentinel, so hasReadStreamToEnd is true before any stream
        // exists and the first enableStream seeds it with startTimeUs.
        this.lastReadPositionUs = Long.MIN_VALUE;
        this.playerId = OffsetHolder.UNSET;
    }

    public static int combineFlags(int first, int second, int third, int fourth) {
        // Bit 128 is always set; inputs 1, 2, 4 and 8 give 143.
        return first | second | third | 128 | fourth;
    }

    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    public int getCapabilities() {
        return 0;
    }

    public final ExoPlaybackException createRendererException(Exception cause, Format format, boolean isRecoverable, int errorCode) {
        int formatSupport;
        // A null format, or a call made during an ongoing support check, falls back to 4.
        if (format != null && !this.inFormatSupportCheck) {
            this.inFormatSupportCheck = true;
            try {
                // Only the low three bits of the support value are kept; if supportsFormat throws
                // ExoPlaybackException, 4 is used instead.
                formatSupport = supportsFormat(format) & 7;
            } catch (ExoPlaybackException playbackException) {
                formatSupport = 4;
            } finally {
                this.inFormatSupportCheck = false;
            }
        } else {
            formatSupport = 4;
        }
        return new ExoPlaybackException(1, cause, errorCode, getName(), rendererIndex, format, formatSupport, isRecoverable);
    }

    @Override
    public void onResult(int messageType, Object message) {
    }

    public void onEnabled() {
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public final boolean hasReadStreamToEnd() {
        return this.lastReadPositionUs == Long.MIN_VALUE;
    }

    public void enable(boolean configuration, boolean mayRenderStartOfStream) {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onReset() {
    }

    public void onDisabled() {
    }

    public void onReleased() {
    }

    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        SampleStream stream = this.sampleStream;
        stream.getClass();
        int result = stream.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            // Flag 4 marks the stream's end, so the sentinel is stored and the caller sees -4 only
            // when the stream is final and -3 otherwise.
            if (buffer.hasFlag(4)) {
                lastReadPositionUs = Long.MIN_VALUE;
                return streamIsFinal ? -4 : -3;
            }
            buffer.timeUs += streamOffsetUs;
            lastReadPositionUs = Math.max(lastReadPositionUs, buffer.timeUs);
        } else if (result == -5) {
            Format format = (Format) formatHolder.format;
            format.getClass();
            long subSampleOffsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE means no subsample offset, so only a set offset is shifted, through a
            // rebuilt Format; 0 with a 1_000_000 stream offset becomes 1_000_000.
            if (subSampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = subSampleOffsetUs + streamOffsetUs;
                formatHolder.format = new Format(builder);
            }
        }
        return result;
    }

    public final void enableStream(Format[] new_streamFormats, SampleStream source, long startTimeUs, long streamOffsetUs, MediaPeriodHolder source_) {
        Assertions.checkState(!this.streamIsFinal);
        this.sampleStream = source;
        // Only a renderer that has read nothing yet, or has reached its stream's end, takes the
        // new start time; otherwise the furthest read position carries over.
        if (this.lastReadPositionUs == Long.MIN_VALUE) {
            this.lastReadPositionUs = startTimeUs;
        }
        this.streamFormats = new_streamFormats;
        this.streamOffsetUs = streamOffsetUs;
        onStreamChanged(new_streamFormats, startTimeUs, streamOffsetUs);
    }

    public final void start() {
        // Allowed only while state is 0; otherwise checkState fails before the buffer is cleared.
        Assertions.checkState(this.state == 0);
        inputBuffer.clear();
        onReset();
    }

    public abstract void onDisable();

    public abstract void onPositionReset(long startPositionUs, boolean resetPositions);

    public abstract int supportsFormat(Format format) throws ExoPlaybackException;

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract String getName();

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs);
}
