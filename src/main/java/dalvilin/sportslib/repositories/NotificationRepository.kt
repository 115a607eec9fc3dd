/*
 * Forwards a request to remove every notification for one app and device pair, returning the raw
 * Response.
 */
package dalvilin.sportslib.repositories

import dalvilin.sportsdata.network.WebService
import retrofit2.Response

class NotificationRepository(private val webService: WebService) {

    suspend fun deleteAllNotifications(appId: String?, deviceId: String?): Response<Unit> {
        return webService.deleteAllNotifications(appId, deviceId)
    }
}
