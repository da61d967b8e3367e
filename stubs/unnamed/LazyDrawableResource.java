// Stand-in for Glide LazyBitmapDrawableResource (library internal as copied): only what MultiRoleHolder's transcode branch uses.
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class LazyDrawableResource implements SizedResource {
    public final Resources resources;
    public final SizedResource resource;

    /**
     * Null arguments pass unchecked here, unlike Glide, whose constructor rejects null resources
     * or resource.
     */
    public LazyDrawableResource(Resources resources, SizedResource resource) {
        this.resources = resources;
        this.resource = resource;
    }

    @Override
    public Class getDataClass() {
        return BitmapDrawable.class;
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        resource.recycle();
    }

    @Override
    public Object get() {
        return new BitmapDrawable(resources, (Bitmap) resource.get());
    }
}
