/*
 * Stands in for an inner wl1 that createPeriod obtains later from mediaSource, so callers can use
 * this object before the inner one exists. Until then n and s return false and j falls back to
 * mediaSource.i(), while the other forwarding methods need mediaPeriod set. p can come before or
 * after createPeriod: whichever runs second forwards p to the inner object with this as callback.
 * a and b relay the inner events to the stored callback with this as source.
 */
package unnamed;

public final class MaskingMediaPeriod implements wl1, vl1 {
    public final dm1 id;
    public final k50 allocator;
    public vj mediaSource;
    public final long preparePositionUs;
    public long pendingPositionUs;
    public wl1 mediaPeriod;
    public vl1 callback;

    @Override
    public void a(wl1 wl1) {
        this.callback.a(this);
    }

    @Override
    public void b(mi2 source) {
        this.callback.b(this);
    }

    @Override
    public long c(tm0[] selections, boolean[] mayRetainStreamFlags, cg2[] streams, boolean[] streamResetFlags, long positionUs) {
        // pendingPositionUs replaces the position only when the caller passes exactly
        // preparePositionUs, and it is cleared afterwards, so it applies once. Example: prepare 0,
        // pending 5000000, and c called with 0 sends 5000000; a later call sends whatever it is
        // given.
        long actualPreparePositionUs = this.pendingPositionUs != -9223372036854775807L && positionUs == this.preparePositionUs ? this.pendingPositionUs : positionUs;
        this.pendingPositionUs = -9223372036854775807L;
        return this.mediaPeriod.c(selections, mayRetainStreamFlags, streams, streamResetFlags, actualPreparePositionUs);
    }

    public void createPeriod(dm1 id) {
        long preparePositionUs = this.pendingPositionUs;
        // -9223372036854775807L means no pending position. The constructor starts with it, so the
        // prepare position from construction is used by default.
        if (preparePositionUs == -9223372036854775807L) {
            preparePositionUs = this.preparePositionUs;
        }
        final vj source = this.mediaSource;
        // getClass() makes a missing mediaSource fail with NullPointerException before the inner
        // object is requested.
        source.getClass();
        this.mediaPeriod = source.a(id, this.allocator, preparePositionUs);
        if (this.callback != null) {
            this.mediaPeriod.p(this, preparePositionUs);
        }
    }

    @Override
    public long e() {
        return this.mediaPeriod.e();
    }

    @Override
    public long g(long positionUs, mh2 options) {
        return this.mediaPeriod.g(positionUs, options);
    }

    @Override
    public void j() {
        if (this.mediaPeriod != null) {
            this.mediaPeriod.j();
        } else if (this.mediaSource != null) {
            this.mediaSource.i();
        }
    }

    @Override
    public long k(long positionUs) {
        return this.mediaPeriod.k(positionUs);
    }

    @Override
    public void l(long positionUs) {
        this.mediaPeriod.l(positionUs);
    }

    @Override
    public boolean n() {
        return this.mediaPeriod != null && this.mediaPeriod.n();
    }

    @Override
    public long o() {
        return this.mediaPeriod.o();
    }

    @Override
    public void p(vl1 callback, long positionUs) {
        this.callback = callback;
        if (this.mediaPeriod != null) {
            long preparePositionUs = this.pendingPositionUs;
            if (preparePositionUs == -9223372036854775807L) {
                preparePositionUs = this.preparePositionUs;
            }
            this.mediaPeriod.p(this, preparePositionUs);
        }
    }

    @Override
    public kx2 r() {
        return this.mediaPeriod.r();
    }

    @Override
    public boolean s(gf1 loadingInfo) {
        return this.mediaPeriod != null && this.mediaPeriod.s(loadingInfo);
    }

    @Override
    public long t() {
        return this.mediaPeriod.t();
    }

    @Override
    public void u(long positionUs) {
        this.mediaPeriod.u(positionUs);
    }

    public MaskingMediaPeriod(dm1 id, k50 allocator, long preparePositionUs) {
        this.id = id;
        this.allocator = allocator;
        this.preparePositionUs = preparePositionUs;
        this.pendingPositionUs = -9223372036854775807L;
    }
}
