/*
 * RelativeLayout that owns an AdView configured from the ad unit id, placement and format it is
 * given, and lets that AdView see the touches passing through the layout.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class InterceptTouchLayout extends RelativeLayout {

    public final AdView adView;
    public boolean interceptBlocked;

    public InterceptTouchLayout(@NonNull Context context, String token, String type, String format) {
        super(context);
        AdView view = new AdView(context);
        view.adUnitId = token;
        this.adView = view;
        adView.placement = type;
        adView.format = format;
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull MotionEvent e) {
        // While interceptBlocked is false, each touch reaching the layout is shown to the AdView
        // first. Returning false means the layout never takes the gesture, so child views still
        // receive it.
        if (!interceptBlocked) {
            adView.handleTouch(e);
        }
        return false;
    }
}
