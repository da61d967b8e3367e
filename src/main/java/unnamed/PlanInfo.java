/*
 * A plain holder filled by the static factory from one ProductDetails. Its Object fields hold
 * strings and boxed micro amounts. hasOffer and hasTrial only test whether from found such a
 * phase.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * One plan of the paywall, read from Play's product details: the base price and period, and an
 * optional introductory offer and free trial. Amounts are Play's micros.
 */
public final class PlanInfo {
    public Object productId;
    public Object price;
    /**
     * A boxed long; e.g. a price of 9.99 is 9,990,000 micros.
     */
    public Object priceMicros;
    public Object currencyCode;
    public Object billingPeriod;
    public Object offerPrice;
    public Object offerPriceMicros;
    public Object offerPeriod;
    public Object trialPeriod;
    /**
     * Set only for subscriptions; a one-time product leaves it null.
     */
    public Object offerToken;
    public ProductDetails details;

    public boolean hasOffer() {
        return offerPrice != null;
    }

    public boolean hasTrial() {
        return trialPeriod != null;
    }

    /**
     * Null when Play gives no price for the product. A subscription takes its last (recurring)
     * pricing phase as the base price; a free phase before it is the trial, a paid one the offer.
     */
    public static PlanInfo from(ProductDetails details) {
        PlanInfo plan = new PlanInfo();
        plan.productId = details.getProductId();
        plan.details = details;
        ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
        // A one-time product returns here with no billing period, offer or trial, so hasOffer and
        // hasTrial are false.
        if (oneTime != null) {
            plan.price = oneTime.getFormattedPrice();
            plan.priceMicros = oneTime.getPriceAmountMicros();
            plan.currencyCode = oneTime.getPriceCurrencyCode();
            return plan;
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        // Only the first subscription offer is read.
        ProductDetails.SubscriptionOfferDetails offer = offers.get(0);
        plan.offerToken = offer.getOfferToken();
        List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
        if (phases.isEmpty()) {
            return null;
        }
        // The last phase is the recurring price. E.g. phases [free P1W, paid P1M, paid P1Y] give
        // base P1Y, trial P1W and offer P1M.
        ProductDetails.PricingPhase base = phases.get(phases.size() - 1);
        plan.price = base.getFormattedPrice();
        plan.priceMicros = base.getPriceAmountMicros();
        plan.currencyCode = base.getPriceCurrencyCode();
        plan.billingPeriod = base.getBillingPeriod();
        // The loop stops before the base phase. If several paid or free phases precede it, the
        // last of each kind wins.
        for (int i = 0; i < phases.size() - 1; i++) {
            ProductDetails.PricingPhase phase = phases.get(i);
            if (phase.getPriceAmountMicros() == 0L) {
                plan.trialPeriod = phase.getBillingPeriod();
            } else {
                plan.offerPrice = phase.getFormattedPrice();
                plan.offerPriceMicros = phase.getPriceAmountMicros();
                plan.offerPeriod = phase.getBillingPeriod();
            }
        }
        return plan;
    }
}
