// Stand-in for Google Mobile Ads class com.google.ads.mediation.admob.AdMobAdapter (not served): its
// class name keys the AdMob network extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
