/*
 * Links a render screen and the running render service in both directions and hands over any
 * outcome the service recorded while no screen was attached. Disconnect undoes the link.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.service.RenderService;

/**
 * RenderActivity's binding to RenderService (kind 0). On connect the service learns the screen,
 * and a state the render reached while the screen was away is delivered at once.
 */
public final class RenderServiceConnection implements ServiceConnection {
    public final int kind;
    public final RenderActivity activity;

    public RenderServiceConnection(int kind, RenderActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        RenderService service = ((RenderBinder) binder).service;
        activity.renderService = service;
        activity.isServiceBound = true;
        // The service calls back through this reference; it is cleared on disconnect.
        service.activity = activity;
        String state = service.renderState;
        if (state != null) {
            if ("STATE_SUCCESS".equals(state)) {
                // Set before the dispatch so the success handler can find the rendered file.
                activity.extraString = service.outputPath;
            }
            activity.runOnUiThread(new DispatchRunnable2(state, 5, activity));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        RenderService service = activity.renderService;
        // Only detaches when the service still points to this screen, so a newer screen that bound
        // in the meantime keeps its link.
        if (service != null && service.activity == activity) {
            service.activity = null;
        }
        activity.isServiceBound = false;
    }
}
