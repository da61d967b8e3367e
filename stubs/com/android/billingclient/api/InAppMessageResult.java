// Stand-in for Google Play Billing's com.android.billingclient.api.InAppMessageResult.
package com.android.billingclient.api;

public final class InAppMessageResult {
}
