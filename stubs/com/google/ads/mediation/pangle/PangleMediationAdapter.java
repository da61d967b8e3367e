// Stand-in for the Google Mobile Ads Pangle mediation adapter com.google.ads.mediation.pangle.PangleMediationAdapter (not served).
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}
