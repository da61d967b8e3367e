/*
 * Holds the Pangle app id and interstitial unit id as constants on a private-constructor
 * singleton.
 */
package com.obrinex.libads.id;

public final class PangUnitId {
   public static final String APP_ID = "YOUR_PANGLE_APP_ID";
   public static final PangUnitId INSTANCE = new PangUnitId();
   public static final String GLOBAL_INTERSTITIAL_PANG = "YOUR_PANGLE_INTERSTITIAL_UNIT_ID";

   private PangUnitId() {
   }
}
