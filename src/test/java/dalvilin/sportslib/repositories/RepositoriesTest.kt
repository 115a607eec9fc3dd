/*
 * Checks the repositories against the stub server: LeagueRepository's conference list and its
 * failure on an unknown league, the tout endpoint, and PickRepository's purchase confirmation.
 * Each test builds a repository on one shared WebService and checks the Resource, result or
 * HttpException that comes back.
 */
package dalvilin.sportslib.repositories

import dalvilin.sportsdata.network.Resource
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.WebService
import dalvilin.sportslib.LibTestSupport.call
import dalvilin.sportsnews.TestSupport.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    /**
     * Lazy, so StubServer.start() runs before the Retrofit client is built on first use and before
     * any request is sent.
     */
    private val webService by lazy { StubServer.start(); RestClient.getRetrofit(app).create(WebService::class.java) }

    @Test
    fun conferencesWithTheDefaultFirst() {
        val conferences = call { LeagueRepository(webService).loadConferences(2) } as Resource.Success
        // The entry with ID 0 named "All" comes first, ahead of the league's own conferences.
        assertEquals(listOf(0 to "All", 3 to "East Conference", 4 to "West Conference"), conferences.data!!.map { it.ConferenceID to it.ConferenceName })
    }

    @Test
    fun unknownLeagueIsAnError() {
        val result = call { LeagueRepository(webService).loadConferences(99) }
        assertTrue(result is Resource.Error)
        // The error message carries the HTTP status, so the 404 for league 99 shows up in its
        // text.
        assertTrue(result.message!!.contains("404"))
    }

    @Test
    fun toutIsRequestedFromTheServer() {
        // the stand-in server holds no touts, so it answers 404
        assertEquals(404, (call { runCatching { webService.getTout(9) } }.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun serverConfirmsOnlySignedPurchasesOfProductsOnSale() {
        val repository = PickRepository(webService)
        fun confirm(product: String, signature: String) = call {
            runCatching { repository.completeProductPurchase("app", "device-1", "{\"productId\":\"$product\"}", signature) }
        }
        // Only this pair succeeds: a forged signature gets 400, and so does a correctly signed
        // product that is not on sale.
        assertTrue(confirm("android.sportsalerts.adfree", "stand-in-signature").isSuccess)
        assertEquals(400, (confirm("android.sportsalerts.adfree", "forged").exceptionOrNull() as HttpException).code())
        assertEquals(400, (confirm("pick.7", "stand-in-signature").exceptionOrNull() as HttpException).code())
    }
}
