/*
 * Declares the Retrofit call that fetches a team's roster as a list of Player. The league and team
 * IDs fill the URL path, and an optional position-group filter goes in the query.
 */
package dalvilin.sportsdata.network.services;

import java.util.List;

import dalvilin.sportsdata.data.Player;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TeamsService {
    /**
     * A null excludedPositionGroups is left out of the query.
     */
    @GET("teamRoster/{leagueID}/{teamID}")
    Call<List<Player>> getTeamRoster(@Path("leagueID") int leagueID, @Path("teamID") int teamID, @Query("excludedPositionGroups") Integer excludedPositionGroups);
}
