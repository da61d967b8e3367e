// Stand-in for AppLovin SDK internal request (not served): only what DispatchRunnable's kind 25 branch uses.
package com.applovin.impl;

public class r4 {
}
