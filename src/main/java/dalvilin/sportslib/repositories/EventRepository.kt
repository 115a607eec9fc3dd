/*
 * Wraps a WebService in suspend methods for games, tennis and combat matches, stats, plays, news,
 * video, notifications, tracked games and game picks, and forwards most arguments unchanged.
 * Beyond delegation, its work is shaping inputs: Boolean flags become Int values, two tennis
 * player ids are joined into one comma list, and two methods build request bodies (a plain-text
 * form string and a game-to-team pick map). The class holds no state beyond its two services and
 * needs no call order. Methods declared to return Response leave status checking to the caller,
 * while the rest return the parsed value or list directly.
 */
package dalvilin.sportslib.repositories

import dalvilin.sportsdata.data.FWGamePick
import dalvilin.sportsdata.data.MatchEvents
import dalvilin.sportsdata.data.NewsItem
import dalvilin.sportsdata.data.Parameter
import dalvilin.sportsdata.data.TeamReasonsCounts
import dalvilin.sportsdata.model.BaseballDailyStatLeaders
import dalvilin.sportsdata.model.BaseballGameStartingPitchers
import dalvilin.sportsdata.model.BaseballGameStats
import dalvilin.sportsdata.model.BaseballSeasonStatsCollection
import dalvilin.sportsdata.model.BaseballSeasonTeamStats
import dalvilin.sportsdata.model.BasketballDailyStatLeaders
import dalvilin.sportsdata.model.BasketballGameStats
import dalvilin.sportsdata.model.BasketballSeasonTeamStats
import dalvilin.sportsdata.model.BasketballStats
import dalvilin.sportsdata.model.CombatEvent
import dalvilin.sportsdata.model.CombatMatch
import dalvilin.sportsdata.model.FootballGameStats
import dalvilin.sportsdata.model.FootballSeasonStatsCollection
import dalvilin.sportsdata.model.FootballSeasonTeamStats
import dalvilin.sportsdata.model.FootballWeeklyStatLeaders
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.GameDrive
import dalvilin.sportsdata.model.GameDrivesPlays
import dalvilin.sportsdata.model.GameHeaderAd
import dalvilin.sportsdata.model.GamePlay
import dalvilin.sportsdata.model.GamezopGame
import dalvilin.sportsdata.model.HockeyGameStats
import dalvilin.sportsdata.model.HockeyScoringPenaltyShootoutPlays
import dalvilin.sportsdata.model.HockeySeasonTeamStats
import dalvilin.sportsdata.model.SoccerGamePlay
import dalvilin.sportsdata.model.TennisMatch
import dalvilin.sportsdata.model.TennisMatchStats
import dalvilin.sportsdata.model.VideoItem
import dalvilin.sportsdata.network.WebService
import dalvilin.sportsdata.utilities.JSONObjectCreator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * webIPLocationService defaults to null and is read only by getRegionAdSegment; every other method
 * goes through webService.
 */
class EventRepository(private val webService: WebService, private val webIPLocationService: WebService? = null) {



    suspend fun getTrackedGames(leagueId: Int, date: String?): List<Game> {
         return webService.getTrackedGames(leagueId, date)
    }

    suspend fun getTrackedGamesOdds(userId: String?, date: String?, sportsBooks: String?, lastUpdate: String?, inGameOddsSelected: Boolean, includeOpeningLines: Int?, lineTypes: Int?): Response<List<Game>> {
        // When inGameOddsSelected is false this passes null rather than 0, unlike getGamesWithOdds
        // and getTennisMatchesOdds, which pass 0 for false; true gives 1 in all three.
        return webService.getTrackedGamesOdds(userId, date, sportsBooks, lastUpdate, if(inGameOddsSelected) 1 else null, includeOpeningLines, lineTypes)
    }

    suspend fun getFavoriteTeamsGames(
        userId: String?,
        date: String?,
        dayOffset: Int?,
        includeDetails: Int?
    ): Response<List<Game>> {
        return webService.getFavoriteTeamsGames(userId, date, dayOffset, includeDetails)
    }

    /**
     * liveOnly and dayOffset default to null so callers can leave them out; endpoint is forwarded
     * as given, so the caller picks which games endpoint is queried.
     */
    suspend fun getGames(endpoint: String?, leagueId: Int, date: String?, week: Int?, conferenceId: Int?, liveOnly: Int? = null, dayOffset: Int? = null): Response<List<Game>> {
        return webService.getGames(endpoint, leagueId, date, week, conferenceId, liveOnly, dayOffset)
    }

