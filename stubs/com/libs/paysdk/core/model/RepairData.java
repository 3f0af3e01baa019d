// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact): the unfinished purchases a
// restore found, each with the model the app verifies.
package com.libs.paysdk.core.model;

import com.android.billingclient.api.Purchase;
import java.util.List;

public class RepairData {
    private final List<Item> items;

    public RepairData(List<Item> items) { this.items = items; }

    public List<Item> getRepairDataItems() { return items; }

    public static class Item {
        private final GoogleAckModel model;
        private final Purchase purchase;

        public Item(GoogleAckModel model, Purchase purchase) {
            this.model = model;
            this.purchase = purchase;
        }

        public GoogleAckModel getGoogleAckModel() { return model; }

        public Purchase getPurchase() { return purchase; }
    }
}
