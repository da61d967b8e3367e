// Stand-in for Google Play Billing's com.android.billingclient.api.InAppMessageParams.
package com.android.billingclient.api;

public final class InAppMessageParams {
    private InAppMessageParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The category is ignored here.
         */
        public Builder addInAppMessageCategoryToShow(int category) {
            return this;
        }

        public InAppMessageParams build() {
            return new InAppMessageParams();
        }
    }
}
