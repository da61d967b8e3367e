// Stand-in for AppLovin SDK internal SDK core (not served): only what DispatchRunnable's kind 9 branch uses.
package com.applovin.impl.sdk;

public class j {
}
