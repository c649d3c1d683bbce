package com.android.billing.data;

import java.util.List;

/** The product ids the user owns, as app.billing.store.BillingHelper loads and saves them. */
public final class PurchaseData {
    private final List<String> purchaseList;

    public PurchaseData(List<String> purchaseList) {
        this.purchaseList = purchaseList;
    }

    public List<String> getPurchaseList() {
        return purchaseList;
    }
}
