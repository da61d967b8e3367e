/*
 * Collects a banner's settings on one mutable object. build() hands the builder itself to
 * AdVerifier, which reads activity, placementId and onFailure from it when it is constructed and
 * when it is shown.
 */
package unnamed;

import android.app.Activity;

/**
 * Settings of an in-house (cross-promotion) banner shown inside a screen's container: the ad
 * server's placement id and the listener told when no ad comes. build() makes the banner.
 */
public final class AdRequestBuilder {
    public final Activity activity;
    public String placementId;
    public CommonUtils onFailure;

    public AdRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public AdVerifier build() {
        return new AdVerifier(this);
    }
}
