// Stand-in for AppLovin SDK's internal class com.applovin.impl.d0 (not served): its posted lambda a does nothing.
package com.applovin.impl;

import android.view.View;

public class d0 {
    public static void a(d0 owner, View view) {
    }
}
