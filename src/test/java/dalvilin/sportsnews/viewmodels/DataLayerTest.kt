/*
 * Exercises the view models in Robolectric: stored startup values, the news list through reset,
 * refresh, load-more and marking not new, a football week, and the 12-hour spacing of interstitial
 * ads. Each test first calls TestSupport.start and works on the storage it returns, taking
 * asynchronous results through await or waitUntil.
 */
package dalvilin.sportsnews.viewmodels

import dalvilin.sportsnews.TestSupport
import dalvilin.sportsnews.TestSupport.app
import dalvilin.sportsnews.TestSupport.await
import dalvilin.sportsnews.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The view models as the app builds them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * Clearing newsUpdated first keeps a value left by an earlier request from ending the wait
     * early; the request must then set it to true, since false fails the assert.
     */
    private fun DashboardViewModel.load(request: DashboardViewModel.() -> Unit) {
        newsUpdated.value = null
        request()
        waitUntil { newsUpdated.value != null }
        assertEquals(true, newsUpdated.value)
    }

    @Test
    fun startupValuesAreStored() {
        val storage = TestSupport.start(null)
        storage.upgradeMessage = null
        assertTrue(StartupViewModel(app).loadStartupValues.await())
        assertTrue(storage.upgradeMessage!!.startsWith("A new version of the app is available."))
    }

    @Test
    fun newsResetsRefreshesLoadsMoreUpTo200AndMarksAllNotNew() {
        val storage = TestSupport.start(101)
        assertTrue(TeamsViewModel(app).setDefaultNewsSources(TestSupport.team(101)).await())
        assertEquals(101, storage.userSelectedTeam!!.TeamID)
        val viewModel = DashboardViewModel(app)

        viewModel.load { resetNews() }
        val ids = viewModel.newsItems.map { it.ItemID }
        // A reset gives one page of 25 items, newest first, all flagged new.
        assertEquals(25, ids.size)
        assertEquals(ids.sortedDescending(), ids)
        assertTrue(viewModel.newsItems.all { it.NewItem })

        // the three newest come back on top
        repeat(3) { viewModel.newsItems.removeAt(0) }
        // Refresh must bring the list back to exactly the first page: the three removed IDs on
        // top, no duplicates of the 22 still held.
        viewModel.load { refreshNews() }
        assertEquals(ids, viewModel.newsItems.map { it.ItemID })

        viewModel.load { loadMoreNews() }
        assertEquals(50, viewModel.newsItems.size)
        // The next page of 25 is appended below and is older: item 25 has a lower ID than the last
        // of the first page.
        assertTrue(viewModel.newsItems[25].ItemID < ids.last())

        // all three sources give 230 items: at most 200 are kept, the newest
        val sources = SettingsViewModel(app).getNewsSources().await()!!
        sources.forEach { it.Selected = true }
        assertTrue(SettingsViewModel(app).setNewsSources(sources).await())
        viewModel.load { resetNews() }
        // Ten pages of 25 ask for 250 items, more than the 230 available, so a size of 200 proves
        // the cap rather than the sources running out.
        repeat(9) { viewModel.load { loadMoreNews() } }
        assertEquals(200, viewModel.newsItems.size)
        assertEquals(5230, viewModel.newsItems.first().ItemID)

        viewModel.load { setAllNewsItemsNotNew() }
        assertTrue(storage.isNewsItemRead(5230))
        // the server takes the mark in the background: reload until the items come back not new
        waitUntil { viewModel.load { resetNews() }; viewModel.newsItems.none { it.NewItem } }
    }

    @Test
    fun footballWeekWithStatLeaders() {
        TestSupport.start(107)
        val viewModel = GamesViewModel(app)
        assertEquals(2, viewModel.getGames(2, 0).await()!!.size)
        assertEquals(5, viewModel.getCurrentWeek().value)
        assertEquals("Week 5", viewModel.getDateWeekHeader().value)
        waitUntil { viewModel.getFootballWeeklyStatLeaders().value != null }
        assertEquals("Price", viewModel.getFootballWeeklyStatLeaders().value!!.passingHome.LastName)

        assertEquals(6, viewModel.getGames(2, 1).await()!!.first().Week)
        assertEquals(listOf(70010), viewModel.getFeaturedGames().value!!.map { it.GameID })
    }

    @Test
    fun interstitialAtMostEvery12Hours() {
        val storage = TestSupport.start(101)
        val now = System.currentTimeMillis() / 1000
        val viewModel = DashboardViewModel(app)

        // 43200 s is 12 hours; a last interstitial 60 s short of that is too recent, so no ad
        // loads.
        storage.lastInterstitialDate = now - 43200 + 60
        viewModel.loadInterstitialAdIfNecessary()
        TestSupport.waitUntil { true }
        assertNull(viewModel.interstitialAd)

        // Ad-free wins even over a date of 0, which is long past.
        storage.isAdFreePurchased = true
        storage.lastInterstitialDate = 0
        viewModel.loadInterstitialAdIfNecessary()
        TestSupport.waitUntil { true }
        assertNull(viewModel.interstitialAd)

        storage.isAdFreePurchased = false
        storage.lastInterstitialDate = now - 43201
        viewModel.loadInterstitialAdIfNecessary()
        waitUntil { viewModel.interstitialAd != null }
        viewModel.interstitialAd!!.show(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        // Showing the ad clears interstitialAd and stamps lastInterstitialDate with a time no
        // earlier than the start of the test.
        waitUntil { viewModel.interstitialAd == null }
        assertTrue(storage.lastInterstitialDate >= now)
    }
}
