package com.google.ads.noninterruptive.pictureinpicturead;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.noninterruptive.Utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Manages a 1x1 Picture-in-Picture ad that can be moved and animated around the screen.
 *
 * <p>
 * <h3>Usage:</h3>
 *
 * 1. Construct an instance of this class, e.g.:
 *
 * <pre>{@code
 * PictureInPictureAd pipAd = new PictureInPictureAd(activity, true);
 * }</pre>
 *
 * 2. Call {@link #load} to start loading the ad:
 *
 * <pre>{@code
 * pipAd.load(AD_ID, adLoadListener, new PictureInPictureAdLoadCallback() {
 *   @Override
 *   public void onAdLoaded() {
 *     // Ad is loaded and ready to be shown.
 *   }
 *
 *   @Override
 *   public void onAdFailedToLoad(LoadAdError loadAdError) {
 *     // Handle the ad loading error.
 *   }
 * }, eventCallback);
 * }</pre>
 *
 * 3. Show the ad when it's loaded:
 *
 * <pre>{@code
 * // default position is bottom right
 * pipAd.show();
 * // or set the position in show method
 * pipAd.show(activity, PictureInPictureAd.AdPosition.TOP_RIGHT);
 * }</pre>
 * <p>
 * 4. Hide or destroy the ad when it's no longer needed:
 *
 * <pre>{@code
 * pipAd.hide();
 * // or
 * pipAd.destroy();
 * }</pre>
 * <p></p> Additional :
 *
 * 1. Use interface {@code PictureInPictureAdEventCallback} for the PiP ad event callback to be propagated.
 */
public final class PictureInPictureAd extends FrameLayout implements Application.ActivityLifecycleCallbacks {

    /**
     * Tag for logging.
     */
    @NonNull
    private static final String TAG = "PictureInPictureAd";

    /**
     * The ratio of the screen height to be used for the ad.
     */
    private static final float RATIO_OF_SCREEN_HEIGHT = 0.25f;

    /**
     * Distance in pixels between the ad and the edges of its parent.
     */
    private static final int OFFSET = 60;

    /**
     * Movement in pixels above which a touch counts as a drag rather than a click.
     */
    private static final int DRAG_THRESHOLD = 10;

    /**
     * Lock object for synchronizing state if needed.
     */
    @NonNull
    private static final Object stateLock = new Object();

    /**
     * Represents the positions for the ad on the screen.
     */
    public enum AdPosition {
        BOTTOM_RIGHT,
        BOTTOM_LEFT,
        TOP_LEFT,
        TOP_RIGHT
    }

    /**
     * Replaced by every resumed activity and cleared when the tracked activity pauses or is
     * destroyed, so it is null between a pause and the next resume.
     */
    @Nullable private Activity activity;
    @Nullable
    private AdView adView;
    @Nullable
    private PictureInPictureAdEventCallback adEventCallback;
    @Nullable private ImageButton closeButton;
    @Nullable
    private FrameLayout closeButtonContainer;

    private float dX;
    private float dY;
    private float initialTouchX;
    private float initialTouchY;
    /**
     * Reused by show() and by onActivityResumed; updated by show(activity, position), by
     * snapToCorner and by SnapToCornerRunnable once it has placed the ad.
     */
    @NonNull private AdPosition currentPosition = AdPosition.BOTTOM_RIGHT;

    /**
     * Main-looper handler that delays close-button creation, and runs hide and destroy work when
     * no activity is held.
     */
    @NonNull
    private final Handler closeButtonHandler = new Handler(Looper.getMainLooper());
    @NonNull
    private final Runnable createCloseButtonRunnable = this::createCloseButton;


    /**
     * Set by showNow and cleared only by hideAdNow; while true, each resumed activity gets the ad
     * re-shown without animation.
     */
    private boolean isAdGloballyVisible = false;

    /**
     * Application the lifecycle callbacks are registered with, or null when not registered.
     */
    @Nullable
    private Application lifecycleApplication;

    /**
     * Constructs a new PictureInPictureAd.
     *
     * @param activity The activity hosting the ad. This is used to manage the ad's lifecycle.
     */
    public PictureInPictureAd(@NonNull final Activity activity) {
        this(activity, /* isProduction= */ true);
    }

    /**
     * Constructs a new PictureInPictureAd.
     *
     * @param activity     The activity hosting the ad. This is used to manage the ad's lifecycle.
     * @param isProduction When true, the ad registers for the application's activity lifecycle
     *                     callbacks so that it follows the resumed activity.
     */
    public PictureInPictureAd(@NonNull final Activity activity, final boolean isProduction) {
        super(activity);
        this.activity = activity;

        // Without this registration the held activity is never updated on resume or pause, so the
        // ad stays with the constructing activity.
        if (isProduction) {
            final Context applicationContext = activity.getApplicationContext();
            // Registration is skipped when the application context is not an Application.
            if (applicationContext instanceof Application) {
                lifecycleApplication = (Application) applicationContext;
                lifecycleApplication.registerActivityLifecycleCallbacks(this);
            }
        }
    }

    /**
     * Loads the Picture-in-Picture ad.
     *
     * <p>
     * This method should be called before attempting to show the ad. It handles the loading process
     * of the ad content.
     *
     * @param adUnitId              The ad unit ID for loading the ad.
     * @param adLoadListener        The request settings the ad is loaded with.
     * @param adLoadCallback        The callback to be notified when the ad has successfully loaded or if it fails to load.
     * @param adEventCallback       Callback for ad events. Can be null if you don't need to handle any events.
     */
    public void load(@NonNull final String adUnitId, @NonNull final AdRequest adLoadListener, @NonNull final PictureInPictureAdLoadCallback adLoadCallback, @Nullable final PictureInPictureAdEventCallback adEventCallback) {
        if (activity == null) {
            Log.e(TAG, "Activity cannot be null.");
            return;
        }
        // Kept in a field so hideAdNow and destroyAdNow can report onAdHidden and onAdDestroyed;
        // the ad listener uses the parameter directly.
        this.adEventCallback = adEventCallback;
        // loadAdNow creates and adds views, so it must run on the UI thread.
        activity.runOnUiThread(() -> loadAdNow(adUnitId, adLoadCallback, adEventCallback, adLoadListener));
    }

    /**
     * Shows the Picture-in-Picture ad.
     *
     * <p>
     * Use this method to display the ad on the screen. The ad will appear in the current position
     * (BOTTOM_RIGHT by default) and can be dragged to different corners of the screen. The ad will
     * snap to the corner that is closest to the position where it is dropped. The close button
     * appears three seconds after the ad is shown.
     * The ad will be visible until it is hidden or destroyed.
     */
    public void show() {
        if (activity != null) {
            show(activity, currentPosition, /* animated= */ true);
        }
    }

    /**
     * Shows the Picture-in-Picture ad.
     *
     * <p>
     * Use this method to display the ad on the screen. The ad will appear in the corner position
     * specified. The ad can be dragged to different corners of the screen. The ad will snap to the
     * corner that is closest to the position where it is dropped. The close button appears three
     * seconds after the ad is shown. The ad will be visible until it is hidden or destroyed.
     *
     * @param activity The activity to display the ad within.
     * @param position The position of the ad on the screen.
     */
    public void show(@Nullable final Activity activity, @NonNull final PictureInPictureAd.AdPosition position) {
        // Both fields are stored before the null check, so passing a null activity clears the held
        // activity and a later show() does nothing.
        currentPosition = position;
        this.activity = activity;
        if (activity != null) {
            show(activity, position, /* animated= */ true);
        }
    }

    /**
     * Hides the Picture-in-Picture ad.
     *
     * <p>
     * Use this method to hide the ad from the screen. If the ad has not been loaded, an error is
     * logged instead.
     */
    public void hide() {
        // The lock only covers reading adView and activity; the hiding itself runs later on the
        // main thread.
        synchronized (stateLock) {
            if (adView != null) {
                runOnMainThread(this::hideAdNow);
            } else {
                Log.e(TAG, "Ad has not been loaded yet. Please call hide() after a successful ad load.");
            }
        }
    }

    /**
     * Destroys the Picture-in-Picture ad, releasing its resources.
     *
     * <p>
     * Call this method to completely remove the ad from the view hierarchy and release any associated
     * resources. After calling this method, the ad can no longer be shown unless it is loaded again.
     * If the ad has not been loaded, an error is logged instead.
     */
    public void destroy() {
        synchronized (stateLock) {
            if (adView != null) {
                runOnMainThread(this::destroyAdNow);
            } else {
                Log.e(TAG, "Ad has not been loaded yet. Please call destroy() after a successful ad load.");
            }
        }

    }

    /* Callback method for lifecycle events */
    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
        // Any resumed activity is adopted, not only the one passed to the constructor.
        this.activity = activity;
        if (isAdGloballyVisible) {
            show(this.activity, currentPosition, /* animate= */ false);
        }
    }

    /* Callback method for lifecycle events */
    @Override
    public void onActivityPaused(@NonNull final Activity activity) {
        // Detaching here keeps the view out of the paused activity's hierarchy;
        // isAdGloballyVisible is kept so the next resume shows it again.
        if (this.activity == activity) {
            removeFromParent();
            this.activity = null;
        }
    }

    /* Callback method for lifecycle events */
    @Override
    public void onActivityDestroyed(@NonNull final Activity activity) {
        // No view removal here; onActivityPaused of the same activity has already detached it.
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    /* Callback method for lifecycle events */
    @Override
    public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
        // Do nothing.
    }

    /* Callback method for lifecycle events */
    @Override
    public void onActivityStarted(@NonNull final Activity activity) {
        // Do nothing.
    }

    /* Callback method for lifecycle events */
    @Override
    public void onActivityStopped(@NonNull final Activity activity) {
        // Do nothing.
    }

    /* Callback method for lifecycle events */
    @Override
    public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
        // Do nothing.
    }

    private AdSize getPictureInPictureAdSize() {
        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Square side in dp is a quarter of the screen height, truncated; e.g. 2400 px at density
        // 3.0 gives 800 dp, so a 200x200 dp ad.
        final int heightInDp = (int) (displayMetrics.heightPixels / displayMetrics.density * RATIO_OF_SCREEN_HEIGHT);
        return new AdSize(heightInDp, heightInDp);
    }

    private boolean isShowing() {
        // An attached view that is still INVISIBLE, between showNow and its first placement, does
        // not count as showing.
        return this.getVisibility() == VISIBLE && this.getParent() != null;
    }

    private void loadAdNow(@NonNull final String adUnitId, @NonNull final PictureInPictureAdLoadCallback adLoadCallback, @Nullable final PictureInPictureAdEventCallback adEventCallback, @NonNull final AdRequest adLoadListener) {
        if (lifecycleApplication != null) {
            lifecycleApplication.unregisterActivityLifecycleCallbacks(this);
            lifecycleApplication.registerActivityLifecycleCallbacks(this);
        }
        adView = new AdView(getContext());
        adView.setAdSize(getPictureInPictureAdSize());
        // WRAP_CONTENT lets the container take the size of the ad view, plus the close button once
        // added.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.BLACK);
        // Stays GONE until showNow attaches it.
        setVisibility(View.GONE);
        addView(adView);

        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adLoadCallback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
                adLoadCallback.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdImpression() {
                if (adEventCallback != null) {
                    adEventCallback.onAdImpression();
                }
            }

            @Override
            public void onAdClicked() {
                if (adEventCallback != null) {
                    adEventCallback.onAdClicked();
                }
            }


            @Override
            public void onAdClosed() {
                if (adEventCallback != null) {
                    adEventCallback.onAdClosed();
                }
            }

            @Override
            public void onAdOpened() {
                if (adEventCallback != null) {
                    adEventCallback.onAdOpened();
                }
            }
        });

        adView.setOnPaidEventListener(adValue -> {
            if (adEventCallback != null) {
                adEventCallback.onAdPaid(adValue);
            }
        });

        // The caller's request is copied with the placement extras added under the AdMob adapter.
        adView.loadAd(Utils.withPlacement(adLoadListener, "pip", true));
    }

    private void show(@Nullable final Activity activity, @NonNull final PictureInPictureAd.AdPosition position, final boolean animate) {
        synchronized (stateLock) {
            if (activity != null) {
                // The activity parameter, not the field, is captured, so later changes to the
                // field do not redirect this call.
                activity.runOnUiThread(() -> showNow(activity, position, animate));
            } else {
                Log.e(TAG, "Activity cannot be null.");
            }
        }
    }

    @CallSuper
    @Override
    public boolean onInterceptTouchEvent(@NonNull final MotionEvent ev) {
        // Raw screen coordinates stay stable while the view itself moves, unlike event coordinates
        // relative to the view.
        final float currentX = ev.getRawX();
        final float currentY = ev.getRawY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialTouchX = currentX;
                initialTouchY = currentY;
                // Offset from the finger to the view's top-left corner, so dragging keeps the
                // grabbed point under the finger.
                dX = this.getX() - initialTouchX;
                dY = this.getY() - initialTouchY;
                break;
            case MotionEvent.ACTION_MOVE: {
                // Movement up to 50 px still goes to the children, so taps reach the ad and the
                // close button; beyond it this view takes the gesture and onTouchEvent receives
                // the rest.
                final float TOUCH_SLOP = 50;
                if (Math.abs(currentX - initialTouchX) > TOUCH_SLOP ||
                        Math.abs(currentY - initialTouchY) > TOUCH_SLOP) {
                    // Intercept the event if the movement exceeds the touch slop threshold
                    return true;
                }
                break;
            }
        }
        // Don't intercept the event if the movement is within the touch slop threshold
        return false;
    }

    @CallSuper
    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent ev) {
        final View parent = (View) getParent();
        if (parent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                final float newX = ev.getRawX() + dX;
                final float newY = ev.getRawY() + dY;

                // The view is kept fully inside the parent while dragged, with no OFFSET margin;
                // e.g. parent 1080 px wide and ad 600 px gives x in 0..480.
                final float maxX = parent.getWidth() - this.getWidth();
                final float maxY = parent.getHeight() - this.getHeight();

                this.setX(Math.max(0, Math.min(newX, maxX)));
                this.setY(Math.max(0, Math.min(newY, maxY)));
                break;

            case MotionEvent.ACTION_UP:
                final float deltaX = ev.getRawX() - initialTouchX;
                final float deltaY = ev.getRawY() - initialTouchY;
                final float maxDelta = Math.max(Math.abs(deltaX), Math.abs(deltaY));

                // A release within 10 px of the press on both axes leaves the view where it is; a
                // larger move snaps it to a corner.
                if (maxDelta > DRAG_THRESHOLD) {
                    snapToCornerBasedOnLocation();
                }

                break;
            default:
                // Only MOVE and UP are consumed here; DOWN and other actions get FrameLayout's
                // default handling.
                return super.onTouchEvent(ev);
        }
        return true;
    }

    private void snapToCornerBasedOnLocation() {
        final View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        final float centerX = this.getX() + this.getWidth() / 2.0f;
        final float centerY = this.getY() + this.getHeight() / 2.0f;

        // Nearest corner is chosen by which half of the parent, on each axis, holds the ad's
        // center.
        final boolean isNearTop = centerY < parent.getHeight() / 2.0;
        final boolean isNearLeft = centerX < parent.getWidth() / 2.0;

        final AdPosition nearestCorner = isNearTop ? (isNearLeft ? AdPosition.TOP_LEFT : AdPosition.TOP_RIGHT) : (isNearLeft ? AdPosition.BOTTOM_LEFT : AdPosition.BOTTOM_RIGHT);
        snapToCorner(nearestCorner, /* animate= */ true);
    }

    public void snapToCorner(@NonNull final PictureInPictureAd.AdPosition position, final boolean animate) {
        // The position is stored before the move runs, so a show() meanwhile reuses the new
        // corner.
        currentPosition = position;
        runOnMainThread(() -> snapToCornerNow(position, animate));
    }

    private void runOnMainThread(@NonNull final Runnable action) {
        if (activity != null) {
            activity.runOnUiThread(action);
        } else {
            // The activity is cleared once it pauses; run on the main thread instead.
            closeButtonHandler.post(action);
        }
    }

    @MainThread
    private void addToParent(@NonNull final ViewGroup parent) {
        // addView throws if the child already has a parent, so the view is detached from any
        // previous root first.
        if (this.getParent() instanceof ViewGroup viewGroup) {
            viewGroup.removeView(this);
        }
        parent.addView(this);
    }

    private void onCloseButtonClicked(@NonNull final View view) {
        hide();
    }

    @MainThread
    private void createCloseButton() {
        // Returns early while a container exists; hide and destroy null it, so the next show
        // builds a new one.
        if (closeButtonContainer != null) {
            return; // Already created
        }

        closeButton = new ImageButton(getContext());

        // Round, semi-transparent grey background.
        final GradientDrawable backgroundShape = new GradientDrawable();
        backgroundShape.setShape(GradientDrawable.OVAL);
        // ARGB Color.argb(204, 48, 48, 48) = 80% opaque (20% transparent).
        backgroundShape.setColor(Color.argb(204, 48, 48, 48));

        closeButton.setBackground(backgroundShape);
        final int iconPadding = Utils.dpToPx(getContext(), 6);
        closeButton.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        closeButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        try {
            // Near-white close symbol.
            closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            closeButton.setColorFilter(Color.argb(204, 242, 242, 242));
        } catch (final RuntimeException e) {
            // Failing to set the icon is ignored.
        }
        closeButton.setOnClickListener(v -> onCloseButtonClicked(v));

        // Uses a FrameLayout to center the button horizontally and vertically.
        closeButtonContainer = new FrameLayout(getContext());
        // A 30 dp button centered in a 40 dp container pinned to the ad's top-left corner.
        final FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                Utils.dpToPx(getContext(), 30),
                Utils.dpToPx(getContext(), 30),
                Gravity.CENTER
        );
        closeButtonContainer.addView(closeButton, iconParams);

        // Add the layout container to PictureInPictureAd container
        // Overlays the close button on top-left of the ad's bounding box.
        final FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                Utils.dpToPx(getContext(), 40),
                Utils.dpToPx(getContext(), 40),
                Gravity.TOP | Gravity.LEFT
        );
        // Added after the ad view, so it is drawn on top of it.
        addView(closeButtonContainer, containerParams);
    }

    @MainThread
    public static void setCurrentPosition(@NonNull final PictureInPictureAd ad, @NonNull final PictureInPictureAd.AdPosition position) {
        ad.currentPosition = position;
    }

    @MainThread
    private void destroyAdNow() {
        // Cancels a pending close-button creation so it cannot re-add the button after destroy.
        closeButtonHandler.removeCallbacks(createCloseButtonRunnable);
        if (isShowing()) {
            removeFromParent();
        }
        if (closeButtonContainer != null) {
            removeView(closeButtonContainer);
            closeButtonContainer = null;
        }
        closeButton = null;
        if (adView != null) {
            removeView(adView);
            adView.destroy();
        }
        // With adView null, later show, hide and destroy calls only log an error until load is
        // called again.
        adView = null;
        isAdGloballyVisible = false;
        if (lifecycleApplication != null) {
            lifecycleApplication.unregisterActivityLifecycleCallbacks(this);
        }
        setVisibility(View.GONE);
        if (adEventCallback != null) {
            adEventCallback.onAdDestroyed();
        }
    }

    @MainThread
    private void hideAdNow() {
        // Cancels a pending close-button creation so the button does not reappear on a hidden ad.
        closeButtonHandler.removeCallbacks(createCloseButtonRunnable);
        if (isShowing()) {
            removeFromParent();
        }
        // Cleared so later activity resumes do not show the ad again.
        isAdGloballyVisible = false;
        if (closeButtonContainer != null) {
            removeView(closeButtonContainer);
            closeButtonContainer = null;
        }
        setVisibility(View.GONE);
        if (adEventCallback != null) {
            adEventCallback.onAdHidden();
        }
    }

    @MainThread
    private void showNow(@NonNull final Activity activity, @NonNull final PictureInPictureAd.AdPosition position, final boolean animate) {
        if (adView == null) {
            Log.e(TAG, "Ad has not been loaded yet. Please call show() after a successful ad load.");
            return;
        }

        // Set before the root-view check, so it stays true even when no root view is found.
        isAdGloballyVisible = true;
        final ViewGroup rootView = activity.findViewById(android.R.id.content);
        if (rootView == null) {
            Log.e(TAG, "Could not find root view of the activity.");
            return;
        }

        addToParent(rootView);
        // INVISIBLE rather than GONE so the view is laid out and gets a size, which
        // SnapToCornerRunnable waits for, while staying unseen until placed.
        setVisibility(View.INVISIBLE);
        post(new SnapToCornerRunnable(this, position, animate));

        // Removing first restarts the 3000 ms delay, so repeated shows, such as one per resume, do
        // not stack callbacks.
        closeButtonHandler.removeCallbacks(createCloseButtonRunnable);
        closeButtonHandler.postDelayed(createCloseButtonRunnable, 3000);
    }

    @MainThread
    private void removeFromParent() {
        if (this.getParent() instanceof ViewGroup viewGroup) {
            viewGroup.removeView(this);
        }
    }

    @MainThread
    public void snapToCornerNow(@NonNull final PictureInPictureAd.AdPosition position, final boolean animate) {
        final View parent = (View) getParent();
        if (parent == null) {
            return;
        }

        // Ensure the view's dimensions are available
        if (this.getWidth() == 0 || this.getHeight() == 0) {
            // Re-posted until layout gives the view a size; this goes back through snapToCorner
            // and so through the held activity.
            this.post(() -> snapToCorner(position, animate));
            return;
        }

        float x = 0;
        float y = 0;

        switch (position) {
            case BOTTOM_RIGHT:
                // E.g. parent 1080x2340 and ad 600x600 give BOTTOM_RIGHT at x = 420, y = 1680.
                x = parent.getWidth() - this.getWidth() - OFFSET;
                y = parent.getHeight() - this.getHeight() - OFFSET;
                break;
            case TOP_RIGHT:
                x = parent.getWidth() - this.getWidth() - OFFSET;
                y = OFFSET;
                break;
            case BOTTOM_LEFT:
                x = OFFSET;
                y = parent.getHeight() - this.getHeight() - OFFSET;
                break;
            case TOP_LEFT:
                x = OFFSET;
                y = OFFSET;
                break;
        }

        if (animate) {
            // Both axes animate over 300 ms from wherever the drag left the view.
            this.animate()
                    .x(x)
                    .y(y)
                    .setDuration(300)
                    .start();
        } else {
            this.setX(x);
            this.setY(y);
        }
    }
}
