/*
 * Each checkPlayback call compares a snapshot of the player with the last one held in its fields:
 * period uid, period and window index, content position and buffered amount. Tracking applies only
 * while the player is in state 2 with playWhenReady and no suppression; otherwise pending message
 * 1 is cancelled and pending is cleared. A changed snapshot is stored and reschedules message 1
 * after delayMs, while an unchanged one that is at least delayMs old is reported through the
 * owner's error reporter.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzfe;
import com.google.android.gms.internal.ads.zzjn;

import java.util.Objects;

/** Watches playback progress and reports an error when it stops changing for {@code delayMs}. */
public final class ProgressPoller {

  public final int delayMs;
  public final SyncOwner owner;

  public long lastPostTime;
  public Object lastItem;
  public int lastPeriodIndex;
  public int lastWindowIndex;
  public long lastPosition;
  public long lastBufferedDuration;
  public boolean pending;

  public ProgressPoller(SyncOwner owner, int delayMs) {
    this.owner = owner;
    this.delayMs = delayMs;
  }

  public final void checkPlayback() {
    PlayerFacade player = (PlayerFacade) owner.player;
    PollHandler pollHandler = (PollHandler) owner.pollHandler;

    boolean isReady =
        player.getPlaybackState() == 2
            && player.getPlayWhenReady()
            && player.getPlaybackSuppressionReason() == 0;

    if (isReady) {
      PlaybackTimeline timeline = player.getCurrentTimeline();
      Object item =
          timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentMediaItemIndex());
      int periodIndex = player.getCurrentPeriodIndex();
      int windowIndex = player.getCurrentWindowIndex();

      long position = player.getContentPosition();
      // Example: position 5000 with a window start offset of 1000 gives playedDuration 4000, and a
      // buffered position of 6500 then gives bufferedDuration 2500; both values are clamped at 0.
      long playedDuration = Math.max(0, position - player.getWindowStartOffset());
      long bufferedDuration = Math.max(0, player.getBufferedPosition() - playedDuration);

      // With a uid but a period index of -1, the period is looked up into owner.periodInfo and the
      // position is shifted by getPeriodOffset(0L), while the index stays -1.
      if (item != null && periodIndex == -1) {
        timeline.getPeriodByUid(item, (PeriodInfo) owner.periodInfo);
        position -= TimeUtils.getPeriodOffset(0L);
        periodIndex = -1;
      }

      long now = SystemClock.elapsedRealtime();
      // While pending is false, no snapshot has been stored yet, so the first ready check always
      // counts as a change.
      boolean hasChanged =
          !pending
              || !Objects.equals(item, lastItem)
              || periodIndex != lastPeriodIndex
              || windowIndex != lastWindowIndex
              || position != lastPosition
              || bufferedDuration != lastBufferedDuration;
      if (hasChanged) {
        pending = true;
        lastPostTime = now;
        lastItem = item;
        lastPeriodIndex = periodIndex;
        lastWindowIndex = windowIndex;
        lastPosition = position;
        lastBufferedDuration = bufferedDuration;
        // The earlier message 1 is cancelled so that only one delayed check is queued.
        pollHandler.cancel(1);

        pollHandler.handler.sendEmptyMessageDelayed(1, delayMs);
      } else if (now - lastPostTime >= delayMs) {
        ErrorReporter errorReporter = (ErrorReporter) owner.errorReporter;
        errorReporter.listener.onError(new zzjn(2, 1003, new zzfe(1, delayMs)));
      }
    } else {
      if (pending) {
        pollHandler.cancel(1);
      }
      pending = false;
    }
  }

}
