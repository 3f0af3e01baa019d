/*
 * Drives in-app payment through the Play billing client and a server that reports the user's paid
 * status. launchPay builds and checks a PayCall and runs it on the pay executor. A successful
 * result starts verifyWithRetry, which polls queryUserPower through PowerCheckCallback until the
 * server grants the bought item. After that, consumePurchase consumes or acknowledges the purchase
 * with Google. queryPurchases recovers subscription purchases and sends each one down the same
 * verify-then-acknowledge path. initBilling builds the billing client that consumePurchase and
 * queryPurchases use, and each entry point resets the shared PayConfig.instance.appUid to the
 * current user.
 */
package pay

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import app.api.ApiClient
import app.api.DeviceInfoProvider
import billing.AcknowledgeListener
import billing.ConsumeListener
import billing.PurchasesQueryListener
import billing.SubsAcknowledgeListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.libs.paysdk.core.model.GoogleAckModel
import com.libs.paysdk.core.model.PayCenterData
import com.libs.paysdk.core.model.RepairData
import com.minolix.hp.model.UserPower
import com.minolix.hp.network.entity.resp.ProductGoods
import app.ui.binding.CoroutineScopes
import executor.TaskExecutor
import java.util.TreeMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.locale.LocaleManager
import app.ui.logDebugWithTag
import app.ui.logErrorWithTag
import messages.StringDecoder
import paycall.AckListener
import paycall.ConsumeType
import paycall.OrderInfo
import paycall.PayCall
import paycall.PayResultListener
import paycall.PriceParam
import payconfig.EnvProvider
import payconfig.PayConfig
import payconfig.RepairListener
import paycore.BillingEngine
import startup.StartupTasks
import tasks.PayCallTask
import app.system.PackageUtils

object PayHelper {
    private val logTag = StringDecoder.decode("",
        "")
    private val appChannel = StringDecoder.decode("", "")
    val purchaseListeners = TreeMap<String, ProductDetails>()

    // 谷歌已充值，来服务器验证一下充值结果，并且同步到本地数据。
    // 调用场景：
    // 1 正常充值成功调用。
    // 2 queryPurchases中恢复出的订单进行验证。
    private fun verifyWithRetry(payCallback: PayCallback, googleAckModel: GoogleAckModel) {

        (StringDecoder.decode("", "")).logDebugWithTag(logTag)

        // Start time of the polling window; PowerCheckCallback compares elapsedRealtime against
        // this one value on every miss, so all retries for one purchase share it.
        val timer = Ref.LongRef()
        timer.element = SystemClock.elapsedRealtime()

        // The first server check is delayed 3000 ms, the same interval PowerCheckCallback uses
        // between its retries.
        queryUserPower(
            PowerCheckCallback(googleAckModel, payCallback, timer),
            3000L
        )
    }

    /**
     * Receives the server's UserPower, or null when the request fails or the response carries no
     * data.
     */
    interface PowerCallback {
        fun onPowerResult(userPower: UserPower?)
    }

    // 查询用户权限，有回调时交给回调处理，否则在付费状态变化时更新本地数据
    fun queryUserPower(
        powerCallback: PowerCallback? = null,
        delay: Long = 0L,
        force: Boolean = false,
    ) {

        (StringDecoder.decode("", "")).logDebugWithTag(logTag)

        // 已经是付费状态
        val userPayed = DeviceInfoProvider.isPaid()
        // The local paid flag is read before launching, so the comparison below uses the state at
        // call time, not the state after the delay.
        CoroutineScopes.mainScope.launch {

            // A delay of 0 sends the request at once; PowerCheckCallback passes 3000 to space out
            // its retries.
            kotlinx.coroutines.delay(delay)

            // runCatching sends any exception from getUserPower, such as a network error, to the
            // onFailure branch instead of out of the coroutine.
            kotlin.runCatching {
                ApiClient.api.getUserPower()
            }.onSuccess {
                // Without a callback, local data changes only when the server's VIP flag disagrees
                // with the local paid flag or force is set. For example, local unpaid with server
                // isVip 1 triggers an update, while local paid with isVip 1 does not.
                if (powerCallback == null) {
                    val userPowerResp = it.data
                    if (userPowerResp != null && (userPayed != (userPowerResp.userPower.isVip == 1) || force)) {
                        DeviceInfoProvider.updateUserPower(userPowerResp.userPower, force)
                        SystemClock.elapsedRealtime()
                    }
                } else {
                    val userPowerResp = it.data
                    // The callback gets userPower even when it shows no VIP; the callback decides
                    // whether that counts as a match.
                    powerCallback.onPowerResult(userPowerResp?.userPower)
                }
            }.onFailure {
                it.message?.let { it1 ->
                    (it1).logErrorWithTag("PressureLog")
                }
                it.printStackTrace()

                // A failed request still calls the callback, with null, so a polling callback
                // keeps retrying instead of stopping.
                powerCallback?.onPowerResult(null)
            }
        }
    }

