// Stand-in for Google Play Billing's com.android.billingclient.api.InAppMessageResponseListener.
package com.android.billingclient.api;

public interface InAppMessageResponseListener {
    void onInAppMessageResponse(InAppMessageResult result);
}
