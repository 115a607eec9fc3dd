/*
 * Checks how GamesViewModel writes a game's title line and builds its game page URL, from games
 * that differ only in status and period.
 */
package dalvilin.sportsnews.viewmodels

import dalvilin.sportsdata.model.Game
import dalvilin.sportsnews.TestSupport
import dalvilin.sportsnews.TestSupport.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamesViewModelTest {

    private fun game(status: Int, period: String? = null) = Game().apply {
        Status = status
        AwayTeamAbbrev = "AWY"
        HomeTeamAbbrev = "HOM"
        AwayScore = 3
        HomeScore = 10
        Period = period
        GameTime = 412
        StartTimeTBD = true
    }

    @Test
    fun gameTitlePerStatusAndLeague() {
        TestSupport.start()
        val viewModel = GamesViewModel(app)
        // Status 1 gives the matchup with no score and, for this TBD start, the text TBD.
        assertEquals("AWY @ HOM    TBD", viewModel.getGameTitle(1, game(1)))
        // the clock is added for league 2 only, and not at the half or the end of a period
        assertEquals("AWY 3, HOM 10    3rd, 6:52", viewModel.getGameTitle(2, game(2, "3rd")))
        assertEquals("AWY 3, HOM 10    Halftime", viewModel.getGameTitle(2, game(2, "Halftime")))
        assertEquals("AWY 3, HOM 10    Final", viewModel.getGameTitle(1, game(3, "Final")))
        assertEquals("AWY @ HOM    Postponed", viewModel.getGameTitle(1, game(5, "Postponed")))
        // A status the title does not handle, 8 here, gives null.
        assertNull(viewModel.getGameTitle(1, game(8)))
    }

    @Test
    fun gameUrlFollowsAdFreeAndTheme() {
        val storage = TestSupport.start()
        val viewModel = GamesViewModel(app)
        // displayAd follows the stored ad-free flag and theme follows the third argument: false
        // gives light, true dark.
        assertTrue(viewModel.getGameUrl(1, 70003, false).endsWith("?leagueID=1&gameID=70003&displayAd=1&platform=Android&updateInterval=15&theme=light"))
        storage.isAdFreePurchased = true
        assertTrue(viewModel.getGameUrl(1, 70003, true).contains("&displayAd=0&platform=Android&updateInterval=15&theme=dark"))
    }
}