    suspend fun getGamesWithOdds(leagueId: Int, date: String?, week: Int?, conferenceId: Int?, sportsBooks: String?, lastUpdate: String?, inGameOddsSelected: Boolean, includeOpeningLines: Int?, lineTypes: Int?): Response<List<Game>> {
        // False becomes 0 here, so an Int is always passed for the in-game flag; for example,
        // inGameOddsSelected = true gives 1.
        return webService.getGamesWithOdds(leagueId, date, week, conferenceId, sportsBooks, lastUpdate, if(inGameOddsSelected) 1 else 0, includeOpeningLines, lineTypes)
    }

    suspend fun getTennisMatches(leagueId: Int, timeZoneOffset: Int, date: String?, includeOdds: Int?, liveOnly: Int?): Response<List<TennisMatch>> {
        return webService.getTennisMatches(leagueId, timeZoneOffset, date, includeOdds, liveOnly)
    }

    suspend fun getTennisMatchesOdds(leagueId: Int, date: String?, timeZoneOffset: Int, sportsBooks: String?, lastUpdate: String?, inGameOddsSelected: Boolean): Response<List<TennisMatch>> {
        // Same flag mapping as getGamesWithOdds: true gives 1 and false gives 0.
        return webService.getTennisMatchesOdds(leagueId, date, timeZoneOffset, sportsBooks, lastUpdate, if(inGameOddsSelected) 1 else 0)
    }

    suspend fun getTennisMatchesWithPlayers(player1Id: Int, player2Id: Int?): List<TennisMatch> {
        // The second id is used only when it is non-null and non-zero, so (12, 34) gives "12,34",
        // while (12, null) or (12, 0) gives "12".
        val players = if(player2Id != null && player2Id != 0) "$player1Id,$player2Id" else "$player1Id"
        return webService.getTennisMatchesWithPlayers(players)
    }

    suspend fun getTennisMatchStats(matchId: Int): TennisMatchStats {
        return webService.getTennisMatchStats(matchId)
    }

    suspend fun getCombatEventsMatchesOdds(leagueId: Int, completed: Boolean, sportsBooks: String?, lastUpdate: String?): Response<List<CombatEvent>> {
        // completed is converted to an Int flag before forwarding, 1 for true and 0 for false.
        return webService.getCombatEventsMatchesOdds(leagueId, if(completed) 1 else 0, sportsBooks, lastUpdate)
    }

    /**
     * Unlike the list methods above, this returns the parsed Game directly, with no Response
     * wrapper to inspect.
     */
    suspend fun getGame(gameId: Int, includeDetails: Int?, includeLineID: Int?): Game {
        return webService.getGame(gameId, includeDetails, includeLineID)
    }

    suspend fun getTennisMatch(matchId: Int, includeOdds: Int?): TennisMatch {
        return webService.getTennisMatch(matchId, includeOdds)
    }

    suspend fun getCombatMatch(matchId: Int, includeOdds: Int?): CombatMatch {
        return webService.getCombatMatch(matchId, includeOdds)
    }
    suspend fun addTrackedGame(userId: String?, gameId: Int): Response<Unit> {
        return webService.addUserTrackedGame(userId, gameId)
    }

    suspend fun deleteTrackedGame(userId: String?, gameId: Int): Response<Unit> {
        return webService.deleteUserTrackedGame(userId, gameId)
    }

    suspend fun setGameNotifications(appId: String?, deviceId: String?, gameId: Int, notifications: String?): Response<Unit> {
        return webService.setGameNotifications(appId, deviceId, gameId, notifications)
    }

    suspend fun addGameNotification(
        appId: String?,
        deviceId: String?,
        gameId: Int,
        notificationTypeId: Int,
        lineSubTypes: String?,
        lineTypes: String?,
        sportsBooks: String?
    ): Response<Unit> {
        return webService.addGameNotification(appId, deviceId, gameId, notificationTypeId, lineSubTypes, lineTypes, sportsBooks)
    }

    suspend fun getRegionAdSegment(): Int? {
        // The safe call means that with no location service the result is null and no request is
        // made; a non-null service may also return null, since the result type is Int?.
        return webIPLocationService?.getRegionAdSegment()
    }

    suspend fun getGamesHeaderAd(segmentId: Int): GameHeaderAd {
        return webService.getGamesHeaderAd(segmentId)
    }

