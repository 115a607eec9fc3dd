/*
 * Runs the billing view model against a stub server and the billing client's testing hooks. Each
 * test connects and waits for the default product, then buys one product. It then checks the
 * resulting resource, the premium flag, and how many purchases remain owned.
 */
package dalvilin.sportslib.picks

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import dalvilin.sportsdata.network.Resource
import dalvilin.sportsdata.storage.LocalStorage
import dalvilin.sportslib.LibTestSupport
import dalvilin.sportsnews.TestSupport.app
import dalvilin.sportsnews.TestSupport.await
import dalvilin.sportsnews.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BillingViewModelTest {

    private val storage = LocalStorage.from(app)
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private lateinit var billing: BillingViewModel

    @Before
    fun connect() {
        StubServer.start()
        // Premium is cleared first so every test starts as a non-paying user.
        storage.isPremium = false
        billing = BillingViewModel(app)
        assertTrue(billing.connect().await())
        // A successful connection is not enough, because products load afterwards, so the test
        // waits for the selected product.
        waitUntil { billing.uiState.value.selectedProduct != null }
    }

    private fun buy(productId: String): Resource<*>? {
        billing.launchPurchaseFlow(activity, LibTestSupport.products(productId)[productId]!!)
        // The purchase result arrives asynchronously, so the loop waits until the resource leaves
        // Loading.
        waitUntil { billing.uiState.value.purchaseResource !is Resource.Loading }
        return billing.uiState.value.purchaseResource
    }

    /** The purchases the view model's billing client still owns (not consumed). */
    private fun owned(): Int {
        // The billing client is private, so it is read by reflection; renaming that field breaks
        // this helper.
        val client = BillingViewModel::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.get(billing) as BillingClient
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        return LibTestSupport.call { client.queryPurchasesAsync(params) }.purchasesList.size
    }

    @Test
    fun unpaidPurchaseEndsInAnError() {
        assertEquals("android.sportsalerts.adfree", billing.uiState.value.selectedProduct!!.productId)
        billing.loadProducts(listOf("a", "b"))
        assertEquals(setOf("a", "b"), billing.uiState.value.productDetails.keys)
        // Without completeNextPurchase the purchase does not complete and ends as an error.
        assertTrue(buy("android.sportsalerts.adfree") is Resource.Error)
        assertFalse(storage.isPremium)
    }

    @Test
    fun paidAdFreeIsConfirmedWithTheServerAndMakesPremium() {
        BillingClient.Testing.completeNextPurchase()
        assertTrue(buy("android.sportsalerts.adfree") is Resource.Success)
        waitUntil { storage.isPremium }
        // The ad-free purchase is still owned afterwards; premium is set asynchronously, which is
        // why the wait above is needed.
        assertEquals(1, owned())
    }

    @Test
    fun anyOtherPaidProductIsConsumedNotConfirmed() {
        BillingClient.Testing.completeNextPurchase()
        assertTrue(buy("pick.7") is Resource.Success)
        // The pick purchase no longer shows as owned, so it was consumed.
        assertEquals(0, owned())
        assertFalse(storage.isPremium)
    }
}
