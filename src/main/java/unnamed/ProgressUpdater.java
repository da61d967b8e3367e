/*
 * Progress step for a video controller: each run reads the current playback position and stores
 * the larger of it and lastPosition on the controller. It then asks the controller to refresh its
 * progress. Finally it sends message 100 with no delay to the controller's handler whenever a
 * handler exists, even if no player was present.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.core.syc.dj.sya;

public final class ProgressUpdater implements Runnable {
    public final sya source;
    public boolean paused;
    public long lastPosition;

    public ProgressUpdater(sya source) {
        this.source = source;
    }

    @Override
    public final void run() {
        sya source = this.source;
        if (VideoControllerAccess.getPlayer(source) != null) {
            try {
                // When paused is set, the position read is skipped, but progress is still
                // refreshed below.
                if (!this.paused) {
                    MediaPlayerWrapper player = (MediaPlayerWrapper) VideoControllerAccess.getPlayer(source);
                    player.getClass();

                    long position;
                    try {
                        // A failing position read is reported and counted as 0, so the max below
                        // keeps lastPosition.
                        position = player.mediaPlayer.getCurrentPosition();
                    } catch (Throwable e) {
                        com.bytedance.sdk.openadsdk.oty.sya.ycx(e, "", "", "", 244);
                        position = 0L;
                    }

                    VideoControllerAccess.setPosition(source, Math.max(this.lastPosition, position));
                }

                VideoControllerAccess.updateProgress(source);
            } catch (Throwable e) {
                com.bytedance.sdk.openadsdk.oty.sya.ycx(e, "", "", "", 1524);
                e.toString();
            }
        }

        if (VideoControllerAccess.getHandler(source) != null) {
            VideoControllerAccess.getHandler(source).sendEmptyMessageDelayed(100, 0L);
        }

    }
}
