/*
 * Grid layout manager for RecyclerView that turns off predictive item animations and absorbs index
 * errors thrown while laying out children.
 */
package com.obrinex.cropvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BaseBindingActivity;

@SuppressWarnings("unused")
public class CustomGridLayout extends GridLayoutManager {

    /**
     * The activity is handed to GridLayoutManager as its Context.
     */
    public CustomGridLayout(BaseBindingActivity activity, int spanCount) {
        super(activity, spanCount);
    }

    public CustomGridLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false skips the extra pre-layout pass RecyclerView would run for predictive
        // animations.
        return false;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // If the superclass throws mid-layout, the pass simply ends with whatever children it had
        // already placed.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Swallowed to avoid crashing on inconsistent item positions
        }
    }
}
