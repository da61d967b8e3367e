// Stand-in for AppLovin MAX SDK interface com.applovin.mediation.MaxReward (not served).
package com.applovin.mediation;

public interface MaxReward {
}
