/*
 * Fetches a day's games, or a football week's, through GamesService and publishes them in two
 * ways: the LiveData that getGames returns, and shared LiveData fields that splitGames refreshes
 * after each response with a body. splitGames divides the list by the stored user team and sets
 * the header text. For football it also sets the week number and starts a stat-leaders load for
 * the first featured game. Values are set with setValue, so callbacks must arrive on the main
 * thread, as Retrofit delivers them on Android by default.
 */
package dalvilin.sportsnews.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import dalvilin.sportsdata.model.FootballWeeklyStatLeaders
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.network.services.GamesService
import dalvilin.sportsnews.utilities.LocalStorage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the games of a day (a week for football) and splits them into the user's team's games and
 * the others.
 */
class GamesRepository(
    private val localStorage: LocalStorage,
    private val gamesService: GamesService
) {
    /**
     * Shared across calls: each getGames response with a body overwrites these fields, while a
     * failed or bodiless call leaves their last values in place.
     */
    val featuredGames = MutableLiveData<ArrayList<Game>?>()
    val otherGames = MutableLiveData<MutableList<Game>>()
    val dateWeekHeader = MutableLiveData<String>()
    val currentWeek = MutableLiveData<Int>()
    /**
     * Cleared to null at every football split, then filled by loadFootballStatLeaders if a
     * featured game exists.
     */
    val footballWeeklyStatLeaders = MutableLiveData<FootballWeeklyStatLeaders?>()

    /**
     * dayWeekOffset counts days from today, or weeks from the current week in football.
     */
    fun getGames(leagueId: Int, dayWeekOffset: Int): LiveData<MutableList<Game>?> {
        val result = MutableLiveData<MutableList<Game>?>()
        gamesService.getGamesWithDay(GamesService.GAMES_ENDPOINT_DEFAULT, leagueId, dayWeekOffset, null)
            .enqueue(object : Callback<List<Game>> {
                override fun onResponse(call: Call<List<Game>>, response: Response<List<Game>>) {
                    // body() is null for a non-2xx response, so such a response emits null, just
                    // like a failure, and skips the split.
                    val games = response.body()?.toMutableList()
                    // The split runs before result is set, so observers of result find the shared
                    // fields already updated.
                    if (games != null) splitGames(leagueId, dayWeekOffset, games)
                    result.value = games
                }

                override fun onFailure(call: Call<List<Game>>, t: Throwable) {
                    // A cancelled call emits nothing and leaves result without a value; any other
                    // failure emits null.
                    if (!call.isCanceled) result.value = null
                }
            })
        return result
    }

    fun getGame(gameId: Int): LiveData<Game?> {
        val result = MutableLiveData<Game?>()
        // Emits the game, or null for a non-2xx response or any failure, including cancellation.
        gamesService.getGame(gameId, 1, null).enqueue(object : Callback<Game> {
            override fun onResponse(call: Call<Game>, response: Response<Game>) {
                result.value = response.body()
            }

            override fun onFailure(call: Call<Game>, t: Throwable) {
                result.value = null
            }
        })
        return result
    }

    private fun splitGames(leagueId: Int, dayWeekOffset: Int, games: List<Game>) {
        val teamId = localStorage.userSelectedTeam?.SportsDataTeamID
        // partition keeps input order in both lists. With teamId 5, games A (home 5), B (away 5)
        // and C give featured A, B and others C.
        val (featured, others) = games.partition { it.HomeTeamID == teamId || it.AwayTeamID == teamId }

        if (League.isFootballLeague(leagueId)) {
            // The week is taken from the first game only. An empty list sets currentWeek to null
            // and the header to an empty string.
            val week = games.firstOrNull()?.Week
            currentWeek.value = week
            dateWeekHeader.value = week?.let { League.getHeaderText(League.sportIDFromID(leagueId), it) } ?: ""
            // Cleared first so that a week without a featured game shows no leaders left over from
            // an earlier load.
            footballWeeklyStatLeaders.value = null
            featured.firstOrNull()?.let { loadFootballStatLeaders(it.GameID) }
        } else {
            // The offset is added to today in days. Calendar.add rolls over months and years, so
            // offset 1 on the year's last day lands on the next year's first.
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, dayWeekOffset) }
            // The pattern gives the full weekday, full month name and day of month, with no year,
            // in the device locale.
            dateWeekHeader.value = SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(day.time)
        }
        featuredGames.value = ArrayList(featured)
        otherGames.value = others.toMutableList()
    }

    private fun loadFootballStatLeaders(gameId: Int) {
        gamesService.getFootballGameStatLeaders(gameId).enqueue(object : Callback<FootballWeeklyStatLeaders> {
            override fun onResponse(call: Call<FootballWeeklyStatLeaders>, response: Response<FootballWeeklyStatLeaders>) {
                // A null body and a failure both leave null, matching the state cleared in
                // splitGames.
                footballWeeklyStatLeaders.value = response.body()
            }

            override fun onFailure(call: Call<FootballWeeklyStatLeaders>, t: Throwable) {
                footballWeeklyStatLeaders.value = null
            }
        })
    }
}
