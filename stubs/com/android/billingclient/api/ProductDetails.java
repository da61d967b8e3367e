// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails. The stand-in
// BillingClient knows no prices, so its details carry no offers.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** Null for a subscription, as on Play. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        // Null for one-time products too, unlike Play, which gives them their price offer.
        return null;
    }

    /** Null for a one-time product, as on Play; no offers otherwise. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(productType) ? Collections.emptyList() : null;
    }

    // The stand-in has no offers (see above), so none of these is ever made; each keeps only the getters the app reads.

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return null;
        }

        public long getPriceAmountMicros() {
            return 0L;
        }

        public String getPriceCurrencyCode() {
            return null;
        }
    }

    public static final class SubscriptionOfferDetails {
        public String getOfferToken() {
            return null;
        }

        public PricingPhases getPricingPhases() {
            return null;
        }
    }

    public static final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return null;
        }
    }

    public static final class PricingPhase {
        public String getFormattedPrice() {
            return null;
        }

        public long getPriceAmountMicros() {
            return 0L;
        }

        public String getPriceCurrencyCode() {
            return null;
        }

        public String getBillingPeriod() {
            return null;
        }
    }
}
