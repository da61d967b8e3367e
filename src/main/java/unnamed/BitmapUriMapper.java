/*
 * Turns a Bitmap into a BitmapResult by wrapping it in a BitmapDrawable and pairing it with the
 * stored URI string (parsed on each call), the scale and the width and height fixed at
 * construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapUriMapper implements Function {
    public final String uri;
    public final double scale;
    public final int width;
    public final int height;

    public BitmapUriMapper(int width, int height, String uri, double scale) {
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Bitmap; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
        Uri parsedUri = Uri.parse(this.uri);
        return new BitmapResult(drawable, parsedUri, this.scale, this.width, this.height, null);
    }
}
