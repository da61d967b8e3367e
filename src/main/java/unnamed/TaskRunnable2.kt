/*
 * One Runnable class is the posted callback for many unrelated components: the constructor fixes
 * kind and target, and run() casts target to the type that kind expects and performs one step for
 * it. Kinds 1, 8, 16, 17, 23, 26 and 27 post this same instance again, so one object stays the
 * loop body for as long as its condition holds. Kind 13 is the only caller of
 * queryInvalidatedIds(), and it calls it inside a write transaction while holding the database
 * close lock. A target whose type does not match its kind fails with a ClassCastException at the
 * first cast.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.sdk.openadsdk.core.syc.dj.sya
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity
import com.obrinex.cropvideo.screen.preview.PreviewActivity
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity
import com.obrinex.cropvideo.widget.IndicatorSeekBar
import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAd
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.Date
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.locks.Lock
import java.util.logging.Logger

/**
 * Runnable that performs one of several deferred actions on [target], selected by [kind].
 */
class TaskRunnable2(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    /**
     * Reads the ids of all tables flagged as invalidated and resets the flags when any were found.
     */
    fun queryInvalidatedIds(): HashSetBuilder<Int>? {
        // Precondition: kind 13 has begun a transaction, so the read below and the reset statement
        // see and change the same rows.
        val tracker = target as TableInvalidationTracker;
        val ids = HashSetBuilder<Int>();
        // Each row's first column is taken as the table id, and the use block closes the cursor
        // even when reading throws.
        tracker.database.query(
            RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 21, null)
        ).use { query ->
            while (query.moveToNext()) {
                val tableId = query.getInt(0);
                ids.add(tableId);
            }
        };
        // An empty result skips the reset entirely, so a run with nothing invalidated writes
        // nothing to the database.
        val builtIds = CollectionBuilders.build(ids);
        // Example: rows with ids 2 and 5 give the set {2, 5}. The cleanup statement then runs once
        // to reset the flags, and the same set goes back to kind 13.
        if (!builtIds.backing.isEmpty()) {
            // Without a prepared cleanup statement the flags cannot be reset, so the failure is
            // reported through RequireFailures and null is returned instead of the ids.
            if ((target as TableInvalidationTracker).cleanupStatement != null) {
                val statement = (target as TableInvalidationTracker).cleanupStatement;
                // The field is read a second time. If it has become null between the two reads,
                // CheckFailures reports instead.
                if (statement != null) {
                    statement.executeUpdate();
                    return builtIds;
                }
                CheckFailures.fail("Required value was null.");
                return null;
            } else {
                RequireFailures.fail("Required value was null.");
                return null;
            }
        }
        return builtIds;
    }

    /**
     * Dispatch on kind. The else branch takes every value not listed, including negatives and
     * anything above 28, and treats target as a SignOutTask.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                val cleaner = target as ReferenceCleaner;
                // Kind 0 blocks on the reference queue and hands each enqueued reference to
                // cleanup. The loop ends only when the thread is interrupted.
                while (true) {
                    try {
                        cleaner.cleanup((cleaner.queue as ReferenceQueue<*>).remove() as TrackedReference);
                    } catch (e: InterruptedException) {
                        // Catching InterruptedException clears the thread's interrupt flag, so it
                        // is set again here for code further up this thread.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }

            1 -> {
                // Kind 1 is one animation frame of edge scrolling. While isAnimating holds, it
                // scrolls the list by a velocity-scaled delta and posts itself for the next frame.
                val helper = target as ListScrollHelper;
                val targetView = helper.targetView;
                val scroller = helper.scroller;
                if (helper.isAnimating) {
                    // needsReset restarts the ramp: the start time is now, the stop time is -1
                    // (not stopping), and lastDeltaTime equals the start time, so the first delta
                    // below uses zero elapsed time.
                    if (helper.needsReset) {
                        helper.needsReset = false;
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1;
                        scroller.lastDeltaTime = scroller.startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // Scrolling stops once the ramp-down after stopTime has fully passed, or once
                    // the helper reports it cannot scroll. While stopTime is -1 the time test is
                    // false.
                    if ((scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) || !helper.canScroll()) {
                        helper.isAnimating = false;
                    } else {
                        // A synthetic MotionEvent.ACTION_CANCEL (action 3) is sent once, so the
                        // target view drops any touch it was tracking while the list moves under
                        // it. The event is recycled right after.
                        if (helper.needsCancel) {
                            helper.needsCancel = false;
                            val uptimeMillis = SystemClock.uptimeMillis();
                            val motionEvent = MotionEvent.obtain(
                                uptimeMillis,
                                uptimeMillis,
                                3,
                                0.0f,
                                0.0f,
                                0
                            );
                            targetView.onTouchEvent(motionEvent);
                            motionEvent.recycle();
                        }
                        // A lastDeltaTime of 0 means the ramp was never started, and that is
                        // reported as a state failure instead of scrolling.
                        if (scroller.lastDeltaTime != 0L) {
                            val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            val horizontal = scroller.valueAt(currentAnimationTimeMillis);
                            val elapsed = currentAnimationTimeMillis - scroller.lastDeltaTime;
                            scroller.lastDeltaTime = currentAnimationTimeMillis;
                            // The factor 4h - 4h² is 0 at h = 0 and h = 1 and peaks at 1 when h =
                            // 0.5. Example: h = 0.5, 16 ms elapsed and targetVelocity 0.2 give 16
                            // × 1 × 0.2 = 3.2, truncated to 3.
                            val delta = (elapsed * ((horizontal * 4.0f) + ((-4.0f * horizontal) * horizontal)) * scroller.targetVelocity).toInt();
                            helper.listView.scrollListBy(delta);
                            val viewCache = ViewRegistry.weakViews;
                            // Posting this same runnable again is what keeps the animation going.
                            // Once isAnimating is false, nothing posts it again.
                            targetView.postOnAnimation(this);
                        } else {
                            val str: String = "Cannot compute scroll delta before calling start()";
                            StateFailures.fail(str);
                        }
                    }
                }
            }

            2 -> {
                val settler = target as SettleTask;
                // isPosted is cleared first, so the settle code can post this runnable again if
                // another step is needed.
                settler.isPosted = false;
                val behavior = settler.behavior as BottomSheetBehavior<*>;
                val dragTracker: DragTracker? = settler.dragTracker;
                // While the drag tracker keeps settling, this settles again toward the same
                // targetState. After that, a sheet still in STATE_SETTLING is moved to
                // targetState, and a sheet in any other state is left as it is.
                if (dragTracker != null && dragTracker.continueSettling()) {
                    settler.settle(settler.targetState);
                } else if (behavior.state == STATE_SETTLING) {
                    behavior.state = settler.targetState;
                }
            }

            3 -> {
                // Kind 3 starts one fetch. Nothing happens when canFetch() is false, a fetch
                // during backoff is deferred with retryLater(), and otherwise the installation id
                // and token are requested together.
                val fetcher = target as RealtimeFetcher;
                val executor : ScheduledExecutorService = fetcher.executor;
                if (fetcher.canFetch()) {
                    val backoff = fetcher.metadata.getBackoff();
                    // before() is strict, so a current time equal to backoffEndTime already counts
                    // as out of backoff.
                    if (Date(System.currentTimeMillis()).before(backoff.backoffEndTime)) {
                        fetcher.retryLater();
                    } else {
                        val outerTasks = arrayOfNulls<Task<*>>(1);
                        val innerTasks : Array<Task<*>?> = arrayOfNulls<Task<*>>(2);
                        val installations = (fetcher.installations as InstallationSource);
                        val idTask : Task<*> = installations.getId();
                        innerTasks[0] = idTask;
                        val tokenTask : Task<*> = installations.getToken();
                        innerTasks[1] = tokenTask;
                        // whenAllComplete finishes even when either inner task fails, so
                        // FetchContinuation gets both tasks and must check their results itself.
                        // Both continuations run on the fetcher's executor.
                        val continueWithTask =
                            Tasks.whenAllComplete(*innerTasks).continueWithTask<Any?>(executor, FetchContinuation(1, fetcher, idTask, tokenTask));
                        outerTasks[0] = continueWithTask;
                        // The outer wrapper also waits for completion rather than success, so
                        // FetchCompletion is reached whether the continuation succeeded or failed.
                        Tasks.whenAllComplete(*outerTasks).continueWith<Any?>(executor, FetchCompletion(fetcher, 6, continueWithTask));
                    }
                }
            }

            4 -> {
                val transition = target as TransitionEnd;
                // Order matters: the container ends the view transition first, and only then is
                // the operation marked complete.
                transition.container.endViewTransition(transition.view);
                transition.operation.complete();
            }

            5 -> {
                val fragment = target as DismissibleDialogFragment;
                fragment.dismissListener.onDismiss(fragment.dialog);
            }

            6 -> {
                val cache = target as JournalCache;
                // Kind 6 trims and compacts the journal cache while holding the cache's monitor,
                // so it cannot interleave with other code synchronized on the same cache.
                synchronized(cache) {
                    // Work happens only when initialized is true and closed is false. The
                    // non-short-circuit or reads both flags.
                    if (!(!(target as JournalCache).initialized or (target as JournalCache).closed)) {
                        // A trim failure only sets trimFailed, and the journal rebuild is still
                        // attempted below.
                        try {
                            (target as JournalCache).trimToSize();
                        } catch (e : IOException) {
                            (target as JournalCache).trimFailed = true;
                        }
                        try {
                            // redundantOpCount goes back to 0 only after rebuildJournal returns,
                            // so a failed rebuild leaves the count unchanged.
                            if ((target as JournalCache).journalRebuildRequired()) {
                                (target as JournalCache).rebuildJournal();
                                (target as JournalCache).redundantOpCount = 0;
                            }
                        } catch (e : IOException) {
                            (target as JournalCache).rebuildFailed = true;
                            // After a failed rebuild, rebuildFailed is set and the writer is
                            // swapped for one over a discarding sink, so later journal writes are
                            // dropped instead of reaching the failed file.
                            val logger : Logger = SinkLogs.logger;
                            (target as JournalCache).journalWriter = BufferedSinkWrapper(DiscardSink());
                        }
                    }
                }
            }

            7 -> {
                val listView = target as HoverListView;
                // hoverRunnable is cleared before the drawable state is refreshed, so the state
                // refresh sees that no hover update is pending.
                listView.hoverRunnable = null;
                listView.drawableStateChanged();
            }

            8 -> {
                val activity: EnhanceVideoActivity = target as EnhanceVideoActivity;
                // Kind 8 polls once a second while the player is playing. When playback stops, the
                // loop ends and is not posted again from here.
                if (activity.getPlayer().isPlaying()) {
                    activity.getHandler().postDelayed(this, 1000);
                }
            }

            9 -> {
                val fader = target as FadeController;
                // Kind 9 fades out. From state 1 the running animator is cancelled first, and from
                // state 2 it is not. Both then set state 3 and animate from the current value to 0
                // over 500 ms, e.g. 0.7 to 0. Any other state returns without change.
                val duration = fader.fadeAnimator;
                val mode = fader.fadeState;
                if (mode != 1) {
                    if (mode != 2) {
                        return;
                    } else {
                        fader.fadeState = 3;
                        val end = duration.animatedValue as Float;
                        val black = 0f;
                        duration.setFloatValues(end, black);
                        duration.duration = 500;
                        duration.start();
                    }
                } else {
                    duration.cancel();
                    fader.fadeState = 3;
                    val end = duration.animatedValue as Float;
                    val black = 0f;
                    duration.setFloatValues(end, black);
                    duration.duration = 500;
                    duration.start();
                }
            }

            10 -> {
                val executor = target as ActionExecutor;
                executor.executePending(true);
            }

            11 -> {
                val updater = target as PostedUpdater;
                // updatePosted is cleared before update(), so an update() that needs another pass
                // can post again.
                updater.updatePosted = false;
                updater.update();
            }

            12 -> {
                val seekBar = target as IndicatorSeekBar;
                seekBar.requestLayout();
            }

            13 -> {
                // Kind 13 refreshes the invalidation state. It holds the close lock so the
                // database cannot close mid-query, and it proceeds only when the tracker is
                // initialized, a refresh is pending and the database is not in a transaction.
                val lock: Lock = (target as TableInvalidationTracker).database.`getCloseLock$room_runtime_release`();
                lock.lock();
                var set: Set<*>? = null;
                try {
                    if ((target as TableInvalidationTracker).ensureInitialized()) {
                        // compareAndSet reads and clears pendingRefresh in one step, so when
                        // several runs are queued only one does the query and the rest return
                        // here.
                        if ((target as TableInvalidationTracker).pendingRefresh.compareAndSet(true, false)) {
                            // In a transaction this run returns with pendingRefresh already
                            // cleared. Every return inside this try still passes through the
                            // finally that releases the lock.
                            if (!(target as TableInvalidationTracker).database.inTransaction()) {
                                val writableDb: WritableDb =
                                    ((target as TableInvalidationTracker).database.getOpenHelper() as OpenHelperWrapper).getWritableDb();
                                // The read and the flag reset share one transaction.
                                // endTransaction commits only if markSuccessful was reached, so an
                                // exception rolls the reset back.
                                writableDb.beginTransaction();
                                try {
                                    set = queryInvalidatedIds();
                                    writableDb.markSuccessful();
                                } finally {
                                    writableDb.endTransaction();
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (ex: IllegalStateException) {
                    // A closed or failing database is logged and treated as an empty set, so
                    // observers are not notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex);
                    set = EmptyCollections.emptySet;
                } catch (ex2: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex2);
                    set = EmptyCollections.emptySet;
                } finally {
                    lock.unlock();
                }

                // Observers are notified only after the close lock has been released, so their
                // callbacks never run while it is held.
                if (!set!!.isEmpty()) {
                    val tracker = target as TableInvalidationTracker;
                    // Iteration holds the observers map's monitor, so changes to the map made
                    // under that monitor cannot happen mid-loop. Every observer receives the whole
                    // set of ids.
                    synchronized(tracker.observers) {
                        val it: EntryIterator = tracker.observers.iterator() as EntryIterator;
                        while (it.hasNext()) {
                            val (_, value) = it.next() as MutableMap.MutableEntry<*, *>;
                            val observer: InvalidationObserver = value as InvalidationObserver;
                            observer.onInvalidated(set);
                        }
                    }
                }
            }

            14 -> {
                val holder = target as PendingValueHolder;
                // The pending value is taken and replaced by NOT_SET in one locked step, so each
                // posted value is delivered once. setValue runs after the lock is released.
                val pending = synchronized(holder.dataLock) {
                    val f = holder.pendingData;
                    holder.pendingData = PendingValueHolder.NOT_SET;
                    f
                };
                holder.setValue(pending);
            }

            15 -> {
                val action = target as DeferredAction;
                action.invoke();
            }

            16 -> {
                // Kind 16 is the crop preview's 50 ms progress loop, and only a finishing activity
                // ends it. While isTracking is true, position stays 0 and the time views are not
                // touched.
                val activity: PreviewActivity = target as PreviewActivity;
                if (!activity.isFinishing()) {
                    var position: Long = 0;
                    if (!activity.isTracking) {
                        // Dividing by 1000 truncates to whole seconds, so 65 400 ms shows as
                        // 01:05.
                        position = activity.getPlayer().getCurrentPosition();
                        (activity.getBinding() as CropVideoBinding).tvCurrentTime.setText(TimeFormatter.formatSeconds(position / 1000));
                        (activity.getBinding() as CropVideoBinding).progressMusicTime.setProgress(position * 1f);
                    }
                    // The post comes before the end check, so the loop keeps running after a
                    // rewind.
                    activity.handler?.postDelayed(this, 50);
                    // Within 100 ms of the end, playback returns to the start and the bar is
                    // reset. Example: duration 10 000 and position 9 950 give 10 050 ≥ 10 000, so
                    // it rewinds. While tracking, position is 0, so this fires only when duration
                    // is 100 or less.
                    if (position + 100 >= activity.duration) {
                        activity.getPlayer().seekTo(0);
                        (activity.getBinding() as CropVideoBinding).progressMusicTime.setProgress(0f);
                    }
                }
            }

            17 -> {
                // Same 50 ms loop as kind 16, here with isSeeking, seekBar and videoDuration in
                // place of isTracking, progressMusicTime and duration.
                val activity: PreviewV2Activity = target as PreviewV2Activity;
                if (!activity.isFinishing()) {
                    var position: Long = 0
                    if (!activity.isSeeking) {
                        position = activity.getPlayer().getCurrentPosition();
                        (activity.getBinding() as ActivityPreviewBinding).tvCurrentTime.setText(TimeFormatter.formatSeconds(position / 1000));
                        (activity.getBinding() as ActivityPreviewBinding).seekBar.setProgress(position * 1f);
                    }
                    activity.handler?.postDelayed(this, 50);
                    if (position + 100 >= activity.videoDuration) {
                        activity.getPlayer().seekTo(0);
                        (activity.getBinding() as ActivityPreviewBinding).seekBar.setProgress(0f);
                    }
                }
            }

            18 -> {
                val release = target as PendingRelease;
                // The owner receives this same PendingRelease object as the argument of its
                // release call.
                release.owner.release(release);
            }

            19 -> {
                val textView = target as SearchAutoComplete
                // When the checked field is true, the keyboard is requested with flags 0 and the
                // field is set to false, so another run before it is set again does nothing.
                if (textView.f) {
                    val imm: InputMethodManager =
                        textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
                    imm.showSoftInput(textView, 0);
                    textView.f = false;
                }
            }

            20 -> {
                val ad = target as SqueezeBackAd
                // Kind 20 opens the squeeze-back: orientation is locked, and the overlay becomes
                // visible and clickable at once. OverlayTask is scheduled 1 s later, the content
                // shrinks to 60% in 400 ms, and AnimatorEndListener(8, this) receives that
                // animation's end.
                SqueezeBackAd.lockScreenOrientation(ad);
                val overlay = SqueezeBackAd.getSqueezeBackAdView(ad).overlayView;
                overlay.visibility = View.VISIBLE;
                overlay.isClickable = true;
                SqueezeBackAd.getAnimationHandler(ad).postDelayed(OverlayTask(SqueezeBackAd.getSqueezeBackAdView(ad), 0), 1000);

                val animation = SqueezeBackAd.getContentWrapper(ad).animate()
                    .scaleX(0.6f)
                    .scaleY(0.6f)
                    .setDuration(400)
                    .setInterpolator(EaseInterpolator(1))
                    .setListener(AnimatorEndListener(8, this))
                animation.start()
            }

            21 -> {
                val layoutManager = target as StaggeredGridLayoutManager;
                // checkForGaps() is private in the real class; a new layout pass re-checks the spans.
                layoutManager.requestLayout();
            }

            22 -> {
                val owner = target as Toolbar;
                owner.showOverflowMenu();
            }

            23 -> {
                // Kind 23 is the crop screen's 50 ms loop. Unlike kinds 16 and 17 it has no
                // isFinishing check, so nothing in this branch ends the loop.
                val activity = target as VideoCropActivity;
                var position: Long = 0;
                // hasPendingAd is the crop screen's "time slider is being dragged" flag.
                if (!activity.hasPendingAd) {
                    val exoPlayerAdapter = activity.getPlayerHolder().player;
                    position = exoPlayerAdapter.getCurrentPosition();
                    val timeString = TimeFormatter.formatSeconds(position / 1000);
                    // Crop mode 1 shows only the current time. Any other mode shows current and
                    // total, e.g. 65 000 ms of 180 000 gives "01:05 • 03:00".
                    if (activity.getCropMode() == 1) {
                        (activity.getBinding() as CropVideoBinding2).txtTimeCurrent.text = timeString;
                        (activity.getBinding() as CropVideoBinding2).progressVidTime.setProgress(position * 1f);
                    } else {
                        val duration = TimeFormatter.formatSeconds((activity.videoDuration / 1000).toLong());
                        (activity.getBinding() as CropVideoBinding2).txtTimeCounterV2.text = "$timeString \u2022 $duration";
                        (activity.getBinding() as CropVideoBinding2).progressVidTimeV2.setProgress(position * 1f);
                    }
                }
                // The post happens before the end check. A rewind within 100 ms of videoDuration
                // resets whichever progress bar matches the crop mode.
                val handler = activity.handler.value as Handler;
                handler.postDelayed(this, 50);
                if (position + 100 >= activity.videoDuration) {
                    activity.getPlayerHolder().player.seekTo(0);
                    if (activity.getCropMode() == 1) {
                        (activity.getBinding() as CropVideoBinding2).progressVidTime.setProgress(0f);
                    } else {
                        (activity.getBinding() as CropVideoBinding2).progressVidTimeV2.setProgress(0f);
                    }
                }
            }

            24 -> {
                val root = target as BindingRoot
                // The flag is cleared under the monitor of this runnable object, not of root.
                synchronized(this) {
                    root.pendingRebind = false;
                }
                // The static reference queue is drained and its entries are discarded.
                while (BindingRoot.REFERENCE_QUEUE.poll() != null) {
                }
                // A detached root is not bound now. The reattach listener is removed and then
                // added, so it is registered once however often this runs, and binding is left to
                // it.
                if (!root.rootView.isAttachedToWindow) {
                    root.rootView.removeOnAttachStateChangeListener(BindingRoot.REATTACH_LISTENER);
                    root.rootView.addOnAttachStateChangeListener(BindingRoot.REATTACH_LISTENER);
                } else {
                    root.executePendingBindings();
                }
            }

            25 -> {
                val dragTracker = target as DragTracker
                dragTracker.setDragState(0);
            }

            26 -> {
                // Same 50 ms loop for the voice changer's MediaPlayer. With no player, the loop
                // stops without posting again.
                val activity: VoiceChangeActivity = target as VoiceChangeActivity;
                if (!activity.isFinishing()) {
                    val mediaPlayer = activity.player;
                    if (mediaPlayer != null) {
                        var position: Long = 0
                        if (!activity.isTrackingSeek) {
                            position = mediaPlayer.getCurrentPosition();
                            (activity.getBinding() as PreviewBinding).txtTimeCurrent.text = TimeFormatter.formatSeconds(position / 1000);
                            (activity.getBinding() as PreviewBinding).progressVidTime.setProgress(position * 1f);
                        }
                        activity.postHandler?.postDelayed(this, 50);
                        if (position + 100 >= activity.videoDurationMs) {
                            mediaPlayer.seekTo(0);
                            (activity.getBinding() as PreviewBinding).progressVidTime.setProgress(0f);
                        }
                    }
                }
            }

            27 -> {
                // Kind 27 polls every getPollInterval ms while a player exists. If pmi() has not
                // moved since the last poll, stall time grows by one interval, and once it reaches
                // 400 while not buffering, reportInfo(701, 800) is sent and buffering is set. When
                // pmi() moves again, any buffering period adds its stall to the buffering time and
                // sends reportInfo(702, 800), and the stall counter and flag reset.
                val controller = target as sya;
                if (VideoStatusAccess.getPlayer(controller) != null) {
                    val pmi: Long = controller.pmi();
                    // Long.MIN_VALUE marks that no last position is recorded yet. Example with a
                    // 200 ms interval: unchanged polls read a stall of 0, 200 and then 400, so the
                    // report comes on the third.
                    if (pmi > 0L && controller.lt() && VideoStatusAccess.getLastPosition(controller) != Long.MIN_VALUE) {
                        try {
                            if (VideoStatusAccess.getLastPosition(controller) == pmi) {
                                if (!VideoStatusAccess.isBuffering(controller)) {
                                    if (VideoStatusAccess.getStallDuration(controller) >= 400) {
                                        VideoStatusAccess.reportInfo(controller, 701, 800);
                                        VideoStatusAccess.setBuffering(controller, true);
                                    }
                                }
                                VideoStatusAccess.setStallDuration(controller, (VideoStatusAccess.getStallDuration(controller) + VideoStatusAccess.getPollInterval(controller)));
                            } else {
                                if (VideoStatusAccess.isBuffering(controller)) {
                                    VideoStatusAccess.setBufferingTime(controller, VideoStatusAccess.getBufferingTime(controller) + VideoStatusAccess.getStallDuration(controller));
                                    VideoStatusAccess.reportInfo(controller, 702, 800);
                                    VideoStatusAccess.getBufferingTime(controller);
                                    VideoStatusAccess.onBufferingEnd(controller);
                                }
                                VideoStatusAccess.setStallDuration(controller, 0L);
                                VideoStatusAccess.setBuffering(controller, false);
                            }
                        } catch (tmp: Throwable) {
                            // Any error in the stall check is passed to the reporting call with
                            // 160, and the rest of the poll still runs.
                            com.bytedance.sdk.openadsdk.oty.sya.ycx(tmp, "", "", "", 160);
                            tmp.message;
                        }
                    }
                    // When wie() is positive, progress is reported only if the position changed,
                    // and the last position is stored either way for the next comparison.
                    if (controller.wie() > 0L) {
                        if (VideoStatusAccess.getLastPosition(controller) != pmi) {
                            VideoStatusAccess.reportProgress(controller, pmi, controller.wie());
                        }
                        VideoStatusAccess.setLastPosition(controller, pmi);
                    }
                    // When zb() is true, polling stops after one final report that passes wie() as
                    // both values. Otherwise the next poll is posted if a handler exists.
                    if (!controller.zb()) {
                        if (VideoStatusAccess.getHandler(controller) != null) {
                            VideoStatusAccess.getHandler(controller).postDelayed(this, VideoStatusAccess.getPollInterval(controller));
                        }
                    } else {
                        VideoStatusAccess.reportProgress(controller, controller.wie(), controller.wie());
                    }
                }
            }

            28 -> {
                val connection = this.target as ClientConnection;
                connection.handle();
            }

            else -> {
                val signOut = this.target as SignOutTask
                val connection: ClientConnection = signOut.connection as ClientConnection;
                // The disconnect reason starts with the client's runtime class name.
                connection.client.disconnect(connection.client.javaClass.name + " disconnecting because it was signed out.");
            }
        }

    }
}
