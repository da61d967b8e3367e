/*
 * Hosts the trim handle view. Once a duration arrives, addSeekBar creates a TrimSeekBarView that
 * fills this layout and hands it the time bar, position, speed and intro flag collected so far.
 * Until that view exists, setCurrentPosition and setVideoSpeed only store their values and the
 * time getters return 0; afterwards they forward to the view. The selection type comes from the
 * XML attribute, and children are clipped to the outline from SeekBarOutlineProvider. A zero
 * duration is reported to the listener through onReady instead of creating the view.
 */
package com.obrinex.cropvideo.screen.trim_video.videoseekbar;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import unnamed.SeekBarType;
import unnamed.CropScreenListener;
import unnamed.ErrorThrower;
import unnamed.HandleAnimatorListener;
import unnamed.TrimSeekBarView;
import unnamed.LayoutCallback;
import unnamed.SeekBarOutlineProvider;

public final class VideoSeekBar extends RelativeLayout {
    /**
     * Position buffered until the seek bar exists; once the view is created, it is no longer
     * updated.
     */
    public long pendingPosition;
    public TrimSeekBarView seekBarView;
    public TimeBarView timeBar;
    public Thread thumbnailLoader;
    public CropScreenListener listener;
    public String videoPath;
    public float videoSpeed;
    public boolean playIntroAnimation;
    public SeekBarType type;

    public VideoSeekBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.type = SeekBarType.TYPE_TRIM;
        this.videoPath = "";
        this.videoSpeed = 1.0f;
        // Without attributes the type stays TYPE_TRIM; with attributes, a value that matches
        // neither TYPE_TRIM nor TYPE_CUT selects TYPE_GIF.
        if (attrs != null) {
            final int[] styleable = com.obrinex.cropvideo.R.styleable.VideoSeekBar;
            final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, styleable, 0, 0);
            typedArray.getClass();
            final String typeName = typedArray.getString(0);
            if (ErrorThrower.areEqual(typeName, "TYPE_TRIM")) {
                this.type = SeekBarType.TYPE_TRIM;
            } else if (ErrorThrower.areEqual(typeName, "TYPE_CUT")) {
                this.type = SeekBarType.TYPE_CUT;
            } else {
                this.type = SeekBarType.TYPE_GIF;
            }

