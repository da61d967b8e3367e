/*
 * Plays ExoPlayer video on an OpenGL ES 2.0 surface whose FilterRenderer applies color adjustments
 * and draws only on demand. Callers send adjustment values through setEnhanceState and switch to
 * the unfiltered image with setCompareOriginal. release detaches and frees the player, drops the
 * surface reference and queues a task on the GL thread.
 */
package com.obrinex.cropvideo.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

import unnamed.EnhanceState;
import unnamed.FilterRenderer;
import unnamed.InitTask;
import unnamed.MultiActionHandler;
import unnamed.PlayerSurfaceListener;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GLVideoView extends GLSurfaceView {

    public Surface surface;
    public ExoPlayer player;

    public final PlayerSurfaceListener surfaceListener = new PlayerSurfaceListener(this);
    public final FilterRenderer renderer;

    public static final int DEFAULT_VERSION = 0;

    /**
     * The listener is removed before the player is released, so it gets no callbacks during
     * teardown; afterwards player and surface are null, and a second call only queues another GL
     * task.
     */
    public final void release() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            PlayerSurfaceListener listener = this.surfaceListener;
            currentPlayer.removeListener(listener);
        }
        currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.release();
        }

        this.player = null;
        this.surface = null;
        // queueEvent runs the task on the renderer's GL thread, where GL state may be touched.
        this.queueEvent((Runnable) (new InitTask(20, this)));
    }

    public final void setCompareOriginal(boolean original) {
        this.renderer.original = original;
        // Rendering is on demand, so the new flag shows only after this explicit requestRender.
        this.renderer.view.requestRender();
    }

    public final void setEnhanceState(EnhanceState state) {
        state.getClass();

        renderer.getClass();
        // All sixteen EnhanceState fields go in by position, so their order must match the
        // parameter list of setAdjustments.
        this.renderer.setAdjustments(
                state.brightness,
                state.contrast,
                state.saturation,
                state.temperature,
                state.tint,
                state.gamma,
                state.shadows,
                state.highlights,
                state.exposure,
                state.fade,
                state.vibrance,
                state.blur,
                state.grain,
                state.sharpen,
                state.vignette,
                state.hslValues
        );
    }

    public GLVideoView(Context context, AttributeSet attrs){
        super(context, attrs);

        // GLSurfaceView requires the GLES version to be set before setRenderer.
        super.setEGLContextClientVersion(2);
        this.renderer = new FilterRenderer(this);
        super.setRenderer(this.renderer);
        // 0 is RENDERMODE_WHEN_DIRTY, so frames are drawn only on requestRender; GLSurfaceView
        // allows this call only after setRenderer.
        super.setRenderMode(0);
        this.renderer.params = new MultiActionHandler(7, this);
    }

    // Default-arguments constructor: bit 2 drops attrs.
    public GLVideoView(Context context, AttributeSet attrs, final int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? (AttributeSet)null : attrs);
    }

    public GLVideoView(Context context) {
        // Mask 2 puts null in place of attrs, the same as calling the two-argument constructor
        // with null.
        this(context, (AttributeSet)null, 2, (DefaultConstructorMarker) null);
    }
}
