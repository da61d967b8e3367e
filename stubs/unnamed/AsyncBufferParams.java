// Stand-in for the queued-buffer record of media3's asynchronous MediaCodec enqueuer (package-private in media3): only what MultiHandler's default kind uses.
package unnamed;

import android.media.MediaCodec;

/**
 * No offset field, unlike media3's MessageParams.
 */
public final class AsyncBufferParams {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
