/*
 * Runnable that defers one of two static calls on the SDK object, passing the stored sdk and
 * initialization listener. Action 0 calls b, and any other value calls a.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable
{
    // Selects which of the SDK's static initialization callbacks is run
    public final int action;
    public final com.applovin.impl.sdk.j sdk;
    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitRunnable(final com.applovin.impl.sdk.j sdk, final AppLovinSdk.SdkInitializationListener listener, final int action) {
        this.action = action;
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.sdk.j.b(this.sdk, this.listener);
                return;
            default:
                com.applovin.impl.sdk.j.a(this.sdk, this.listener);
                return;
        }
    }
}
