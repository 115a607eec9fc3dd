/*
 * A Retrofit GET for one tout's pick history. A null leagueID or beforeDate is left out of the
 * query.
 */
package dalvilin.sportsdata.network.services;

import java.util.List;

import dalvilin.sportsdata.model.PickHistory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PicksService {

    @GET("toutPicksHistory/{toutID}")
    Call<List<PickHistory>> getPicksHistory(@Path("toutID") int toutID, @Query("leagueID") Integer leagueID, @Query("beforeDate") String beforeDate);
}
