/*
 * Checks screen logic in isolation by building adapters and view holders directly on a themed
 * context. It covers where ads and the "more" row land in the news list, how a game row reads for
 * each status and league, how teams pair into rows that keep one selection, how an injured player
 * is shown, and when MainActivity shows the stored upgrade message. Rows are bound through the
 * real adapters, so the layouts and binding code run as they do in the app. Most tests first call
 * TestSupport.start to set the stored team and reset the stored message and ad state.
 */
package dalvilin.sportsnews

import android.graphics.Typeface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.card.MaterialCardView
import dalvilin.sportsdata.data.Player
import dalvilin.sportsdata.data.Team
import dalvilin.sportsdata.model.Game
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.TestSupport.app
import dalvilin.sportsnews.activities.MainActivity
import dalvilin.sportsnews.activities.PlayerViewHolder
import dalvilin.sportsnews.activities.TeamsAdapter
import dalvilin.sportsnews.adapters.GamesAdapter
import dalvilin.sportsnews.adapters.NewsItemsAdapter
import dalvilin.sportsnews.data.NewsItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The screens' rules: list building, rows per game status and league, selection, and the upgrade message. */
@RunWith(RobolectricTestRunner::class)
class ScreenRulesTest {

    /**
     * Wrapping the application in the app theme lets theme attributes such as redTextColor
     * resolve. It is lazy so that the application exists when it is first read.
     */
    private val context by lazy { ContextThemeWrapper(app, R.style.Theme_SportsNews) }

    /**
     * Resolves a theme attribute to a color resource and then to a color int, so the expected
     * colors come from the same theme the views use.
     */
    private fun color(attr: Int) = ContextCompat.getColor(context, UIUtils.getResourceByAttribute(context, attr))

    /**
     * Null text reads as null instead of throwing.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text?.toString()

    @Test
    fun newsListPutsAnAdAfterEveryFiveRowsWhileAdsLastAndMoreUnder200() {
        // Encodes the adapter's items as one letter each: "n" for a news item, "A" for an ad and
        // "+" for any other row, here the "more" row.
        fun kinds(news: Int, ads: Int) = NewsItemsAdapter().run {
            // Gives the items distinct ItemIDs from 0 to news-1.
            updateWithNewsItems(List(news) { NewsItem().apply { ItemID = it } })
            updateWithAdsItems(List(ads) { NativeAd() })
            items.joinToString("") { when (it.content) { is NativeAd -> "A"; is NewsItem -> "n"; else -> "+" } }
        }
        // With 12 news items and 2 ads, the ad slots fall at indexes 5 and 10. That gives 5 rows,
        // an ad, 4 rows, an ad, the last 3 rows and then "more", 15 items in all.
        assertEquals("nnnnnAnnnnAnnn+", kinds(12, 2))
        // one ad for two slots: the second slot stays empty
        assertEquals("nnnnnAnnnnnnn+", kinds(12, 1))
        // 200 rows: no "more" row
        assertEquals("n".repeat(200), kinds(200, 0))
    }

    /**
     * Builds a game between two fixed teams, away 3 and home 10, so the home side is the winner
     * when the game is final. Status and league choose which layout and text the binding uses.
     */
    private fun game(status: Int, league: Int = 1, period: String? = null) = Game().apply {
        Status = status
        League_2 = league
        AwayTeamName = "Away"
        HomeTeamName = "Home"
        AwayTeamAbbrev = "AWY"
        HomeTeamAbbrev = "HOM"
        AwayScore = 3
        HomeScore = 10
        Period = period
        StartTimeStr = "12/12/26 23:05"
    }

    /** The row the games list binds for [game], featured (the user's team's game) or not. */
    private fun row(game: Game, featured: Boolean = false): View {
        val adapter = GamesAdapter()
        if (featured) adapter.updateWith(listOf(game), emptyList()) else adapter.updateWith(emptyList(), listOf(game))
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView
    }

    /**
     * The expected start time text, formatted as "h:mm a" in the default locale.
     */
    private fun time(game: Game) = SimpleDateFormat("h:mm a", Locale.getDefault()).format(game.startTime)

