/*
 * Builds a data loader whose kind is fixed by the variant given at construction. Variants 0 to 2
 * give a ResourceIdLoader built with this factory, and 3 to 5 a ContentLoader with mode 0, 1 or 2.
 * Variant 6 gives a ResourceIdLoader over the binding's Integer to AssetFileDescriptor loader, and
 * any other value one over its Integer to InputStream loader.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

public final class ResourceLoaderFactory implements LoaderFactory {
    public final int variant;
    public final Context context;

    public ResourceLoaderFactory(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final DataLoader build(FolderItemBinding FolderItemBinding) {
        int i = this.variant;
        Context context = this.context;
        switch (i) {
            case 0:
                return new ResourceIdLoader(context, this);
            case 1:
                return new ResourceIdLoader(context, this);
            case 2:
                return new ResourceIdLoader(context, this);
            case 3:
                return new ContentLoader(context, 0);
            case 4:
                return new ContentLoader(context, 1);
            case 5:
                return new ContentLoader(context, 2);
            case 6:
                return new ResourceIdLoader(context, FolderItemBinding.create(Integer.class, AssetFileDescriptor.class));
            default:
                return new ResourceIdLoader(context, FolderItemBinding.create(Integer.class, InputStream.class));
        }
    }
}
