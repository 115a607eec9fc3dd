package dalvilin.sportslib.repositories

import dalvilin.sportsdata.network.WebService
import retrofit2.HttpException

/**
 * Purchase confirmations with the server.
 */
class PickRepository(private val webService: WebService) {

    /**
     * Sends the store's purchase data and signature. The server answers with a status only, so a
     * refusal is thrown as an HttpException and the purchase stays unconfirmed.
     */
    suspend fun completeProductPurchase(appId: String, userId: String, purchaseData: String, signature: String) {
        // A network failure propagates from this call. A non-2xx status throws on the next line.
        val response = webService.completeProductPurchase(appId, userId, purchaseData, signature)
        if (!response.isSuccessful) throw HttpException(response)
    }
}
