// Stands in for Media3's SphericalGLSurfaceView (its members used here are private there): the current
// texture and surface, and the listeners told about a new surface.
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TextureOutputHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final List<PlayerListenerHolder> listeners = new CopyOnWriteArrayList<>();
}
