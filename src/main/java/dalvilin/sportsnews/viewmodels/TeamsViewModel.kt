/*
 * Supplies team selection data by combining a TeamsRepository and a NewsRepository that share one
 * NewsService. The league is fixed by an integer resource read in init. The teams getter asks the
 * repository to load, while the array and conference getters only read the repository's current
 * LiveData values, so they stay null or stale until that load has filled them. The roster is
 * fetched for whichever team local storage holds as selected.
 */
package dalvilin.sportsnews.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import dalvilin.sportsdata.data.Player
import dalvilin.sportsdata.data.Team
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.services.TeamsService
import dalvilin.sportsnews.R
import dalvilin.sportsnews.network.RestClientNews
import dalvilin.sportsnews.network.services.NewsService
import dalvilin.sportsnews.repositories.NewsRepository
import dalvilin.sportsnews.repositories.TeamsRepository
import dalvilin.sportsnews.utilities.LocalStorage

class TeamsViewModel(application: Application) : AndroidViewModel(application) {
    val leagueId: Int

    private var localStorage: LocalStorage = LocalStorage.from(application)
    private var teamsService: TeamsService = RestClient.getRetrofit(application).create(TeamsService::class.java)
    private var newsService: NewsService = RestClientNews.getRetrofit(application).create(NewsService::class.java)
    private var teamsRepository: TeamsRepository = TeamsRepository(teamsService, newsService)
    private var newsRepository: NewsRepository = NewsRepository(application, localStorage, newsService)

    init {
        val resources = application.resources
        leagueId = resources.getInteger(R.integer.league_id)
    }

    val userSelectedTeam: Team?
        get() = localStorage.userSelectedTeam

    /**
     * Each access calls getTeams again instead of reusing one LiveData.
     */
    val teams: LiveData<Boolean>
        get() = teamsRepository.getTeams(leagueId)

    val teamsArray1: List<Team>?
        get() = teamsRepository.teamsArray1.value

    val teamsArray2: List<Team>?
        get() = teamsRepository.teamsArray2.value

    val conference1: String?
        get() = teamsRepository.conference1.value

    val conference2: String?
        get() = teamsRepository.conference2.value

    fun setDefaultNewsSources(team: Team): LiveData<Boolean> {
        return newsRepository.setDefaultNewsSources(team)
    }

    /**
     * Requires a stored selected team; the !! throws when none is saved.
     */
    val teamRoster: LiveData<List<Player>?>?
        get() = teamsRepository.getTeamRoster(leagueId, userSelectedTeam!!.SportsDataTeamID)

}
