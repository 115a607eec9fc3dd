/*
 * Declares Retrofit endpoints for player lookups and for managing a user's custom team: creating
 * it, adding or removing players, renaming it and deleting it. Reads are GETs. Writes are
 * form-encoded POSTs keyed by appUserUID. Every write except addCustomTeam returns Call<Void>, so
 * its body is discarded; addCustomTeam decodes its reply as one Integer.
 */
package dalvilin.sportsdata.network.services;

import java.util.List;

import dalvilin.sportsdata.data.Player;
import dalvilin.sportsdata.model.AutoRacingEventPlayer;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PlayersService {

    @GET("autoRacingEventPlayers/{autoRacingEventID}")
    Call<List<AutoRacingEventPlayer>> getAutoRacingEventPlayers(@Path("autoRacingEventID") int autoRacingEventID);

    /**
     * lastName becomes a URL-encoded path segment, so spaces and other reserved characters are
     * percent-encoded rather than sent raw. A null name throws when the request is built.
     */
    @GET("playersByName/{leagueID}/{lastName}")
    Call<List<Player>> getPlayersByName(@Path("leagueID") int leagueID, @Path("lastName") String lastName);

    @GET("customTeamPlayers/{customTeamID}")
    Call<List<Player>> getCustomTeamPlayers(@Path("customTeamID") int customTeamID);

    /**
     * Returns only the player IDs as Integers, not the full Player objects that
     * getCustomTeamPlayers decodes.
     */
    @GET("customTeamPlayerIDList/{customTeamID}")
    Call<List<Integer>> getCustomTeamPlayerIDList(@Path("customTeamID") int customTeamID);

    /**
     * isDefaultTeam is boxed. true or false is sent as the text "true" or "false", and null drops
     * the defaultTeam field from the form.
     */
    @FormUrlEncoded
    @POST("addCustomTeam")
    Call<Integer> addCustomTeam(@Field("appUserUID") String appUserUID, @Field("leagueID") int leagueID, @Field("teamName") String teamName, @Field("defaultTeam") Boolean isDefaultTeam);

    @FormUrlEncoded
    @POST("addCustomTeamPlayer")
    Call<Void> addCustomTeamPlayer(@Field("appUserUID") String appUserUID, @Field("customTeamID") int customTeamID, @Field("playerID") int playerID);

    /**
     * All player IDs go in the single playerIDList form field, so the caller must build that
     * string itself.
     */
    @FormUrlEncoded
    @POST("deleteCustomTeamPlayers")
    Call<Void> deleteCustomTeamPlayers(@Field("appUserUID") String appUserUID, @Field("customTeamID") int customTeamID, @Field("playerIDList") String playerIDList);

    @FormUrlEncoded
    @POST("updateCustomTeamName")
    Call<Void> updateCustomTeamName(@Field("appUserUID") String appUserUID, @Field("customTeamID") Integer customTeamID, @Field("teamName") String teamName);

    @FormUrlEncoded
    @POST("deleteCustomTeam")
    Call<Void> deleteCustomTeam(@Field("appUserUID") String appUserUID, @Field("customTeamID") Integer customTeamID);
}
