/*
 * Pairs a kind code with a trim screen, so a handler that switches on kind can reach that screen's
 * activity.
 */
package unnamed;

import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;

/**
 * Ties the trim-time dialog to the trim screen whose handles its Save moves
 * ({@code MultiActionHandler} kind 6 reads {@code activity}).
 */
public final class TrimTimeCallback {
    /**
     * The kind code a handler checks before it uses activity.
     */
    public final int kind;
    public final TrimVideoActivity activity;

    public TrimTimeCallback(int kind, TrimVideoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
