/*
 * Runs a looper thread for an AppLogger, named AppLogU for mode 1 and AppLogS otherwise. Once its
 * looper is ready, it attaches a Handler to the logger, using the logger as the message callback,
 * and then notifies it.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class AppLogThread extends HandlerThread {
    public final int mode;
    public final AppLogger logger;

    public AppLogThread(AppLogger logger, int i) {
        super(i == 1 ? "AppLogU" : "AppLogS");
        this.mode = i;
        this.logger = logger;
    }

    @Override
    public final void onLooperPrepared() {
        AppLogger me = this.logger;
        switch (this.mode) {
            case 0:
                // The Handler is created here because the thread's looper exists only once the
                // thread is running; mode 0 fills sHandler, and every other mode fills uHandler.
                me.sHandler = new Handler(getLooper(), me);
                AppLogger.onHandlerReady(me);
                break;
            default:
                me.uHandler = new Handler(getLooper(), me);
                AppLogger.onHandlerReady(me);
                break;
        }
    }
}
