/*
 * Talks to NewsService for the user's team, reading the device id and selected team from
 * LocalStorage. It writes back the upgrade message, the selected team and the news-reset flag.
 * Most reads return LiveData filled by Retrofit callbacks, but loadNewsItems hands its call back
 * unsent. The save methods share resultCallback, which marks the news for reset only on a 2xx
 * answer. Any method that reads the stored team with !! requires a team to be set first.
 */
package dalvilin.sportsnews.repositories

import android.app.Application
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dalvilin.sportsdata.data.NewsSource
import dalvilin.sportsdata.data.Parameter
import dalvilin.sportsdata.data.Team
import dalvilin.sportslib.utils.ApplicationUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.data.NewsItem
import dalvilin.sportsnews.network.services.NewsService
import dalvilin.sportsnews.utilities.LocalStorage
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads and saves the news of the user's team through the news service, keyed by this install's
 * device id.
 */
class NewsRepository(
    private val application: Application,
    private val localStorage: LocalStorage,
    private val newsService: NewsService
) {
    /**
     * Read once at construction from the app's integer resources; every league-scoped request uses
     * this value.
     */
    private val leagueId = application.resources.getInteger(R.integer.league_id)

    /**
     * Loaded on first read; null until the sources arrive or when the load fails.
     */
    val newsSources: LiveData<MutableList<NewsSource>?> by lazy {
        // The request goes out on first read only. Later reads get this same LiveData, so it never
        // reloads, and the team used is whichever was stored at that first read.
        val result = MutableLiveData<MutableList<NewsSource>?>()
        // Throws NullPointerException on first read if no team is stored.
        newsService.getNewsSources(leagueId, localStorage.userSelectedTeam!!.TeamID, localStorage.userUID)
            .enqueue(object : Callback<List<NewsSource>> {
                override fun onResponse(call: Call<List<NewsSource>>, response: Response<List<NewsSource>>) {
                    // A non-2xx response has no body and emits null.
                    result.value = response.body()?.toMutableList()
                }

                override fun onFailure(call: Call<List<NewsSource>>, t: Throwable) {
                    result.value = null
                }
            })
        result
    }

    /**
     * Stores the startup values the app reads later, such as the upgrade message.
     */
    fun loadStartupValues(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // Build.VERSION.RELEASE is the OS version string; the app id comes from string resources.
        newsService.getStartupValues("Android", Build.VERSION.RELEASE, application.getString(R.string.app_id),
            ApplicationUtils.getAppVersion(application), localStorage.userUID)
            .enqueue(object : Callback<List<Parameter>> {
                override fun onResponse(call: Call<List<Parameter>>, response: Response<List<Parameter>>) {
                    val parameters = response.body()
                    if (parameters != null) {
                        // Takes the first parameter named UpgradeMessage. A missing parameter or
                        // an empty value stores null, which clears any earlier message.
                        localStorage.upgradeMessage = parameters.firstOrNull { it.Name == "UpgradeMessage" }?.Value?.ifEmpty { null }
                    }
                    // True means a body arrived, whether or not it held an upgrade message. A
                    // non-2xx response gives false and leaves storage unchanged.
                    result.value = parameters != null
                }

                override fun onFailure(call: Call<List<Parameter>>, t: Throwable) {
                    result.value = false
                }
            })
        return result
    }

    /**
     * Both ids 0 asks for the newest items; the call is returned unsent.
     */
    fun loadNewsItems(beforeItemId: Int?, afterItemId: Int?): Call<List<NewsItem>> {
        // takeIf turns 0 or a negative id into null, and Retrofit drops null query values, so
        // loadNewsItems(0, 57) sends only afterItemID=57. The caller must enqueue or execute the
        // returned call and may cancel it.
        return newsService.getNewsItems(leagueId, localStorage.userSelectedTeam!!.TeamID, localStorage.userUID,
            beforeItemId?.takeIf { it > 0 }, afterItemId?.takeIf { it > 0 })
    }

    fun setAllItemsNotNew(itemId: Int) {
        // Fire and forget: both callbacks ignore the outcome, so a failed mark is neither retried
        // nor reported.
        newsService.setAllItemsNotNew(localStorage.userUID, localStorage.userSelectedTeam!!.TeamID, itemId)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
    }

    fun setNewsSources(sources: List<NewsSource>): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // Only selected sources are sent. Sources 3 (selected), 7 (not) and 12 (selected) give
        // 3,12.
        val sourceIds = sources.filter { it.Selected }.joinToString(",") { it.SourceID.toString() }
        newsService.setNewsSources(localStorage.userUID, localStorage.userSelectedTeam!!.TeamID, sourceIds)
            .enqueue(resultCallback(result))
        return result
    }

    /**
     * On success the team is stored as the user's team and the news list is reset on its next
     * showing.
     */
    fun setDefaultNewsSources(team: Team): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // Sends the id of the given team, not the stored one; the stored team is replaced only
        // after the server accepts.
        newsService.setDefaultNewsSources(localStorage.userUID, leagueId, team.TeamID)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // The team is stored before resultCallback sets the result, so an observer
                    // reacting to true already reads the new team. resultCallback also sets
                    // shouldResetNews.
                    if (response.isSuccessful) localStorage.userSelectedTeam = team
                    resultCallback(result).onResponse(call, response)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A network failure changes neither the stored team nor the reset flag.
                    result.value = false
                }
            })
        return result
    }

    /**
     * A saved change of sources or team resets the news list on its next showing.
     */
    private fun resultCallback(result: MutableLiveData<Boolean>) = object : Callback<ResponseBody> {
        // isSuccessful means a 2xx status. Any other status gives false and leaves the flag as it
        // was.
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful) localStorage.shouldResetNews = true
            result.value = response.isSuccessful
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            result.value = false
        }
    }
}
