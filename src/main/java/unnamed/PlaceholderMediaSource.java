/*
 * Wraps a child media source and publishes a placeholder timeline until the child reports its
 * first real one. A period requested before that point is a DeferredMediaPeriod kept in
 * pendingPeriod; onTimelineChanged then fixes its start position and creates its wrapped period.
 * Uids are masked in both directions: createPeriod and onTimelineChanged swap the placeholder uid
 * for the real first-period uid, and maskPeriodId swaps that uid back. The child is prepared
 * either in onPrepare or, with a dynamic window, on the first createPeriod.
 */
package unnamed;

import android.util.Pair;

public final class PlaceholderMediaSource extends ChildSourceWrapper {
    public final WindowInfo window;
    public final PeriodInfo period;
    /**
     * When true, preparing the child waits until a period is first requested; it can be true only
     * when the child's supportsClipping returns true.
     */
    public final boolean dynamicWindow;
    public TimelineHolder timeline;
    /**
     * The latest period created before the first timeline; a later early request replaces it, and
     * releasePeriod clears it.
     */
    public DeferredMediaPeriod pendingPeriod;
    /**
     * True once a timeline other than the stub exists, either the child's initial timeline or one
     * reported to onTimelineChanged; it keeps the window and periodUid masks from being replaced
     * by placeholder ones.
     */
    public boolean hasPresetTimeline;
    /**
     * Set by the first onTimelineChanged and cleared by releaseSourceInternal; while it is set,
     * createPeriod wraps periods at once.
     */
    public boolean timelineSet;
    /**
     * Ensures that prepareChildSource is started only once per preparation cycle, whether from
     * onPrepare or from createPeriod.
     */
    public boolean preparing;

    public PlaceholderMediaSource(final MediaSourceBase source, final boolean allowDynamicWindow) {
        super(source);
        this.dynamicWindow = (allowDynamicWindow && source.supportsClipping());
        this.window = new WindowInfo();
        this.period = new PeriodInfo();
        // Without an initial timeline, a StubTimeline for the child's media item stands in, with
        // the placeholder window and uid as masks.
        final MediaPeriodIdHolder initialTimeline = source.getInitialTimeline();
        if (initialTimeline != null) {
            this.timeline = new TimelineHolder(initialTimeline, null, null);
            this.hasPresetTimeline = true;
        } else {
            final MediaItemHolder mediaItem = source.getMediaItem();
            this.timeline = new TimelineHolder(new StubTimeline(mediaItem), WindowInfo.PLACEHOLDER_WINDOW, TimelineHolder.PLACEHOLDER_UID);
        }
    }

    @Override
    public final void onPrepare() {
        if (!this.dynamicWindow) {
            this.preparing = true;
            super.prepareChildSource();
        }
    }

    @Override
    public final DeferredMediaPeriod createPeriod(final MediaPeriodHolder id, final BufferAllocator bufferAllocator, final long pendingPositionUs) {
        final DeferredMediaPeriod p = new DeferredMediaPeriod(id, bufferAllocator, pendingPositionUs);
        // A new period must not already be bound to a source.
        Conditions.checkState(p.mediaSource == null);
        p.mediaSource = super.childSource;
        // After the first timeline, the wrapped period is created at once; an id that uses the
        // placeholder uid is given the real period uid when one is known.
        if (this.timelineSet) {
            final Object windowUid = id.windowUid;
            p.createWrappedPeriod(id.copyWithPeriodUid(this.timeline.periodUid != null && windowUid.equals(TimelineHolder.PLACEHOLDER_UID) ? this.timeline.periodUid : windowUid));
            return p;
        }
        // Before the first timeline, the period waits as pendingPeriod, and the child's
        // preparation is started if it has not been started yet.
        this.pendingPeriod = p;
        if (!this.preparing) {
            this.preparing = true;
            super.prepareChildSource();
        }
        return p;
    }

    /**
     * Stores the start position in the pending period. When durationUs is not
     * -9223372036854775807, the position is clamped to the last microsecond of the period.
     * Example: a duration of 10,000,000 and a position of 12,000,000 give 9,999,999, and a
     * duration of 0 gives 0 through Math.max. When the uid is not in the timeline, the position is
     * left as it was. Both callers check that pendingPeriod is set.
     */
    public final void updatePeriodPosition(final long pendingPositionUs) {
        final DeferredMediaPeriod pendingPeriod = this.pendingPeriod;
        final int periodIndex = this.timeline.getIndexOfPeriod(pendingPeriod.id.windowUid);
        if (periodIndex == -1) {
            return;
        }
        this.timeline.getPeriod(periodIndex, this.period, false);
        final long durationUs = this.period.durationUs;
        pendingPeriod.pendingPositionUs = ((durationUs != -9223372036854775807L && pendingPositionUs >= durationUs) ? Math.max(0L, durationUs - 1L) : pendingPositionUs);
    }

    @Override
    public final void checkSourceError() {
    }

