/*
 * Each instance ties one action number to a ConvertToMp3Activity and is called as a Kotlin
 * function. Only action 0 reads its argument, which must be an Intent. The chosen part runs from
 * seekPosition to currentPosition and is read both for the render intent and by startPlayback.
 * startPlayback also replaces the activity's progress thread.
 */
package unnamed;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Actions of the video-to-MP3 screen. 0 fills the render intent (type 4: the audio of the chosen
 * part), 1 goes back, 2 toggles playback, 3 starts playback, 4 is Save (optionally after an
 * interstitial, then the render screen).
 */
public final class ActivityAction implements Function1<Object, Object> {
    public final ConvertToMp3Activity activity;
    public final int action;

    public ActivityAction(ConvertToMp3Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke(Object arg) {
        ConvertToMp3Activity activity = this.activity;
        switch (action) {
            case 0: {
                Intent intent = (Intent) arg;
                // The end is currentPosition when that is positive, or else the player duration
                // clamped at 0. For example, currentPosition 0 and duration 45000 give 45000.
                int end = activity.currentPosition > 0 ? activity.currentPosition : (int) Math.max(0L, activity.getPlayer().getDuration());
                intent.putExtra("EXTRA_FROM_SCREEN", "ConvertToMp3");
                intent.putExtra("EXTRA_IS_IGNORE_DIALOG_SUCCESS", false);
                intent.putExtra("EXTRA_VALUE_EDIT", 4);
                // True exactly when this screen is not set to show its own interstitial after
                // saving.
                intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", !activity.showInterstitialAfterRender);
                intent.putExtra("EXTRA_VIDEO_PATH", activity.videoPath);
                intent.putExtra("EXTRA_VIDEO_WIDTH", activity.videoWidth);
                intent.putExtra("EXTRA_VIDEO_HEIGHT", activity.videoHeight);
                // The incoming duration extra wins, and end is used only as the fallback.
                intent.putExtra("EXTRA_VIDEO_DURATION", activity.getIntent().getIntExtra("EXTRA_VIDEO_DURATION", end));
                // The start is seekPosition only while the video is visible, and 0 otherwise.
                intent.putExtra("EXTRA_VIDEO_TRIM_START_TIME", activity.isVideoVisible() ? activity.seekPosition : 0L);
                intent.putExtra("EXTRA_VIDEO_TRIM_END_TIME", end);
                intent.putExtra("EXTRA_VIDEO_TRIM_BITRATE", activity.maxFileSize);
                intent.putExtra("EXTRA_VIDEO_TRIM_FRAMERATE", activity.maxDuration);
                return Unit.INSTANCE;
            }
            case 1:
                activity.onBackPressed();
                return Unit.INSTANCE;
            case 2:
                if (activity.isPlaying) {
                    activity.stopPlayback();
                } else {
                    startPlayback(activity);
                }
                return Unit.INSTANCE;
            case 3:
                startPlayback(activity);
                return Unit.INSTANCE;
            default: {
                // The event is logged before the double-tap check, so repeated taps are all
                // counted.
                BaseActivity.logBundleEvent(new Bundle(), "ExtractAudioScr_Save_Clicked");
                if (activity.isDoubleClick()) {
                    return Unit.INSTANCE;
                }
                activity.stopPlayback();
                if (activity.getApplicationContext() instanceof CropVideoApplication) {
                    Context context = activity.getApplicationContext();
                    // The application's counter goes up on each save that passes the double-tap
                    // check. If the new value is in skippedAdCounts, the flag is turned off, and
                    // nothing here turns it back on. For example, with {2}, the second save skips
                    // the ad.
                    int saveCount = ++((CropVideoApplication) context).resumedActivityCount;
                    if (OfferConfigCache.skippedAdCounts.contains(saveCount)) {
                        activity.showInterstitialAfterRender = false;
                    }
                }
                // If the app is purchased, the flag is off, no ad is loaded or the screen is
                // paused, the render screen opens at once.
                if (!PrefsUtil.getBoolean(activity, "PREFS_PURCHASED") && activity.showInterstitialAfterRender
                        && activity.getInterstitialAd().isLoaded() && !activity.paused) {
                    Assertions.show(((ActivityTrimVideoBinding) activity.getBinding()).progressContainer);
                    // The render screen opens whatever the shown value is, once the ad flow
                    // completes.
                    activity.getInterstitialAd().maybeShowAd(activity, shown -> {
                        activity.openRenderScreen();
                        return Unit.INSTANCE;
                    });
                } else {
                    activity.openRenderScreen();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** Plays from the chosen start (when outside the chosen part) and starts the position updates. */
    public static void startPlayback(ConvertToMp3Activity activity) {
        long position = activity.getPlayer().getCurrentPosition();
        // It seeks only when the position is outside [seekPosition, currentPosition). For example,
        // with a range of 2000 to 8000, position 8000 restarts at 2000, while position 5000 plays
        // on.
        if (activity.isVideoVisible() && (position < activity.seekPosition || position >= activity.currentPosition)) {
            activity.getPlayer().seekTo(activity.seekPosition);
        }
        activity.getPlayer().setPlayWhenReady(true);
        activity.isPlaying = true;
        ((ActivityTrimVideoBinding) activity.getBinding()).stopButton.setVisibility(View.INVISIBLE);
        // The previous thread is interrupted first so that only one ticker posts updates.
        Thread old = activity.progressThread;
        if (old != null) {
            old.interrupt();
        }
        Thread thread = new Thread(() -> {
            // It loops every 50 ms and posts only while isPlaying is set, so a stop pauses the
            // ticks without ending the thread. An interrupt ends it, whether in sleep or at the
            // loop test.
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    if (activity.isPlaying) {
                        activity.playbackCallback.sendMessage(activity.playbackCallback.obtainMessage());
                    }
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        activity.progressThread = thread;
        thread.start();
    }
}
