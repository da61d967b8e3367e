/*
 * Immutable record, filled once by the constructor, that carries a status code, the UMP
 * privacy-options requirement status and the ConsentHelper they are reported with.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;

public final class ConsentStatusHolder {

    public final ConsentHelper helper;
    public final int statusCode;
    public final ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus;

    public ConsentStatusHolder(int statusCode, ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus, ConsentHelper helper) {
        this.statusCode = statusCode;
        this.privacyOptionsStatus = privacyOptionsStatus;
        this.helper = helper;
    }
}
