/*
 * Holds the AppLovin MAX SDK key and interstitial unit id as constants on a private-constructor
 * singleton.
 */
package com.obrinex.libads.id;

public final class MaxUnitId {
   public static final String SDK_KEY = "YOUR_APPLOVIN_SDK_KEY";
   public static final MaxUnitId INSTANCE = new MaxUnitId();
   public static final String GLOBAL_INTERSTITIAL_MAX = "YOUR_MAX_INTERSTITIAL_UNIT_ID";

   private MaxUnitId() {
   }
}
