/*
 * One listener serves two screens, and the kind decides how the stored activity is cast; each
 * callback has one branch per screen. The crop screen keeps its was-playing flag in its isAdShown
 * field and marks the drag with hasPendingAd. The voice screen uses this object's wasPlaying and
 * its own isTrackingSeek.
 */
package unnamed;

import android.os.Bundle;

import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;
import com.obrinex.cropvideo.widget.IndicatorSeekBar;

/**
 * The time slider of the crop screen's main layout (kind 18) and of the voice changer (kind 19).
 * A drag (see {@link IndicatorSeekBar}) first remembers whether the video played and pauses it;
 * on release the player seeks to the slider and resumes if it played before.
 */
public final class SeekChangeListener implements IndicatorSeekBarListener {
    public final int kind;
    public final Object activity;
    public boolean wasPlaying;

    public SeekChangeListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onIndicatorChanged(SeekParams params) {
        // Moves not made by the user leave the time label as it is.
        if (!params.fromUser) {
            return;
        }
        // Progress is in ms and is cut to whole seconds: 65250 becomes 65.
        String time = TimeFormatter.formatSeconds(params.progress / 1000);
        if (kind == 18) {
            ((CropVideoBinding2) ((VideoCropActivity) activity).getBinding()).txtTimeCurrent.setText(time);
        } else {
            ((PreviewBinding) ((VoiceChangeActivity) activity).getBinding()).txtTimeCurrent.setText(time);
        }
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        if (kind == 18) {
            VideoCropActivity crop = (VideoCropActivity) activity;
            // Records playback before pausing, because after the pause this would read false.
            crop.isAdShown = crop.getPlayerHolder().player.isPlaying();
            crop.hasPendingAd = true;
            crop.pausePlayback();
            return;
        }
        VoiceChangeActivity voice = (VoiceChangeActivity) activity;
        // A missing player counts as not playing.
        wasPlaying = voice.player != null && voice.player.isPlaying();
        voice.isTrackingSeek = true;
        voice.pausePlayback();
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
        if (kind == 18) {
            VideoCropActivity crop = (VideoCropActivity) activity;
            BaseActivity.logBundleEvent(new Bundle(), "CropScr_Slider_Clicked");
            crop.hasPendingAd = false;
            // The crop screen seeks every time, then resumes or stays paused according to the flag
            // recorded in onStopTrackingTouch.
            crop.getPlayerHolder().player.seekTo(seekBar.getProgress());
            if (crop.isAdShown) {
                crop.resumePlayback();
            } else {
                crop.pausePlayback();
            }
            return;
        }
        VoiceChangeActivity voice = (VoiceChangeActivity) activity;
        voice.isTrackingSeek = false;
        // With no player the tracking flag is still cleared, but nothing seeks.
        if (voice.player != null) {
            voice.player.seekTo(seekBar.getProgress());
            // Resumes only if playback ran before the drag; otherwise the player stays paused at
            // the new spot.
            if (wasPlaying) {
                voice.player.setPlayWhenReady(true);
                ((PreviewBinding) voice.getBinding()).icPlay.setImageResource(com.obrinex.cropvideo.R.drawable.ic_pause_music);
            }
        }
    }
}
