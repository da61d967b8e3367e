/*
 * Linear layout manager that records exceptions from layout and direct scrolling with Firebase
 * Crashlytics instead of letting them propagate. It drives smooth scrolling with a
 * SpeedySmoothScroller in place of the default one, and turns off predictive item animations.
 */
package com.obrinex.cropvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import unnamed.SpeedySmoothScroller;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    public final Context context;
    public final float pixelsPerInch = 160f;

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int theme, int spanSize) {
        super(context, attrs, theme, spanSize);
        this.context = context;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception becomes a non-fatal Crashlytics report and the layout pass ends there.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void scrollToPosition(int position) {
        try {
            // Same handling as onLayoutChildren: the exception is recorded and never reaches the
            // caller.
            super.scrollToPosition(position);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // startSmoothScroll stops a running smooth scroller when a different one is started, so
        // the SpeedySmoothScroller below takes over from whatever the superclass starts here.
        super.smoothScrollToPosition(recyclerView, state, position);
        RecyclerView.SmoothScroller smoothScroller =
                new SpeedySmoothScroller(2, recyclerView.getContext(), this);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // No pre-layout pass is run for predictive animations.
        return false;
    }
}
