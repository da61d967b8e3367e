/*
 * Tab layout that makes its tabs share the screen width. Before each measure it sets every tab
 * view's minimum width to the display width divided by the tab count, then lets TabLayout measure
 * as usual.
 */
package com.obrinex.cropvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.obrinex.cropvideo.R;
import com.google.android.material.tabs.TabLayout;

public final class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context, null, R.attr.tabStyle);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child is the strip holding the tab views, and its children are the individual
        // tabs.
        View firstChild = getChildAt(0);
        ViewGroup viewGroup = ((ViewGroup) firstChild);
        int childCount = viewGroup.getChildCount();

        // Skipping the zero-tab case avoids a division by zero.
        if (childCount != 0) {
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            // Integer division: a 1080 px screen with 3 tabs gives 360 px each, while 7 tabs give
            // 154 px each with 2 px left over.
            int newWidth = screenWidth / childCount;
            for (int i = 0; i < childCount; i++) {
                View itemView = viewGroup.getChildAt(i);
                itemView.setMinimumWidth(newWidth);
            }
        }

        // Runs after the minimum widths are set, so this pass already sees them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.tabStyle);
    }
}
