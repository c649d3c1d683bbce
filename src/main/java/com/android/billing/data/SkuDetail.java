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
}
