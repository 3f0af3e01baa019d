// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact): the purchase a payment or a
// restore hands to the app for verification, acknowledgement or consumption.
package com.libs.paysdk.core.model;

import com.android.billingclient.api.Purchase;

public class GoogleAckModel {
    private Purchase purchase;
    private final String skuType;

    public GoogleAckModel(Purchase purchase, String skuType) {
        this.purchase = purchase;
        this.skuType = skuType;
    }

    public Purchase getPurchase() { return purchase; }

    public void setPurchase(Purchase purchase) { this.purchase = purchase; }

    public String getSkuType() { return skuType; }

    public String getPurchaseToken() { return purchase == null ? null : purchase.getPurchaseToken(); }

    /** The product bought: the purchase's first product id. */
    public String getSku() { return purchase == null ? null : purchase.getProducts().get(0); }
}
