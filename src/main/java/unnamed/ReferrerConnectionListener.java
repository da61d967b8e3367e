/*
 * Receives the install referrer client's connection result. Only kind 3 with an OK code acts: it
 * launches FrameLoadAction in state 0 on the IO dispatcher in the global scope. That work is
 * therefore tied to no screen's lifetime. Other response codes and disconnection are ignored, and
 * no retry happens here.
 */
package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Connection events of the install referrer client. Kind 3 (startup): once connected, the
 * referrer is read off the main thread (FrameLoadAction state 0).
 */
public final class ReferrerConnectionListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final int kind;
    public final InstallReferrerHandler handler;

    public ReferrerConnectionListener(InstallReferrerClient client, int kind, InstallReferrerHandler handler) {
        this.client = client;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (kind == 3 && responseCode == InstallReferrerClient.OK) {
            // With DEFAULT start the job is scheduled at once, and no screen's scope can cancel
            // it.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (Function2) new FrameLoadAction(handler, null, 0));
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
