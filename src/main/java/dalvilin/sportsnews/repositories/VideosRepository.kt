/*
 * Looks up the stored team, requests its videos by the team's league and id, and returns LiveData
 * that stays unset until the request finishes. Each call starts a new request and returns a new
 * LiveData.
 */
package dalvilin.sportsnews.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dalvilin.sportsdata.model.VideoItem
import dalvilin.sportsdata.network.services.VideosService
import dalvilin.sportsnews.utilities.LocalStorage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the videos of the user's team; an empty list stands for a failed load.
 */
class VideosRepository(
    private val localStorage: LocalStorage,
    private val videosService: VideosService
) {
    fun getVideos(): LiveData<MutableList<VideoItem>> {
        val result = MutableLiveData<MutableList<VideoItem>>()
        // Throws if no team is stored, so a team has to be chosen before this is called.
        val team = localStorage.userSelectedTeam!!
        videosService.getVideoItemsForTeam(team.League, team.SportsDataTeamID).enqueue(object : Callback<List<VideoItem>> {
            override fun onResponse(call: Call<List<VideoItem>>, response: Response<List<VideoItem>>) {
                // A null body, as on an error status, also becomes an empty list.
                result.value = response.body()?.toMutableList() ?: ArrayList()
            }

            override fun onFailure(call: Call<List<VideoItem>>, t: Throwable) {
                result.value = ArrayList()
            }
        })
        return result
    }
}
