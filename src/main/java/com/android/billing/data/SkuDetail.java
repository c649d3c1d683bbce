package com.android.billing.data;

import com.android.billingclient.api.ProductDetails;

/** A product as the store described it; the purchase flow is started from its ProductDetails. */
public final class SkuDetail {
    private final ProductDetails productDetails;

    public SkuDetail(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    /** The product id the store knows the product by. */
    public String getSku() {
        return productDetails.getProductId();
    }

    /**
     * The price the purchase events report (PurchaseEventBuilder): the first pricing phase of the first
     * subscription offer (0 micros in a free trial), else the one-time offer's price. A guess.
     */
    public long getPriceAmountMicros() {
        ProductDetails.PricingPhase phase = firstPhase();
        if (phase != null) return phase.getPriceAmountMicros();
        ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
        return offer != null ? offer.getPriceAmountMicros() : 0L;
    }

    public String getPriceCurrencyCode() {
        ProductDetails.PricingPhase phase = firstPhase();
        if (phase != null) return phase.getPriceCurrencyCode();
        ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
        return offer != null ? offer.getPriceCurrencyCode() : "";
    }

    private ProductDetails.PricingPhase firstPhase() {
        java.util.List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) return null;
        java.util.List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        return phases.isEmpty() ? null : phases.get(0);
    }
}