    // 充值服务器已验证，向谷歌消耗或确认商品
    fun consumePurchase(model: GoogleAckModel?, spendType: ConsumeType) {
        // Both the token and the Purchase must be present. The token actually sent to Google comes
        // from the Purchase object, not from model.purchaseToken.
        if (model?.purchaseToken != null && model.purchase != null) {

            (StringDecoder.decode("", "")).logDebugWithTag(logTag)

            val billingManager = BillingEngine.instance.billingManager
            val ackCallback = AckCallback(model)
            val purchase = model.purchase
            val skuType = model.skuType
            val purchaseToken = purchase.purchaseToken
            // INAPP_CONSUME consumes the item so it can be bought again. INAPP_NON_CONSUME and
            // SUBS only acknowledge it and differ only in the listener they pass. Any other type
            // sends nothing.
            if (ConsumeType.INAPP_CONSUME == spendType) {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()
                billingManager.billingClient.consumeAsync(
                    consumeParams,
                    ConsumeListener(billingManager, purchase, ackCallback, skuType)
                )
            } else if (ConsumeType.INAPP_NON_CONSUME == spendType) {
                val ackParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()
                billingManager.billingClient.acknowledgePurchase(
                    ackParams,
                    AcknowledgeListener(billingManager, purchase, ackCallback, skuType)
                )
            } else if (ConsumeType.SUBS == spendType) {
                val ackParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()
                billingManager.billingClient.acknowledgePurchase(
                    ackParams,
                    SubsAcknowledgeListener(billingManager, purchase, ackCallback, skuType)
                )
            }
        }
    }

    /**
     * Both outcomes only log the SKU on the main thread; a failed consume or acknowledge is not
     * retried here.
     */
    internal class AckCallback(private val model: GoogleAckModel) : AckListener {
        override fun onSuccess() {
            PayMainHolder.mainHandler.post {
                (model.sku).logDebugWithTag(logTag)
            }
        }

        override fun onFailure() {
            PayMainHolder.mainHandler.post {
                (model.sku).logDebugWithTag(logTag)
            }
        }

    }

    /**
     * Outcome of a purchase recovery: finished, paid status confirmed for a recovered item, or
     * failed.
     */
    interface RepairFlowCallback {
        fun onRepairDone()
        fun onRepairPowerReady()
        fun onRepairFailed()
    }

    // 充值恢复
    fun queryPurchases(callback: RepairFlowCallback?, ignoreCache: Boolean) {

        // When recovery is not allowed, the callback fails at once and no billing query is made.
        if (!DeviceInfoProvider.canQueryPurchases()) {
            callback?.onRepairFailed()
            return
        }

        // appUid is set to the current user before the query, as launchPay and initBilling also
        // do.
        PayConfig.instance.appUid = DeviceInfoProvider.getUserId()

        val billingManager = BillingEngine.instance.billingManager
        // With no billing manager, the method returns without calling the callback.
        if (billingManager != null) {
            val repairCallback = RepairCallback(callback)
            val purchaseMap = HashMap<String, Any>()
            // Only subscription purchases are queried here, so one-time products are not recovered
            // by this call.
            val queryParams = QueryPurchasesParams.newBuilder()
                .setProductType("subs")
                .build()
            // The listener receives the negation of ignoreCache, along with an empty map.
            billingManager.billingClient.queryPurchasesAsync(
                queryParams,
                PurchasesQueryListener(billingManager, repairCallback, purchaseMap, !ignoreCache)
            )
        }
    }

    /**
     * Translates recovery results from the billing SDK into RepairFlowCallback calls.
     */
    class RepairCallback(private val callback: RepairFlowCallback?) : RepairListener {

        override fun onComplete() {
            callback?.onRepairDone()
        }

