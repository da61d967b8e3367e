// Stand-in for Media3 MediaCodecAudioRenderer (library internal as copied): only what MultiRoleHolder's onAudioSinkError branch uses.
package unnamed;

public class AudioRenderer {
    public AudioEventDispatcher eventDispatcher;
}
