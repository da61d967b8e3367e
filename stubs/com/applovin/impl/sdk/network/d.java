// Stand-in for AppLovin SDK internal postback request (not served): only what DispatchRunnable's kind 23 branch uses.
package com.applovin.impl.sdk.network;

public class d {
}