    @Override
    public final void releasePeriod(final SourcePeriod mediaPeriod) {
        final DeferredMediaPeriod deferredPeriod = (DeferredMediaPeriod) mediaPeriod;
        // Only a period that has been wrapped holds a child period that needs releasing.
        if (deferredPeriod.mediaPeriod != null) {
            final MediaSourceBase source = deferredPeriod.mediaSource;
            source.getClass();
            source.releasePeriod(deferredPeriod.mediaPeriod);
        }
        if (mediaPeriod == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public final void releaseSourceInternal() {
        // Clearing these flags makes the next prepare start over; timeline and hasPresetTimeline
        // are kept, so the masks survive a release.
        this.timelineSet = false;
        this.preparing = false;
        super.releaseSourceInternal();
    }

    @Override
    public final void updateMediaItem(final MediaItemHolder mediaItem) {
        final TimelineHolder timeline = this.timeline;
        // With a real or initial timeline, the timeline is wrapped in MediaItemTimeline to carry
        // the new item while keeping its masks; otherwise a fresh stub is built. The child
        // receives the item afterwards.
        if (this.hasPresetTimeline) {
            this.timeline = new TimelineHolder(new MediaItemTimeline(this.timeline.timeline, mediaItem), timeline.window, timeline.periodUid);
        }
        else {
            this.timeline = new TimelineHolder(new StubTimeline(mediaItem), WindowInfo.PLACEHOLDER_WINDOW, TimelineHolder.PLACEHOLDER_UID);
        }
        super.childSource.updateMediaItem(mediaItem);
    }

    @Override
    public final MediaPeriodHolder maskPeriodId(final MediaPeriodHolder mediaPeriodHolder) {
        // Example: with periodUid P, an id whose windowUid is P comes back carrying the
        // placeholder uid, and an id carrying Q comes back with Q.
        final Object windowUid = mediaPeriodHolder.windowUid;
        final Object periodUid = this.timeline.periodUid;
        // Maps the real period uid back to the placeholder uid
        return mediaPeriodHolder.copyWithPeriodUid(periodUid != null && periodUid.equals(windowUid) ? TimelineHolder.PLACEHOLDER_UID : windowUid);
    }

    @Override
    public final void onTimelineChanged(final MediaPeriodIdHolder mediaPeriodIdHolder) {
        MediaPeriodHolder maskPeriodId;
        // Later timelines replace the inner timeline but keep the masks, and the pending period's
        // position is clamped again against the new durations.
        if (this.timelineSet) {
            final TimelineHolder timeline = this.timeline;
            this.timeline = new TimelineHolder(mediaPeriodIdHolder, timeline.window, timeline.periodUid);
            final DeferredMediaPeriod pendingPeriod = this.pendingPeriod;
            if (pendingPeriod != null) {
                this.updatePeriodPosition(pendingPeriod.pendingPositionUs);
            }
            maskPeriodId = null;
        }
        else if (mediaPeriodIdHolder.isEmpty()) {
            if (this.hasPresetTimeline) {
                this.timeline = new TimelineHolder(mediaPeriodIdHolder, this.timeline.window, this.timeline.periodUid);
            }
            else {
                this.timeline = new TimelineHolder(mediaPeriodIdHolder, WindowInfo.PLACEHOLDER_WINDOW, TimelineHolder.PLACEHOLDER_UID);
            }
            maskPeriodId = null;
        }
        else {
            // First non-empty timeline: the start position comes from window 0's default position,
            // unless a pending period asked for another one.
            mediaPeriodIdHolder.getWindow(0, this.window);
            // defaultPositionUs and windowUid are read now because fillWindow below overwrites
            // this.window with the placeholder's window.
            final long defaultPositionUs = this.window.defaultPositionUs;
            final Object windowUid = this.window.windowUid;
            final DeferredMediaPeriod pendingPeriod2 = this.pendingPeriod;
            long n;
            if (pendingPeriod2 != null) {
                // Example: with positionInWindowUs 0 and preparePositionUs 0, n is 0. That equals
                // the placeholder's default position of 0, so n becomes the real window's default,
                // for instance 5,000,000. A period prepared at 2,000,000 keeps its requested
                // position.
                final long preparePositionUs = pendingPeriod2.preparePositionUs;
                this.timeline.getPeriodByUid(pendingPeriod2.id.windowUid, this.period);
                n = this.period.positionInWindowUs + preparePositionUs;
                this.timeline.fillWindow(0, this.window, 0L);
                if (n == this.window.defaultPositionUs) {
                    n = defaultPositionUs;
                }
            }
            else {
                n = defaultPositionUs;
            }
            // Resolves the window position into a period uid and a position within that period.
            final Pair periodPosition = mediaPeriodIdHolder.getPeriodPosition(this.window, this.period, 0, n);
            final Object first = periodPosition.first;
            final long longValue = (Long) periodPosition.second;
            if (this.hasPresetTimeline) {
                this.timeline = new TimelineHolder(mediaPeriodIdHolder, this.timeline.window, this.timeline.periodUid);
            }
            else {
                this.timeline = new TimelineHolder(mediaPeriodIdHolder, windowUid, first);
            }
            final DeferredMediaPeriod pendingPeriod3 = this.pendingPeriod;
            if (pendingPeriod3 != null) {
                this.updatePeriodPosition(longValue);
                final MediaPeriodHolder id = pendingPeriod3.id;
                final Object windowUid2 = id.windowUid;
                maskPeriodId = id.copyWithPeriodUid(this.timeline.periodUid != null && windowUid2.equals(TimelineHolder.PLACEHOLDER_UID) ? this.timeline.periodUid : windowUid2);
            }
            else {
                maskPeriodId = null;
            }
        }
        // The flags are set, and listeners get the new timeline through refreshSourceInfo before
        // the pending period is wrapped.
        this.hasPresetTimeline = true;
        this.timelineSet = true;
        this.refreshSourceInfo(this.timeline);
        if (maskPeriodId != null) {
            final DeferredMediaPeriod pendingPeriod4 = this.pendingPeriod;
            pendingPeriod4.getClass();
            pendingPeriod4.createWrappedPeriod(maskPeriodId);
        }
    }
}
