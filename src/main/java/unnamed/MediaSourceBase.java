/*
 * Shared bookkeeping for a media source that several callers prepare on one looper. prepareSource
 * records each caller. The first caller fixes the looper, is enabled at once and triggers
 * prepareSourceInternal; a later caller is enabled and handed the current timeline when there is
 * one. refreshSourceInfo stores each new timeline and passes it to every prepared caller.
 * onEnabled and onDisabled fire when the enabled set changes between empty and non-empty, and
 * releaseSource resets all state and calls releaseSourceInternal once the last caller is gone.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase {
    /**
     * Holds every caller between prepareSource and releaseSource; enabledCallbacks stays a subset
     * of it.
     */
    public final ArrayList mediaSourceCallbacks = new ArrayList(1);
    public final HashSet enabledCallbacks = new HashSet(1);
    public final EventDispatcher drmEventDispatcher;
    public final EventDispatcher eventDispatcher;
    public Looper looper;
    public MediaPeriodIdHolder timeline;
    public PlayerIdentity sourceInfo;

    public MediaSourceBase() {
        super();
        drmEventDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null);
        eventDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null);
    }

    public final void disableCallback(SourceCallback callback) {
        // Emptiness is captured before the removal, so onDisabled fires only on the change from
        // non-empty to empty, and not when an absent callback is removed from an empty set.
        boolean a = enabledCallbacks.isEmpty();
        enabledCallbacks.remove(callback);
        if (!a && enabledCallbacks.isEmpty()) {
            onDisabled();
        }
    }

    public void onDisabled() {
    }

    public final void enableCallback(final SourceCallback callback) {
        // getClass() makes the call throw NullPointerException until prepareSource has set the
        // looper.
        looper.getClass();
        final boolean empty = enabledCallbacks.isEmpty();
        enabledCallbacks.add(callback);
        if (!empty) {
            return;
        }
        onEnabled();
    }

    public final void refreshSourceInfo(final MediaPeriodIdHolder mediaPeriodIdHolder) {
        timeline = mediaPeriodIdHolder;
        final int size = mediaSourceCallbacks.size();
        int i = 0;
        // size is read once, so a callback added during notification is not called in this pass.
        while (i < size) {
            final Object callback = mediaSourceCallbacks.get(i);
            i++;
            ((SourceCallback) callback).onSourceInfoRefreshed(this, mediaPeriodIdHolder);
        }
    }

    public void onEnabled() {
    }

    public abstract SourcePeriod createPeriod(MediaPeriodHolder mediaPeriodHolder, BufferAllocator bufferAllocator, long j);

    public abstract MediaItemHolder getMediaItem();

    public MediaPeriodIdHolder getInitialTimeline() {
        return null;
    }

    public boolean supportsClipping() {
        return true;
    }

    public abstract void checkSourceError();

    public abstract void prepareSourceInternal(TransferMonitor transferListener);

    public final void releaseSource(final SourceCallback o) {
        mediaSourceCallbacks.remove(o);
        // Once the last caller leaves, the looper is cleared too, so the source can later be
        // prepared again on another thread.
        if (mediaSourceCallbacks.isEmpty()) {
            looper = null;
            timeline = null;
            sourceInfo = null;
            enabledCallbacks.clear();
            releaseSourceInternal();
        }
        else {
            disableCallback(o);
        }
    }

    public abstract void releaseSourceInternal();

    public abstract void releasePeriod(SourcePeriod mediaPeriod);

    public final void prepareSource(final SourceCallback sourceCallback, final TransferMonitor transferListener, final PlayerIdentity sourceInfo) {
        final Looper myLooper = Looper.myLooper();
        final Looper looper = this.looper;
        // Conditions.checkArgument requires every caller after the first to prepare on the same
        // looper as the first.
        Conditions.checkArgument(looper == null || looper == myLooper);
        this.sourceInfo = sourceInfo;
        // The timeline is read before the caller is added. The first caller goes straight into
        // enabledCallbacks without onEnabled. A later caller that arrives before any timeline is
        // only recorded, and it gets its timeline from the next refreshSourceInfo.
        final MediaPeriodIdHolder timeline = this.timeline;
        mediaSourceCallbacks.add(sourceCallback);
        if (this.looper == null) {
            this.looper = myLooper;
            enabledCallbacks.add(sourceCallback);
            this.prepareSourceInternal(transferListener);
        }
        else if (timeline != null) {
            this.enableCallback(sourceCallback);
            sourceCallback.onSourceInfoRefreshed(this, timeline);
        }
    }

    public abstract void updateMediaItem(MediaItemHolder mediaItemHolder);

    public final void removeEventListener(final EventListener eventListener) {
        // Removing while iterating is allowed because a CopyOnWriteArrayList iterator walks a
        // snapshot. Every holder whose listener is the same object, by identity, is removed.
        final CopyOnWriteArrayList listeners = eventDispatcher.listeners;
        for (EventListenerHolder holder : (CopyOnWriteArrayList<EventListenerHolder>) listeners) {
            if (holder.listener == eventListener) {
                listeners.remove(holder);
            }
        }
    }

    public final void removeDrmEventListener(final DrmEventListener drmEventListener) {
        // Removes holders by identity, in the same way as removeEventListener, but from the DRM
        // dispatcher's list.
        final CopyOnWriteArrayList listeners = drmEventDispatcher.listeners;
        for (DrmListenerHolder holder : (CopyOnWriteArrayList<DrmListenerHolder>) listeners) {
            if (holder.listener == drmEventListener) {
                listeners.remove(holder);
            }
        }
    }
}
