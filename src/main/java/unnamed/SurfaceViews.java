/*
 * Static helper whose keepScreenOn only passes the SurfaceView to SurfaceViewCompat.configure.
 */
package unnamed;

import android.view.SurfaceView;

public abstract class SurfaceViews
{
    public static void keepScreenOn(SurfaceView surfaceView) {SurfaceViewCompat.configure(surfaceView);}
}
