package dalvilin.sportslib.picks

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import dalvilin.sportsdata.network.Resource

/**
 * What BillingViewModel shows: the state of the last purchase (null before any), the ad-free
 * product once loaded, and the loaded products by id.
 */
data class UiState(
    val purchaseResource: Resource<Purchase>? = null,
    val selectedProduct: ProductDetails? = null,
    val productDetails: HashMap<String, ProductDetails> = HashMap()
)
