/*
 * Fetches league, conference and playoff data from a WebService, returning results directly and
 * letting failures propagate, except loadConferences, which catches exceptions and wraps its
 * outcome in a Resource.
 */
package dalvilin.sportslib.repositories

import dalvilin.sportsdata.data.Conference
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.model.PlayoffSerie
import dalvilin.sportsdata.model.PlayoffSettings
import dalvilin.sportsdata.network.Resource
import dalvilin.sportsdata.network.WebService
import dalvilin.sportslib.utils.ApplicationUtils

class LeagueRepository(private val webService: WebService) {

    suspend fun loadConferences(leagueId: Int): Resource<List<Conference>> {
        return try {
            var conferences = webService.getConferences(leagueId)
            // The fetched list and leagueId go to getUpdatedConferencesWithDefault, whose result
            // replaces the list, so this can differ from getConferences.
            conferences = ApplicationUtils.getUpdatedConferencesWithDefault(leagueId, conferences)
            Resource.Success(conferences)
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    suspend fun getPlayoffSeries(leagueId: Int, playoffSeason: String?): List<PlayoffSerie> {
        return webService.getPlayoffSeriesForLeague(leagueId, playoffSeason)
    }

    suspend fun getPlayoffSettings(leagueId: Int, playoffSeason: String?): PlayoffSettings {
        return webService.getPlayoffSettings(leagueId, playoffSeason)
    }

    suspend fun getLeagues(appID: String?, appVersion: String?, appBuild: Int): List<League> {
        return webService.getLeagues(appID, appVersion, appBuild)
    }




    suspend fun getLeague(leagueId: Int): League {
        return webService.getLeague(leagueId)
    }

    suspend fun getConferences(leagueId: Int): List<Conference> {
        return webService.getConferences(leagueId)
    }
}
