// Stand-in for AppLovin SDK's internal sensor helper (com.applovin.impl.b0, not served): its posted lambda a
// registers nothing on the host.
package com.applovin.impl;

import android.hardware.SensorEventListener;

public class b0 {
    public static void a(b0 helper, SensorEventListener listener) {
    }
}
