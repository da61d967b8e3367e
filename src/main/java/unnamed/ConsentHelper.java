/*
 * check tests three stored flags and starts requestConsent with the form allowed. requestConsent
 * refreshes the consent information and may show the form. Every outcome ends in finish: success,
 * a form error or an update error. finish stores PREF_CONSENT_OKE only when the platform reports
 * that ads may be requested. A refusal or a failure therefore leaves the flag unset, and a later
 * check asks again.
 */
package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;


/**
 * The consent prompt over Google's User Messaging Platform. requestConsent updates the consent
 * information and, when a form is required, shows it; once ads may be requested PREF_CONSENT_OKE is
 * stored and onDone runs (the home screen's WindowHolder).
 */
public final class ConsentHelper {
    public final Activity activity;
    /**
     * Assigned by the caller after construction and read only when the answer arrives. Any value
     * that is not a WindowHolder leaves finish with nothing more to do.
     */
    public Object onDone;

    public ConsentHelper(Activity activity) {
        this.activity = activity;
    }

    /** Onboarding: asks once, for users who have not bought, while consent is still missing. */
    public static void check(Activity activity) {
        if (!PrefsUtil.getBoolean(activity, "PREFS_PURCHASED") && PrefsUtil.getBoolean(activity, "is_consent")
                && !PrefsUtil.getBoolean(activity, "PREF_CONSENT_OKE")) {
            new ConsentHelper(activity).requestConsent(true);
        }
    }

    public void requestConsent(boolean showForm) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        // The same parameters are sent on every update, and the under-age tag is always false.
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        information.requestConsentInfoUpdate(activity, parameters, () -> {
            if (showForm) {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> finish(information));
            } else {
                // With showForm false no form is shown, and only the refreshed status decides
                // whether finish records consent.
                finish(information);
            }
        }, requestError -> finish(information));
    }

    private void finish(ConsentInformation information) {
        if (!information.canRequestAds()) {
            return;
        }
        PrefsUtil.putValue(activity, "PREF_CONSENT_OKE", Boolean.TRUE);
        // Only home's WindowHolder has a next step; the result screens' callbacks have none.
        if (onDone instanceof WindowHolder) {
            ((WindowHolder) onDone).refreshMain();
        }
    }
}
