// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact; minified package billing): its
// answers to the store's acknowledge, consume and purchase-query replies, and its product-price query.
package billing

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.libs.paysdk.core.model.GoogleAckModel
import com.libs.paysdk.core.model.RepairData
import paycall.AckListener
import payconfig.RepairListener
import paycore.BillingEngine
import paycore.BillingManager

private fun AckListener.tell(result: BillingResult) = if (result.responseCode == BillingResponseCode.OK) onSuccess() else onFailure()

class AcknowledgeListener(val manager: BillingManager, val purchase: Purchase, val callback: AckListener, val skuType: String) :
    AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) = callback.tell(result)
}

class SubsAcknowledgeListener(val manager: BillingManager, val purchase: Purchase, val callback: AckListener, val skuType: String) :
    AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) = callback.tell(result)
}

class ConsumeListener(val manager: BillingManager, val purchase: Purchase, val callback: AckListener, val skuType: String) :
    ConsumeResponseListener {
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) = callback.tell(result)
}

/** A restore's purchase query: the purchases found go to [listener] to be verified; none ends the restore. */
class PurchasesQueryListener(
    val manager: BillingManager,
    val listener: RepairListener,
    val purchaseMap: HashMap<String, Any>,
    val useCache: Boolean,
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode != BillingResponseCode.OK) return listener.onError(result.responseCode)
        val found = purchases.filter { purchaseMap.put(it.purchaseToken, it) == null }
        if (found.isEmpty()) return listener.onComplete()
        listener.onRepair(RepairData(found.map { RepairData.Item(GoogleAckModel(it, "subs"), it) }))
    }
}

class ProductQueryParams(val productType: String, val productIds: List<String>) {
    class Builder {
        var productType: String = ""
        private var ids: List<String> = emptyList()
        fun setProductIds(ids: List<String>) = apply { this.ids = ids }
        fun build() = ProductQueryParams(productType, ids)
    }
}

/** Asks the store for the products' prices (none while it is not connected); [callback] gets whether any came and the details. */
class ProductQuery(val params: ProductQueryParams?, val callback: ((Boolean, List<ProductDetails>) -> Unit)?) {
    class Builder {
        var params: ProductQueryParams? = null
        var callback: ((Boolean, List<ProductDetails>) -> Unit)? = null
        fun build() = ProductQuery(params, callback)
    }

    fun execute() {
        val manager = BillingEngine.instance.billingManager
        val query = params
        if (!manager.isReady() || !manager.billingClient.isReady || query == null) return callback?.invoke(false, emptyList()) ?: Unit
        val products = query.productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(query.productType).build()
        }
        manager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
            details.forEach { manager.productDetails[it.productId] = it }
            callback?.invoke(result.responseCode == BillingResponseCode.OK && details.isNotEmpty(), details)
        }
    }
}
