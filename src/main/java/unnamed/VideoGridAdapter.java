/*
 * A subclass that adds nothing: it is its own type but inherits all of VideoAdapter's behaviour.
 */
package unnamed;

import android.content.Context;

/** The video grid of the second library screen; same behaviour as VideoAdapter. */
public final class VideoGridAdapter extends VideoAdapter {
    public VideoGridAdapter(Context context) {
        super(context);
    }
}
