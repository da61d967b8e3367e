// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.initialization.InitializationStatus (not served).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
