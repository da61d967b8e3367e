/*
 * Maps a ViewVideoV2Activity button to its action by kind. The speed button builds a PopupMenu
 * from SpeedAdapter.SPEEDS, using each list index as the item id. The click handler reads the
 * speed back by that id, logs the choice and applies it to the player.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ViewVideoV2Activity's buttons. kind 2: share (system chooser). 3: back. 4: playback speed. */
public final class ViewVideoV2ClickAction implements Function1<Object, Object> {
    private final ViewVideoV2Activity activity;
    private final int kind;

    public ViewVideoV2ClickAction(ViewVideoV2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            case 2:
                ShareOptionAdapter.share(activity, null);
                break;
            case 3:
                activity.handleBackPress();
                break;
            // Every kind other than 2 and 3 opens the speed menu, and the argument must be the
            // tapped View, which anchors the menu.
            default: {
                PopupMenu menu = new PopupMenu(activity, (View) view);
                for (int i = 0; i < SpeedAdapter.SPEEDS.size(); i++) {
                    float speed = SpeedAdapter.SPEEDS.get(i);
                    // Both the item id and the order are the list index. 1x is labelled Normal,
                    // and other speeds read like "1.5x".
                    menu.getMenu().add(0, i, i, speed == 1f ? "Normal" : speed + "x");
                }
                menu.setOnMenuItemClickListener(item -> {
                    float speed = SpeedAdapter.SPEEDS.get(item.getItemId());
                    AnalyticsHolder.logFeature("ResultPlayerRM_PlaybackSpeed_Selected", "play_speed", speed == 1f ? "Normal" : speed + "x");
                    // The player may be gone by the time an item is tapped; then only the log is
                    // written.
                    if (activity.player != null) {
                        activity.player.setPlaybackSpeed(speed);
                    }
                    return true;
                });
                menu.show();
            }
        }
        return Unit.INSTANCE;
    }
}
