/*
 * Billing broadcast actions, each carrying a numeric code that toString returns as a decimal
 * string.
 */
package unnamed;

public enum BillingAction {
    BROADCAST_ACTION_UNSPECIFIED(0), PURCHASES_UPDATED_ACTION(1), LOCAL_PURCHASES_UPDATED_ACTION(2), ALTERNATIVE_BILLING_ACTION(3);

    public final int code;

    BillingAction(final int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return Integer.toString(code);
    }

}
