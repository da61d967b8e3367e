/*
 * Executor whose mode picks where a task runs: 0 submits it to the executor of Sdk's core
 * controller, 1 drops it, 2 runs it at once on the calling thread, and any other value posts it
 * through AppLovinSdkUtils.runOnUiThread.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class OutcomeReceiverAdapter implements Executor {
    public final int mode;

    public OutcomeReceiverAdapter(int i) {
        this.mode = i;
    }

    private final void discard(Runnable command) {}

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                Sdk.getInstance().coreCtrl.executor.execute(command);
                return;
            case 1:
                // the task is dropped
                break;
            case 2:
                command.run();
                break;
            default:
                AppLovinSdkUtils.runOnUiThread(command);
                return;
        }
    }
}
