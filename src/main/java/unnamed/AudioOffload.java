/*
 * Asks the platform whether a format with given attributes can be played offloaded, and turns the
 * answer into an OffloadSupport value.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffload {
    public static OffloadSupport resolveOffloadInfo(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean gaplessSupported) {
        if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
            return OffloadSupport.UNSUPPORTED;
        }
        // When offload is possible the result marks the format as supported and carries the
        // caller's gapless flag unchanged; otherwise the shared UNSUPPORTED constant is returned.
        OffloadSupportBuilder builder = new OffloadSupportBuilder();
        builder.formatSupported = true;
        builder.gaplessSupported = gaplessSupported;
        return builder.build();
    }
}
