/*
 * Fetches teams and rosters with Retrofit and publishes them through LiveData. getTeams groups a
 * league's teams by conference, publishes two team lists with their conference names, and reports
 * success through a new LiveData on each call. getTeamRoster serves one cached roster and sends a
 * request only while none is held. The callbacks set values directly, which requires them to run
 * on the main thread, where Retrofit delivers them on Android by default.
 */
package dalvilin.sportsnews.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.util.SparseArray
import java.util.ArrayList
import dalvilin.sportsdata.data.Player
import dalvilin.sportsdata.data.Team
import dalvilin.sportsdata.network.services.TeamsService
import dalvilin.sportsnews.network.services.NewsService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeamsRepository(
    private val teamsService: TeamsService,
    private val newsService: NewsService
) {

    // teams
    internal val liveDataTeams1 = MutableLiveData<List<Team>?>()
    /**
     * The writable holders are internal. The public properties expose the same objects as
     * read-only LiveData.
     */
    internal val liveDataTeams2 = MutableLiveData<List<Team>?>()
    val teamsArray1: LiveData<List<Team>?> = liveDataTeams1
    val teamsArray2: LiveData<List<Team>?> = liveDataTeams2
    internal val liveDataConference1 = MutableLiveData<String?>()
    internal val liveDataConference2 = MutableLiveData<String?>()
    val conference1: LiveData<String?> = liveDataConference1
    val conference2: LiveData<String?> = liveDataConference2

    // roster
    private val liveDataTeamRoster = MutableLiveData<List<Player>?>()

    /**
     * The returned LiveData gets one value per response, true or false, and gets nothing if the
     * call is cancelled.
     */
    fun getTeams(leagueId: Int): LiveData<Boolean> {
        // create result
        val result = MutableLiveData<Boolean>()

        // make request
        newsService.getTeams(leagueId).enqueue(object : Callback<List<Team?>?> {

            override fun onResponse(call: Call<List<Team?>?>, response: Response<List<Team?>?>) {
                if (response.isSuccessful) {
                    // group teams by conference
                    val teamsSparse = SparseArray<ArrayList<Team>>()

                    // Null entries in the body are skipped, and a null body leaves the array
                    // empty.
                    response.body()?.forEach { team ->
                        team?.let {
                            val conf = teamsSparse[it.ConferenceID] ?: ArrayList()
                            conf.add(it)
                            teamsSparse.put(it.ConferenceID, conf)
                        }
                    }

                    // Only the first two conferences in ascending ID order are kept; with fewer
                    // than two, or an empty body, the load fails.
                    if (teamsSparse.size() < 2) {
                        result.value = false
                        return
                    }

                    // save arrays
                    val teams1 = teamsSparse[teamsSparse.keyAt(0)]
                    val teams2 = teamsSparse[teamsSparse.keyAt(1)]
                    liveDataTeams1.value = teams1
                    liveDataTeams2.value = teams2
                    // Index 0 always exists because a list is created only when a team is added to
                    // it. That first team's ConferenceName labels the whole conference.
                    liveDataConference1.value = teams1[0].ConferenceName
                    liveDataConference2.value = teams2[0].ConferenceName

                    result.value = true
                } else {
                    result.value = false
                }
            }

            override fun onFailure(call: Call<List<Team?>?>, t: Throwable) {
                if (!call.isCanceled) result.value = false
            }
        })
        return result
    }

    fun getTeamRoster(leagueId: Int, teamId: Int): LiveData<List<Player>?> {
        // load if we don't have a cached value
        if (liveDataTeamRoster.value == null) loadTeamRoster(leagueId, teamId)
        return liveDataTeamRoster
    }

    private fun loadTeamRoster(leagueId: Int, teamId: Int) {
        teamsService.getTeamRoster(leagueId, teamId, null).enqueue(object : Callback<List<Player>?> {

            override fun onResponse(call: Call<List<Player>?>, response: Response<List<Player>?>) {
                if (response.isSuccessful) liveDataTeamRoster.value = response.body()
                else liveDataTeamRoster.value = null
            }

            override fun onFailure(call: Call<List<Player>?>, t: Throwable) {
                if (!call.isCanceled) liveDataTeamRoster.value = null
            }
        })
    }
}
