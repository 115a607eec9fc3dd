/*
 * Exposes team data as suspend functions. Each one passes its arguments unchanged to the injected
 * WebService and returns that call's result as is. Nothing is cached, mapped or caught here, so
 * any exception from the service reaches the caller, and every call must be made from a coroutine.
 */
package dalvilin.sportslib.repositories

import dalvilin.sportsdata.data.FWTeam
import dalvilin.sportsdata.data.NewsItem
import dalvilin.sportsdata.data.NewsSource
import dalvilin.sportsdata.data.Player
import dalvilin.sportsdata.data.Team
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.network.WebService
import retrofit2.Response

class TeamRepository(private val webService: WebService) {

    suspend fun getTeams(leagueID: Int): List<Team> = webService.getTeams(leagueID)

    /**
     * includeRecord is nullable and is forwarded as given, so the service decides what a null
     * means.
     */
    suspend fun getTeam(teamID: Int, includeRecord: Int?): Team = webService.getTeam(teamID, includeRecord)

    suspend fun getTeamGames(teamID: Int, season: String?, year: Int?, month: Int?): List<Game> = webService.getTeamGames(teamID, season, year, month)

    /**
     * Returns the raw Retrofit Response, not a body. An HTTP error status does not throw, so
     * callers must check isSuccessful themselves; deleteFavoriteTeam follows the same rule.
     */
    suspend fun addFavoriteTeam(appUserUID: String, teamID: Int): Response<Unit> = webService.addFavoriteTeam(appUserUID, teamID)

    suspend fun deleteFavoriteTeam(appUserUID: String, teamID: Int): Response<Unit> = webService.deleteFavoriteTeam(appUserUID, teamID)

    /**
     * teamIDList is one nullable string passed through unparsed.
     */
    suspend fun getFWTeamsSeasonTotals(leagueID: Int, teamIDList: String?): List<FWTeam> = webService.getFWTeamsSeasonTotals(leagueID, teamIDList)

    suspend fun getPlayerInjuries(teamID: Int): List<Player> = webService.getPlayerInjuries(teamID)

    suspend fun getPrevNextGamesForTeam(teamID: Int): List<Game> = webService.getPrevNextGamesForTeam(teamID)

    suspend fun getRecentGames(teamID: Int, limit: Int?): List<Game> = webService.getTeamRecentGames(teamID, limit)

    suspend fun getInsideEdgeNotes(teamID: Int): List<String> = webService.getTeamInsideEdgeNotes(teamID)

    suspend fun getNewsItems(leagueID: Int, teamID: Int, limit: Int): List<NewsItem> = webService.getTeamNews(leagueID, teamID, limit)

    suspend fun getSoccerTeamRoster(leagueID: Int, teamID: Int): List<Player> = webService.getSoccerTeamRoster(leagueID, teamID)

    suspend fun getTeamNewsSources(leagueID: Int, teamID: Int): List<NewsSource> = webService.getTeamNewsSources(leagueID, teamID)

    suspend fun getTeamsNotPlayingOnWeek(leagueID: Int, week: Int): List<Team> = webService.getTeamsNotPlayingOnWeek(leagueID, week)

    suspend fun getTeamRoster(leagueID: Int, teamID: Int, excludePosition: Int?): List<Player> = webService.getTeamRoster(leagueID, teamID, excludePosition)
}
