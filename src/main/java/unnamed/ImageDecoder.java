/*
 * Contract for an image source: decode a Bitmap with given BitmapFactory options, report its width
 * and Glide ImageType (both may throw IOException), then close it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

public interface ImageDecoder
{
    Bitmap decode(BitmapFactory.Options opts);

    int getImageWidth() throws IOException;

    ImageType getImageType() throws IOException;

    void close();
}
