// Stand-in for AppLovin MAX's internal mediation service (com.applovin.impl.mediation.g, not served): its posted
// lambda p runs the given task.
package com.applovin.impl.mediation;

public class g {
    public static void p(g service, Runnable task) {
        task.run();
    }

    public static void a(g service, com.applovin.impl.q2 adapter, Runnable task) {
        task.run();
    }

    public static void e(g service, String name, Runnable task) {
        task.run();
    }
}
