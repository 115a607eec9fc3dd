/*
 * Declares the Retrofit endpoints for league-wide data: the league catalogue, league games, news
 * feeds, standings, player and team stat leaders, playoff series, and event lists for auto racing,
 * combat, golf and tennis. Each method returns an unexecuted Call. Path values are URL-encoded
 * into the route and query values are appended, with boxed query arguments left out when null. The
 * news route is exposed in three shapes and the soccer leader route in two; they differ only in
 * the parameters they send or the model the body is decoded into.
 */
package dalvilin.sportsdata.network.services;

import java.util.List;

import dalvilin.sportsdata.data.NewsItem;
import dalvilin.sportsdata.data.Player;
import dalvilin.sportsdata.data.StandingsItem;
import dalvilin.sportsdata.data.Team;
import dalvilin.sportsdata.model.AutoRacingEvent;
import dalvilin.sportsdata.model.CombatEvent;
import dalvilin.sportsdata.model.CombatMatch;
import dalvilin.sportsdata.model.Game;
import dalvilin.sportsdata.model.GolfTournament;
import dalvilin.sportsdata.model.GolfTournamentPlayer;
import dalvilin.sportsdata.model.League;
import dalvilin.sportsdata.model.PlayoffSerie;
import dalvilin.sportsdata.model.SoccerLeaderStat;
import dalvilin.sportsdata.model.TennisTournament;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LeagueService {

    /**
     * All three query values are sent. appBuild is a primitive, so it appears even when 0, while a
     * null appID or appVersion is left out.
     */
    @GET("leagues")
    Call<List<League>> getLeagues(@Query(value = "appID") String appID, @Query(value = "appVersion") String appVersion, @Query(value = "appBuild") int appBuild);

    @GET("league/{leagueID}")
    Call<League> getLeague(@Path("leagueID") int leagueID);

    @GET("leagueGames/{leagueID}")
    Call<List<Game>> getLeagueMatches(@Path("leagueID") int leagueID);

    /**
     * This is the general news pager. beforeItemID and afterItemID are boxed Longs, so passing
     * null for one sends only the other, while count is always sent. getLeaguesNewsBeforeItem and
     * getLeaguesNewsAfterItem hit the same route with one cursor and no count.
     */
    @GET("leagueNews/{leagueIDList}")
    Call<List<NewsItem>> getLeaguesNews(@Path("leagueIDList") String leagueIDList, @Query("beforeItemID") Long beforeItemID, @Query("afterItemID") Long afterItemID, @Query("count") int count);

    /**
     * isUpcoming is a primitive int and is always sent. The combat, golf and tennis event lists
     * follow the same pattern.
     */
    @GET("autoRacingEvents/{leagueID}")
    Call<List<AutoRacingEvent>> getAutoRacingEvents(@Path("leagueID") int leagueID, @Query("isUpcoming") int isUpcoming);

    /**
     * The season is a string path segment, while the leader stat type is numeric. Both are
     * required because a path value cannot be null.
     */
    @GET("leagueStatLeaders/{leagueID}/{statsSeason}/{leaderStatType}")
    Call<List<Player>> getLeagueLeaders(@Path("leagueID") int leagueID, @Path("statsSeason") String statsSeason, @Path("leaderStatType") int leaderStatType);

    @GET("leagueTeamStatLeaders/{leagueID}/{leaderStatType}")
    Call<List<Team>> getLeagueTeamStatLeaders(@Path("leagueID") int leagueID, @Path("leaderStatType") int leaderStatType);

    @GET("leagueStandings/{leagueID}")
    Call<List<StandingsItem>> getLeagueStandings(@Path("leagueID") int leagueID);

    @GET("combatEvents/{leagueID}")
    Call<List<CombatEvent>> getCombatEvents(@Path("leagueID") int leagueID, @Query("isUpcoming") int isUpcoming);

    @GET("combatEvent/{eventID}")
    Call<CombatEvent> getCombatEvent(@Path("eventID") int eventID);

    /**
     * Takes only the league ID; no upcoming flag is sent here.
     */
    @GET("upcomingCombatMatchesOdds/{leagueID}")
    Call<List<CombatMatch>> getCombatMatchOdds(@Path("leagueID") int leagueID);


    @GET("golfTournaments/{leagueID}")
    Call<List<GolfTournament>> getGolfTournaments(@Path("leagueID") int leagueID, @Query("isUpcoming") int isUpcoming);

    @GET("defaultGolfTournament/{leagueID}")
    Call<GolfTournament> getDefaultGolfTournament(@Path("leagueID") int leagueID);


    /**
     * count and minPlace are both primitives, so every request carries both, e.g.
     * golfTournamentPlayers/9?count=50&minPlace=0.
     */
    @GET("golfTournamentPlayers/{tournamentID}")
    Call<List<GolfTournamentPlayer>> getTournamentPlayers(@Path("tournamentID") int tournamentID, @Query("count") int count, @Query("minPlace") int minPlace);

    /**
     * playoffSeason is a String path segment. A null value makes Retrofit throw when it builds the
     * request, instead of omitting it.
     */
    @GET("playoffSeries/{leagueID}/{playoffSeason}")
    Call<List<PlayoffSerie>> getPlayoffSeriesForLeague(@Path("leagueID") int leagueID, @Path("playoffSeason") String playoffSeason);

    // Tennis
    @GET("tennisTournaments/{leagueID}")
    Call<List<TennisTournament>> getTennisTournaments(@Path("leagueID") int leagueID, @Query("isUpcoming") int isUpcoming);

    // Leagues

    @GET("league/{leagueID}")
    Call<ResponseBody> getLeagueWithStringBody(@Path("leagueID") int leagueID);

    // Leagues News

    @GET("leagueNews/{leagueIDList}")
    Call<List<NewsItem>> getLeaguesNewsBeforeItem(@Path("leagueIDList") String leagueIDList, @Query("beforeItemID") long beforeItemID);

    /**
     * Sends only afterItemID, with no count.
     */
    @GET("leagueNews/{leagueIDList}")
    Call<List<NewsItem>> getLeaguesNewsAfterItem(@Path("leagueIDList") String leagueIDList, @Query("afterItemID") long afterItemID);

    //Soccer
    @GET("soccerLeagueStatLeaders/{leagueID}/{leaderStatType}")
    Call<List<Player>> getSoccerLeagueLeaders(@Path("leagueID") int leagueID, @Path("leaderStatType") int leaderStatType);

    //Soccer Goals & Assists
    @GET("soccerLeagueStatLeaders/{leagueID}/{leaderStatType}")
    Call<List<SoccerLeaderStat>> getSoccerLeagueLeadersGoals(@Path("leagueID") int leagueID, @Path("leaderStatType") int leaderStatType);
}
