/*
 * Puts the paywall's launch extras on a caller's intent and returns that same intent, so it can be
 * used inline while building a start call. Only kind 3 is defined, and other kinds throw.
 */
package unnamed;

import android.content.Intent;

/**
 * Fills the extras of an intent. Kind 3: the paywall opened from the splash screen (in-app
 * offers; the splash shows its own interstitial afterwards).
 */
public final class IntentInitializer {
    public final int kind;

    public IntentInitializer(int kind) {
        this.kind = kind;
    }

    public Intent invoke(Intent intent) {
        if (kind == 3) {
            intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_INAPP");
            intent.putExtra("EXTRA_IAP_SCREEN", "Splash");
            intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", false);
            // The splash reads the codes that an onboarding paywall returns (2000/2001 back, 2002 bought).
            intent.putExtra("EXTRA_IS_FROM_ONBOARD", true);
            return intent;
        }
        throw new IllegalStateException("IntentInitializer kind " + kind);
    }
}
