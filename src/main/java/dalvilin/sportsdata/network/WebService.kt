/*
 * Declares the app's HTTP API as a Retrofit service interface. Each suspend method maps to one GET
 * or POST on a path relative to the Retrofit base URL. Retrofit builds the request from the
 * parameter annotations and converts the response body into the declared return type. Methods
 * returning a bare model throw an HttpException on a non-2xx status, while methods returning
 * Response<T> hand back the status, headers and body so the caller decides how to treat a failure.
 * @Path and @Query values go into the URL, @Field values go into a form-encoded body, and the
 * companion constants supply the first path segment for getGames.
 */
package dalvilin.sportsdata.network

import dalvilin.sportsdata.data.Conference
import dalvilin.sportsdata.data.ConferencesStandingsItem
import dalvilin.sportsdata.data.FWGamePick
import dalvilin.sportsdata.data.FWTeam
import dalvilin.sportsdata.data.MatchEvents
import dalvilin.sportsdata.data.NewsItem
import dalvilin.sportsdata.data.NewsSource
import dalvilin.sportsdata.data.Parameter
import dalvilin.sportsdata.data.Player
import dalvilin.sportsdata.data.StandingsItem
import dalvilin.sportsdata.data.Team
import dalvilin.sportsdata.data.TeamReasonsCounts
import dalvilin.sportsdata.data.Tout
import dalvilin.sportsdata.data.ToutPackagePromo
import dalvilin.sportsdata.data.ToutPick
import dalvilin.sportsdata.data.ToutPickCount
import dalvilin.sportsdata.data.ToutPickPackage
import dalvilin.sportsdata.data.ToutPickPackagePurchase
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
import dalvilin.sportsdata.model.CombatPlayer
import dalvilin.sportsdata.model.FootballGameStats
import dalvilin.sportsdata.model.FootballSeasonStatsCollection
import dalvilin.sportsdata.model.FootballSeasonTeamStats
import dalvilin.sportsdata.model.FootballWeeklyStatLeaders
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.GameDrive
import dalvilin.sportsdata.model.GameDrivesPlays
import dalvilin.sportsdata.model.GameHeaderAd
import dalvilin.sportsdata.model.GameOdds
import dalvilin.sportsdata.model.GamePlay
import dalvilin.sportsdata.model.GamezopGame
import dalvilin.sportsdata.model.GolfPlayer
import dalvilin.sportsdata.model.HockeyGameStats
import dalvilin.sportsdata.model.HockeyScoringPenaltyShootoutPlays
import dalvilin.sportsdata.model.HockeySeasonTeamStats
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.model.PlayoffSerie
import dalvilin.sportsdata.model.PlayoffSettings
import dalvilin.sportsdata.model.SoccerGamePlay
import dalvilin.sportsdata.model.Sportsbook
import dalvilin.sportsdata.model.TennisMatch
import dalvilin.sportsdata.model.TennisMatchStats
import dalvilin.sportsdata.model.TennisPlayer
import dalvilin.sportsdata.model.TriviaQuestion
import dalvilin.sportsdata.model.VideoItem

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WebService {

    /**
     * appBuild is a non-null Int, so it is always sent, while a null appId or appVersion drops
     * that query parameter. For example, appId=null, appVersion="x" and appBuild=7 yields
     * leagues?appVersion=x&appBuild=7.
     */
    @GET("leagues")
    suspend fun getLeagues(
        @Query("appID") appId: String?,
        @Query("appVersion") appVersion: String?,
        @Query("appBuild") appBuild: Int
    ): List<League>

    /**
     * Decodes a single League rather than a list; a non-2xx status surfaces as an HttpException
     * thrown at the call site.
     */
    @GET("league/{leagueId}")
    suspend fun getLeague(@Path("leagueId") leagueId: Int): League

    /**
     * includePremium is sent as an Int, not a Boolean, and because it is non-null it is always
     * present in the query string.
     */
    @GET("sportsbooks")
    suspend fun getSportsbooks(@Query("includePremium") includePremium: Int): List<Sportsbook>

    /**
     * The whole body is converted to a bare Int, so the Retrofit instance needs a converter that
     * can read a scalar body. userUID is URL-encoded into a single path segment, and createNew is
     * always sent.
     */
    @GET("userID/{uid}")
    suspend fun getUserID(@Path("uid") userUID: String, @Query("createNew") createNew: Int): Int

    /**
     * Shares its name with the POST overload below; Kotlin picks this one for an Int argument, and
     * it returns a single game's BaseballGameStartingPitchers.
     */
    @GET("startingPitchers/{gameId}")
    suspend fun getStartingPitchers(@Path("gameId") gameId: Int): BaseballGameStartingPitchers

    /**
     * Batch form of the call above. The caller builds the RequestBody, including its media type,
     * and Retrofit sends it without any converter; the body is read back as a list.
     */
    @POST("startingPitchers")
    suspend fun getStartingPitchers(@Body gamesList: RequestBody): List<BaseballGameStartingPitchers>

    /**
     * Takes no arguments; the body is converted straight to a String, which also needs a converter
     * that accepts a scalar body.
     */
    @GET("currentGameDate")
    suspend fun getCurrentGameDate(): String

    /**
     * endpoint fills the first path segment, and the companion object offers kGamesEndpointDefault
     * and kGamesEndpointDetails for it, so endpoint="games" with leagueId=3 requests games/3. Each
     * nullable filter is sent only when it is non-null: date="x" with the rest null adds just
     * ?date=x. A null endpoint fails the call before sending. Because the return type is Response,
     * a non-2xx status comes back to the caller instead of being thrown.
     */
    @GET("{endpoint}/{leagueId}")
    suspend fun getGames(
        @Path("endpoint") endpoint: String?,
        @Path("leagueId") leagueId: Int,
        @Query("date") date: String?,
        @Query("week") week: Int?,
        @Query("conferenceID") conferenceId: Int?,
        @Query("liveOnly") liveOnly: Int?,
        @Query("dayOffset") dayOffset: Int?
    ): Response<List<Game>>

    /**
     * includeDetails and includeLineID drop out when null, so getGame(5, null, null) requests
     * plain game/5.
     */
    @GET("game/{gameId}")
    suspend fun getGame(
        @Path("gameId") gameId: Int,
        @Query("includeDetails") includeDetails: Int?,
        @Query("includeLineID") includeLineID: Int?
    ): Game

    /**
     * Both ids are required path segments; only includePeriodScores is optional.
     */
    @GET("gameDetails/{leagueId}/{gameId}")
    suspend fun getGameDetails(
        @Path("leagueId") leagueId: Int,
        @Path("gameId") gameId: Int,
        @Query("includePeriodScores") includePeriodScores: Int?
    ): Game

    /**
     * Overloaded with the two-argument getGameOdds below. This three-argument form puts the
     * sportsbook id into the path, always sends lineType and returns a list; the other form
     * returns a single GameOdds.
     */
    @GET("gameOdds/{gameId}/{sportbookId}")
    suspend fun getGameOdds(
        @Path("gameId") gameId: Int,
        @Path("sportbookId") sportbookId: Int,
        @Query("lineType") lineType: Int
    ): List<GameOdds>

    /**
     * sportsbooks is one pre-built string sent as a single sportsbookIDList value. Retrofit only
     * URL-encodes it, so the caller owns its format. lastUpdate is passed through as given. Like
     * every nullable argument here, it is omitted when null, which leaves the request with no
     * lastUpdate parameter at all.
     */
    @GET("gamesOddsForDateWeek/{leagueId}")
    suspend fun getGamesWithOdds(
        @Path("leagueId") leagueId: Int,
        @Query("date") date: String?,
        @Query("week") week: Int?,
        @Query("conferenceID") conferenceId: Int?,
        @Query("sportsbookIDList") sportsbooks: String?,
        @Query("lastUpdate") lastUpdate: String?,
        @Query("inGameOdds") inGameOdds: Int?,
        @Query("includeOpeningLines") includeOpeningLines: Int?,
        @Query("lineTypes") lineTypes: Int?
    ): Response<List<Game>>

    /**
     * leagueID travels as a query parameter, not in the path, so this requests
     * gameOdds/9?leagueID=2, distinct from the gameOdds/{gameId}/{sportbookId} form above.
     */
    @GET("gameOdds/{gameId}")
    suspend fun getGameOdds(@Path("gameId") gameId: Int, @Query("leagueID") leagueId: Int): GameOdds

    @FormUrlEncoded
    @POST("startupValues")
    suspend fun getStartupValues(
        @Field("platform") platform: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("appID") appId: String,
        @Field("appVersion") appVersion: String,
        @Field("deviceID") deviceId: String
    ): List<Parameter>

    /**
     * The userUID argument is sent under the field name deviceID. clientVersion and amazonRegId
     * are left out of the form when null. The body is read as Unit, so success has to be judged
     * from the Response status.
     */
    @FormUrlEncoded
    @POST("updatePushRegID")
    suspend fun updatePushRegID(
        @Field("deviceID") userUID: String,
        @Field("appID") appId: String,
        @Field("pushRegID") pushRegId: String,
        @Field("clientVersion") clientVersion: Int?,
        @Field("amazonRegID") amazonRegId: String?
    ): Response<Unit>

    /**
     * leagueIdList fills one path segment, and Retrofit percent-encodes any reserved characters in
     * it because encoded is not set, so the caller's separators stay inside that segment.
     */
    @GET("startedUpcomingGameCountsToday/{leagueIDList}")
    suspend fun getStartedUpcomingGameCountsToday(@Path("leagueIDList") leagueIdList: String): Response<List<Parameter>>

    /**
     * newsType is omitted when null, giving plain gameNews/{gameId}.
     */
    @GET("gameNews/{gameId}")
    suspend fun getGameNewsItems(
        @Path("gameId") gameId: Int,
        @Query("newsType") newsType: Int?
    ): List<NewsItem>

    @GET("teamNewsSources/{leagueId}/{teamId}")
    suspend fun getTeamNewsSources(@Path("leagueId") leagueId: Int, @Path("teamId") teamId: Int): List<NewsSource>

    /**
     * count is a non-null Int, so it is always sent alongside both path ids.
     */
    @GET("teamNews/{leagueId}/{teamId}")
    suspend fun getTeamNews(@Path("leagueId") leagueId: Int, @Path("teamId") teamId: Int, @Query("count") count: Int): List<NewsItem>

    @GET("tout/{toutId}")
    suspend fun getTout(@Path("toutId") toutId: Int): Tout

    /**
     * notifications is one string sent as notificationTypeID, whereas addGameNotification sends a
     * single Int id under the same field name. A null appId, deviceId or notifications value is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("setGameNotifications")
    suspend fun setGameNotifications(
        @Field("appID") appId: String?,
        @Field("deviceID") deviceId: String?,
        @Field("gameID") gameId: Int,
        @Field("notificationTypeID") notifications: String?
    ): Response<Unit>

    /**
     * Only gameID and notificationTypeID are certain to appear in the form. lineSubTypes,
     * lineTypes and sportsbooks are pre-built strings that drop out when null.
     */
    @FormUrlEncoded
    @POST("addGameNotification")
    suspend fun addGameNotification(
        @Field("appID") appId: String?,
        @Field("deviceID") deviceId: String?,
        @Field("gameID") gameId: Int,
        @Field("notificationTypeID") notificationTypeId: Int,
        @Field("lineSubTypes") lineSubTypes: String?,
        @Field("lineTypes") lineTypes: String?,
        @Field("sportsbooks") sportsbooks: String?
    ): Response<Unit>

    /**
     * If both appId and deviceId are null, the form body carries no fields at all.
     */
    @FormUrlEncoded
    @POST("deleteAllNotifications")
    suspend fun deleteAllNotifications(
        @Field("appID") appId: String?,
        @Field("deviceID") deviceId: String?
    ): Response<Unit>

    @GET("conferences/{leagueId}")
    suspend fun getConferences(@Path("leagueId") leagueId: Int): List<Conference>

    @GET("leagueConferenceStandings/{leagueId}")
    suspend fun getLeagueConferenceStandings(@Path("leagueId") leagueId: Int): List<ConferencesStandingsItem>

    @GET("leagueWildCardStandings/{leagueId}")
    suspend fun getLeagueWildCardStandings(@Path("leagueId") leagueId: Int): List<ConferencesStandingsItem>

    @GET("leagueStandings/{leagueId}")
    suspend fun getLeagueStandings(@Path("leagueId") leagueId: Int): List<StandingsItem>

    /**
     * Adds conferenceId as a second path segment to the leagueStandings route, so it returns the
     * same StandingsItem type as getLeagueStandings.
     */
    @GET("leagueStandings/{leagueId}/{conferenceId}")
    suspend fun getLeagueStandingsForConference(
        @Path("leagueId") leagueId: Int,
        @Path("conferenceId") conferenceId: Int
    ): List<StandingsItem>

    /**
     * count is left out of the query when null.
     */
    @GET("team/{teamId}/recentGames")
    suspend fun getTeamRecentGames(@Path("teamId") teamId: Int, @Query("count") count: Int?): List<Game>

    /**
     * All four filters are query parameters, and each is omitted when null; for example, year=2
     * and month=3 with season=null yields teamGames/{id}?year=2&month=3.
     */
    @GET("teamGames/{teamId}")
    suspend fun getTeamGames(
        @Path("teamId") teamId: Int,
        @Query("season") season: String?,
        @Query("year") year: Int?,
        @Query("month") month: Int?
    ): List<Game>

    @GET("prevNextGamesForTeam/{teamId}")
    suspend fun getPrevNextGamesForTeam(@Path("teamId") teamId: Int): List<Game>

    @GET("soccerGamePlays/{gameId}")
    suspend fun getSoccerGamePlays(@Path("gameId") gameId: Int): List<SoccerGamePlay>

    @GET("soccerGamePlaysSubstitutions/{gameId}")
    suspend fun getSoccerGamePlaysSubstitutions(@Path("gameId") gameId: Int): MatchEvents

    @GET("latestGamePlays/{gameId}")
    suspend fun getLatestGamePlays(@Path("gameId") gameId: Int): List<GameDrivesPlays>

    /**
     * The return type is declared as a nullable SoccerGamePlay, unlike getLatestGameScoringPlay
     * below, which declares a non-null GamePlay.
     */
    @GET("latestSoccerGameScoringPlay/{gameId}")
    suspend fun getLatestSoccerGameScoringPlay(@Path("gameId") gameId: Int): SoccerGamePlay?

    @GET("latestGameScoringPlay/{gameId}")
    suspend fun getLatestGameScoringPlay(@Path("gameId") gameId: Int): GamePlay

    /**
     * timeZoneOffset is non-null and always sent, while date, includeOdds and liveOnly are dropped
     * when null. The Response wrapper hands an error status back instead of throwing it.
     */
    @GET("tennisMatches/{leagueId}")
    suspend fun getTennisMatches(@Path("leagueId") leagueId: Int, @Query("timeZoneOffset") timeZoneOffset: Int, @Query("date") date: String?,
                                 @Query("includeOdds") includeOdds: Int?, @Query("liveOnly") liveOnly: Int?): Response<List<TennisMatch>>

    /**
     * players is placed as given into one path segment, so its format is the caller's
     * responsibility.
     */
    @GET("tennisMatchesWithPlayers/{players}")
    suspend fun getTennisMatchesWithPlayers(@Path("players") players: String): List<TennisMatch>

    @GET("tennisMatch/{matchId}")
    suspend fun getTennisMatch(@Path("matchId") matchId: Int, @Query("includeOdds") includeOdds: Int?): TennisMatch

    @GET("tennisMatchOdds/{matchId}/{sportbookId}")
    suspend fun getTennisMatchOdds(
        @Path("matchId") matchId: Int,
        @Path("sportbookId") sportbookId: Int,
        @Query("lineType") lineType: Int
    ): List<GameOdds>

    /**
     * Mirrors getGamesWithOdds for tennis but always sends timeZoneOffset. It has no week,
     * conference or line-type filters.
     */
    @GET("tennisMatchesOdds/{leagueId}")
    suspend fun getTennisMatchesOdds(
        @Path("leagueId") leagueId: Int,
        @Query("date") date: String?,
        @Query("timeZoneOffset") timeZoneOffset: Int,
        @Query("sportsbookIDList") sportsbooks: String?,
        @Query("lastUpdate") lastUpdate: String?,
        @Query("inGameOdds") inGameOdds: Int?
    ): Response<List<TennisMatch>>

    /**
     * Both arguments are non-null, so includeOdds is always in the query.
     */
    @GET("tennisMatchesForTournament/{tournamentId}")
    suspend fun getTennisMatchesForTournament(@Path("tournamentId") tournamentId: Int, @Query("includeOdds") includeOdds: Int): List<TennisMatch>

    @GET("tennisMatchStats/{matchId}")
    suspend fun getTennisMatchStats(@Path("matchId") matchId: Int): TennisMatchStats

    @GET("tennisPlayer/{playerId}")
    suspend fun getTennisPlayer(@Path("playerId") playerId: Int): TennisPlayer

    /**
     * keyword goes in the path, so search text containing spaces or slashes is percent-encoded
     * into that one segment rather than creating new segments.
     */
    @GET("tennisPlayersByName/{leagueId}/{keyword}")
    suspend fun getTennisPlayersByName(
        @Path("leagueId") leagueId: Int,
        @Path("keyword") keyword: String
    ): List<TennisPlayer>

    /**
     * count and belowRank are both required; for example, count=50 and belowRank=100 adds
     * ?count=50&belowRank=100.
     */
    @GET("tennisPlayersByRank/{leagueId}")
    suspend fun getTennisPlayersByRank(@Path("leagueId") leagueId: Int, @Query("count") count: Int, @Query("belowRank") belowRank: Int): List<TennisPlayer>

    /**
     * completed is a non-null Int and always sent. sportsbooks and lastUpdate drop out when null.
     */
    @GET("combatEventsMatchesOdds/{leagueId}")
    suspend fun getCombatEventsMatchesOdds(
        @Path("leagueId") leagueId: Int,
        @Query("completed") completed: Int,
        @Query("sportsbookIDList") sportsbooks: String?,
        @Query("lastUpdate") lastUpdate: String?
    ): Response<List<CombatEvent>>

    @GET("combatMatch/{matchId}")
    suspend fun getCombatMatch(@Path("matchId") matchId: Int, @Query("includeOdds") includeOdds: Int?): CombatMatch

    /**
     * Same shape as getGameOdds and getTennisMatchOdds, with the match id and sportsbook id in the
     * path and lineType in the query.
     */
    @GET("combatMatchOdds/{matchId}/{sportbookId}")
    suspend fun getCombatMatchOdds(
        @Path("matchId") matchId: Int,
        @Path("sportbookId") sportbookId: Int,
        @Query("lineType") lineType: Int
    ): List<GameOdds>

    /**
     * rankingType is a path segment, so each ranking type is a distinct URL.
     */
    @GET("combatPlayersByRank/{leagueId}/{ranking_type}")
    suspend fun getCombatPlayersByRank(@Path("leagueId") leagueId: Int, @Path("ranking_type") rankingType: Int): List<CombatPlayer>

    /**
     * The email, password and four external IDs are all optional fields; only non-null ones appear
     * in the form. A call with just emailAddress and password therefore sends three fields,
     * including appUserUID. The String body arrives inside a Response, so a rejected request shows
     * up as a status the caller checks rather than as an exception.
     */
    @FormUrlEncoded
    @POST("validateAuthUser")
    suspend fun validateUser(
        @Field("appUserUID") appUserUID: String,
        @Field("emailAddress") emailAddress: String?,
        @Field("password") password: String?,
        @Field("facebookID") facebookID: String?,
        @Field("twitterID") twitterID: String?,
        @Field("googleID") googleID: String?,
        @Field("appleID") appleID: String?
    ): Response<String>

    /**
     * Only appUserUID is required. fwLeagueId and every profile field are dropped when null, so
     * callers fill only the fields they have.
     */
    @FormUrlEncoded
    @POST("createAuthUser")
    suspend fun createAuthUser(
        @Field("appUserUID") appUserUID: String,
        @Field("fwLeagueID") fwLeagueId: Int?,
        @Field("userName") userName: String?,
        @Field("emailAddress") emailAddress: String?,
        @Field("password") password: String?,
        @Field("facebookID") facebookID: String?,
        @Field("facebookEmailAddress") facebookEmailAddress: String?,
        @Field("twitterID") twitterID: String?,
        @Field("imageURL") imageURL: String?,
        @Field("googleID") googleID: String?,
        @Field("googleEmailAddress") googleEmailAddress: String?,
        @Field("appleID") appleID: String?,
        @Field("appleEmailAddress") appleEmailAddress: String?
    ): Response<String>

    /**
     * defaultTeam is converted through toString to true or false, and omitted when null. The body
     * is read as an Int.
     */
    @FormUrlEncoded
    @POST("addCustomTeam")
    suspend fun addCustomTeam(
        @Field("appUserUID") appUserUID: String,
        @Field("leagueID") leagueId: Int,
        @Field("teamName") teamName: String,
        @Field("defaultTeam") defaultTeam: Boolean?
    ): Int

    /**
     * The body is decoded as a plain list of Int ids.
     */
    @GET("customTeamPlayerIDList/{teamId}")
    suspend fun getCustomTeamPlayerIDList(@Path("teamId") teamId: Int): List<Int>

    /**
     * playerIDList is a single string field, so several players can go in one request, in whatever
     * joined form the caller builds.
     */
    @FormUrlEncoded
    @POST("deleteCustomTeamPlayers")
    suspend fun deleteCustomTeamPlayers(
        @Field("appUserUID") appUserUID: String,
        @Field("customTeamID") customTeamId: Int,
        @Field("playerIDList") playerIDList: String
    ): Response<Unit>

    /**
     * Counterpart of deleteCustomTeamPlayers, but it sends one Int playerID per call.
     */
    @FormUrlEncoded
    @POST("addCustomTeamPlayer")
    suspend fun addCustomTeamPlayer(
        @Field("appUserUID") appUserUID: String,
        @Field("customTeamID") customTeamId: Int,
        @Field("playerID") playerId: Int
    ): Response<Unit>

    @FormUrlEncoded
    @POST("deleteFavoriteTeam")
    suspend fun deleteFavoriteTeam(
        @Field("appUserUID") appUserUID: String,
        @Field("teamID") teamId: Int
    ): Response<Unit>

    @FormUrlEncoded
    @POST("addFavoriteTeam")
    suspend fun addFavoriteTeam(
        @Field("appUserUID") appUserUID: String,
        @Field("teamID") teamId: Int
    ): Response<Unit>

    /**
     * The Kotlin argument userId fills the path placeholder named appUserUID.
     */
    @GET("favoriteTeams/{appUserUID}")
    suspend fun getFavoriteTeams(@Path("appUserUID") userId: String): List<Team>

    /**
     * userId is nullable but sits in the path, so passing null fails the call before any request
     * is made. The three query values are omitted when null.
     */
    @GET("favoriteTeamsGames/{appUserUID}")
    suspend fun getFavoriteTeamsGames(
        @Path("appUserUID") userId: String?,
        @Query("date") date: String?,
        @Query("dayOffset") dayOffset: Int?,
        @Query("includeDetails") includeDetails: Int?
    ): Response<List<Game>>

    /**
     * If userId is null, the appUserUID field is left out and only gameID is posted.
     */
    @FormUrlEncoded
    @POST("deleteUserTrackedGame")
    suspend fun deleteUserTrackedGame(
        @Field("appUserUID") userId: String?,
        @Field("gameID") gameId: Int
    ): Response<Unit>

    /**
     * Same fields as deleteUserTrackedGame; only the route differs.
     */
    @FormUrlEncoded
    @POST("addUserTrackedGame")
    suspend fun addUserTrackedGame(
        @Field("appUserUID") userId: String?,
        @Field("gameID") gameId: Int
    ): Response<Unit>

    /**
     * date is omitted when null, giving plain trackedGames/{leagueId}.
     */
    @GET("trackedGames/{leagueId}")
    suspend fun getTrackedGames(
        @Path("leagueId") leagueId: Int,
        @Query("date") date: String?
    ): List<Game>

    /**
     * userId fills the path and must not be null. The optional filters mirror getGamesWithOdds,
     * except that there is no week or conference.
     */
    @GET("trackedGamesOddsForDate/{userId}")
    suspend fun getTrackedGamesOdds(
        @Path("userId") userId: String?,
        @Query("date") date: String?,
        @Query("sportsbookIDList") sportsbooks: String?,
        @Query("lastUpdate") lastUpdate: String?,
        @Query("inGameOdds") inGameOdds: Int?,
        @Query("includeOpeningLines") includeOpeningLines: Int?,
        @Query("lineTypes") lineTypes: Int?
    ): Response<List<Game>>

    /**
     * Both identifiers are in the path; a null userId fails the call before sending. The return
     * type admits null.
     */
    @GET("fwUserGamePick/{authUserId}/{gameId}")
    suspend fun getFWUserGamePick(@Path("authUserId") userId: String?, @Path("gameId") gameId: Int): FWGamePick?

    @POST("fwUserGamePick/{authUserId}/{leagueId}")
    suspend fun setFWUserGamePick(
        @Path("authUserId") userId: String?,
        @Path("leagueId") leagueId: Int,
        @Query("authToken") authToken: String?,
        @Body body: RequestBody
    ): Response<Unit>

    /**
     * teamIdList is omitted when null, giving plain fwTeamsSeasonTotals/{leagueId}.
     */
    @GET("fwTeamsSeasonTotals/{leagueId}")
    suspend fun getFWTeamsSeasonTotals(
        @Path("leagueId") leagueId: Int,
        @Query("teamIDList") teamIdList: String?
    ): List<FWTeam>

    /**
     * All four fields are non-null and always posted. The FWTeam comes back inside a Response, so
     * the caller also sees the status.
     */
    @FormUrlEncoded
    @POST("setFWUserTeam")
    suspend fun setFWUserTeam(
        @Field("authUserUID") authUserId: String,
        @Field("authToken") authToken: String,
        @Field("leagueId") leagueId: Int,
        @Field("teamID") teamId: Int
    ): Response<FWTeam>

    /**
     * Same query shape as getTennisPlayersByRank, with both count and belowRank required.
     */
    @GET("golfPlayersByRank/{leagueId}")
    suspend fun getGolfPlayersByRank(
        @Path("leagueId") leagueId: Int,
        @Query("count") count: Int,
        @Query("belowRank") belowRank: Int
    ): List<GolfPlayer>

    /**
     * appID is required in the query, while leagueId is added only when non-null.
     */
    @GET("picksForTout/{toutId}")
    suspend fun getPicksForTout(
        @Path("toutId") toutId: Int,
        @Query("appID") appId: String,
        @Query("leagueId") leagueId: Int?
    ): List<ToutPick>

    /**
     * includeExternal is omitted when null; appID is always sent.
     */
    @GET("toutPicksForGame/{gameId}")
    suspend fun getToutPicksForGame(
        @Path("gameId") gameId: Int,
        @Query("appID") appId: String,
        @Query("includeExternal") includeExternal: Int?
    ): List<ToutPick>

    /**
     * includeExternal is non-null here, so it is always in the query.
     */
    @GET("gamesToutPickCounts")
    suspend fun getGamesToutPickCounts(@Query("includeExternal") includeExternal: Int): List<Parameter>

    @GET("toutPickPackages/{toutID}")
    suspend fun getToutPicksPackages(
        @Path("toutID") toutId: Int,
        @Query("appID") appId: String,
        @Query("leagueID") leagueID: Int?
    ): List<ToutPickPackage>

    /**
     * The Response wrapper lets the caller handle an error status without catching an exception.
     */
    @GET("toutPickCountsTodayTomorrow/{toutId}")
    suspend fun getToutPickCountsTodayTomorrow(
        @Path("toutId") toutId: Int
    ): Response<List<ToutPickCount>>

    /**
     * The body is converted to a bare Int, which needs a scalar-capable converter.
     */
    @GET("toutPickCredits/{userUId}")
    suspend fun getToutPickCredits(@Path("userUId") userUId: String): Int

    /**
     * All three values are path segments and the POST carries no body; a ToutPick is decoded from
     * the response.
     */
    @POST("activateFreePick/{appId}/{userUId}/{toutID}")
    suspend fun activateFreePick(
        @Path("appId") appId: String,
        @Path("userUId") userUId: String,
        @Path("toutID") toutID: Int
    ): ToutPick

    /**
     * Same shape as activateFreePick; only the route name differs.
     */
    @POST("purchasePickUsingCredits/{appId}/{userUId}/{toutID}")
    suspend fun purchasePickUsingCredits(
        @Path("appId") appId: String,
        @Path("userUId") userUId: String,
        @Path("toutID") toutID: Int
    ): ToutPick

    @GET("picksInActivePackages/{appId}/{userUId}")
    suspend fun getPicksInActivePackages(
        @Path("appId") appId: String,
        @Path("userUId") userUId: String
    ): List<ToutPick>

    @GET("purchasedPicks/{appId}/{userUId}")
    suspend fun getPurchasedPicks(
        @Path("appId") appId: String,
        @Path("userUId") userUId: String
    ): List<ToutPick>

    /**
     * The userUId argument is posted under the field name deviceID. All four fields are required.
     */
    @FormUrlEncoded
    @POST("activatePickPackagePurchase")
    suspend fun activatePickPackagePurchase(
        @Field("appID") appId: String,
        @Field("deviceID") userUId: String,
        @Field("userKey") userKey: String,
        @Field("activationCode") activationCode: String
    ): Response<ToutPickPackagePurchase>

    @GET("toutPickPackagesPromoText/{toutId}")
    suspend fun getToutPickPackagesPromoText(
        @Path("toutId") toutId: Int
    ): List<ToutPackagePromo>

    /**
     * The body is converted to a Boolean, and appID is always sent.
     */
    @GET("hasActivePickPackages/{toutId}")
    suspend fun getHasActivePickPackages(
        @Path("toutId") toutId: Int,
        @Query("appID") appId: String
    ): Boolean

    /**
     * Mixes three kinds of parameters: the ids go in the path, startDate and testMode go in the
     * query string (dropped when null), and purchaseData and signature go in the form body. For
     * example, package 12 with startDate="s" and testMode=null posts to
     * completePickPackagePurchaseAndroid/{appId}/{userUId}/12?startDate=s with both form fields.
     */
    @FormUrlEncoded
    @POST("completePickPackagePurchaseAndroid/{appId}/{userUId}/{toutPickPackageID}")
    suspend fun completePickPackagePurchase(
        @Path("appId") appId: String,
        @Path("userUId") userUId: String,
        @Path("toutPickPackageID") toutPickPackageId: Int,
        @Field("purchaseData") purchaseData: String,
        @Field("signature") signature: String,
        @Query("startDate") startDateStr: String?,
        @Query("testMode") testMode: String?
    ): ToutPickPackagePurchase

    /**
     * Same layout as completePickPackagePurchase but keyed by toutPickId, with no startDate;
     * testMode is still optional in the query.
     */
    @FormUrlEncoded
    @POST("completeTipPurchaseAndroid/{appId}/{userUId}/{toutPickId}")
    suspend fun completeTipPurchase(
        @Path("appId") appId: String,
        @Path("userUId") userUId: String,
        @Path("toutPickId") toutPickId: Int,
        @Field("purchaseData") purchaseData: String,
        @Field("signature") signature: String,
        @Query("testMode") testMode: String?
    ): ToutPick

    /**
     * Only the two path ids and the two form fields are sent. The body is read as Unit, so success
     * comes from the Response status.
     */
    @FormUrlEncoded
    @POST("completeProductPurchaseAndroid/{appId}/{userUId}")
    suspend fun completeProductPurchase(
        @Path("appId") appId: String,
        @Path("userUId") userUId: String,
        @Field("purchaseData") purchaseData: String,
        @Field("signature") signature: String
    ): Response<Unit>

    /**
     * PlayoffSeries
     */

    @GET("playoffSeries/{leagueId}/{playoffSeason}")
    suspend fun getPlayoffSeriesForLeague(@Path("leagueId") leagueId: Int, @Path("playoffSeason") playoffSeason: String?): List<PlayoffSerie>

    /**
     * playoffSeason is nullable but is a path segment, so a null season fails the call before
     * sending.
     */
    @GET("leaguePlayoffSettings/{leagueId}/{playoffSeason}")
    suspend fun getPlayoffSettings(@Path("leagueId") leagueId: Int, @Path("playoffSeason") playoffSeason: String?): PlayoffSettings

    /**
     * segmentId is always sent.
     */
    @GET("gamesHeaderAd")
    suspend fun getGamesHeaderAd(@Query("segmentID") segmentId: Int): GameHeaderAd

    /**
     * Inside Edge Reasons
     */

    @GET("insideEdgeReasonsCounts/{gameID}")
    suspend fun getInsideEdgeReasonsCounts(@Path("gameID") gameID: Int): List<Parameter>

    /**
     * leagueId and defaultSeason are nullable, yet both are path segments, so either one being
     * null fails the call. week is always set.
     */
    @GET("insideEdgeReasonsCountsForWeek/{league}/{defaultSeason}/{week}")
    suspend fun getInsideEdgeReasonsCountsForWeek(@Path("league") leagueId: Int?, @Path("defaultSeason") defaultSeason: String?,
                                                  @Path("week") week: Int): List<TeamReasonsCounts>


    /**
     * Same route shape as the week variant, but date also fills a path segment and must be
     * non-null at call time.
     */
    @GET("insideEdgeReasonsCountsForDate/{league}/{defaultSeason}/{date}")
    suspend fun getInsideEdgeReasonsCountsForDate(@Path("league") leagueId: Int?, @Path("defaultSeason") defaultSeason: String?,
                                                  @Path("date") date: String?): List<TeamReasonsCounts>

    /**
     * The body is decoded as a list of strings.
     */
    @GET("team/{teamId}/insideEdgeNotes")
    suspend fun getTeamInsideEdgeNotes(@Path("teamId") teamId: Int): List<String>

    /**
     * Game Drive Info (football)
     */

    @GET("gamePeriodPlays/{gameId}")
    suspend fun getGamePeriodPlays(@Path("gameId") gameId: Int): List<GameDrive>

    /**
     * lastPlayId maps to the lower-case query name lastplayid and is omitted when null, in which
     * case the request has no lastplayid parameter.
     */
    @GET("gameDrives/{gameId}")
    suspend fun getGameDrives(@Path("gameId") gameId: Int, @Query("lastplayid") lastPlayId: String?): List<GameDrive>

    @GET("gameScoringPlays/{gameId}")
    suspend fun getGameScoringPlays(@Path("gameId") gameId: Int): List<GamePlay>

    /**
     * Basketball Game Stats
     */

    @GET("basketballPlayersInGame/{gameId}")
    suspend fun getBasketballPlayersInGame(@Path("gameId") gameId: Int): List<BasketballStats>

    /**
     * Returns a single aggregate object, while getBasketballPlayersInGame returns a list of
     * per-player stats.
     */
    @GET("basketballGameStats/{gameId}")
    suspend fun getBasketballGameStats(@Path("gameId") gameId: Int): BasketballGameStats

    @GET("basketballGamePointsLeaders/{gameId}")
    suspend fun getBasketballGamePointsLeaders(@Path("gameId") gameId: Int): List<BasketballStats>

    /**
     * date, dateOffset and count are each dropped when null, so any combination of them can be
     * sent.
     */
    @GET("basketballDailyLeaders/{leagueId}")
    suspend fun getBasketballDailyLeaders(@Path("leagueId") leagueId: Int,
                                          @Query("date") date: String?,
                                          @Query("dateOffset") dateOffset: Int?,
                                          @Query("count") count: Int?): BasketballDailyStatLeaders

    @GET("basketballGameStatLeaders/{gameId}")
    suspend fun getBasketballStatLeaders(@Path("gameId") gameId: Int): BasketballDailyStatLeaders

    /**
     * teamIds fills one path segment and must be non-null; leagueID is always sent. The Response
     * wrapper lets an error status through without throwing.
     */
    @GET("basketballSeasonTeamStats/{teamIDStr}")
    suspend fun getBasketballSeasonTeamStats(@Path("teamIDStr") teamIds: String?, @Query("leagueID") leagueID: Int): Response<List<BasketballSeasonTeamStats>>

    /**
     * Hockey Game Stats
     */

    @GET("hockeyGameStats/{gameId}")
    suspend fun getHockeyGameStats(@Path("gameId") gameId: Int): HockeyGameStats

    /**
     * Same shape as getBasketballSeasonTeamStats, with a different route and result type.
     */
    @GET("hockeySeasonTeamStats/{teamIDStr}")
    suspend fun getHockeySeasonTeamStats(@Path("teamIDStr") teamIds: String?, @Query("leagueID") leagueID: Int): Response<List<HockeySeasonTeamStats>>

    @GET("hockeyScoringPenaltyShootoutPlays/{gameId}")
    suspend fun getHockeyScoringPenaltyShootoutPlays(@Path("gameId") gameId: Int): HockeyScoringPenaltyShootoutPlays

    /**
     * Football Game Stats
     */

    @GET("footballGameStats/{gameId}")
    suspend fun getFootballGameStats(@Path("gameId") gameId: Int): FootballGameStats

    /**
     * Same shape as the basketball and hockey season team stats calls.
     */
    @GET("footballSeasonTeamStats/{teamIDStr}")
    suspend fun getFootballSeasonTeamStats(@Path("teamIDStr") teamIds: String?, @Query("leagueID") leagueID: Int): Response<List<FootballSeasonTeamStats>>

    /**
     * week, weekOffset and count are optional query values, the weekly counterparts of the
     * basketball daily leaders' date and dateOffset.
     */
    @GET("footballWeeklyLeaders/{leagueId}")
    suspend fun getFootballWeeklyLeaders(@Path("leagueId") leagueId: Int, @Query("week") week: Int?,
                                         @Query("weekOffset") weekOffset: Int?, @Query("count") count: Int?): FootballWeeklyStatLeaders

    /**
     * Reuses FootballWeeklyStatLeaders for a single game's leaders.
     */
    @GET("footballGameStatLeaders/{gameId}")
    suspend fun getFootballGameStatLeaders(@Path("gameId") gameId: Int): FootballWeeklyStatLeaders

    /**
     * Baseball Game Stats
     */

    @GET("baseballGameStats/{gameId}")
    suspend fun getBaseballGameStats(@Path("gameId") gameId: Int): BaseballGameStats

    /**
     * Same query shape as getBasketballDailyLeaders.
     */
    @GET("baseballDailyLeaders/{leagueId}")
    suspend fun getBaseballDailyLeaders(@Path("leagueId") leagueId: Int,
                                        @Query("date") date: String?,
                                        @Query("dateOffset") dateOffset: Int?,
                                        @Query("count") count: Int?): BaseballDailyStatLeaders

    /**
     * teamIds must be non-null because it fills the path.
     */
    @GET("baseballSeasonTeamStats/{teamIDStr}")
    suspend fun getBaseballSeasonTeamStats(@Path("teamIDStr") teamIds: String?, @Query("leagueID") leagueID: Int): Response<List<BaseballSeasonTeamStats>>

    /**
     * Team Stats
     */

    @GET("soccerTeamRoster/{leagueId}/{teamId}")
    suspend fun getSoccerTeamRoster(@Path("leagueId") leagueId: Int, @Path("teamId") teamId: Int): List<Player>

    /**
     * excludedPositionGroups is omitted when null, giving plain teamRoster/{leagueId}/{teamId}.
     */
    @GET("teamRoster/{leagueId}/{teamId}")
    suspend fun getTeamRoster(@Path("leagueId") leagueId: Int, @Path("teamId") teamId: Int, @Query("excludedPositionGroups") excludedPositionGroups: Int?): List<Player>

    /**
     * statsSeason is a path segment, so a null value fails the call before sending.
     */
    @GET("baseballSeasonStats/{teamId}/{statsSeason}")
    suspend fun getBaseballSeasonStats(@Path("teamId") teamId: Int, @Path("statsSeason") statsSeason: String?): BaseballSeasonStatsCollection

    @GET("footballSeasonStats/{teamId}/{statsSeason}")
    suspend fun getFootballSeasonStats(@Path("teamId") teamId: Int, @Path("statsSeason") statsSeason: String?): FootballSeasonStatsCollection

    @GET("team/{teamId}/playerInjuries")
    suspend fun getPlayerInjuries(@Path("teamId") teamId: Int): List<Player>

    /**
     * leagueID is a required query value next to the player id in the path.
     */
    @GET("player/{playerId}")
    suspend fun getPlayer(@Path("playerId") playerId: Int, @Query("leagueID") leagueID: Int): Player

    /**
     * Same parameters as getPlayer, but on the soccerPlayer route.
     */
    @GET("soccerPlayer/{playerId}")
    suspend fun getSoccerPlayer(@Path("playerId") playerId: Int, @Query("leagueID") leagueID: Int): Player

    /**
     * includeRecord is dropped when null.
     */
    @GET("team/{teamId}")
    suspend fun getTeam(@Path("teamId") teamId: Int, @Query("includeRecord") includeRecord: Int?): Team

    @GET("teams/{leagueId}")
    suspend fun getTeams(@Path("leagueId") leagueId: Int): List<Team>

    /**
     * conferenceId is nullable but fills a path segment, so null fails the call; getTeams covers
     * the case with no conference.
     */
    @GET("teams/{leagueId}/{conferenceId}")
    suspend fun getTeamsWithConference(@Path("leagueId") leagueId: Int, @Path("conferenceId") conferenceId: Int?): List<Team>

    /**
     * Both the league and the week are path segments.
     */
    @GET("teamsNotPlayingOnWeek/{leagueId}/{week}")
    suspend fun getTeamsNotPlayingOnWeek(@Path("leagueId") leagueId: Int, @Path("week") week: Int): List<Team>

    @GET("randomJeopardyTriviaQuestion")
    suspend fun getRandomJeopardyTriviaQuestion(): TriviaQuestion

    @GET("gamezopGames")
    suspend fun getGamezopGames(): List<GamezopGame>

    /**
     * The body is converted to a bare Int.
     */
    @GET("regionAdSegment")
    suspend fun getRegionAdSegment(): Int

    /**
     * League Standings
     */

    @GET("leagueRankings/{leagueId}")
    suspend fun getLeagueRankings(@Path("leagueId") leagueId: Int): List<StandingsItem>

    /**
     * Game Lineups
     */

    @GET("lineupAvailable/{gameId}")
    suspend fun getLineupAvailable(@Path("gameId") gameId: Int): ResponseBody

    /**
     * Game Video Items
     */

    @GET("videoItemsForGame/{gameId}")
    suspend fun getVideoItemsForGame(@Path("gameId") gameId: Int): List<VideoItem>

    /**
     * Values for the endpoint argument of getGames. Being const, they are inlined at each use,
     * yielding games/{leagueId} or gamesDetails/{leagueId}.
     */
    companion object {
        const val kGamesEndpointDefault = "games"
        const val kGamesEndpointDetails = "gamesDetails"
    }
}
