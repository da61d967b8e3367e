/*
 * Replaces only the AdMob test-device list, building on the current request configuration.
 */
package com.obrinex.libads.utils

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

/** Marks this device as an AdMob test device, or clears it. */
object TestAds {
    fun stateTestDevice(context: Context, isTestDevice: Boolean) {
        // The list holds only the emulator id, so test requests apply on emulators; false sets an
        // empty list, which clears any earlier ids.
        val ids = if (isTestDevice) listOf(RequestConfiguration.DEVICE_ID_EMULATOR) else emptyList()
        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration().toBuilder().setTestDeviceIds(ids).build()
        )
    }
}
