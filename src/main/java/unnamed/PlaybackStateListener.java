package unnamed;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;

/**
 * A {@link PlayerListener} which will check playback state changes.
 */
public final class PlaybackStateListener implements PlayerListener {

    public final BaseBindingActivity host;
    public final int screenType;

    public PlaybackStateListener(BaseBindingActivity host, int screenType) {
        this.screenType = screenType;
        this.host = host;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState, boolean playWhenReady) {
        int i;
        switch (screenType) {
            case 0: {
                ConvertToMp3Activity host = (ConvertToMp3Activity) this.host;
                if (playbackState == 3) {
                    i = ConvertToMp3Activity.DEFAULT_STATE;
                    if (!((MediaPlayerImpl) host.getPlayer()).isPlaying()) {
                        ImageView imgPlayer = ((ConvertBinding) host.getBinding()).imagePlay;
                        Assertions.show(imgPlayer);
                    }
                } else if (playbackState == 4) {
                    i = ConvertToMp3Activity.DEFAULT_STATE;
                    if (!host.isVideoVisible()) {
                        ((MediaPlayerImpl) host.getPlayer()).seekTo(0L);
                        ((ConvertBinding) host.getBinding()).textTime.setText(host.getTimeFormatter().formatDuration(0));
                        ((MediaPlayerImpl) host.getPlayer()).setPlayWhenReady(false);
                        Thread thread = host.progressThread;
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
                    if (!((MediaPlayerImpl) ((TrimVideoActivity) host).getPlayer()).isPlaying()) {
                        AppCompatImageView imgPlayer = ((TrimBinding) ((TrimVideoActivity) host).getBinding()).imagePlay;
                        Assertions.show(imgPlayer);
                    }
                } else if (playbackState == 4) {
                    if (!ActivityUtils.isClosing((TrimVideoActivity) host)) {
                        ((MediaPlayerImpl) ((TrimVideoActivity) host).getPlayer()).seekTo(0L);
                        ((TrimBinding) ((TrimVideoActivity) host).getBinding()).textTime.setText((CharSequence) ((TrimVideoActivity) host).getTimeFormatter().formatDuration(0));
                        ((MediaPlayerImpl) ((TrimVideoActivity) host).getPlayer()).setPlayWhenReady(false);
                        ((TrimVideoActivity) host).cancelled = false;
                        Thread thread = ((TrimVideoActivity) host).worker;
                        if (thread != null && !thread.isInterrupted()) {
                            Thread thread2 = ((TrimVideoActivity) host).worker;
                            if (thread2 != null) {
                                thread2.interrupt();
                            }
                        }
                        AppCompatImageView imgPlayer = ((TrimBinding) ((TrimVideoActivity) host).getBinding()).imagePlay;
                        Assertions.show(imgPlayer);
                    }
                }
            }
        }
    }

}
