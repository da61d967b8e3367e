// Stand-in for AppLovin MAX SDK interface com.applovin.mediation.MaxAd (not served).
package com.applovin.mediation;

public interface MaxAd {
}