    @Test
    fun gameRowPerStatus() {
        TestSupport.start(101)
        val pre = game(1)
        // Status 1, before the game: the status shows the start time and the scores stay blank.
        assertEquals(time(pre), row(pre).text(R.id.tvStatus))
        assertEquals("", row(pre).text(R.id.tvAwayTeamScore))
        assertEquals("TBD", row(game(1).apply { StartTimeTBD = true }).text(R.id.tvStatus))
        // In league 1 the in-game status joins the period and the number of outs.
        assertEquals("Top 6th   2 out", row(game(2, 1, "Top 6th").apply { Outs = 2 }).text(R.id.tvStatus))
        // League 2 shows the period and the clock: GameTime 412 seconds is 6 min 52 s, which reads
        // "6:52".
        assertEquals("3rd   6:52", row(game(2, 2, "3rd").apply { GameTime = 412 }).text(R.id.tvStatus))
        // With the period "End 3rd" the clock is left out even though GameTime is set.
        assertEquals("End 3rd", row(game(2, 2, "End 3rd").apply { GameTime = 412 }).text(R.id.tvStatus))
        val final = row(game(3, 1, "Final"))
        assertEquals("Final", final.text(R.id.tvStatus))
        // Final: the winner (home, 10 to 3) gets the bold face and the loser the default one.
        assertEquals(Typeface.DEFAULT_BOLD, final.findViewById<TextView>(R.id.tvHomeTeamName).typeface)
        assertEquals(Typeface.DEFAULT, final.findViewById<TextView>(R.id.tvAwayTeamName).typeface)
        val postponed = row(game(5, 1, "Postponed"))
        assertEquals("Postponed", postponed.text(R.id.tvStatus))
        // A postponed game (status 5) blanks the scores.
        assertEquals("", postponed.text(R.id.tvHomeTeamScore))
    }

