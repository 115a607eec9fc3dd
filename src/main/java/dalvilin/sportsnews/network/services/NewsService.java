package dalvilin.sportsnews.network.services;

import java.util.List;

import dalvilin.sportsdata.data.NewsItem;
import dalvilin.sportsdata.data.NewsSource;
import dalvilin.sportsdata.data.Parameter;
import dalvilin.sportsdata.data.Team;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoint declarations for the team-news service. The device id tells the server whose
 * news sources and read state to use.
 */
public interface NewsService {
    /**
     * leagueID is sent in the path, and no device id goes with it.
     */
    @GET("teams/{leagueID}")
    Call<List<Team>> getTeams(@Path("leagueID") int leagueID);

    /**
     * A null or 0 id is left out of the query; with neither id the newest items come back.
     */
    @GET("newsItems/{leagueID}/{teamID}")
    Call<List<NewsItem>> getNewsItems(@Path("leagueID") int leagueID, @Path("teamID") int teamID, @Query("deviceID") String deviceID, @Query("beforeItemID") Integer beforeItemID, @Query("afterItemID") Integer afterItemID);

    @FormUrlEncoded
    @POST("setAllItemsNotNew")
    Call<ResponseBody> setAllItemsNotNew(@Field("deviceID") String deviceID, @Field("teamID") int teamID, @Field("itemID") int itemID);

    /**
     * A null deviceID leaves the query parameter out.
     */
    @GET("newsSources/{leagueID}/{teamID}")
    Call<List<NewsSource>> getNewsSources(@Path("leagueID") int leagueID, @Path("teamID") int teamID, @Query("deviceID") String deviceID);

    /**
     * sourceIDList is the comma-joined ids of the selected sources.
     */
    @FormUrlEncoded
    @POST("setNewsSources")
    Call<ResponseBody> setNewsSources(@Field("deviceID") String deviceID, @Field("teamID") int teamID, @Field("sourceIDList") String sourceIDList);

    /**
     * Unlike setNewsSources, this one also sends leagueID.
     */
    @FormUrlEncoded
    @POST("setDefaultNewsSources")
    Call<ResponseBody> setDefaultNewsSources(@Field("deviceID") String deviceID, @Field("leagueID") int leagueID, @Field("teamID") int teamID);

    /**
     * All fields are strings, and Retrofit leaves a null one out of the form body.
     */
    @FormUrlEncoded
    @POST("startupValues")
    Call<List<Parameter>> getStartupValues(@Field("platform") String platform, @Field("deviceVersion") String deviceVersion, @Field("appID") String appID, @Field("appVersion") String appVersion, @Field("deviceID") String deviceID);
}
