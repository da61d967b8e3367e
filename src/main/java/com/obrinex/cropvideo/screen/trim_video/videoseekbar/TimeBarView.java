/*
 * Draws two white time labels on one line: the selection start at the left edge and the selection
 * end at the right edge, with the text size set to half the view height. setStartTime and
 * setEndTime format their value, measure it into its own bounds Rect, and recompute the shared
 * baseline textY. onSizeChanged runs both setters again so the labels follow size changes. The
 * span from start to end is also measured into durationBounds.
 */
package com.obrinex.cropvideo.screen.trim_video.videoseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;
import java.util.Locale;

public final class TimeBarView extends View {
    public final TextPaint textPaint;
    public float textY;
    public final Rect endBounds;
    public int startTime;
    public final Rect startBounds;
    public String startText;
    public final Rect durationBounds;
    public int endTime;
    public String endText;

    public TimeBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; colour -1 is opaque white, 0xFFFFFFFF.
        final TextPaint paint = new TextPaint(1);
        paint.setColor(-1);
        this.textPaint = paint;
        new Paint().setColor(-1);
        this.startBounds = new Rect();
        this.endBounds = new Rect();
        this.durationBounds = new Rect();
        this.startText = "";
        this.endText = "";
    }

    /**
     * Formats ms as mm:ss, or as hh:mm:ss once there is at least one whole hour: 65000 gives 01:05
     * and 3725000 gives 01:02:05. Hours wrap at 24, so 90000000 ms (25 h) prints 01:00:00;
     * Locale.US keeps ASCII digits on every device.
     */
    public static String formatTime(final int ms) {
        final int ms1 = ms / 1000;
        final int seconds = ms1 % 60;
        final int ms2 = ms / 60000;
        final int minutes = ms2 % 60;
        final int ms3 = ms / 3600000;
        final int hours = ms3 % 24;
        if (hours <= 0) {
            final String pattern = "%02d:%02d";
            final Object[] args = new Object[]{(minutes), (seconds)};
            final String formatted = String.format(Locale.US, pattern, Arrays.copyOf(args, 2));
            return formatted;
        } else {
            final String pattern = "%02d:%02d:%02d";
            final Object[] args = new Object[]{(hours), (minutes), (seconds)};
            final String formatted = String.format(Locale.US, pattern, Arrays.copyOf(args, 3));
            return formatted;
        }
    }

    public final void updateDurationBounds() {
        final String durationText = formatTime(this.endTime - this.startTime);
        final int length = durationText.length();
        final TextPaint paint = this.textPaint;
        final String text = durationText;
        final Rect bounds = this.durationBounds;
        paint.getTextBounds(text, 0, length, bounds);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        canvas.drawText(this.startText, 0.0F, this.textY, this.textPaint);
        // The end label is right-aligned with a 2 px gap; both labels use the single textY, as
        // computed by whichever setter ran last.
        canvas.drawText(this.endText, (float) (this.getWidth() - this.endBounds.width()) - 2.0F, this.textY, this.textPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Text height follows the view, e.g. a 40 px tall bar gets 20 px text.
        this.textPaint.setTextSize((float) h * 0.5F);
        // The setters run again only after both labels have been set once, because the constructor
        // leaves them empty; rerunning them recomputes the bounds and baseline for the new size.
        if (this.startText.length() > 0 && this.endText.length() > 0) {
            this.setStartTime(this.startTime);
            this.setEndTime(this.endTime);
            this.updateDurationBounds();
        }

        this.invalidate();
    }

    public final void setEndTime(final int ms) {
        this.endTime = ms;
        final String timeText = formatTime(this.endTime);
        this.endText = timeText;
        final int length = this.endText.length();
        final String endString = this.endText;
        final Paint paint = this.textPaint;
        final String measuredText = endString;
        final Rect bounds = this.endBounds;
        paint.getTextBounds(measuredText, 0, length, bounds);
        final float textHeight = (float) this.endBounds.height();
        // Baseline that centres the measured glyph box: a height of 40 and a text height of 14
        // give top 13 and textY 27. Before layout, getHeight() is 0, and onSizeChanged recomputes
        // the value.
        final float top = (float) (this.getHeight() - this.endBounds.height()) / 2.0F;
        this.textY = top + textHeight;
        this.updateDurationBounds();
        this.invalidate();
    }

    public final void setStartTime(final int ms) {
        this.startTime = ms;
        final String timeText = formatTime(this.startTime);
        this.startText = timeText;
        final int length = this.startText.length();
        final String startString = this.startText;
        final Paint paint = this.textPaint;
        final String measuredText = startString;
        final Rect bounds = this.startBounds;
        paint.getTextBounds(measuredText, 0, length, bounds);
        final float textHeight = (float) this.startBounds.height();
        final float top = (float) (this.getHeight() - this.startBounds.height()) / 2.0F;
        this.textY = top + textHeight;
        this.updateDurationBounds();
        this.invalidate();
    }

    public TimeBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeBarView(Context context) {
        this(context, null, 0);
    }
}
