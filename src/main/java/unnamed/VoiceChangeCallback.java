/*
 * Serves the voice changer in three roles chosen by kind: a list click handler, an intent filler
 * for the render screen and an ffmpeg log callback. The log role writes the parsed sample rate
 * into activity.sampleRate. The intent role later copies that value into EXTRA_AUDIO_BITRATE. The
 * probe must therefore finish before the intent is filled, or the earlier rate is sent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.antonkarpenko.ffmpegkit.Log;
import com.antonkarpenko.ffmpegkit.LogCallback;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Voice changer callbacks: 0 a voice was picked in the list (its position), 1 fills the render
 * intent (type 1: the voice's pitch, the audio sample rate and the source). As the log callback of
 * ffmpeg's probe of the source ("-i path", kind 2) it takes the audio sample rate from the
 * stream line, e.g. "Audio: aac, 48000 Hz".
 */
public final class VoiceChangeCallback implements Function1<Object, Object>, LogCallback {
    /**
     * The lazy .*? lets the match settle on the first digits followed by " Hz"; for example,
     * "Audio: aac (LC), 44100 Hz, stereo" gives 44100.
     */
    private static final Pattern SAMPLE_RATE = Pattern.compile("Audio:.*?(\\d+) Hz");
    public final VoiceChangeActivity activity;
    public final int kind;

    public VoiceChangeCallback(VoiceChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public VoiceChangeCallback(VoiceChangeActivity activity) {
        // The one-argument constructor builds the log callback role, kind 2.
        this(activity, 2);
    }

    @Override
    public void apply(Log log) {
        String message = log.getMessage();
        // Null messages are skipped, and lines with no match leave sampleRate as it was.
        Matcher matcher = message != null ? SAMPLE_RATE.matcher(message) : null;
        if (matcher != null && matcher.find()) {
            // Each later matching line overwrites the earlier value, so the last audio stream line
            // seen wins.
            activity.sampleRate = Integer.parseInt(matcher.group(1));
        }
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            // Kind 0 expects an Integer that is a valid index into voiceOptions.
            int position = (Integer) arg;
            Bundle bundle = new Bundle();
            bundle.putString("voice", ((VoiceOption) activity.voiceOptions.get(position)).label);
            BaseActivity.logBundleEvent(bundle, "VoiceChangerScr_Voice_Clicked");
            activity.selectVoice(position);
            return Unit.INSTANCE;
        }
        // Every kind other than 0 treats the argument as the Intent to fill.
        Intent intent = (Intent) arg;
        intent.putExtra("EXTRA_FROM_SCREEN", "VoiceChanger");
        intent.putExtra("EXTRA_VALUE_EDIT", 1);
        intent.putExtra("EXTRA_IS_IGNORE_DIALOG_SUCCESS", false);
        // Inverted: when this screen's own interstitial is due, the render screen is told not to
        // show one.
        intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", !activity.showInterAd);
        intent.putExtra("EXTRA_VIDEO_PATH", activity.getVideoPath());
        intent.putExtra("EXTRA_VIDEO_WIDTH", activity.videoWidth);
        intent.putExtra("EXTRA_VIDEO_HEIGHT", activity.videoHeight);
        intent.putExtra("EXTRA_VIDEO_DURATION", activity.videoDurationMs);
        // The sample rate travels under the bitrate key, and the size limit and frame rate travel
        // under the trim keys.
        intent.putExtra("EXTRA_AUDIO_BITRATE", activity.sampleRate);
        intent.putExtra("EXTRA_AUDIO_PITCH", activity.pitchRatio);
        intent.putExtra("EXTRA_VIDEO_TRIM_BITRATE", activity.sizeLimit);
        intent.putExtra("EXTRA_VIDEO_TRIM_FRAMERATE", activity.frameRate);
        return Unit.INSTANCE;
    }
}
