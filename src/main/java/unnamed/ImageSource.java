/*
 * Abstract image source offering a drawable, aspect ratio and URI; width and height report -1
 * unless overridden.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class ImageSource {
    public abstract Drawable getDrawable();

    public abstract double getAspectRatio();

    public abstract Uri getUri();

    public int getWidth() {
        return -1;
    }

    public int getHeight() {
        return -1;
    }
}