    /**
     * Single-game overload, keyed by an Int id; the String overload below covers several games in
     * one request.
     */
    suspend fun getStartingPitchers(gameId: Int): BaseballGameStartingPitchers {
        return webService.getStartingPitchers(gameId)
    }

    /**
     * gameIds is placed verbatim after "gameIDList=", so "7" yields the body gameIDList=7, sent as
     * text/plain; a null gameIds is interpolated by the Kotlin template as the text "null".
     */
    suspend fun getStartingPitchers(gameIds: String?): List<BaseballGameStartingPitchers> {
        val paramInput = "gameIDList=$gameIds"
        val body = paramInput.toRequestBody("text/plain".toMediaTypeOrNull())
        return webService.getStartingPitchers(body)
    }


    suspend fun getInsideEdgeReasonsCounts(gameId: Int): List<Parameter> {
        return webService.getInsideEdgeReasonsCounts(gameId)
    }

    suspend fun getInsideEdgeReasonsCountsForDate(leagueId: Int?, defaultSeason: String?, date: String?): List<TeamReasonsCounts> {
        return webService.getInsideEdgeReasonsCountsForDate(leagueId, defaultSeason, date)
    }

    suspend fun getInsideEdgeReasonsCountsForWeek(leagueId: Int?, defaultSeason: String?, week: Int): List<TeamReasonsCounts> {
        return webService.getInsideEdgeReasonsCountsForWeek(leagueId, defaultSeason, week)
    }

    suspend fun getBaseballGameStats(gameId: Int): BaseballGameStats {
        return webService.getBaseballGameStats(gameId)
    }

    suspend fun getFootballGameStats(gameId: Int): FootballGameStats {
        return webService.getFootballGameStats(gameId)
    }

    suspend fun getHockeyGameStats(gameId: Int): HockeyGameStats {
        return webService.getHockeyGameStats(gameId)
    }

    suspend fun getBasketballGameStats(gameId: Int): BasketballGameStats {
        return webService.getBasketballGameStats(gameId)
    }

    /**
     * includePeriodScores defaults to null, so callers that only need the basic game pass just the
     * league and game ids.
     */
    suspend fun getGameDetails(leagueId: Int,gameId: Int, includePeriodScores: Int? = null): Game {
        return webService.getGameDetails(leagueId, gameId, includePeriodScores)
    }

    suspend fun getBaseballSeasonStats(teamId: Int, statsSeason: String?): BaseballSeasonStatsCollection {
        return webService.getBaseballSeasonStats(teamId, statsSeason)
    }

    /**
     * teamIds is a single String forwarded untouched, and the Response wrapper leaves status
     * handling to the caller; the football, basketball and hockey variants below follow the same
     * shape.
     */
    suspend fun getBaseballSeasonTeamStats(teamIds: String?, leagueID: Int): Response<List<BaseballSeasonTeamStats>> {
        return webService.getBaseballSeasonTeamStats(teamIds, leagueID)
    }

    suspend fun getFootballSeasonTeamStats(teamIds: String?, leagueID: Int): Response<List<FootballSeasonTeamStats>> {
        return webService.getFootballSeasonTeamStats(teamIds, leagueID)
    }

    suspend fun getBasketballSeasonTeamStats(teamIds: String?, leagueID: Int): Response<List<BasketballSeasonTeamStats>> {
        return webService.getBasketballSeasonTeamStats(teamIds, leagueID)
    }

    suspend fun getFootballSeasonStats(teamId: Int, statsSeason: String?): FootballSeasonStatsCollection {
        return webService.getFootballSeasonStats(teamId, statsSeason)
    }

    suspend fun getHockeySeasonTeamStats(teamIds: String?, leagueID: Int): Response<List<HockeySeasonTeamStats>> {
        return webService.getHockeySeasonTeamStats(teamIds, leagueID)
    }

    /**
     * Returns the raw ResponseBody, so the caller must read and interpret the content itself.
     */
    suspend fun getLineupAvailable(gameId: Int): ResponseBody {
        return webService.getLineupAvailable(gameId)
    }

    /**
     * The declared result is nullable, so callers have to handle receiving no pick.
     */
    suspend fun getFWUserGamePick(userId: String?, gameId: Int): FWGamePick? {
        return webService.getFWUserGamePick(userId, gameId)
    }

