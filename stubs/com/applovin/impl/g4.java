// Stand-in for AppLovin SDK's internal class com.applovin.impl.g4 (not served): its posted lambda c and the
// nested type b it passes; both do nothing.
package com.applovin.impl;

public class g4 {
    public static class b {
    }

    public static void c(g4 owner, b value) {
    }

    public static void a(g4 owner, java.util.concurrent.Executor executor, b value) {
    }
}