        override fun onError(code: Int) {
            // Error code 2000 is reported as done rather than failed; every other code fails the
            // recovery.
            if (2000 == code) {
                callback?.onRepairDone()
            } else {
                callback?.onRepairFailed()
            }
        }

        override fun onRepair(repairData: RepairData) {
            val mutableList = repairData.getRepairDataItems()
            // Each recovered item gets its own verification with its own 60-second polling window,
            // so onRepairPowerReady can fire once per verified item; a null list does nothing.
            mutableList?.forEach {
                // The Purchase is copied onto the ack model first because consumePurchase later
                // requires model.purchase to be non-null.
                it.getGoogleAckModel().setPurchase(it.getPurchase())
                verifyWithRetry(RepairPowerCallback(callback), it.getGoogleAckModel())
            }
        }

        class RepairPowerCallback(private val callback: RepairFlowCallback?) :
            PayCallback {
            override fun onPowerUpdated(userPower: UserPower) {
                callback?.onRepairPowerReady()
            }

            override fun onComplete() {
            }

            /**
             * A verification timeout arrives here as onError(-1, -1) and fails the recovery
             * callback.
             */
            override fun onError(errorCode: Int, subCode: Int) {
                callback?.onRepairFailed()
            }

        }

    }

    /**
     * Must run before consumePurchase or queryPurchases use the billing client. PayConfig fields
     * are overwritten on every call, but the client is built only once.
     */
    fun initBilling(context: Context) {
        // 初始化充值sdk
        val billing = BillingEngine.instance

        val payConfig = PayConfig.instance
        payConfig.apply {
            client = StringDecoder.decode("", "")
            machine = appChannel
            traceId = StringDecoder.decode("", "")
            shieldTypes = StringDecoder.decode("", "")
            onEnvProvider = PayEnvProvider()
        }

        // 只初始化一次，失败时允许重试
        val billingManager = billing.billingManager
        // compareAndSet lets only the first caller build the client. If setup throws, the flag
        // goes back to false so a later call can retry, and the error is still rethrown.
        if (billingManager.initialized.compareAndSet(false, true)) {
            try {
                payConfig.init(context)
                if (payConfig.onEnvProvider == null) {
                    throw IllegalArgumentException("onEnvProvider must be set!")
                }
                billingManager.billingClient = BillingClient.newBuilder(context)
                    .setListener(billingManager.purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build()
                // The wrapper is built from the client assigned just above, so it must stay after
                // that assignment.
                billingManager.clientWrapper = billingManager.ClientWrapper(billingManager.billingClient)
            } catch (e: Throwable) {
                billingManager.initialized.set(false)
                throw e
            }
        }
        payConfig.appUid = DeviceInfoProvider.getUserId()
        // These steps run on every call, even when the client already existed, so a repeated call
        // posts afterBillingInit again and starts another recovery query with no callback.
        PayMainHolder.mainHandler.post(StartupTasks.afterBillingInit)
        queryPurchases(null, false)
    }

    /**
     * onComplete fires when the billing SDK reports the purchase. onPowerUpdated fires only after
     * the server confirms the item. onError covers SDK failures and a verification timeout.
     */
    interface PayCallback {
        fun onPowerUpdated(userPower: UserPower)
        fun onComplete()
        fun onError(errorCode: Int, subCode: Int)
    }

    // 订单充值
    fun launchPay(
        activity: Activity,
        product: ProductGoods,
        payload: String,
        callback: PayCallback,
    ) {

        val uidPower = DeviceInfoProvider.getUserId()

        val productId = product.productId
        val payConfig = PayConfig.instance
        payConfig.appUid = uidPower
        // 充值类别：内购、订阅
        val skuTypeText: String
        val skuTypeKey: String
        // productType 1 picks the first text/key pair and every other value picks the second; the
        // chosen pair is decoded into skuType below.
        if (1 == product.productType) {
            skuTypeText = ""
            skuTypeKey = ""
        } else {
            skuTypeText = ""
            skuTypeKey = ""
        }

        // 订单类型：内购、订阅
        val orderInfoBuilder = OrderInfo.Builder()
        orderInfoBuilder.skuType = StringDecoder.decode(skuTypeText, skuTypeKey)
        orderInfoBuilder.skuName = productId
        val orderInfo = orderInfoBuilder.build()

        // 添加额外支付参数，payload为空时不设置
        val priceParam: PriceParam? =
            if (!TextUtils.isEmpty(payload)) {
                // A non-empty payload is sent as payExpend with typeExpend 1; an empty payload
                // sends no PriceParam at all.
                val order: PriceParam = PriceParam()
                order.payExpend = payload
                order.typeExpend = 1
                order
            } else {
                null
            }

        // 用户ID
        val accountId = StringDecoder.decode("",
            "") + uidPower
        val builder = PayCall.Builder()
        builder.priceParam = priceParam
        builder.orderInfo = orderInfo
        // These checks throw before anything is sent to the billing SDK.
        if (TextUtils.isEmpty(accountId)) {
            throw IllegalArgumentException("accountId can't be empty!")
        }
        builder.accountId = accountId
        builder.resultCallback = PayResultCallback(productId, callback)
        builder.activity = activity
        builder.uidBusiness = uidPower.toString()
        builder.clientProductName = PackageUtils.getProductName(activity)

        if (builder.orderInfo == null) {
            throw RuntimeException("PaySDK [PayCall] payParam not be null")
        }
        if (builder.activity == null) {
            throw RuntimeException("PaySDK[PayCall] activity not be null")
        }
        if (builder.uidBusiness == null) {
            throw RuntimeException("PaySDK [PayCall] uidBusiness not be null")
        }

        // 解析并绑定用户账号
        val startsWith = builder.accountId.startsWith("app,v1,")
        // The account id must start with "app,v1," and split into exactly three comma parts, the
        // third being the uid. "app,v1,42" passes and sets appUid to 42. "app,v1,42," also passes
        // because trailing empty parts are dropped. "app,v1,42,x" has four parts and throws.
        val accountParts = builder.accountId.split(",").dropLastWhile { it.isEmpty() }
        if (!startsWith || accountParts.size != 3) {
            throw RuntimeException("PaySDK PayCall, accoundId illegal")
        }
        val appUid = accountParts[2]
        // A uid of "null" or "0" is refused; a non-numeric uid makes toLong throw
        // NumberFormatException.
        if ("null" == appUid || "0" == appUid) {
            throw RuntimeException("PaySDK appUid not be null or 0")
        }
        payConfig.appUid = appUid.toLong()

        val payCall = PayCall(builder)
        // Without a payClient, the failure is reported synchronously with code and subCode -100,
        // which PayResultCallback forwards as callback.onError(-100, -100). Otherwise the call
        // runs on the pay executor.
        if (payCall.payClient == null) {
            payCall.resultCallback?.onPayFailed(payCall.orderInfo, -100, -100, "payClient is null, not init")
        } else {
            TaskExecutor.execute(PayCallTask(payCall, 2), TaskExecutor.payExecutor)
        }
    }

    /**
     * Bridges SDK results to PayCallback. A successful pay result starts server verification
     * rather than finishing the flow.
     */
    class PayResultCallback(val productId: String, val callback: PayCallback) :
        PayResultListener {
        override fun onPayResult(orderInfo: OrderInfo?, success: Boolean, payCenterData: PayCenterData?, googleAckModel: GoogleAckModel) {
            if (success) {

                (StringDecoder.decode("", "") + productId).logDebugWithTag(StringDecoder.decode("", ""))

                verifyWithRetry(callback, googleAckModel)
            } else {
                // A result with success false becomes onError(-1, -1), the same codes a
                // verification timeout uses.
                callback.onError(-1, -1)
            }
        }

        override fun onPayFailed(orderInfo: OrderInfo?, code: Int, subCode: Int, message: String?) {

            (StringDecoder.decode("", "") + productId + StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + subCode + "" + message + "").logDebugWithTag(StringDecoder.decode("", ""))

            callback.onError(code, subCode)
        }

        override fun onPurchase(orderInfo: OrderInfo?, purchase: Purchase?) {

            (StringDecoder.decode("", "") + productId).logDebugWithTag(StringDecoder.decode("", ""))

            // onComplete is called as soon as the purchase arrives, before the server has
            // confirmed it.
            callback.onComplete()
        }

    }

    /**
     * Supplies device, product and language to PayConfig; null values from PackageUtils become
     * empty strings.
     */
    class PayEnvProvider: EnvProvider {
        override fun getDeviceId(context: Context): String {
            return PackageUtils.getDeviceId(context) ?: ""
        }

        override fun getProductName(context: Context): String {
            return PackageUtils.getProductName(context) ?: ""
        }

        override fun getLanguage(): String {
            return LocaleManager.currentLanguage()
        }

    }
}