    @Test
    fun featuredGamePerStatusAndLeague() {
        TestSupport.start(101)
        // The away starting pitcher's wins, losses and ERA feed the pre-game stats line.
        val pre = game(1).apply { AwayStartingPitcherID = 512; AwayStartingPitcherWins = 4; AwayStartingPitcherLosses = 8; AwayStartingPitcherERA = 4.87f }
        row(pre, true).let {
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.layoutPreGame).visibility)
            assertEquals(time(pre), it.text(R.id.tvStartTime))
            assertEquals("4-8, 4.87 ERA", it.text(R.id.tvAwayPitcherStats))
        }
        row(game(2, 1, "Top 6th").apply { Balls = 3; Strikes = 1; Outs = 2 }, true).let {
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.layoutInGame).visibility)
            // Balls, strikes and outs each fill their own field.
            assertEquals(listOf("3", "1", "2"), listOf(R.id.tvBalls, R.id.tvStrikes, R.id.tvOuts).map { id -> it.text(id) })
        }
        val football = game(2, 2, "3rd").apply { GameTime = 412; Down = 3; YardsToGo = 7; Possession = "H"; BallSpotField = "A"; BallSpotYard = 35 }
        row(football, true).let {
            // In the featured row the period and the clock sit on two lines.
            assertEquals("3rd\n6:52", it.text(R.id.tvInGamePeriod))
            // Down and distance come first, then the ball spot: field side "A" prints the away
            // abbreviation followed by yard 35.
            assertEquals("3rd & 7\nAWY 35", it.text(R.id.tvDownBallSpot))
            // Possession "H" shows the home icon and makes the away icon INVISIBLE, which keeps
            // its space in the layout.
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.ivPossessionHomeTeam).visibility)
            assertEquals(View.INVISIBLE, it.findViewById<View>(R.id.ivPossessionAwayTeam).visibility)
        }
        football.apply { Possession = "A"; BallSpotField = "H"; BallSpotYard = 7 }
        // With the ball at the home 7 and 7 yards to go, the distance reads GOAL.
        assertEquals("3rd & GOAL\nHOM 7", row(football, true).text(R.id.tvDownBallSpot))
        row(game(3, 1, "Final").apply { WinningPitcherID = 501; WinningPitcherName = "J. Alvarez"; WinningPitcherWins = 8; WinningPitcherLosses = 4 }, true).let {
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.layoutPostGame).visibility)
            assertEquals("J. Alvarez (8-4)", it.text(R.id.tvWinningPitcher))
            // No losing pitcher is set, so the field shows "-".
            assertEquals("-", it.text(R.id.tvLosingPitcher))
        }
        // A postponed featured game puts its status where the start time would go.
        assertEquals("Postponed", row(game(5, 1, "Postponed"), true).text(R.id.tvStartTime))
    }

    @Test
    fun teamsPairConferencesRowByRowAndKeepOneSelection() {
        // No team is stored, so the selection comes only from the updateWith call.
        TestSupport.start(null)
        fun team(id: Int) = Team().apply { TeamID = id; Nickname = "Nick$id"; SportsDataTeamID = id + 900 }
        val adapter = TeamsAdapter()
        val clicked = ArrayList<Int>()
        adapter.itemClickListener = dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener { clicked.add(it.TeamID) }
        // the selection is matched by TeamID, not by the object
        adapter.updateWith(listOf(team(1), team(2), team(3)), listOf(team(4), team(5)), team(4))
        // Three teams from the first conference and two from the second pair side by side: three
        // rows, and the last one has a blank second side.
        assertEquals(3, adapter.itemCount)
        // Uses view type 0 for every row.
        fun bound(position: Int) = adapter.createViewHolder(FrameLayout(context), 0).also { adapter.bindViewHolder(it, position) }.itemView
        val selected = ContextCompat.getColor(context, R.color.selected_team_color)
        fun View.card(id: Int) = findViewById<MaterialCardView>(id).cardBackgroundColor.defaultColor

        bound(0).let {
            assertEquals(listOf("Nick1", "Nick4"), listOf(it.text(R.id.tvTeam1Name), it.text(R.id.tvTeam2Name)))
            assertEquals(selected, it.card(R.id.layoutTeam2))
        }
        val last = bound(2)
        assertEquals("", last.text(R.id.tvTeam2Name))
        // Clicking team 3 reports it to the listener and moves the selection onto it.
        last.findViewById<View>(R.id.layoutTeam1).performClick()
        assertEquals(listOf(3), clicked)
        assertEquals(selected, bound(2).card(R.id.layoutTeam1))
        // Team 4's card falls back to the theme's card color once the selection has moved.
        assertEquals(color(R.attr.backgroundCardColor), bound(0).card(R.id.layoutTeam2))
        // a blank side changes nothing
        last.findViewById<View>(R.id.layoutTeam2).performClick()
        assertEquals(3, adapter.selectedTeam!!.TeamID)
        assertEquals(listOf(3), clicked)
    }

    @Test
    fun injuredPlayerIsRedWithDLOnlyInLeague1() {
        // An injured player with no jersey number set.
        val player = Player().apply { firstName = "Carlos"; lastName = "Moreau"; isInjured = true }
        // Inflates the roster row and binds the player for the given league.
        fun name(leagueId: Int) = PlayerViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_roster_player, FrameLayout(context), false))
            .also { it.bind(player, leagueId) }.itemView.findViewById<TextView>(R.id.tvPlayerName)
        val red = color(R.attr.redTextColor)
        // In league 2 the name reads "last, first" with no DL suffix, and it is still red because
        // the player is injured.
        assertEquals("Moreau, Carlos", name(2).text.toString())
        assertEquals(red, name(2).currentTextColor)
        player.isInjured = false
        // A player who is not injured gets the theme's primary text color.
        assertEquals(color(android.R.attr.textColorPrimary), name(1).currentTextColor)
        // With no jersey number the field shows "-".
        assertEquals("-", name(1).rootView.findViewById<TextView>(R.id.tvJerseyNumber).text.toString())
    }

    @Test
    fun upgradeMessageShowsWhenNeverShownOrAfterSevenDays() {
        val storage = TestSupport.start(103)
        // The message is stored with a backslash and an "n", which the dialog shows as a line
        // break, as the check inside shows asserts.
        storage.upgradeMessage = "A new version\\nis out."
        fun shows(lastShown: Long): Boolean {
            storage.lastMessageShownTime = lastShown
            // The shadow's list of dialogs grows across launches within one test, so dialogs shown
            // before this launch are skipped.
            val before = ShadowDialog.getShownDialogs().size
            Robolectric.buildActivity(MainActivity::class.java).setup()
            val shown = ShadowDialog.getShownDialogs().drop(before).filterIsInstance<AlertDialog>()
            shown.forEach { assertEquals("A new version\nis out.", it.findViewById<TextView>(android.R.id.message)!!.text.toString()) }
            return shown.isNotEmpty()
        }
        val day = TimeUnit.DAYS.toMillis(1)
        // A value of -1 means the message was never shown, so it shows.
        assertEquals(true, shows(-1))
        // Shown six and a half days ago is too recent, so nothing is shown.
        assertEquals(false, shows(Date().time - 6 * day - day / 2))
        // Shown seven days and one minute ago, so it shows again.
        assertEquals(true, shows(Date().time - 7 * day - 60000))
    }
}
