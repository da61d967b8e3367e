/*
 * View whose height equals the system status bar height. The height is looked up from the
 * platform's status_bar_height dimension each time the view is measured.
 */
package com.obrinex.cropvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class StatusBarView extends View {
    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private final int getStatusBarHeight() {
        // Stays 0 when the platform has no such resource, which gives a zero-height view.
        int result = 0;
        // getIdentifier returns 0 when the name is not found, and the check below relies on that.
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first; the setMeasuredDimension call that follows overwrites its
        // result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, getStatusBarHeight());
    }
}
