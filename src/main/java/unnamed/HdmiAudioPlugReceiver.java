/*
 * One BroadcastReceiver class serves two roles chosen by the constructor argument. Role 0 tracks
 * the HDMI audio plug state in AudioOutputState; any other value marks ad debug logging as out of
 * date and checks it again.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class HdmiAudioPlugReceiver extends BroadcastReceiver {

    public final int action;

    public HdmiAudioPlugReceiver(int actionId) {
        this.action = actionId;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.action) {
            case 0: {
                if (!"android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    break;
                }
                // Plug state 0 stores 1 and plug state 1 stores 2; a missing extra defaults to -1
                // and, like any other value, leaves the stored state unchanged.
                final int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                if (intExtra == 0) {
                    AudioOutputState.hdmiPlugState = 1;
                    break;
                }
                if (intExtra == 1) {
                    AudioOutputState.hdmiPlugState = 2;
                    break;
                }
                break;
            }
            default: {
                synchronized (AdDebugLogging.lock) {
                    AdDebugLogging.loggingEnabled = false;
                    AdDebugLogging.enablementUpToDate = false;
                    AdLog.info("Ad debug logging enablement is out of date.");
                }
                DebugLoggingChecker.check(context);
            }
        }
    }

}
