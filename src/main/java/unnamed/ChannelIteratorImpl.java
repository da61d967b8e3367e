/*
 * Receive-side iterator over a ChannelImpl. receive acts as hasNext: it claims the next cell
 * number from the channel's shared receivers counter, stores the element in state and returns
 * true, or returns false once the channel is closed without a cause. nextValue must follow each
 * receive; it hands out the stored element and resets state, so each element is returned once.
 * When no element is ready, the iterator puts itself in the cell as waiter, holding a cancellable
 * continuation, and invokeOnCancellation passes cancellation on to that continuation with the
 * segment and index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIteratorImpl implements ChannelWaiter {
    public final ChannelImpl channel;
    /**
     * NO_RECEIVE_RESULT means nothing is pending, and CHANNEL_CLOSED marks a closed channel; any
     * other value is a received element waiting for nextValue.
     */
    public Object state = ChannelSymbols.NO_RECEIVE_RESULT;
    /**
     * Set only while receive is handing this iterator to a cell as waiter, and cleared once an
     * element is taken.
     */
    public SuspendedContinuation continuation;

    public ChannelIteratorImpl(ChannelImpl channel) {
        this.channel = channel;
    }

    /**
     * Passes the segment and index on to the pending continuation, so cancelling it can clean up
     * that cell; does nothing when no continuation is pending.
     */
    @Override
    public final void invokeOnCancellation(SegmentNode segment, int index) {
        SuspendedContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.invokeOnCancellation(segment, index);
        }
    }

    /**
     * Claims cells until one gives an element, the channel closes, or the call must suspend.
     * Counter c maps to segment c / SEGMENT_SIZE and index c % SEGMENT_SIZE, e.g. if SEGMENT_SIZE
     * is 32, counter 70 is segment 2, index 6.
     */
    public final Object receive(Continuation3 suspending) {
        AtomicReferenceFieldUpdater segmentUpdater = ChannelImpl.receiveSegmentUpdater;
        ChannelImpl channel = this.channel;
        CellSegment currentSegment = (CellSegment) segmentUpdater.get(channel);
        while (true) {
            // Checked on every pass, so a close during retries ends the loop. A close cause is
            // thrown; without one, false is returned.
            if (channel.isClosedForReceive()) {
                this.state = ChannelSymbols.CHANNEL_CLOSED;
                Throwable cause = channel.getCloseCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                return Boolean.FALSE;
            }
            // getAndIncrement gives each receiver its own cell number, so a cell that is skipped
            // is never visited again by this receiver.
            long counter = ChannelImpl.receiversUpdater.getAndIncrement(channel);
            long segmentSize = ChannelSymbols.SEGMENT_SIZE;
            long segmentId = counter / segmentSize;
            int index = (int) (counter % segmentSize);
            CellSegment segment;
            if (currentSegment.id != segmentId) {
                segment = channel.findSegmentReceive(segmentId, currentSegment);
                // A null segment makes the loop check for closing again and claim a fresh counter.
                if (segment == null) {
                    continue;
                }
            } else {
                segment = currentSegment;
            }
            Object result = channel.updateCellReceive(segment, index, counter, null);
            MarkerSymbol suspend = ChannelSymbols.SUSPEND;
            if (result != suspend) {
                MarkerSymbol failed = ChannelSymbols.FAILED;
                // This cell could not give an element, so the next counter is tried. cleanPrev is
                // called first when the cell lies below the senders counter.
                if (result == failed) {
                    if (counter < channel.getSendersCounter()) {
                        segment.cleanPrev();
                    }
                    currentSegment = segment;
                    continue;
                }
                // No element is ready, so a cancellable continuation is prepared and the same cell
                // is tried again with this iterator as waiter.
                if (result == ChannelSymbols.SUSPEND_NO_WAITER) {
                    SuspendedContinuation suspendedContinuation = ContinuationFactory.getOrCreateCancellable(CoroutineIntrinsics.intercepted(suspending));
                    suspendBlock:
                    {
                        try {
                            // Set before the cell is updated with this iterator, so the waiter
                            // already has its continuation once it is registered.
                            this.continuation = suspendedContinuation;
                            Object result2 = channel.updateCellReceive(segment, index, counter, this);
                            // Suspension succeeded: cancellation is hooked to this cell, and the
                            // caller suspends on getResult.
                            if (result2 == suspend) {
                                invokeOnCancellation(segment, index);
                            } else {
                                if (result2 == failed) {
                                    if (counter < channel.getSendersCounter()) {
                                        segment.cleanPrev();
                                    }
                                    CellSegment retrySegment = (CellSegment) ChannelImpl.receiveSegmentUpdater.get(channel);
                                    // Retry loop like the one above, except that it always passes
                                    // this iterator as waiter. It completes the prepared
                                    // continuation instead of returning a value.
                                    while (true) {
                                        if (channel.isClosedForReceive()) {
                                            SuspendedContinuation waiting = this.continuation;
                                            this.continuation = null;
                                            this.state = ChannelSymbols.CHANNEL_CLOSED;
                                            Throwable cause = channel.getCloseCause();
                                            if (cause == null) {
                                                waiting.resumeWith(Boolean.FALSE);
                                                break suspendBlock;
                                            }
                                            waiting.resumeWith(new FailureResult(cause));
                                            break suspendBlock;
                                        }
                                        long retryCounter = ChannelImpl.receiversUpdater.getAndIncrement(channel);
                                        long retrySegmentSize = ChannelSymbols.SEGMENT_SIZE;
                                        long retrySegmentId = retryCounter / retrySegmentSize;
                                        int retryIndex = (int) (retryCounter % retrySegmentSize);
                                        CellSegment nextSegment;
                                        if (retrySegment.id != retrySegmentId) {
                                            nextSegment = channel.findSegmentReceive(retrySegmentId, retrySegment);
                                            if (nextSegment == null) {
                                                continue;
                                            }
                                        } else {
                                            nextSegment = retrySegment;
                                        }
                                        Object result3 = channel.updateCellReceive(nextSegment, retryIndex, retryCounter, this);
                                        if (result3 == ChannelSymbols.SUSPEND) {
                                            invokeOnCancellation(nextSegment, retryIndex);
                                            break suspendBlock;
                                        }
                                        if (result3 == ChannelSymbols.FAILED) {
                                            if (retryCounter < channel.getSendersCounter()) {
                                                nextSegment.cleanPrev();
                                            }
                                            retrySegment = nextSegment;
                                            continue;
                                        }
                                        if (result3 == ChannelSymbols.SUSPEND_NO_WAITER) {
                                            // With a waiter passed, SUSPEND_NO_WAITER is not an
                                            // allowed result, so it is treated as an error.
                                            throw new IllegalStateException("unexpected");
                                        }
                                        nextSegment.cleanPrev();
                                        this.state = result3;
                                        this.continuation = null;
                                        break;
                                    }
                                } else {
                                    segment.cleanPrev();
                                    this.state = result2;
                                    this.continuation = null;
                                }
                                // An element or a retry result came back without suspending, so
                                // the continuation is completed with true right away.
                                suspendedContinuation.resume(Boolean.TRUE, null);
                            }
                        } catch (Throwable th) {
                            // On any exception, the claimed reusable continuation is released
                            // before the exception is rethrown.
                            suspendedContinuation.releaseClaimedReusable();
                            throw th;
                        }
                    }
                    return suspendedContinuation.getResult();
                }
                segment.cleanPrev();
                this.state = result;
                return Boolean.TRUE;
            }
            // With no waiter passed, SUSPEND never comes back from the first update, so reaching
            // this line fails.
            CoroutineErrors.fail("unreachable");
            return null;
        }
    }

    /**
     * Consumes the result left by receive and resets state first. A stored element is returned; a
     * CHANNEL_CLOSED marker throws the channel's receive exception. Called with nothing pending,
     * it fails with the hasNext message.
     */
    public final Object nextValue() {
        Object obj = this.state;
        if (obj != ChannelSymbols.NO_RECEIVE_RESULT) {
            this.state = ChannelSymbols.NO_RECEIVE_RESULT;
            if (obj != ChannelSymbols.CHANNEL_CLOSED) {
                return obj;
            }
            Throwable cause = this.channel.getReceiveException();
            throw sneakyThrow(cause);
        }

        CoroutineErrors.fail("`hasNext()` has not been invoked");
        return null;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
