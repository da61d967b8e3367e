// Stand-in for AppLovin MAX's internal mediated ad (com.applovin.impl.t2, not served): a type only.
package com.applovin.impl;

public class t2 {
}
