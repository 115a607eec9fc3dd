/*
 * Declares the Retrofit call that lists a team's videos, with the league and team IDs filling the
 * URL path.
 */
package dalvilin.sportsdata.network.services;

import java.util.List;

import dalvilin.sportsdata.model.VideoItem;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VideosService {
    @GET("videoItemsForTeam/{leagueID}/{teamID}")
    Call<List<VideoItem>> getVideoItemsForTeam(@Path("leagueID") int leagueID, @Path("teamID") int teamID);
}
