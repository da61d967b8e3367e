/*
 * Static helpers grouped as checks, visibility, animation and clicks. Many methods are aliases
 * that forward to one core method (show, hide, invisible, startAnimation, setOnClick,
 * setOnSafeClick), so changing a core method changes all of its aliases. Each safe-click listener
 * keeps its own last-click time. The insets, click and touch helpers replace any listener of the
 * same type already set on the view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

/**
 * View helpers: visibility, click listeners (the "safe"/"single" ones ignore a second click on the
 * same view within 500 ms) and small checks.
 */
public final class Assertions {
    /**
     * The debounce window shared by all safe-click aliases.
     */
    private static final long SAFE_CLICK_INTERVAL_MS = 500L;

    private Assertions() {
    }

    // ---- checks ----

    public static Object assertNotNull(Object value) {
        // Returns the value so the check can wrap an expression; the exception carries no message.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object checkNotNull(Object value) {
        return assertNotNull(value);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    // ---- visibility ----

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void setVisible(View view) {
        show(view);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void setGone(View view) {
        hide(view);
    }

    /**
     * collapseView hides the view at once, with no animation.
     */
    public static void collapseView(View view) {
        hide(view);
    }

    /**
     * updateView and updateVisibility both set GONE, exactly like hide.
     */
    public static void updateView(View view) {
        hide(view);
    }

    public static void updateVisibility(View view) {
        hide(view);
    }

    /**
     * INVISIBLE keeps the view's space in the layout, unlike the GONE helpers above.
     */
    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void makeInvisible(View view) {
        invisible(view);
    }

    public static void setInvisible(View view) {
        invisible(view);
    }

    /**
     * Pads the view's bottom by the navigation bar inset (edge-to-edge screens).
     */
    public static void setupView(View view) {
        // The bottom padding is captured once, so every insets pass sets it to the base plus the
        // current navigation-bar height instead of growing it. Example: a 16 px base and a 48 px
        // bar give 64, and a second pass still gives 64.
        final int basePadding = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), basePadding + bars.bottom);
            return insets;
        });
        // Requesting insets makes the listener run even if insets were already dispatched before
        // it was set.
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * A endless gentle pulse that draws the eye to a premium banner.
     */
    public static void startAnimation(View view) {
        // Scales from 100% to 105% around the view's centre. With REVERSE and INFINITE, the view
        // grows for 600 ms and shrinks for 600 ms until its animation is cleared or replaced.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.05f, 1f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600L);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }

    public static void collapse(View view) {
        // collapse starts the same pulse, not a collapse.
        startAnimation(view);
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        // Always posts to the main looper, so the runnable runs on the UI thread from any calling
        // thread. A new Handler is made per call, so nothing here keeps a handle to cancel the
        // post.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    // ---- clicks ----

    public static void setOnClick(View view, final Function1 action) {
        // Replaces any earlier click listener on the view, and the action receives the clicked
        // view.
        view.setOnClickListener(v -> action.invoke(v));
    }

    public static void setClickListener(View view, Function1 action) {
        setOnClick(view, action);
    }

    public static void setClickAction(View view, Function1 action) {
        setOnClick(view, action);
    }

    public static void setOnSafeClick(View view, final Function1 action) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starting at minus the interval lets the very first click through even when
            // elapsedRealtime is still below 500 ms.
            private long lastClick = -SAFE_CLICK_INTERVAL_MS;

            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so wall-clock changes cannot block or release
                // clicks. Example: clicks at 1000 and 1300 ms run the action once, and a third
                // click at 1600 ms runs it again, since 600 is at least 500.
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < SAFE_CLICK_INTERVAL_MS) {
                    return;
                }
                // Only accepted clicks move the window, so steady tapping every 300 ms still runs
                // the action about every 600 ms.
                lastClick = now;
                action.invoke(v);
            }
        });
    }

    public static void setOnSingleClick(View view, Function1 action) {
        setOnSafeClick(view, action);
    }

    public static void setSafeClick(View view, Function1 action) {
        setOnSafeClick(view, action);
    }

    public static void setSafeClickListener(View view, Function1 action) {
        setOnSafeClick(view, action);
    }

    public static void setOnCtaClick(View view, Function1 action) {
        setOnSafeClick(view, action);
    }

    /**
     * Shrinks the view slightly while it is pressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void attachButtonEffect(View view, Activity activity) {
        // Returning false leaves the event to the view's normal handling, so its click listener
        // still fires.
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80L).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // CANCEL also restores the scale, so an interrupted gesture does not leave the
                // view shrunk.
                v.animate().scaleX(1f).scaleY(1f).setDuration(80L).start();
            }
            return false;
        });
    }
}
