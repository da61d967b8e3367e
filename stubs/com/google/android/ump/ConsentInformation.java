// Stand-in for Google UMP SDK interface com.google.android.ump.ConsentInformation (not served): consent is obtained.
package com.google.android.ump;

import android.app.Activity;

/**
 * Only these members are declared here, unlike the UMP interface, which also has others such as
 * getConsentStatus and reset.
 */
public interface ConsentInformation {
    enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();
}
