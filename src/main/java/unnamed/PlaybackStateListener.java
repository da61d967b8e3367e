/*
 * Reacts to player state changes for one of two screens, chosen by screenType. In the ready state
 * it shows the play or stop button if the player is not playing. In the ended state it rewinds to
 * 0, resets the shown current time to 0, turns off play-when-ready and interrupts the host's
 * progress thread. The host must be the activity type that screenType selects, or the casts fail.
 */
package unnamed;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.Player;

import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;

/**
 * A {@link PlayerListener} which will check playback state changes.
 */
public final class PlaybackStateListener implements Player.Listener {

    public final BaseBindingActivity host;
    /**
     * 0 selects the MP3 conversion host; any other value selects the trim host.
     */
    public final int screenType;

    public PlaybackStateListener(BaseBindingActivity host, int screenType) {
        this.screenType = screenType;
        this.host = host;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        int i;
        switch (screenType) {
            case 0: {
                ConvertToMp3Activity host = (ConvertToMp3Activity) this.host;
                // 3 is Player.STATE_READY and 4 is Player.STATE_ENDED; other states are ignored on
                // both screens.
                if (playbackState == 3) {
                    i = ConvertToMp3Activity.stable;
                    if (!host.getPlayer().isPlaying()) {
                        ImageView imgPlayer = ((ActivityTrimVideoBinding) host.getBinding()).stopButton;
                        Assertions.show(imgPlayer);
                    }
                } else if (playbackState == 4) {
                    i = ConvertToMp3Activity.stable;
                    // On this screen the end-of-playback reset runs only when isVideoVisible
                    // returns false.
                    if (!host.isVideoVisible()) {
                        host.getPlayer().seekTo(0L);
                        ((ActivityTrimVideoBinding) host.getBinding()).currentTimeText.setText(host.getTimeFormatter().formatDuration(0));
                        host.getPlayer().setPlayWhenReady(false);
                        Thread thread = host.progressThread;
                        // A missing or already interrupted thread ends the handler early;
                        // otherwise the thread is interrupted.
                        if (thread == null || thread.isInterrupted()) {
                            return;
                        }
                        Thread thread2 = host.progressThread;
                        if (thread2 != null) {
                            thread2.interrupt();
                        }
                    }
                }
                break;
            }
            default: {
                if (playbackState == 3) {
                    if (!((TrimVideoActivity) host).getPlayer().isPlaying()) {
                        AppCompatImageView imgPlayer = ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) host).getBinding()).playButton;
                        Assertions.show(imgPlayer);
                    }
                } else if (playbackState == 4) {
                    // Nothing is reset while the activity is finishing.
                    if (!((TrimVideoActivity) host).isFinishing()) {
                        ((TrimVideoActivity) host).getPlayer().seekTo(0L);
                        ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) host).getBinding()).tvCurrentTime.setText((CharSequence) ((TrimVideoActivity) host).getTimeFormatter().formatDuration(0));
                        ((TrimVideoActivity) host).getPlayer().setPlayWhenReady(false);
                        ((TrimVideoActivity) host).cancelled = false;
                        Thread thread = ((TrimVideoActivity) host).worker;
                        // Interrupts the worker only when it exists and is not already
                        // interrupted.
                        if (thread != null && !thread.isInterrupted()) {
                            Thread thread2 = ((TrimVideoActivity) host).worker;
                            if (thread2 != null) {
                                thread2.interrupt();
                            }
                        }
                        // Unlike the MP3 screen, this screen shows its play button again after the
                        // reset.
                        AppCompatImageView imgPlayer = ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) host).getBinding()).playButton;
                        Assertions.show(imgPlayer);
                    }
                }
            }
        }
    }

}
