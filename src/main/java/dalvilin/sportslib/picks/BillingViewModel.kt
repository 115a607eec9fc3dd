/*
 * Runs Google Play in-app billing for the ad-free product and any other one-time products, and
 * publishes progress through a single UiState flow. Construction builds the repository, storage
 * and billing client, then opens the billing connection. Once setup succeeds, owned purchases are
 * reprocessed and the ad-free product details are loaded. launchPurchaseFlow starts a purchase,
 * and its outcome returns through the shared purchase listener. Both paths go through
 * processPurchases, which either confirms a purchase with the server via PickRepository or
 * consumes it, and records premium status in LocalStorage.
 */
package dalvilin.sportslib.picks

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import dalvilin.sportsdata.network.Resource
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.WebService
import dalvilin.sportsdata.storage.LocalStorage
import dalvilin.sportsdata.utilities.Functions
import dalvilin.sportslib.repositories.PickRepository

@Suppress("PropertyName")
class BillingViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Read in processPurchases: while true, products other than the ad-free one are consumed
         * on the device instead of being sent to the server.
         */
        const val isTestMode = true
    }

    private val pickRepository: PickRepository
    private val localStorage: LocalStorage
    private val purchasesUpdatedListener: PurchasesUpdatedListener
    private val billingClient: BillingClient

    private val _uiState: MutableStateFlow<UiState>
    val uiState: StateFlow<UiState>

    init {
        val webService = RestClient.getRetrofit(application).create(WebService::class.java)
        pickRepository = PickRepository(webService)
        localStorage = LocalStorage.from(application)
        // Receives every result of launchBillingFlow. The lambda reads _uiState only when a
        // callback fires, which happens after init has assigned it.
        purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    processPurchases(purchases)
                    // Runs after processPurchases, so it replaces any Success or Error that
                    // confirmPurchase set for the same batch. Only the first purchase in the list
                    // is reported.
                    _uiState.update { it.copy(purchaseResource = Resource.Success(purchases.first())) }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                _uiState.update { it.copy(purchaseResource = Resource.Error(billingResult.debugMessage)) }
            } else {
                _uiState.update { it.copy(purchaseResource = Resource.Error(billingResult.debugMessage)) }
            }
        }
        billingClient = BillingClient.newBuilder(application).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        _uiState = MutableStateFlow(UiState())
        uiState = _uiState
        // Must come after _uiState is assigned, because the setup callback writes to it.
        connect()
    }

    /**
     * Each call returns a new LiveData. It becomes billingClient.isReady when setup finishes and
     * false if the service disconnects. Calling it again starts another connection attempt on the
     * same client.
     */
    fun connect(): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    viewModelScope.launch {
                        // Owned purchases are processed before the product is loaded, so premium
                        // status is settled before the UI offers the ad-free item.
                        queryPurchases()
                        val adFreeProduct = Product.newBuilder().setProductId("android.sportsalerts.adfree").setProductType(BillingClient.ProductType.INAPP).build()
                        val products = loadProducts(arrayListOf(adFreeProduct))
                        // Leaves selectedProduct null when the query fails or returns nothing.
                        _uiState.update { it.copy(selectedProduct = products.firstOrNull()) }
                    }
                }
                liveData.value = billingClient.isReady
            }

            override fun onBillingServiceDisconnected() {
                liveData.value = false
            }
        })
        return liveData
    }

    /**
     * Suspending lookup used only by connect. It returns an empty list on a non-OK response or a
     * null details list, never an error.
     */
    private suspend fun loadProducts(productsToLoad : List<Product>) : List<ProductDetails> {
        val queryProductsParams = QueryProductDetailsParams.newBuilder().setProductList(productsToLoad).build()
        val productsResult = billingClient.queryProductDetails(queryProductsParams)
        val productDetails = mutableListOf<ProductDetails>()
        if (productsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            productsResult.productDetailsList?.forEach { productDetails.add(it) }
        }
        return productDetails
    }

    /**
     * Callback variant for arbitrary ids, all treated as one-time (INAPP) products. An empty list
     * returns without querying.
     */
    fun loadProducts(productIds: List<String>){
        if (productIds.isEmpty()) return
        val productsToLoad = productIds.map { productID ->
            Product.newBuilder()
                .setProductId(productID)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val queryProductsParams = QueryProductDetailsParams.newBuilder().setProductList(productsToLoad).build()
        billingClient.queryProductDetailsAsync(queryProductsParams) { billingResult, productDetails ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val productDetailsMap = HashMap<String, ProductDetails>()
                // Keyed by productId, so a repeated id keeps the later entry. A non-OK result
                // leaves the previous map in state.
                productDetails.forEach { productDetailsMap[it.productId] = it }
                _uiState.update { it.copy(productDetails = productDetailsMap) }
            }
        }
    }

    private suspend fun queryPurchases() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
        val purchasesResult = billingClient.queryPurchasesAsync(queryPurchasesParams.build())
        // A failed query skips processing entirely, so premium status stays as last stored.
        if (purchasesResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val purchases = purchasesResult.purchasesList
        processPurchases(purchases)
    }

    // The ad-free product is confirmed with the server; any other purchase is consumed.
    private suspend fun processPurchases(purchases: List<Purchase>){
        for (purchase in purchases) {
            // Pending or unspecified purchases are skipped. For example, with a pending ad-free
            // purchase and a purchased other product, only the other one is handled.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            if (purchase.products.contains("android.sportsalerts.adfree")) {
                // The isPremium check stops an already confirmed ad-free purchase from being sent
                // to the server again on every connect.
                if (!localStorage.isPremium) confirmPurchase(purchase)
            } else {
                if (isTestMode) {
                    billingClient.consumePurchase(consumeParams)
                } else {
                    confirmPurchase(purchase)
                }
            }
        }
    }

    fun launchPurchaseFlow(activity: Activity, product: ProductDetails){
        // Loading is shown until the purchase listener replaces it with Success or Error.
        _uiState.update { it.copy(purchaseResource = Resource.Loading()) }
        val productDetailsParams = listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build())
        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParams).build()
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Sends the app id from manifest metadata, the stored user UID, and the purchase's original
     * JSON with its signature to the repository. isPremium is set only if that call returns
     * without throwing.
     */
    private suspend fun confirmPurchase(purchase: Purchase){
        try {
            val appID = Functions.getMetaStringValue(getApplication<Application>(), "appID")
            val userID = localStorage.userUID
            val jsonResultString = purchase.originalJson
            val jsonResultHash = purchase.signature
            pickRepository.completeProductPurchase(appID, userID, jsonResultString, jsonResultHash)
            localStorage.isPremium = true
            _uiState.update { it.copy(purchaseResource = Resource.Success(purchase)) }
        } catch (ex: Exception) {
            // Any exception becomes an Error state, with an empty message when the exception has
            // none. isPremium is left unchanged, so the next connect retries the confirmation.
            _uiState.update { it.copy(purchaseResource = Resource.Error(ex.message ?: "")) }
        }
    }

}