    suspend fun setFWUserGamePick(gameID: Int, pickTeamId: Int, userId: String?, leagueId: Int, authToken: String?): Response<Unit> {
        // The pick is a single-entry map from game id to chosen team id; for example, gameID 500
        // and pickTeamId 12 give the map {500=12}, which JSONObjectCreator turns into text.
        val jsonPickInfo = JSONObjectCreator.createJson(hashMapOf(gameID to pickTeamId))
        // That text is sent as an application/octet-stream body, while userId, leagueId and
        // authToken are passed as separate arguments.
        return webService.setFWUserGamePick(userId, leagueId, authToken, jsonPickInfo.toRequestBody("application/octet-stream".toMediaTypeOrNull()))
    }

    suspend fun getGameNewsItems(gameId: Int, newsType: Int?): List<NewsItem> {
        return webService.getGameNewsItems(gameId, newsType)
    }

    suspend fun getVideoItemsForGame(gameId: Int): List<VideoItem> {
        return webService.getVideoItemsForGame(gameId)
    }

    suspend fun getFootballStatLeaders(gameId: Int): FootballWeeklyStatLeaders {
        // Delegates to getFootballGameStatLeaders; the repository name omits "Game", which matters
        // when searching for the service call.
        return webService.getFootballGameStatLeaders(gameId)
    }

    suspend fun getBasketballStatLeaders(gameId: Int): BasketballDailyStatLeaders {
        return webService.getBasketballStatLeaders(gameId)
    }

    suspend fun getBasketballPlayersInGame(gameId: Int): List<BasketballStats> {
        return webService.getBasketballPlayersInGame(gameId)
    }

    suspend fun getLatestGamePlays(gameId: Int): List<GameDrivesPlays> {
        return webService.getLatestGamePlays(gameId)
    }

    suspend fun getHockeyScoringPenaltyShootoutPlays(gameId: Int): HockeyScoringPenaltyShootoutPlays {
        return webService.getHockeyScoringPenaltyShootoutPlays(gameId)
    }

    suspend fun getBaseballDailyLeaders(leagueId: Int, date: String?, dateOffset: Int?, count: Int?): BaseballDailyStatLeaders {
        return webService.getBaseballDailyLeaders(leagueId, date, dateOffset, count)
    }

    suspend fun getBasketballDailyLeaders(leagueId: Int, date: String?, dateOffset: Int?, count: Int?): BasketballDailyStatLeaders {
        return webService.getBasketballDailyLeaders(leagueId, date, dateOffset, count)
    }

    suspend fun getBasketballGamePointsLeaders(gameId: Int): List<BasketballStats> {
        return webService.getBasketballGamePointsLeaders(gameId)
    }

    suspend fun getFootballWeeklyLeaders(leagueId: Int, week: Int?, weekOffset: Int?, count: Int?): FootballWeeklyStatLeaders {
        return webService.getFootballWeeklyLeaders(leagueId, week, weekOffset, count)
    }

    /**
     * lastPlayId is passed through as given; a null value is forwarded unchanged.
     */
    suspend fun getGameDrives(gameId: Int, lastPlayId: String?): List<GameDrive> {
        return webService.getGameDrives(gameId, lastPlayId)
    }

    /**
     * Returns the same GameDrive list type as getGameDrives, but takes no lastPlayId and so has no
     * way to limit results to later plays.
     */
    suspend fun getGamePeriodPlays(gameId: Int): List<GameDrive> {
        return webService.getGamePeriodPlays(gameId)
    }

    suspend fun getGamezopGames(): List<GamezopGame> {
        return webService.getGamezopGames()
    }

    suspend fun getSoccerGamePlaysSubstitutions(gameId: Int): MatchEvents {
        return webService.getSoccerGamePlaysSubstitutions(gameId)
    }

    suspend fun getTennisMatchesForTournament(tournamentId: Int, includeOdds: Int): List<TennisMatch> {
        return webService.getTennisMatchesForTournament(tournamentId, includeOdds)
    }

    suspend fun getLatestGameScoringPlay(gameId: Int): GamePlay {
        return webService.getLatestGameScoringPlay(gameId)
    }

    /**
     * Unlike getLatestGameScoringPlay, the soccer variant is declared nullable, so callers must
     * handle a null result.
     */
    suspend fun getLatestSoccerGameScoringPlay(gameId: Int): SoccerGamePlay? {
        return webService.getLatestSoccerGameScoringPlay(gameId)
    }

    suspend fun getGameScoringPlays(gameId: Int): List<GamePlay> {
        return webService.getGameScoringPlays(gameId)
    }

    suspend fun getSoccerGamePlays(gameId: Int): List<SoccerGamePlay> {
        return webService.getSoccerGamePlays(gameId)
    }
}
