/*
 * Declares the Retrofit HTTP endpoints for game-level data: day schedules, single games and their
 * details, lineups, odds, drives, team stats, soccer events, header ads and user game tracking.
 * Retrofit generates the implementation from the annotations. Each method only builds a Call, and
 * nothing goes over the network until the caller runs execute or enqueue on that Call, once per
 * Call. Paths are resolved against the Retrofit base URL. Several routes are declared twice: once
 * decoded into model types, and once as a raw ResponseBody that the caller must read and close.
 */
package dalvilin.sportsdata.network.services;

import java.util.List;

import dalvilin.sportsdata.data.MatchEvents;
import dalvilin.sportsdata.data.MatchLineupItem;
import dalvilin.sportsdata.data.MatchStatsItem;
import dalvilin.sportsdata.data.TeamReasonsCounts;
import dalvilin.sportsdata.model.AutoRacingEvent;
import dalvilin.sportsdata.model.BaseballGameLineup;
import dalvilin.sportsdata.model.BaseballGameStartingPitchers;
import dalvilin.sportsdata.model.BasketballGameTeamStats;
import dalvilin.sportsdata.model.CombatMatch;
import dalvilin.sportsdata.model.FootballGameTeamStats;
import dalvilin.sportsdata.model.FootballWeeklyStatLeaders;
import dalvilin.sportsdata.model.Game;
import dalvilin.sportsdata.model.GameDrive;
import dalvilin.sportsdata.model.GameHeaderAd;
import dalvilin.sportsdata.model.GameOdds;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GamesService {
    /**
     * Passing this as the endpoint argument of getGamesWithDay yields the same games/{leagueID}
     * route that getGamesWithDayWithStringBody hardcodes.
     */
    public static final String GAMES_ENDPOINT_DEFAULT = "games";

    /**
     * The first path segment comes from the caller, so this method serves any route of the form
     * endpoint/leagueID. dayOffset and conferenceID are boxed, and a null leaves that query
     * parameter out. For example, ("games", 7, null, null) requests games/7 with no query string,
     * while ("games", 7, 1, null) requests games/7?dayOffset=1.
     */
    @GET("{endpoint}/{leagueID}")
    Call<List<Game>> getGamesWithDay(@Path("endpoint") String endpoint, @Path("leagueID") int leagueID, @Query("dayOffset") Integer dayOffset, @Query("conferenceID") Integer conferenceID);

    @GET("autoRacingEvent/{autoRacingEventID}")
    Call<AutoRacingEvent> getAutoRacingEvent(@Path("autoRacingEventID") int autoRacingEventID);

    /**
     * season is a String query value, so null drops it from the request.
     */
    @GET("baseballGameLineups/{gameID}")
    Call<BaseballGameLineup> getBaseballGameLineups(@Path("gameID") int gameID, @Query("season") String season);

    @GET("combatEventMatches/{eventID}")
    Call<List<CombatMatch>> getCombatEventMatches(@Path("eventID") int eventID);

    /**
     * A null includeOdds omits the flag entirely instead of sending 0.
     */
    @GET("combatMatch/{matchID}")
    Call<CombatMatch> getCombatMatch(@Path("matchID") int matchID, @Query("includeOdds") Integer includeOdds);

    /**
     * Both flags are nullable Integers and are sent only when non-null. For example, getGame(12,
     * 1, null) requests game/12?includeDetails=1.
     */
    @GET("game/{gameID}")
    Call<Game> getGame(@Path("gameID") int gameID, @Query("includeDetails") Integer includeDetails, @Query("includeLineID") Integer includeLineID);

    /**
     * Uses the same route as getGameDetailsWithStringBody, but this one can add
     * includePeriodScores and decodes the body into a Game.
     */
    @GET("gameDetails/{leagueID}/{gameID}")
    Call<Game> getGameDetails(@Path("leagueID") int leagueID, @Path("gameID") int gameID, @Query("includePeriodScores") Integer includePeriodScores);

    /**
     * liveOnly is a primitive int, so it is always sent, even as 0. The league list arrives as one
     * string that the caller has already formatted, and it becomes a single URL-encoded path
     * segment.
     */
    @GET("gamesForLeagues/{leagueIDList}")
    Call<List<Game>> getGamesLiveOnly(@Path("leagueIDList") String leagueIDList, @Query("liveOnly") int liveOnly);

    @GET("playoffGames/{seriesID}")
    Call<List<Game>> getPlayoffGames(@Path("seriesID") int seriesID);

    /**
     * With a null segmentID the request is the bare gamesHeaderAd path.
     */
    @GET("gamesHeaderAd")
    Call<GameHeaderAd> getGameHeaderAd(@Query("segmentID") Integer segmentID);

    // Games count

    @GET("gameCounts/{leagueID}/{season}")
    Call<ResponseBody> getGamesCount(@Path("leagueID") int leagueID, @Path("season") String season);

    /**
     * Returns the unparsed body and sends no includePeriodScores. The caller reads the text and
     * must close the ResponseBody.
     */
    @GET("gameDetails/{leagueID}/{gameID}")
    Call<ResponseBody> getGameDetailsWithStringBody(@Path("leagueID") int leagueID, @Path("gameID") int gameID);

    // Games for day

    @GET("games/{leagueID}")
    Call<ResponseBody> getGamesWithDayWithStringBody(@Path("leagueID") int leagueID, @Query("dayOffset") int dayOffset);

    @GET("footballGameStatLeaders/{gameID}")
    Call<FootballWeeklyStatLeaders> getFootballGameStatLeaders(@Path("gameID") int gameID);

    @GET("footballGameStatLeaders/{gameID}")
    Call<ResponseBody> getFootballGameStatLeadersWithStringBody(@Path("gameID") int gameID);

    /**
     * The sportsbook IDs travel as one string path segment. lineType is primitive and always
     * appended.
     */
    @GET("gameOdds/{gameID}/{sportsbooksIDs}")
    Call<List<GameOdds>> getGameOdds(@Path("gameID") int gameID, @Path("sportsbooksIDs") String sportsbooksIDs, @Query("lineType") int lineType);

    // Starting Pitchers

    @GET("startingPitchers/{gameID}")
    Call<BaseballGameStartingPitchers> getGameStartingPitchers(@Path("gameID") int gameID);

    /**
     * Raw-body twin of getGameStartingPitchers, on the same route.
     */
    @GET("startingPitchers/{gameID}")
    Call<ResponseBody> getGameStartingPitchersWithStringBody(@Path("gameID") int gameID);

    // Game Team Stats
    @GET("basketballGameTeamStats/{gameID}")
    Call<BasketballGameTeamStats> getGameBasketballTeamStats(@Path("gameID") int gameID);

    @GET("footballGameTeamStats/{gameID}")
    Call<FootballGameTeamStats> getGameFootballTeamStats(@Path("gameID") int gameID);

    // Game Drive Api's
    @GET("gameDrives/{gameID}")
    Call<List<GameDrive>> getGameDrives(@Path("gameID") int gameID, @Query("lastplayid") String lastPlayID);

    /**
     * Decodes period plays into the same GameDrive list type that getGameDrives uses.
     */
    @GET("gamePeriodPlays/{gameID}")
    Call<List<GameDrive>> getGamePeriodPlays(@Path("gameID") int gameID);

    // tennis counts
    @GET("tennisMatchCounts/{leagueID}")
    Call<ResponseBody> getTennisMatchesCount(@Path("leagueID") int leagueID, @Query("timeZone") String timeZone, @Query("timeZoneOffset") int timeZoneOffset);

    /**
     * Sends a form-encoded POST and discards the reply body. With Call<Void>, success can only be
     * read from the HTTP status of the Response.
     */
    @FormUrlEncoded
    @POST("addUserTrackedGame")
    Call<Void> addTrackedGame(@Field("appUserUID") String appUserUID, @Field("gameID") int gameID);

    /**
     * Counterpart of addTrackedGame, with the same two form fields.
     */
    @FormUrlEncoded
    @POST("deleteUserTrackedGame")
    Call<Void> deleteTrackedGame(@Field("appUserUID") String appUserUID, @Field("gameID") int gameID);

    /**
     * The whole response body is converted into a single Integer.
     */
    @GET("regionAdSegment")
    Call<Integer> getRegionAdSegment();

    /**
     * Shares the gamesForLeagues route with getGamesLiveOnly but sends date and sportsbookID
     * instead of liveOnly. Both are Strings and drop out of the query when null.
     */
    @GET("gamesForLeagues/{leagueIDList}")
    Call<List<Game>> getGamesForLeaguesWithDate(@Path("leagueIDList") String leagueIDList, @Query("date") String date, @Query("sportsbookID") String sportsbookID);

    //Soccer
    @GET("soccerGamePlaysSubstitutions/{gameID}")
    Call<MatchEvents> getMatchEvents(@Path("gameID") int gameID);

    /**
     * leagueID is a primitive query value, so it is always sent alongside the path gameID.
     */
    @GET("soccerGameLineups/{gameID}")
    Call<MatchLineupItem> getMatchLineups(@Path("gameID") int gameID, @Query("leagueID") int leagueID);

    /**
     * Decodes into the nested MatchStatsItem.RawStats type, not into MatchStatsItem itself.
     */
    @GET("soccerGameTeamStats/{gameID}")
    Call<MatchStatsItem.RawStats> getMatchStats(@Path("gameID") int gameID);

    //Insight Inside Edge
    @GET("insideEdgeReasonsCountsForGame/{gameID}")
    Call<List<TeamReasonsCounts>> getInsideEdgeReasonsCountsForGame(@Path("gameID") Integer gameID);
}
