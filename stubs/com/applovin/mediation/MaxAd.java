// Stand-in for AppLovin MAX SDK interface com.applovin.mediation.MaxAd (not served).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    double getRevenue();

    String getNetworkName();
}
