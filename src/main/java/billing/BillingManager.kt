/*
 * Connects to Play Billing at construction. Once setup succeeds, it loads product details for the
 * two configured ids and the owned one-time purchases. Product details go into a map that
 * launchPurchase needs and into the products flow the UI shows. Purchase results from the flow,
 * the startup query and restorePurchases all pass through handlePurchases, which acknowledges new
 * purchases and alone writes isPremium.
 */
package billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.cyvinix.iconpack.BuildConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import home.ProductOption
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The pack's purchases through Play Billing. It is premium only while Play reports an owned
 * purchase of one of the pack's products; nothing else sets it.
 */
@Singleton
class BillingManager @Inject constructor(@ApplicationContext context: Context) : PurchasesUpdatedListener {
    /**
     * This object is the purchases listener, so results of launchBillingFlow come back to
     * onPurchasesUpdated. Pending one-time purchases are allowed and arrive in the PENDING state.
     */
    private val client = BillingClient.newBuilder(context).setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()
    /**
     * Product details by id, filled by queryProducts; launchPurchase can only start a flow for an
     * id found here.
     */
    private val details = ConcurrentHashMap<String, ProductDetails>()

    private val _isPremium = MutableStateFlow(false)
    val isPremium: StateFlow<Boolean> = _isPremium.asStateFlow()

    private val _products = MutableStateFlow<List<ProductOption>>(emptyList())
    /** The products Play offers, empty until Play has answered. */
    val products: StateFlow<List<ProductOption>> = _products.asStateFlow()

    init {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // A failed setup leaves products empty and isPremium false.
                if (result.responseCode != BillingResponseCode.OK) return
                queryProducts()
                // With replace = true the startup list counts as complete, so an empty owned list
                // sets isPremium false.
                client.queryPurchasesAsync(ownedQuery()) { r, purchases ->
                    if (r.responseCode == BillingResponseCode.OK) handlePurchases(purchases, replace = true)
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryProducts() {
        val products = PRODUCT_IDS.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(ProductType.INAPP).build()
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { r, list ->
            if (r.responseCode != BillingResponseCode.OK) return@queryProductDetailsAsync
            list.forEach { details[it.productId] = it }
            _products.value = list.map {
                // A product without a one-time offer shows an empty price.
                ProductOption(it.productId, it.title, it.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty())
            }
        }
    }

    private fun ownedQuery() = QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build()

    /** Opens Play's purchase sheet for [productId]; does nothing until Play has offered that product. */
    fun launchPurchase(activity: Activity, productId: String) {
        val product = details[productId] ?: return
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build()
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build())
    }

    /** Asks Play for the owned purchases again; throws when Play can't answer. */
    suspend fun restorePurchases() {
        val result = client.queryPurchasesAsync(ownedQuery())
        // Throws IllegalStateException carrying Play's debug message.
        check(result.billingResult.responseCode == BillingResponseCode.OK) {
            "Play could not list purchases: ${result.billingResult.debugMessage}"
        }
        handlePurchases(result.purchasesList, replace = true)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // A cancelled or failed flow, or a null list, leaves premium unchanged.
        if (result.responseCode == BillingResponseCode.OK && purchases != null) handlePurchases(purchases, replace = false)
    }

    /** Purchases still pending or of other products grant nothing; new ones are acknowledged. */
    private fun handlePurchases(purchases: List<Purchase>, replace: Boolean) {
        // Only the PURCHASED state counts, and only when one of the purchase's products is a pack
        // id.
        val owned = purchases.filter { p ->
            p.purchaseState == Purchase.PurchaseState.PURCHASED && p.products.any { it in PRODUCT_IDS }
        }
        // Play refunds one-time purchases that stay unacknowledged, so each new owned purchase is
        // acknowledged; the result callback is empty.
        owned.filter { !it.isAcknowledged }.forEach {
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()) {}
        }
        // Full lists (replace) set the flag either way, while updates can only turn it on. For
        // example, an update holding just a pending purchase gives an empty owned list and leaves
        // true as true. A restore with no owned purchases sets false.
        if (replace || owned.isNotEmpty()) _isPremium.value = owned.isNotEmpty()
    }

    private companion object {
        /**
         * Both ids come from the build config, and either of them grants premium.
         */
        val PRODUCT_IDS = listOf(BuildConfig.PACK_PURCHASE_PRODUCT_ID, BuildConfig.LIFETIME_PURCHASE_PRODUCT_ID)
    }
}
