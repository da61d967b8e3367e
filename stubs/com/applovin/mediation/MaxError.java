// Stand-in for AppLovin MAX SDK interface com.applovin.mediation.MaxError (not served).
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
