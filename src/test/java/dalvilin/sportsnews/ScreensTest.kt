/*
 * Opens each screen through Robolectric the way the app would, with data from the stub server, and
 * checks what the user sees and which screen opens next. The helpers at the bottom handle the
 * waiting: row scrolls a RecyclerView until a holder exists at a position, started waits for the
 * next started intent, and page clicks a day button and waits for the progress layout to hide.
 * Each test first calls TestSupport.start to choose the stored team, and some await
 * setDefaultNewsSources so that news loads for that team. All waiting goes through
 * TestSupport.waitUntil, which idles the main looper so the server's answers are delivered.
 */
package dalvilin.sportsnews

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.TestSupport.app
import dalvilin.sportsnews.TestSupport.await
import dalvilin.sportsnews.TestSupport.waitUntil
import dalvilin.sportsnews.activities.GameDetailsActivity
import dalvilin.sportsnews.activities.GamesActivity
import dalvilin.sportsnews.activities.MainActivity
import dalvilin.sportsnews.activities.NewsItemActivity
import dalvilin.sportsnews.activities.ScheduleActivity
import dalvilin.sportsnews.activities.SelectTeamActivity
import dalvilin.sportsnews.activities.StandingsActivity
import dalvilin.sportsnews.activities.StartupActivity
import dalvilin.sportsnews.activities.TeamRosterActivity
import dalvilin.sportsnews.activities.VideosActivity
import dalvilin.sportsnews.data.NewsItem
import dalvilin.sportsnews.fragments.PlayerDetailsDialog
import dalvilin.sportsnews.utilities.LocalStorage
import dalvilin.sportsnews.viewmodels.TeamsViewModel
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.services.TeamsService
import dalvilin.sportsnews.fragments.NewsItemsFragment
import dalvilin.sportsnews.network.services.NewsService
import dalvilin.sportsnews.network.RestClientNews
import dalvilin.sportsnews.repositories.TeamsRepository
import dalvilin.sportsnews.viewmodels.GamesViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The program's screens, each opened as the app opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun startOpensSelectTeamOnFirstRunElseDashboard() {
        // With no stored team, the start screen sends the user to team selection.
        TestSupport.start(null)
        val first = open(StartupActivity::class.java)
        assertEquals(SelectTeamActivity::class.java.name, started(first).component!!.className)

        TestSupport.start(101)
        val next = open(StartupActivity::class.java)
        assertEquals(MainActivity::class.java.name, started(next).component!!.className)
        // With a stored team it opens the dashboard and finishes itself.
        assertTrue(next.isFinishing)
    }

    @Test
    fun selectTeamHighlightsSavesAndOpensDashboardOnFirstRun() {
        val storage = TestSupport.start(null)
        val screen = open(SelectTeamActivity::class.java)
        // Cancel is hidden on the first run, while no team is stored.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnCancel).visibility)
        val first = row(screen, 0)
        assertEquals("American League", text(screen, R.id.tvConference1))
        assertEquals("National League", text(screen, R.id.tvConference2))
        assertEquals("Mariners", text(first, R.id.tvTeam1Name))
        assertEquals("Otters", text(first, R.id.tvTeam2Name))

        first.findViewById<View>(R.id.layoutTeam1).performClick()
        // The test waits until the tapped card takes the selected color before it saves.
        waitUntil { row(screen, 0).findViewById<MaterialCardView>(R.id.layoutTeam1).cardBackgroundColor.defaultColor == ContextCompat.getColor(screen, R.color.selected_team_color) }
        screen.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(MainActivity::class.java.name, started(screen).component!!.className)
        // Save stores the chosen team's TeamID.
        assertEquals(101, storage.userSelectedTeam!!.TeamID)

        // a team is stored now: changing it may be cancelled
        assertEquals(View.VISIBLE, open(SelectTeamActivity::class.java).findViewById<View>(R.id.btnCancel).visibility)
        // a league without two conferences of teams fails to load
        val teams = TeamsRepository(RestClient.getRetrofit(app).create(TeamsService::class.java), RestClientNews.getRetrofit(app).create(NewsService::class.java))
        // getTeams gives a LiveData of Boolean, and for league 99 its first value is false.
        assertEquals(false, teams.getTeams(99).await())
    }

    @Test
    fun dashboardListsNewsWithAnAdAndMarksAllRead() {
        TestSupport.start(103)
        // Awaited so that news sources exist for team 103 before the dashboard loads its news.
        TeamsViewModel(app).setDefaultNewsSources(TestSupport.team(103)).await()
        val main = open(MainActivity::class.java)
        // The title is the stored team's TeamName followed by "News".
        assertEquals("Team 103 News", main.supportActionBar!!.title)
        // Position 5 is the ad slot that follows the first five news rows.
        assertNotNull(row(main, 5).findViewById(R.id.googleNativeAdView))
        assertNotNull(row(main, 4).findViewById(R.id.tvTitle))
        val unread = row(main, 0).findViewById<View>(R.id.iconUnread)
        assertEquals(View.VISIBLE, unread.visibility)

        main.findViewById<View>(R.id.btnAction).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals("Mark all as read", popup.menu.getItem(0).title)
        // Calls the popup's click listener directly with the first item.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        // The list updates after the tap, so the test waits for the unread icon to hide.
        waitUntil { row(main, 0).findViewById<View>(R.id.iconUnread).visibility == View.INVISIBLE }

        // the list's view gone, the fragment's adapter no longer holds it
        val adapter = list(main).adapter!!
        // commitNow detaches the fragment immediately, so the check below sees the result.
        main.supportFragmentManager.run { beginTransaction().detach(fragments.first { it is NewsItemsFragment }).commitNow() }
        // hasObservers is false once the RecyclerView has let go of the adapter.
        assertFalse(adapter.hasObservers())
    }

    @Test
    fun newsItemShowsItsPageStepsAndMarksRead() {
        TestSupport.start(101)
        TeamsViewModel(app).setDefaultNewsSources(TestSupport.team(101)).await()
        val main = open(MainActivity::class.java)
        row(main, 1).performClick()
        val intent = started(main)
        // The tapped row's intent carries the whole news list under this key.
        val items = intent.getParcelableArrayListExtra<NewsItem>("kExtraNewsItems")!!
        val storage = LocalStorage.from(app)
        // The item at index 2 starts unread, so its later read state can only come from paging.
        assertFalse(storage.isNewsItemRead(items[2].ItemID))

        val screen = open(NewsItemActivity::class.java, intent)
        val web = screen.findViewById<WebView>(R.id.webView)
        // The page for index 1 loads first, matching the tapped row, and the trailing & keeps a
        // longer ID from matching.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("newsItemID=${items[1].ItemID}&"))
        // The counter is 1-based.
        assertEquals("2 of ${items.size}", text(screen, R.id.tvItemCount))
        screen.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("3 of ${items.size}", text(screen, R.id.tvItemCount))
        assertTrue(shadowOf(web).lastLoadedUrl.contains("newsItemID=${items[2].ItemID}&"))
        // Paging onto an item marks it as read.
        assertTrue(storage.isNewsItemRead(items[2].ItemID))
        screen.findViewById<View>(R.id.btnPrevious).performClick()
        screen.findViewById<View>(R.id.btnPrevious).performClick()
        // Two steps back from index 2 reach index 0.
        assertEquals("1 of ${items.size}", text(screen, R.id.tvItemCount))
    }

    @Test
    fun scoresFeatureTheTeamsGameAndPageByDay() {
        TestSupport.start(101)
        val scores = open(GamesActivity::class.java)
        val featured = row(scores, 0)
        // Row 0 holds the user's team's game, which is live, so it uses the in-game layout.
        assertEquals(View.VISIBLE, featured.findViewById<View>(R.id.layoutInGame).visibility)
        assertEquals("Mariners", text(featured, R.id.tvInGameAwayTeam))
        val today = text(scores, R.id.tvDateWeek)

        page(scores, R.id.btnPrevious)
        assertTrue(text(scores, R.id.tvDateWeek) != today)
        // The previous day has two games.
        assertEquals(2, list(scores).adapter!!.itemCount)
        // two days ahead the data has no games
        for (day in 0..2) page(scores, R.id.btnNext)
        assertEquals(View.VISIBLE, scores.findViewById<View>(R.id.tvNoGames).visibility)

        // back on today after leaving the screen, the games load again
        val screen = Robolectric.buildActivity(GamesActivity::class.java).setup()
        val loads = ArrayList<Any?>()
        // Records every value the featured games LiveData gives from here on.
        ViewModelProvider(screen.get())[GamesViewModel::class.java].getFeaturedGames().observeForever { loads.add(it) }
        // Waits for today's games to load before leaving the screen.
        row(screen.get(), 0)
        screen.pause().stop()
        val before = loads.size
        screen.restart().resume()
        // Resuming after stop must trigger a new load.
        waitUntil { loads.size > before }

        // a list narrower than one game still shows its games
        RuntimeEnvironment.setQualifiers("w100dp")
        assertEquals("Mariners", text(row(open(GamesActivity::class.java), 0), R.id.tvInGameAwayTeam))
    }

    @Test
    fun gameDetailsShowTheGamePageAndTitle() {
        TestSupport.start(101)
        val scores = open(GamesActivity::class.java)
        row(scores, 0).performClick()
        // Opens the details screen with the intent that the row tap started.
        val screen = Robolectric.buildActivity(GameDetailsActivity::class.java, started(scores)).setup()
        val details = screen.get()
        assertTrue(url(details).contains("?leagueID=1&gameID=70003&"))
        // The title shows the away abbreviation and score, then the home abbreviation and score,
        // then the period.
        assertEquals("HCM 4, RIV 1    Top 6th", details.supportActionBar!!.title)

        // the game is live: back on the screen after leaving it, the page refreshes every 15 s
        screen.pause().stop()
        // Blanks the page, so the later URL check proves that a reload happened.
        details.findViewById<WebView>(R.id.webView).loadUrl("about:blank")
        screen.restart().resume()
        // Moves the main looper's clock forward 15 s so the timed refresh can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        waitUntil { url(details).contains("?leagueID=1&gameID=70003&") }
    }

    @Test
    fun standingsAndScheduleLoadTheTeamsPages() {
        TestSupport.start(101)
        val standings = open(StandingsActivity::class.java)
        // teamID 1001 is the stored team's SportsDataTeamID, 101 + 900.
        assertTrue(url(standings).startsWith(standings.getString(R.string.standingsURL) + "?leagueID=1&teamID=1001&"))
        val schedule = open(ScheduleActivity::class.java)
        // The schedule URL also carries a month parameter.
        assertTrue(url(schedule).startsWith(schedule.getString(R.string.scheduleURL) + "?leagueID=1&teamID=1001&month="))
    }

    @Test
    fun rosterShowsInjuredInRedAndOpensThePlayerDialog() {
        TestSupport.start(101)
        val roster = open(TeamRosterActivity::class.java)
        // Row 1 is the injured player; for this league-1 team the name gets the "(DL)" suffix.
        val injured = row(roster, 1).findViewById<TextView>(R.id.tvPlayerName)
        assertEquals("Moreau, Carlos (DL)", injured.text.toString())
        assertEquals(ContextCompat.getColor(roster, UIUtils.getResourceByAttribute(roster, R.attr.redTextColor)), injured.currentTextColor)
        assertEquals(4, list(roster).adapter!!.itemCount)

        row(roster, 1).performClick()
        // The dialog is added as a fragment after the tap, so the test waits for it.
        waitUntil { roster.supportFragmentManager.fragments.any { it is PlayerDetailsDialog } }
    }

    @Test
    fun videosListAndPlayByIntent() {
        TestSupport.start(101)
        val videos = open(VideosActivity::class.java)
        assertEquals("Mariners highlights: last night's game", text(row(videos, 0), R.id.tvVideoTitle))
        assertEquals(2, list(videos).adapter!!.itemCount)
        row(videos, 1).performClick()
        val play = started(videos)
        assertEquals(Intent.ACTION_VIEW, play.action)
        // The tapped video is handed to whatever handles ACTION_VIEW on its URL.
        assertEquals("https://videos.sportsnews.example/1001-1.mp4", play.dataString)
    }

    /**
     * setup() creates, starts and resumes the activity; the intent is optional.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The intent [from] started next (waiting for it). */
    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null value is kept.
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun page(scores: Activity, button: Int) {
        scores.findViewById<View>(button).performClick()
        // The progress layout goes GONE once the day's games are shown.
        waitUntil { scores.findViewById<View>(R.id.progressLayout).visibility == View.GONE }
    }

    private fun list(activity: Activity): RecyclerView = activity.findViewById(R.id.recyclerView)

    /** The view of the list row at [position], once loaded and laid out. */
    private fun row(activity: Activity, position: Int): View {
        val list = list(activity)
        waitUntil {
            // Scrolls only once the adapter has enough rows, leaving a list that is still empty
            // alone until its data arrives.
            if ((list.adapter?.itemCount ?: 0) > position) list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        // Not null here, because the wait above ended on that check.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * The last URL the shadow WebView recorded a load for.
     */
    private fun url(activity: AppCompatActivity) = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
}