            // A TypedArray must be recycled once its values are read.
            typedArray.recycle();
        }

        final SeekBarOutlineProvider outlineProvider = new SeekBarOutlineProvider(this);
        this.setOutlineProvider(outlineProvider);
        this.setClipToOutline(true);
    }

    /**
     * Runs at most once per seek bar: the intro flag is cleared before the thumbs are checked, so
     * even a call made while a thumb is missing uses it up.
     */
    public final void playIntroAnimations() {
        final TrimSeekBarView seekBar = this.seekBarView;
        if (seekBar != null && seekBar.shouldPlayIntro) {
            seekBar.shouldPlayIntro = false;
            if (seekBar.leftThumb != null && seekBar.rightThumb != null) {
                final float width = seekBar.getWidth();
                final float padding = seekBar.edgePadding;
                final float trackWidth = width - padding * 2.0F;
                final SeekBarType seekBarType = seekBar.type;
                if (seekBarType == null) {
                    ErrorThrower.throwUninitialized("type");
                    throw null;
                }

                // With a width of 1000 and padding of 20, the track is 960, so trim and cut
                // handles end at 216.8 and 792.8; a 60000 ms GIF ends at 20000/60000*960+20 = 340.
                final float startTarget = seekBarType == SeekBarType.TYPE_GIF ? padding : 0.205F * trackWidth + padding;
                final float endTarget;
                // GIF selections are capped at 20 seconds.
                if (seekBarType == SeekBarType.TYPE_GIF && seekBar.duration > 20000) {
                    endTarget = 20000.0F / seekBar.duration * trackWidth + padding;
                } else {
                    endTarget = 0.805F * trackWidth + padding;
                }

                // Both handles slide in from 10% and 90% of the track to their initial positions.
                final float startFrom = 0.1F * trackWidth + padding;
                final float endFrom = trackWidth * 0.9F + padding;
                final ValueAnimator startAnimator = ValueAnimator.ofFloat(startFrom, startTarget);
                startAnimator.setDuration(800L);
                startAnimator.setStartDelay(100L);
                // Both animators run for 800 ms after a 100 ms delay with an overshoot tension of
                // 2, so each handle passes its target and springs back; playTogether starts them
                // in step.
                startAnimator.setInterpolator(new OvershootInterpolator(2.0F));
                startAnimator.addUpdateListener(new HandleAnimatorListener(seekBar, 0));
                final ValueAnimator endAnimator = ValueAnimator.ofFloat(endFrom, endTarget);
                endAnimator.setDuration(800L);
                endAnimator.setStartDelay(100L);
                endAnimator.setInterpolator(new OvershootInterpolator(2.0F));
                endAnimator.addUpdateListener(new HandleAnimatorListener(seekBar, 1));
                final AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(startAnimator, endAnimator);
                animatorSet.start();
            }
        }
    }

    /**
     * Any non-zero duration, negative included, creates the view, and the -1 layout params mean
     * MATCH_PARENT. timeBar and the buffered position, speed and intro flag are copied only here,
     * so they must be set before this call.
     */
    public final void addSeekBar(final int duration) {
        if (duration != 0) {
            final TrimSeekBarView seekBar = new TrimSeekBarView(this, this.type);
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            seekBar.setLayoutParams(layoutParams);
            seekBar.timeBar = this.timeBar;
            seekBar.maxDuration = duration;
            seekBar.duration = duration;
            seekBar.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutCallback(4, seekBar));
            seekBar.setCurrentPosition(this.pendingPosition);
            seekBar.speedFrame = seekBar.getDrawSpeedFrame();
            seekBar.setVideoSpeed(this.videoSpeed);
            seekBar.setPlayIntroAnimation(this.playIntroAnimation);
            this.seekBarView = seekBar;
            this.addView(seekBar);
        } else {
            final CropScreenListener screenListener = this.listener;
            if (screenListener != null) {
                screenListener.onReady();
            }

        }
    }

    /**
     * Both time getters return 0 until addSeekBar has created the view.
     */
    public final int getEndTime() {
        final TrimSeekBarView seekBar = this.seekBarView;
        return seekBar != null ? seekBar.getEndTime() : 0;
    }

    public final TrimSeekBarView getSeekBarView() {
        return this.seekBarView;
    }

    public final int getStartTime() {
        final TrimSeekBarView seekBar = this.seekBarView;
        return seekBar != null ? seekBar.getStartTime() : 0;
    }

    public final SeekBarType getType() {
        return this.type;
    }

    /**
     * Before the view exists, the value is kept and applied in addSeekBar; after that it goes
     * straight to the view.
     */
    public final void setCurrentPosition(final long ms) {
        final TrimSeekBarView seekBar = this.seekBarView;
        if (seekBar != null) {
            if (seekBar != null) {
                seekBar.setCurrentPosition(ms);
            }
        } else {
            this.pendingPosition = ms;
        }
    }

    public final void setListener(final CropScreenListener listener) {
        // getClass() makes a null argument fail at once with a NullPointerException; setVideoPath
        // checks its argument the same way.
        listener.getClass();
        this.listener = listener;
    }

    public final void setPlayIntroAnimation(final boolean value) {
        this.playIntroAnimation = value;
    }

    public final void setVideoPath(final String videoPath) {
        videoPath.getClass();
        this.videoPath = videoPath;
    }

    /**
     * Same buffering as setCurrentPosition, starting from the constructor's default speed of 1.0.
     */
    public final void setVideoSpeed(final float videoSpeed) {
        final TrimSeekBarView seekBar = this.seekBarView;
        if (seekBar != null) {
            if (seekBar != null) {
                seekBar.setVideoSpeed(videoSpeed);
            }
        } else {
            this.videoSpeed = videoSpeed;
        }
    }

    public VideoSeekBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSeekBar(final Context context) {
        this(context, null, 0);
    }
}
