/*
 * Wraps a MediaPlayer around this TextureView's surface, tracking where playback is (currentState)
 * and where the caller wants it (targetState). Opening needs both a URI and a Surface, so
 * setVideoURI and onSurfaceTextureAvailable each try openVideo, and whichever comes second
 * succeeds. start and pause record the wish even before the player is ready, and the prepared
 * listener acts on a pending start. Destroying the surface releases both the player and the
 * Surface.
 */
package com.obrinex.cropvideo.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * A video view drawn on a TextureView, so it can sit inside scrolled or animated layouts (the
 * paywall's trial video). State codes: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing,
 * 4 paused. openPlayer (VideoTaskCoroutine) prepares the MediaPlayer with the listeners below.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    public MediaPlayer mediaPlayer;
    public Surface videoSurface;
    public Uri uri;
    public int currentState;
    public int targetState;
    public int audioSession;
    public int bufferPercent;
    /**
     * A start() that arrived while preparing left targetState at 3, so playback begins as soon as
     * the player is prepared.
     */
    public MediaPlayer.OnPreparedListener preparedListener = player -> {
        currentState = 2;
        if (targetState == 3) {
            start();
        }
    };
    public MediaPlayer.OnVideoSizeChangedListener sizeChangedListener = (player, width, height) -> requestLayout();
    public MediaPlayer.OnCompletionListener completionListener = player -> {
        currentState = 5;
        targetState = 5;
    };
    public MediaPlayer.OnErrorListener errorListener = (player, what, extra) -> {
        currentState = -1;
        targetState = -1;
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    };
    public MediaPlayer.OnInfoListener infoListener = (player, what, extra) -> false;
    public MediaPlayer.OnBufferingUpdateListener bufferingListener = (player, percent) -> bufferPercent = percent;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /** Sets the video; it is opened once the surface exists. */
    public void setVideoURI(Uri uri) {
        this.uri = uri;
        openVideo();
    }

    private void openVideo() {
        if (uri == null || videoSurface == null) {
            return;
        }
        // Any previous player is released first, so the view never holds two players.
        release();
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(preparedListener);
        player.setOnVideoSizeChangedListener(sizeChangedListener);
        player.setOnCompletionListener(completionListener);
        player.setOnErrorListener(errorListener);
        player.setOnInfoListener(infoListener);
        player.setOnBufferingUpdateListener(bufferingListener);
        try {
            player.setDataSource(getContext(), uri);
            player.setSurface(videoSurface);
            player.prepareAsync();
            // The field is set only after prepareAsync, so a failed open leaves mediaPlayer null,
            // as release left it.
            mediaPlayer = player;
            currentState = 1;
            attachMediaController();
        } catch (Exception e) {
            player.release();
            currentState = -1;
            targetState = -1;
        }
    }

    /** This view shows no controller; playback is driven by its screen. */
    public void attachMediaController() {
    }

    public boolean isPlaying() {
        return mediaPlayer != null && currentState == 3 && mediaPlayer.isPlaying();
    }

    public void start() {
        // currentState >= 2 covers prepared, playing, paused and 5 after completion.
        if (mediaPlayer != null && currentState >= 2) {
            mediaPlayer.start();
            currentState = 3;
        }
        targetState = 3;
    }

    public void pause() {
        // Only a playing player is paused. Otherwise the call just records the wish, so a pause
        // during preparing stops the prepared listener from auto-starting.
        if (mediaPlayer != null && currentState == 3) {
            mediaPlayer.pause();
            currentState = 4;
        }
        targetState = 4;
    }

    /**
     * targetState is left as is, so when a new surface reopens the video, a wanted playback
     * resumes once prepared.
     */
    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        videoSurface = new Surface(surface);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        release();
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
