package dalvilin.sportslib

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import dalvilin.sportsnews.TestSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Shared by the library tests: store products as billing answers them, and suspend calls. */
object LibTestSupport {

    /** The products with these ids, by id, as the billing client offers them. */
    fun products(vararg ids: String): HashMap<String, ProductDetails> {
        // The connection result is ignored and the query is sent at once.
        val client = BillingClient.newBuilder(TestSupport.app).build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        val result = HashMap<String, ProductDetails>()
        val params = QueryProductDetailsParams.newBuilder().setProductList(ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.INAPP).build()
        }).build()
        // Ids the billing answer leaves out get no entry in the map.
        client.queryProductDetailsAsync(params) { _, list -> list.forEach { result[it.productId] = it } }
        return result
    }

    /** Runs a suspend call on the main thread (where Retrofit answers) and returns its result. */
    fun <T> call(block: suspend () -> T): T {
        // Runs on Main because Retrofit answers there. getCompleted rethrows if the call failed;
        // the suppression is for its opt-in API.
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        TestSupport.waitUntil { result.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }
}
