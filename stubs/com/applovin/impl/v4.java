// Stand-in for an AppLovin SDK internal (com.applovin.impl.v4, not served): a type only.
package com.applovin.impl;

public class v4 {
}
