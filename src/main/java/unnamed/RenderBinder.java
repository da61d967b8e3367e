/*
 * Binder handed to local clients that bind RenderService; they call the service directly through
 * its field.
 */
package unnamed;

import android.os.Binder;

import com.obrinex.cropvideo.service.RenderService;

/** The local binder of RenderService: a bound screen reaches the service through it. */
public final class RenderBinder extends Binder {
    public final RenderService service;

    public RenderBinder(RenderService service) {
        this.service = service;
    }
}
