/*
 * Opens a content URI read-only as a file descriptor: mode 0 yields an AssetFileDescriptor and any
 * other mode a ParcelFileDescriptor. getDataClass, openData and closeData switch on the same mode,
 * so the type opened is the type reported and closed. The superclass receives 1, the URI and the
 * resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class DescriptorFetcher extends ContentFetcher {
    public final int mode;

    public DescriptorFetcher(ContentResolver contentResolver, Uri uri, int i) {
        super(1, uri, contentResolver);
        this.mode = i;
    }

    @Override
    public final Class getDataClass() {
        switch (this.mode) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        switch (this.mode) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((ParcelFileDescriptor) obj).close();
                return;
        }
    }

    @Override
    public final Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        switch (this.mode) {
            case 0: {
                // The resolver can return null; that becomes a FileNotFoundException naming the
                // URI, the exception the method declares.
                AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor == null) {
                    throw new FileNotFoundException("FileDescriptor is null for: " + uri);
                }
                return openAssetFileDescriptor;
            }
            default: {
                AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor == null) {
                    throw new FileNotFoundException("FileDescriptor is null for: " + uri);
                }
                // Other modes open the same asset descriptor but return only its
                // ParcelFileDescriptor, which is what closeData later closes for them.
                return openAssetFileDescriptor.getParcelFileDescriptor();
            }
        }
    }
}
