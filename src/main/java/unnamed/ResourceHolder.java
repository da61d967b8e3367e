/*
 * Abstract body whose subclasses supply a BufferedSource, a content type and a length. readString
 * decodes the whole source into text and then closes it. The charset comes from the content type's
 * charset name, falls back to UTF-8 when absent or unparseable, and can be overridden by a
 * byte-order mark through IoUtils.readBomAsCharset. Closing goes through closeSafely so a failure
 * while reading is not replaced by a failure while closing.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceHolder implements Closeable {

    /**
     * With a pending throwable, any error from closing is attached to it as suppressed. Without
     * one, the resource is released by its own type: close for AutoCloseable, shutdown for an
     * ExecutorService other than the common pool, recycle or release for the Android types;
     * anything else goes to CoroutineErrors.fail.
     */
    public static void closeSafely(Throwable th, BufferedSource BufferedSource) {
        if (th != null) {
            try {
                StringFormatter.closeResource(BufferedSource);
            } catch (Throwable e) {
                th.addSuppressed(e);
            }
        } else if (BufferedSource instanceof AutoCloseable) {
            try {
                BufferedSource.close();
            } catch (Exception e) {
                // A checked exception from close is rethrown unchanged without being declared.
                throw sneakyThrow(e);
            }
        } else if (BufferedSource instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) BufferedSource;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in day-long slices until termination; the first interrupt triggers
                    // shutdownNow, and later ones are absorbed so the wait goes on.
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // Restores the interrupt status that the wait loop absorbed.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (BufferedSource instanceof TypedArray) {
            ((TypedArray) BufferedSource).recycle();
        } else if (BufferedSource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) BufferedSource).release();
        } else if (BufferedSource instanceof MediaDrm) {
            ((MediaDrm) BufferedSource).release();
        } else {
            CoroutineErrors.fail();
        }

    }

    public CharsetReader source;

    public abstract long getContentLength();

    public abstract MediaType getContentType();

    public abstract BufferedSource getSource();

    @Override
    public void close() {
        IoUtils.closeQuietly(getSource());
    }

    public final String readString() {
        BufferedSource source = getSource();
        String result;
        try {
            MediaType contentType = getContentType();
            Charset defaultCharset = StandardCharsets.UTF_8;
            if (contentType != null) {
                try {
                    String str = contentType.charset;
                    if (str != null) {
                        // Charset.forName failures are IllegalArgumentException subtypes, so an
                        // unknown or malformed name leaves UTF-8 in place.
                        defaultCharset = Charset.forName(str);
                    }
                } catch (IllegalArgumentException unused) {
                }
            }
            result = source.readString(IoUtils.readBomAsCharset(source, defaultCharset));
        } catch (Throwable th) {
            // Rethrows the original failure after closing the source with it, so close errors
            // become suppressed instead of replacing it.
            try {
                throw th;
            } finally {
                if (source != null) {
                    closeSafely(th, source);
                }
            }
        }
        closeSafely(null, source);
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
