/*
 * Glide loads the bundled drawable into the given view asynchronously, tied to the lifecycle of
 * the context passed in.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obrinex.cropvideo.R;

/** Loads the library's no-permission illustration. */
public final class ThumbnailLoader {
    public void load(Context context, ImageView imageView) {
        Glide.with(context).load(R.drawable.img_no_permission).into(imageView);
    }
}
