// Stand-in for AppLovin SDK's internal class com.applovin.impl.c3 (not served): its posted lambda b does nothing.
package com.applovin.impl;

import android.content.Context;

public class c3 {
    public static void b(c3 owner, Context context) {
    }
}
