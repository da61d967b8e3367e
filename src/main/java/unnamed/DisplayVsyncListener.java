/*
 * Tracks the latest vsync frame time and frame duration using Choreographer vsync callbacks. start
 * registers for display changes and requests a callback; each onVsync records the frame time,
 * derives the duration from the frame timelines and schedules a delayed runnable. A change on
 * display 0 requests another callback. stop undoes the registration, drops pending work and resets
 * both values to the unset marker.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class DisplayVsyncListener extends VsyncTracker implements Choreographer.VsyncCallback {
  /**
   * Bound to the looper of the creating thread; stop clears every runnable posted on it.
   */
  public final Handler handler = Handlers.forCurrentLooper();

  public DisplayVsyncListener(Choreographer choreographer, DisplayManager displayManager) {
    super(choreographer, displayManager);
  }

  public final void onVsync(Choreographer.FrameData frameData) {
    this.frameTimeNanos = frameData.getFrameTimeNanos();
    Choreographer.FrameTimeline[] frameTimelineArr = frameData.getFrameTimelines();
    // Remains the unset marker when fewer than two timelines arrive or their gap is zero.
    long j2 = -9223372036854775807L;
    if (frameTimelineArr.length >= 2) {
      // The gap between the first two expected presentation times is the frame length, for example
      // 16,666,666 ns apart gives that duration.
      long expectedPresentationTimeNanos = frameTimelineArr[1].getExpectedPresentationTimeNanos() - frameTimelineArr[0].getExpectedPresentationTimeNanos();
      if (expectedPresentationTimeNanos != 0) {
        j2 = expectedPresentationTimeNanos;
      }
    }
    this.frameDurationNanos = j2;
    this.handler.postDelayed(new IndexedRunnable(8, this), 500);
  }

  @Override
  public final void onDisplayChanged(int i2) {
    if (i2 == 0) {
      this.choreographer.postVsyncCallback(this);
    }
  }

  @Override
  public final void start() {
    this.displayManager.registerDisplayListener(this, Handlers.forCurrentLooper());
    this.choreographer.postVsyncCallback(this);
  }

  @Override
  public final void stop() {
    this.displayManager.unregisterDisplayListener(this);
    // Removes the delayed runnables queued by onVsync so none run after stopping.
    this.handler.removeCallbacksAndMessages((Object) null);
    this.choreographer.removeVsyncCallback(this);
    this.frameTimeNanos = -9223372036854775807L;
    this.frameDurationNanos = -9223372036854775807L;
  }
}
