/*
 * Drives the show and hide behaviour of a media player's control overlay. The constructor looks up
 * the overlay's child views and builds fade animators plus 250 ms animator sets that slide the
 * progress view and bottom bar along translationY between shown, a partly lowered state and fully
 * lowered. visibilityState holds the current state: onVisibilityRequested uses it to pick which
 * set to start, scheduleAutoHide uses it to pick which hide runnable to post on the control view,
 * and setVisibilityState updates the view and notifies listeners when the state changes.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.media3.ui.PlayerView;

import com.obrinex.cropvideo.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ControlsVisibilityAnimator {

    public final AnimatorSet hideToMinimalSet;
    public final AnimatorSet minimalToHiddenSet;
    public final AnimatorSet hideAllSet;
    public final AnimatorSet minimalToShownSet;
    public final AnimatorSet hiddenToShownSet;
    public final ValueAnimator showFadeAnimator;
    public final ValueAnimator hideFadeAnimator;

    public final IndexedTask uiUpdateRunnable;
    public final ControlsRunnable showProgressRunnable;
    public final ControlsRunnable hideAfterTimeoutRunnable;
    public final ControlsRunnable hideAfterDelayRunnable;
    public final ControlsRunnable delayedHideRunnable;
    public final ControlsView controlView;
    public final ControlsRunnable hideRunnable;
    /**
     * When false, show requests skip the animator sets and jump straight to state 0, and auto-hide
     * posts delayedHideRunnable after the full timeout.
     */
    public boolean showAlways;
    public boolean hideDisabledControls;
    /**
     * In this class, 1 and 2 choose the set onVisibilityRequested starts, 2 also hides the whole
     * control view, 3 stops scheduleAutoHide, and 4 makes onVisibilityRequested return without
     * rescheduling.
     */
    public int visibilityState;
    /**
     * Set when a show request arrives while visibilityState is 3.
     */
    public boolean pendingHide;
    public final ViewGroup extraControls;
    public final View overflowShow;
    public final View controlsBackground;
    public final ViewGroup timeView;
    public final View progressView;
    public final ViewGroup basicControls;
    public final ViewGroup extraControlsScrollView;
    /**
     * Views most recently made visible through setControlVisible; isControlVisible answers from
     * this list.
     */
    public final ArrayList visibleViews;
    public final ViewGroup centerControls;
    public final ViewGroup bottomBar;
    public final ViewGroup minimalControls;

    public ControlsVisibilityAnimator(ControlsView controlView) {
        this.controlView = controlView;
        // These runnables share this object, and each carries its own index; the four hide ones
        // are the ones cancelHideCallbacks removes together.
        showProgressRunnable = new ControlsRunnable(this,0);
        hideAfterTimeoutRunnable = new ControlsRunnable(this,3);
        hideRunnable = new ControlsRunnable(this,4);
        hideAfterDelayRunnable = new ControlsRunnable(this,5);
        delayedHideRunnable = new ControlsRunnable(this,6);
        uiUpdateRunnable = new IndexedTask(2,this);
        // Defaults to true, so show requests take the animated path unless this is changed.
        showAlways = true;
        visibilityState = 0;
        visibleViews = new ArrayList();
        // findViewById returns null when the layout lacks an id, which is why applyFraction and
        // setControlVisible check for null before use.
        controlsBackground = controlView.findViewById(R.id.exo_controls_background);
        centerControls = controlView.findViewById(R.id.exo_center_controls);
        minimalControls = controlView.findViewById(R.id.exo_minimal_controls);
        bottomBar = controlView.findViewById(R.id.exo_bottom_bar);
        timeView = controlView.findViewById(R.id.exo_time);
        progressView = controlView.findViewById(R.id.exo_progress);
        basicControls = controlView.findViewById(R.id.exo_basic_controls);
        extraControls = controlView.findViewById(R.id.exo_extra_controls);
        extraControlsScrollView = controlView.findViewById(R.id.exo_extra_controls_scroll_view);
        overflowShow = controlView.findViewById(R.id.exo_overflow_show);
        View overflowHide = controlView.findViewById(R.id.exo_overflow_hide);

        // Both overflow buttons get a listener with the same index, and only when both views
        // exist.
        if (overflowShow != null && overflowHide != null) {
            overflowShow.setOnClickListener(new IndexedClickListener(12, this));
            overflowHide.setOnClickListener(new IndexedClickListener(12, this));
        }

        // This local animator, not the field of the same name, is the fade-out played inside
        // hideToMinimalSet and hideAllSet; the field is built separately at the end.
        ValueAnimator hideFadeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        hideFadeAnimator.setInterpolator(new LinearInterpolator());
        hideFadeAnimator.addUpdateListener(new ControlsUpdateListener(this,3));
        hideFadeAnimator.addListener(new ControlsAnimatorListener(this, 0));

        // Likewise a local fade-in, shared by minimalToShownSet and hiddenToShownSet.
        ValueAnimator showFadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        showFadeAnimator.setInterpolator(new LinearInterpolator());
        showFadeAnimator.addUpdateListener(new ControlsUpdateListener(this,0));
        showFadeAnimator.addListener(new ControlsAnimatorListener(this, 1));

        Resources res = controlView.getResources();
        // This is the bottom bar height minus the progress bar height, so the partial slide drops
        // the bars by everything except the progress bar's height; with a 60 px bar and a 10 px
        // progress bar they move down 50 px.
        float progressBarHeightPx = res.getDimension(R.dimen.exo_styled_bottom_bar_height) - res.getDimension(R.dimen.exo_styled_progress_bar_height);
        float bottomBarHeightPx = res.getDimension(R.dimen.exo_styled_bottom_bar_height);
        // Fades out while sliding both bars from 0 down to the partial offset.
        hideToMinimalSet = new AnimatorSet();
        hideToMinimalSet.setDuration(250L);
        hideToMinimalSet.addListener(new ControlsViewAnimatorListener(this, controlView, 0));
        hideToMinimalSet
                .play(hideFadeAnimator)
                .with(createTranslationYAnimator(progressView, 0f, progressBarHeightPx))
                .with(createTranslationYAnimator(bottomBar, 0f, progressBarHeightPx));
        // Continues from the partial offset down to the full bar height, with no fade because the
        // fade already ran.
        minimalToHiddenSet = new AnimatorSet();
        minimalToHiddenSet.setDuration(250L);
        minimalToHiddenSet.addListener(new ControlsViewAnimatorListener(this, controlView, 1));
        minimalToHiddenSet
                .play(createTranslationYAnimator(progressView, progressBarHeightPx, bottomBarHeightPx))
                .with(createTranslationYAnimator(bottomBar, progressBarHeightPx, bottomBarHeightPx));
        // Fades out and slides both bars from 0 straight to the full bar height in one step.
        hideAllSet = new AnimatorSet();
        hideAllSet.setDuration(250L);
        hideAllSet.addListener(new ControlsViewAnimatorListener(this, controlView, 2));
        hideAllSet
                .play(hideFadeAnimator)
                .with(createTranslationYAnimator(progressView, 0f, bottomBarHeightPx))
                .with(createTranslationYAnimator(bottomBar, 0f, bottomBarHeightPx));
        // Reverses the partial slide and fades back in.
        minimalToShownSet = new AnimatorSet();
        minimalToShownSet.setDuration(250L);
        minimalToShownSet.addListener(new ControlsAnimatorListener(this, 2));
        minimalToShownSet
                .play(showFadeAnimator)
                .with(createTranslationYAnimator(progressView, progressBarHeightPx, 0f))
                .with(createTranslationYAnimator(bottomBar, progressBarHeightPx, 0f));
        // Brings the bars up from the full bar height to 0 while fading in.
        hiddenToShownSet = new AnimatorSet();
        hiddenToShownSet.setDuration(250L);
        hiddenToShownSet.addListener(new ControlsAnimatorListener(this, 3));
        hiddenToShownSet
                .play(showFadeAnimator)
                .with(createTranslationYAnimator(progressView, bottomBarHeightPx, 0f))
                .with(createTranslationYAnimator(bottomBar, bottomBarHeightPx, 0f));
        // The field animators are kept apart from the sets above, and each has its own update and
        // end listener indexes.
        this.showFadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        this.showFadeAnimator.setDuration(250L);
        this.showFadeAnimator.addUpdateListener(new ControlsUpdateListener(this,1));
        this.showFadeAnimator.addListener(new ControlsAnimatorListener(this, 4));
        this.hideFadeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        this.hideFadeAnimator.setDuration(250L);
        this.hideFadeAnimator.addUpdateListener(new ControlsUpdateListener(this,2));
        this.hideFadeAnimator.addListener(new ControlsAnimatorListener(this, 5));
    }

    /**
     * Returns 0 for a null view and adds the left and right margins only for MarginLayoutParams; a
     * 100 px view with 8 px margins gives 116.
     */
    public static int getWidthWithMargins(View view) {
        if (view == null) return 0;
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return width + ((ViewGroup.MarginLayoutParams) params).leftMargin + ((ViewGroup.MarginLayoutParams) params).rightMargin;
        }
        return width;
    }

    /**
     * Animates the view's translationY property by name, from start to end.
     */
    public static ObjectAnimator createTranslationYAnimator(View view, float start, float end) {
        return ObjectAnimator.ofFloat(view, "translationY", start, end);
    }

    /**
     * Navigation and seek controls and the bottom bar; when hideDisabledControls is set,
     * setControlVisible makes these INVISIBLE instead of VISIBLE.
     */
    public static boolean isAlwaysVisibleControl(View view) {
        int viewId = view.getId();
        return viewId == R.id.exo_bottom_bar
                || viewId == R.id.exo_prev
                || viewId == R.id.exo_next
                || viewId == R.id.exo_rew
                || viewId == R.id.exo_rew_with_amount
                || viewId == R.id.exo_ffwd
                || viewId == R.id.exo_ffwd_with_amount;
    }

    /**
     * At fraction 0 the extra controls sit one full width to the right and the time and basic
     * controls are opaque; at 1 the reverse. For fraction 0.25 with a 400 px wide scroll view,
     * translationX becomes 300 and alpha becomes 0.75.
     */
    public final void applyFraction(float fraction) {
        if (extraControlsScrollView != null) {
            extraControlsScrollView.setTranslationX((int) (extraControlsScrollView.getWidth() * (1 - fraction)));
        }
        if (timeView != null) {
            timeView.setAlpha(1f - fraction);
        }
        if (basicControls != null) {
            basicControls.setAlpha(1f - fraction);
        }
    }

    public final boolean isControlVisible(View view) {
        return view != null && visibleViews.contains(view);
    }

    /**
     * A negative delay posts nothing, while zero still posts the runnable to run later on the
     * view's queue.
     */
    public final void postDelayedIfNonNegative(Runnable runnable, long delayMs) {
        if (delayMs >= 0) {
            controlView.postDelayed(runnable, delayMs);
        }
    }

    /**
     * Removes only the four hide runnables; showProgressRunnable and uiUpdateRunnable stay queued.
     */
    public final void cancelHideCallbacks() {
        controlView.removeCallbacks(delayedHideRunnable);
        controlView.removeCallbacks(hideAfterTimeoutRunnable);
        controlView.removeCallbacks(hideAfterDelayRunnable);
        controlView.removeCallbacks(hideRunnable);
    }

    /**
     * State 3 leaves any pending callbacks untouched; otherwise existing hides are cancelled
     * first, so at most one is queued. A timeout of zero or less only cancels. In always-show
     * mode, state 1 hides after a fixed 2 seconds and other states hide after the timeout.
     */
    public final void scheduleAutoHide() {
        if (visibilityState == 3) {
            return;
        }
        cancelHideCallbacks();
        int showTimeoutMs = controlView.getShowTimeoutMs();
        if (showTimeoutMs <= 0) {
            return;
        }
        if (!showAlways) {
            postDelayedIfNonNegative(delayedHideRunnable, showTimeoutMs);
            return;
        }
        if (visibilityState == 1) {
            postDelayedIfNonNegative(hideRunnable, 2_000);
        } else {
            postDelayedIfNonNegative(hideAfterDelayRunnable, showTimeoutMs);
        }
    }

    /**
     * Hidden views become GONE and leave the list. Shown views join the list even when
     * hideDisabledControls makes them INVISIBLE, so they still take layout space and count as
     * visible.
     */
    public final void setControlVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        if (!visible) {
            view.setVisibility(View.GONE);
            visibleViews.remove(view);
        } else {
            if (hideDisabledControls && isAlwaysVisibleControl(view)) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            visibleViews.add(view);
        }
    }

    /**
     * Entering state 2 hides the whole control view, and leaving 2 shows it again. Listeners run
     * only on a real change, and each registered listener must be a PlayerViewComponentListener or
     * the cast throws.
     */
    public final void setVisibilityState(int newVisibilityState) {
        int previousVisibilityState = visibilityState;
        visibilityState = newVisibilityState;
        if (newVisibilityState == 2) {
            controlView.setVisibility(View.GONE);
        } else if (previousVisibilityState == 2) {
            controlView.setVisibility(View.VISIBLE);
        }
        if (previousVisibilityState != newVisibilityState) {
            for (VisibilityChangeListener listener
                    : (CopyOnWriteArrayList<VisibilityChangeListener>) controlView.visibilityListeners) {
                PlayerViewComponentListener componentListener = (PlayerViewComponentListener) listener;
                // The visibility is read after the change above, so entering state 2 always
                // reports GONE and hides the activity's container.
                int bottomBarVisibility = controlView.getVisibility();
                PlayerView playerView = componentListener.playerView;
                playerView.k();
                ControllerVisibilityCallback controlDispatcher = playerView.o;
                if (controlDispatcher != null) {
                    ControllerVisibilityHandler dispatcher = (ControllerVisibilityHandler) controlDispatcher;
                    VideoPreviewBinding binding = (VideoPreviewBinding) dispatcher.activity.getBinding();
                    if (bottomBarVisibility == View.VISIBLE) {
                        binding.container.setVisibility(View.VISIBLE);
                    } else {
                        binding.container.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Outside always-show mode this goes straight to state 0. Otherwise it starts the set matching
     * the current state, and state 3 only sets pendingHide. Every case except 4 then reschedules
     * auto-hide.
     */
    public final void onVisibilityRequested() {
        if (!showAlways) {
            setVisibilityState(0);
            scheduleAutoHide();
        } else {
            switch (visibilityState) {
                case 1:
                    minimalToShownSet.start();
                    break;

                case 2:
                    hiddenToShownSet.start();
                    break;

                case 3:
                    pendingHide = true;
                    break;

                case 4:
                    return;

                default:
                    break;
            }
            scheduleAutoHide();
        }
    }
}
