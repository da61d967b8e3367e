// Stand-in for Media3 audio event runnable (library internal as copied): only what MultiRoleHolder's onAudioSinkError branch uses.
package unnamed;

public class AudioEventRunnable implements Runnable {
    public AudioEventRunnable(AudioEventDispatcher dispatcher, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
