/*
 * Exposes game data to the UI by creating its own LocalStorage, GamesService and GamesRepository
 * and passing calls straight through to that repository. Featured games, other games, header,
 * current week and stat leaders are LiveData held by the repository, which fills them. This class
 * adds only two pieces of logic: it formats a one-line game title from status, scores and period,
 * and it builds a game details address whose ad flag comes from local storage.
 */
package dalvilin.sportsnews.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.text.SimpleDateFormat
import java.util.Locale

import dalvilin.sportsdata.model.FootballWeeklyStatLeaders
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.services.GamesService
import dalvilin.sportsnews.repositories.GamesRepository
import dalvilin.sportsnews.utilities.LocalStorage

class GamesViewModel(application: Application) : AndroidViewModel(application) {

    private var localStorage: LocalStorage = LocalStorage.from(application)
    private var gamesService: GamesService = RestClient.getRetrofit(application).create(GamesService::class.java)
    private var gamesRepository: GamesRepository = GamesRepository(localStorage, gamesService)

    companion object {
        const val kFirstNFLWeek = -1
        const val kLastNFLWeek = 22
    }

    fun getGame(gameId: Int): LiveData<Game?> {
        return gamesRepository.getGame(gameId)
    }

    fun getGames(leagueId: Int, dayWeekOffset: Int): LiveData<MutableList<Game>?> {
        return gamesRepository.getGames(leagueId, dayWeekOffset)
    }

    /**
     * Returns the repository's MutableLiveData property as is, so callers can also write to it.
     */
    fun getFeaturedGames(): MutableLiveData<ArrayList<Game>?> {
        return gamesRepository.featuredGames
    }

    fun getOtherGames(): MutableLiveData<MutableList<Game>> {
        return gamesRepository.otherGames
    }

    fun getDateWeekHeader(): MutableLiveData<String> {
        return gamesRepository.dateWeekHeader
    }

    fun getCurrentWeek(): MutableLiveData<Int> {
        return gamesRepository.currentWeek
    }

    fun getFootballWeeklyStatLeaders(): MutableLiveData<FootballWeeklyStatLeaders?> {
        return gamesRepository.footballWeeklyStatLeaders
    }

    /**
     * Picks a layout by game.Status and returns null for any status other than 1 through 7,
     * because gameTitle starts null and no branch matches.
     */
    fun getGameTitle(leagueId: Int, game: Game): String? {
        var gameTitle: String? = null

        when (game.Status) {
            1 -> {
                val matchup = String.format("%s @ %s    ", game.AwayTeamAbbrev, game.HomeTeamAbbrev)
                // StartTimeTBD takes priority over the start time; otherwise the time uses the
                // device locale, so a 19:05 start gives "AWY @ HOM    7:05 PM".
                val time = if (game.StartTimeTBD) "TBD" else SimpleDateFormat("h:mm a", Locale.getDefault()).format(game.getStartTime())
                gameTitle = matchup + time
            }
            2 -> {
                gameTitle = String.format("%s %d, %s %d    %s", game.AwayTeamAbbrev, game.AwayScore, game.HomeTeamAbbrev, game.HomeScore, game.Period)

                // Only league 2 gets a clock suffix; other leagues show the score and period
                // alone.
                if (leagueId == 2) {
                    // GameTime is split into minutes and zero-padded seconds, so 754 appends ",
                    // 12:34" and 725 appends ", 12:05".
                    if (!game.Period.startsWith("Half") && !game.Period.startsWith("End")) {
                        // Append the game clock unless the period is over
                        val gameClockFormat = String.format(", %d:%02d", game.GameTime / 60, game.GameTime % 60)
                        gameTitle += gameClockFormat
                    }
                }
            }
            // These statuses use the same score layout as status 2 but never add a clock; statuses
            // 5 and 6 drop the scores.
            3, 4, 7 -> {
                gameTitle = String.format("%s %d, %s %d    %s", game.AwayTeamAbbrev, game.AwayScore, game.HomeTeamAbbrev, game.HomeScore, game.Period)
            }
            5, 6 -> {
                gameTitle = String.format("%s @ %s    %s", game.AwayTeamAbbrev, game.HomeTeamAbbrev, game.Period)
            }
        }

        return gameTitle
    }

    /**
     * Concatenates the numbers directly into the query; displayAd is 0 once the ad-free purchase
     * is recorded, and isDark picks the dark or light theme.
     */
    fun getGameUrl(leagueId: Int, gameId: Int, isDark: Boolean): String {
        return "https://www.sportsdata-host.example/SportsData/GameDetailsNew.aspx" +
                "?leagueID=" + leagueId +
                "&gameID=" + gameId +
                "&displayAd=" + (if (localStorage.isAdFreePurchased) "0" else "1") + // Don't show ads if ad free purchased
                "&platform=Android" +
                "&updateInterval=15" +
                "&theme=" + if (isDark) "dark" else "light"
    }

}
