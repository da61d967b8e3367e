// Stand-in for Media3 AudioRendererEventListener.EventDispatcher (library internal as copied): only what MultiRoleHolder's onAudioSinkError branch uses.
package unnamed;

public class AudioEventDispatcher {
    public android.os.Handler handler;
}
