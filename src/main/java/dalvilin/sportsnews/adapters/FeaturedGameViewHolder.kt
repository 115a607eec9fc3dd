/*
 * Renders one game into a list row by showing exactly one of three sibling containers (pre-game,
 * in-game, post-game), chosen from the game's numeric Status, and then filling that container's
 * views. Inside each container a second switch on League_2 decides which detail views get filled:
 * value 1 fills balls, strikes, outs and pitcher views, and value 2 fills the clock, down, ball
 * spot and possession views. All views are looked up once, when the holder is created, and kept in
 * fields. bind can run many times on the same holder, so most branches reset the views they touch.
 * setFootballStatLeaders is separate from bind and only drives the stat-leaders panel, so the two
 * calls can come in either order.
 */
package dalvilin.sportsnews.adapters

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Locale
import dalvilin.sportsdata.model.FootballWeeklyStatLeaders
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.utilities.Functions
import dalvilin.sportslib.common.ui.adapters.base.BaseHeaderFooterAdapter
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.utilities.LocalStorage

class FeaturedGameViewHolder(itemView: View): BaseHeaderFooterAdapter.ViewHolder(itemView)
{
    /**
     * One of three containers. Every status branch of bind sets exactly one of layoutPreGame,
     * layoutInGame and layoutPostGame to VISIBLE and the other two to GONE.
     */
    private val layoutPreGame: View = this.itemView.findViewById(R.id.layoutPreGame)
    private val tvPreGameAwayTeam: TextView = this.itemView.findViewById(R.id.tvPreGameAwayTeam)
    private val tvPreGameHomeTeam: TextView = this.itemView.findViewById(R.id.tvPreGameHomeTeam)
    private val tvStartTime: TextView = this.itemView.findViewById(R.id.tvStartTime)
    /**
     * The pitcher views are nullable because findViewById returns null when the inflated layout
     * lacks the id. Every direct use of them below is wrapped in a null check.
     */
    private val ivAwayPitcher: ImageView? = this.itemView.findViewById(R.id.ivAwayPitcher)
    private val tvAwayPitcherName: TextView? = this.itemView.findViewById(R.id.tvAwayPitcherName)
    private val tvAwayPitcherStats: TextView? = this.itemView.findViewById(R.id.tvAwayPitcherStats)
    private val ivHomePitcher: ImageView? = this.itemView.findViewById(R.id.ivHomePitcher)
    private val tvHomePitcherName: TextView? = this.itemView.findViewById(R.id.tvHomePitcherName)
    private val tvHomePitcherStats: TextView? = this.itemView.findViewById(R.id.tvHomePitcherStats)
    private val layoutInGame: View = this.itemView.findViewById(R.id.layoutInGame)
    private val tvInGameAwayTeam: TextView = this.itemView.findViewById(R.id.tvInGameAwayTeam)
    private val tvInGameHomeTeam: TextView = this.itemView.findViewById(R.id.tvInGameHomeTeam)
    private val tvInGameAwayScore: TextView = this.itemView.findViewById(R.id.tvInGameAwayScore)
    private val tvInGameHomeScore: TextView = this.itemView.findViewById(R.id.tvInGameHomeScore)
    private val tvInGamePeriod: TextView = this.itemView.findViewById(R.id.tvInGamePeriod)
    /**
     * Only the League_2 value 1 branch touches this view, and it only ever hides it.
     */
    private val runnersView: View = this.itemView.findViewById(R.id.runnersView)
    private val tvBalls: TextView = this.itemView.findViewById(R.id.tvBalls)
    private val tvStrikes: TextView = this.itemView.findViewById(R.id.tvStrikes)
    private val tvOuts: TextView = this.itemView.findViewById(R.id.tvOuts)
    /**
     * Possession markers. The League_2 value 2 branch makes at most one of the two visible.
     */
    private val ivPossessionAwayTeam: ImageView = this.itemView.findViewById(R.id.ivPossessionAwayTeam)
    private val ivPossessionHomeTeam: ImageView = this.itemView.findViewById(R.id.ivPossessionHomeTeam)
    /**
     * Holds the down-and-distance line, plus an optional second line with the ball spot. It is
     * cleared when Down or YardsToGo is not positive.
     */
    private val tvDownBallSpot: TextView = this.itemView.findViewById(R.id.tvDownBallSpot)
    private val layoutPostGame: View = this.itemView.findViewById(R.id.layoutPostGame)
    private val tvPostGameAwayTeam: TextView = this.itemView.findViewById(R.id.tvPostGameAwayTeam)
    private val tvPostGameHomeTeam: TextView = this.itemView.findViewById(R.id.tvPostGameHomeTeam)
    private val tvPostGameAwayScore: TextView = this.itemView.findViewById(R.id.tvPostGameAwayScore)
    private val tvPostGameHomeScore: TextView = this.itemView.findViewById(R.id.tvPostGameHomeScore)
    private val tvPostGamePeriod: TextView = this.itemView.findViewById(R.id.tvPostGamePeriod)
    /**
     * Filled from the winning and losing pitcher fields in the post-game, League_2 value 1 branch.
     * The text is "-" when the pitcher ID is null.
     */
    private val tvWinningPitcher: TextView = this.itemView.findViewById(R.id.tvWinningPitcher)
    private val tvLosingPitcher: TextView = this.itemView.findViewById(R.id.tvLosingPitcher)
    /**
     * Header text is built from the nickname of the team stored in LocalStorage, not from the
     * game's own teams.
     */
    private val tvFootballLeadersHeader: TextView = this.itemView.findViewById(R.id.tvFootballLeadersHeader)
    /**
     * Shown or hidden only by setFootballStatLeaders. bind never changes its visibility.
     */
    private val layoutStatLeaders: View = this.itemView.findViewById(R.id.layoutStatLeaders)
    private val tvFootballPassing: TextView = this.itemView.findViewById(R.id.tvFootballPassing)
    private val tvFootballRushing: TextView = this.itemView.findViewById(R.id.tvFootballRushing)
    private val tvFootballReceiving: TextView = this.itemView.findViewById(R.id.tvFootballReceiving)

    /**
     * Chooses the layout from Status. Any Status outside 1 to 7 matches no branch, so the holder
     * keeps whatever it showed for the game it was last bound to.
     */
    fun bind(game: Game)
    {
        when (game.Status)
        {
            // Statuses shown with the in-game layout
            2, 4, 7 ->
            {
                this.layoutPreGame.visibility = View.GONE
                this.layoutInGame.visibility = View.VISIBLE
                this.layoutPostGame.visibility = View.GONE

                this.tvInGameAwayTeam.setText(game.AwayTeamName)
                this.tvInGameHomeTeam.setText(game.HomeTeamName)
                this.tvInGameAwayScore.setText(game.AwayScore.toString())
                this.tvInGameHomeScore.setText(game.HomeScore.toString())

                // A League_2 value other than 1 or 2 leaves the period and detail views exactly as
                // they were.
                when (game.League_2)
                {
                    1 ->
                    {
                        this.tvInGamePeriod.setText(game.Period)
                        this.tvBalls.setText(game.Balls.toString())
                        this.tvStrikes.setText(game.Strikes.toString())
                        this.tvOuts.setText(game.Outs.toString())

                        this.runnersView.visibility = View.INVISIBLE
                    }
                    2 ->
                    {
                        // The period text gets a clock line unless it starts with "Half" or "End".
                        // "Halftime" is first shortened to "Half", so it gets no clock either.
                        // Example: Period "2nd" with GameTime 125 becomes "2nd" + "\n2:05", since
                        // 125 / 60 = 2 and 125 % 60 = 5, zero-padded to "05".
                        var period = game.Period
                        if (period == "Halftime")
                            period = "Half"
                        if (!period.startsWith("Half")
                                && !period.startsWith("End"))
                        {
                            period += String.format("\n%d:%02d", game.GameTime / 60, game.GameTime % 60)
                        }

                        this.tvInGamePeriod.setText(period)

                        // Both markers are hidden first so a recycled row drops the previous
                        // game's marker. A Possession value other than "A" or "H" leaves both
                        // hidden.
                        this.ivPossessionAwayTeam.visibility = View.INVISIBLE
                        this.ivPossessionHomeTeam.visibility = View.INVISIBLE
                        if (game.Possession == "A")
                            this.ivPossessionAwayTeam.visibility = View.VISIBLE
                        else if (game.Possession == "H")
                            this.ivPossessionHomeTeam.visibility = View.VISIBLE

                        // The down text is built only when Down and YardsToGo are both positive.
                        // Otherwise the view is set to null.
                        if (game.Down > 0
                                && game.YardsToGo > 0)
                        {
                            // A Down outside 1 to 4 maps to an empty prefix, so Down 5 with 10 to
                            // go gives " & 10".
                            var downBallSpotTxt = when(game.Down)
                            {
                                1 -> "1st"
                                2 -> "2nd"
                                3 -> "3rd"
                                4 -> "4th"
                                else -> ""
                            }
                            downBallSpotTxt += " & "
                            // "GOAL" replaces the yardage when YardsToGo equals BallSpotYard and
                            // the ball sits on the field side opposite the team in possession.
                            // Example: Possession "A", BallSpotField "H", BallSpotYard 7,
                            // YardsToGo 7 gives "1st & GOAL".
                            downBallSpotTxt += if (game.YardsToGo == game.BallSpotYard
                                    && ((game.Possession == "A" && game.BallSpotField == "H")
                                            || (game.Possession == "H" && game.BallSpotField == "A")))
                                        "GOAL"
                                    else game.YardsToGo.toString()
                            // A ball spot of 0 or less adds no second line. At yard 50 the team
                            // abbreviation and its trailing space are skipped. Example: field "H"
                            // at yard 35 gives "\n" + HomeTeamAbbrev + " 35"; yard 50 gives
                            // "\n50".
                            if (game.BallSpotYard > 0)
                            {
                                downBallSpotTxt += "\n"
                                if (game.BallSpotYard != 50)
                                {
                                    if (game.BallSpotField == "A")
                                        downBallSpotTxt += game.AwayTeamAbbrev
                                    else if (game.BallSpotField == "H")
                                        downBallSpotTxt += game.HomeTeamAbbrev
                                    downBallSpotTxt += " "
                                }
                                downBallSpotTxt += game.BallSpotYard.toString()
                            }
                            this.tvDownBallSpot.text = downBallSpotTxt
                        }
                        else
                        {
                            this.tvDownBallSpot.text = null
                        }
                    }
                }
            }
            // Status shown with the post-game layout
            3 ->
            {
                this.layoutPreGame.visibility = View.GONE
                this.layoutInGame.visibility = View.GONE
                this.layoutPostGame.visibility = View.VISIBLE

                this.tvPostGameAwayTeam.setText(game.AwayTeamName)
                this.tvPostGameHomeTeam.setText(game.HomeTeamName)
                this.tvPostGameAwayScore.setText(game.AwayScore.toString())
                this.tvPostGameHomeScore.setText(game.HomeScore.toString())
                this.tvPostGamePeriod.setText(game.Period)

                // All four post-game views are reset to the regular face before the winner is
                // bolded, because the holder may still carry bold from an earlier game. A tie
                // leaves both sides regular.
                this.tvPostGameAwayTeam.typeface = Typeface.DEFAULT
                this.tvPostGameAwayScore.typeface = Typeface.DEFAULT
                this.tvPostGameHomeTeam.typeface = Typeface.DEFAULT
                this.tvPostGameHomeScore.typeface = Typeface.DEFAULT
                if (game.AwayScore > game.HomeScore)
                {
                    this.tvPostGameAwayTeam.typeface = Typeface.DEFAULT_BOLD
                    this.tvPostGameAwayScore.typeface = Typeface.DEFAULT_BOLD
                }
                else if (game.HomeScore > game.AwayScore)
                {
                    this.tvPostGameHomeTeam.typeface = Typeface.DEFAULT_BOLD
                    this.tvPostGameHomeScore.typeface = Typeface.DEFAULT_BOLD
                }

                when (game.League_2)
                {
                    1 ->
                    {
                        // The win-loss record is appended only when wins or losses are non-zero.
                        // Example: 12 wins and 4 losses gives "Name (12-4)", while 0-0 shows the
                        // name alone. A null pitcher ID shows "-". The losing pitcher below
                        // follows the same rule.
                        if (game.WinningPitcherID != null)
                        {
                            var pitcher = game.WinningPitcherName
                            if (game.WinningPitcherWins > 0
                                    || game.WinningPitcherLosses > 0)
                                pitcher += String.format(" (%d-%d)", game.WinningPitcherWins, game.WinningPitcherLosses)
                            this.tvWinningPitcher.text = pitcher
                        }
                        else
                            this.tvWinningPitcher.text = "-"

                        if (game.LosingPitcherID != null)
                        {
                            var pitcher = game.LosingPitcherName
                            if (game.LosingPitcherWins > 0
                                    || game.LosingPitcherLosses > 0)
                                pitcher += String.format(" (%d-%d)", game.LosingPitcherWins, game.LosingPitcherLosses)
                            this.tvLosingPitcher.text = pitcher
                        }
                        else
                            this.tvLosingPitcher.text = "-"
                    }
                    2 ->
                    {
                        // The !! throws a NullPointerException when LocalStorage holds no selected
                        // team, so this branch requires one to be stored before binding. Example:
                        // nickname "Bears" gives "Bears leaders".
                        this.tvFootballLeadersHeader.text = String.format("%s leaders", LocalStorage.from(this.itemView.context).userSelectedTeam!!.Nickname)
                    }
                }
            }
            // Statuses shown with the pre-game layout and the period text
            5, 6 ->
            {
                // These statuses reuse the pre-game layout but show the game's Period text where
                // the start time would go. The pitcher views are emptied and their images hidden.
                this.layoutPreGame.visibility = View.VISIBLE
                this.layoutInGame.visibility = View.GONE
                this.layoutPostGame.visibility = View.GONE

                this.tvPreGameAwayTeam.setText(game.AwayTeamName)
                this.tvPreGameHomeTeam.setText(game.HomeTeamName)
                this.tvStartTime.setText(game.Period)
                // Clear the starting pitchers
                if (this.tvAwayPitcherName != null) {
                    this.tvAwayPitcherName.setText(null)
                }
                if (this.tvAwayPitcherStats != null) {
                    this.tvAwayPitcherStats.text = null
                }
                if (this.ivAwayPitcher != null) {
                    this.ivAwayPitcher.setImageDrawable(null)
                }
                if (this.ivAwayPitcher != null) {
                    this.ivAwayPitcher.visibility = View.GONE
                }

                if (this.tvHomePitcherName != null) {
                    this.tvHomePitcherName.setText(null)
                }
                if (this.tvHomePitcherStats != null) {
                    this.tvHomePitcherStats.text = null
                }
                if (this.ivHomePitcher != null) {
                    this.ivHomePitcher.setImageDrawable(null)
                }
                if (this.ivHomePitcher != null) {
                    this.ivHomePitcher.visibility = View.GONE
                }
            }
            // Status shown with the pre-game layout and the start time
            1 ->
            {
                this.layoutPreGame.visibility = View.VISIBLE
                this.layoutInGame.visibility = View.GONE
                this.layoutPostGame.visibility = View.GONE

                this.tvPreGameAwayTeam.setText(game.AwayTeamName)
                this.tvPreGameHomeTeam.setText(game.HomeTeamName)
                // When the time is marked TBD, a string resource is shown instead of a formatted
                // time. Otherwise League_2 picks the pattern, and any other League_2 value leaves
                // tvStartTime unchanged.
                if (game.StartTimeTBD) {
                    this.tvStartTime.setText(R.string.abbr_to_be_determined)
                }
                else {
                    when (game.League_2) {
                        1 -> {
                            // Format the time
                            val formatter = SimpleDateFormat("h:mm a", Locale.getDefault())
                            this.tvStartTime.text = formatter.format(game.startTime)
                        }
                        2 -> {
                            // Format the date and time
                            val formatter = SimpleDateFormat("EEE, M/d @ h:mm a", Locale.getDefault())
                            this.tvStartTime.text = formatter.format(game.startTime)
                        }
                    }
                }

                // Name, photo and stats are filled only when the away starting pitcher ID is
                // present. Otherwise all three are cleared and the photo view is set to GONE.
                if (game.AwayStartingPitcherID != null) {
                    if (this.tvAwayPitcherName != null) {
                        this.tvAwayPitcherName.text = game.AwayStartingPitcherName
                    }
                    if (this.ivAwayPitcher != null) {
                        this.ivAwayPitcher.visibility = View.VISIBLE
                    }
                    // Loads the player's image from the URL built by Functions.getPlayerURL into
                    // the image view, with R.drawable.img_player_stub passed as the fallback
                    // drawable.
                    UIUtils.displayImage(this.ivAwayPitcher, Functions.getPlayerURL(this.itemView.context, game.AwayStartingPitcherID, true), R.drawable.img_player_stub)
                    // With an ERA, the stats read "W-L, ERA" to two decimals. Example: wins 10,
                    // losses 5, ERA 3.456 gives "10-5, 3.46 ERA". Null wins or losses print as 0.
                    // String.format uses the default locale, so the decimal separator follows the
                    // device.
                    if (game.AwayStartingPitcherERA != null) {
                        if (this.tvAwayPitcherStats != null) {
                            this.tvAwayPitcherStats.text = String.format("%d-%d, %.2f ERA", game.AwayStartingPitcherWins ?: 0, game.AwayStartingPitcherLosses ?: 0, game.AwayStartingPitcherERA)
                        }
                    } else {
                        if (this.tvAwayPitcherStats != null) {
                            this.tvAwayPitcherStats.text = String.format("%d-%d", game.AwayStartingPitcherWins ?: 0, game.AwayStartingPitcherLosses ?: 0)
                        }
                    }
                }
                else {
                    // The away pitcher views are emptied so a recycled row shows no stale pitcher
                    // when this game has none.
                    if (this.tvAwayPitcherName != null) {
                        this.tvAwayPitcherName.text = null
                    }
                    if (this.tvAwayPitcherStats != null) {
                        this.tvAwayPitcherStats.text = null
                    }
                    if (this.ivAwayPitcher != null) {
                        this.ivAwayPitcher.setImageDrawable(null)
                    }
                    if (this.ivAwayPitcher != null) {
                        this.ivAwayPitcher.visibility = View.GONE
                    }
                }

                // The home starting pitcher mirrors the away logic above: fill the views when the
                // ID is present, otherwise clear them and hide the photo.
                if (game.HomeStartingPitcherID != null) {
                    if (this.tvHomePitcherName != null) {
                        this.tvHomePitcherName.text = game.HomeStartingPitcherName
                    }
                    if (this.ivHomePitcher != null) {
                        this.ivHomePitcher.visibility = View.VISIBLE
                    }
                    UIUtils.displayImage(this.ivHomePitcher, Functions.getPlayerURL(this.itemView.context, game.HomeStartingPitcherID, true), R.drawable.img_player_stub)
                    // Same formatting rule as the away side. Example: wins 3, losses 7, no ERA
                    // gives "3-7".
                    if (game.HomeStartingPitcherERA != null) {
                        if (this.tvHomePitcherStats != null) {
                            this.tvHomePitcherStats.text = String.format("%d-%d, %.2f ERA", game.HomeStartingPitcherWins ?: 0, game.HomeStartingPitcherLosses ?: 0, game.HomeStartingPitcherERA)
                        }
                    } else {
                        if (this.tvHomePitcherStats != null) {
                            this.tvHomePitcherStats.text = String.format("%d-%d", game.HomeStartingPitcherWins ?: 0, game.HomeStartingPitcherLosses ?: 0)
                        }
                    }
                }
                else {
                    // The home pitcher views are emptied and the photo hidden, matching the away
                    // side's empty case.
                    if (this.tvHomePitcherName != null) {
                        this.tvHomePitcherName.text = null
                    }
                    if (this.tvHomePitcherStats != null) {
                        this.tvHomePitcherStats.text = null
                    }
                    if (this.ivHomePitcher != null) {
                        this.ivHomePitcher.setImageDrawable(null)
                    }
                    if (this.ivHomePitcher != null) {
                        this.ivHomePitcher.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Null hides the whole panel and leaves its text views as they were. A non-null value shows
     * the panel and fills each category from the first entry of its list. An empty list shows
     * "n/a" for that category.
     */
    fun setFootballStatLeaders(footballStatLeaders: FootballWeeklyStatLeaders?)
    {
        if (footballStatLeaders != null)
        {
            this.layoutStatLeaders.visibility = View.VISIBLE
            if (footballStatLeaders.Passing.size > 0)
            {
                val passingLeader = footballStatLeaders.Passing.first()
                // Four spaces separate the name from the numbers. Example: 23 of 31 for 280 yards
                // and 2 touchdowns gives "First Last    23-31, 280 yds, 2 TD". The touchdown part
                // is dropped when the count is 0.
                var passingText = String.format("%s %s    ", passingLeader.FirstName, passingLeader.LastName)
                passingText += String.format("%d-%d, %d yds", passingLeader.Completions, passingLeader.Attempts, passingLeader.Yards)
                if (passingLeader.Touchdowns > 0)
                    passingText += String.format(", %d TD", passingLeader.Touchdowns)
                this.tvFootballPassing.text = passingText
            }
            else
                this.tvFootballPassing.text = "n/a"
            // The rushing line follows the same pattern with attempts and yards. Example: 18
            // attempts for 95 yards and no touchdowns gives "First Last    18 att, 95 yds".
            if (footballStatLeaders.Rushing.size > 0)
            {
                val rushingLeader = footballStatLeaders.Rushing.first()
                var rushingText = String.format("%s %s    ", rushingLeader.FirstName, rushingLeader.LastName)
                rushingText += String.format("%d att, %d yds", rushingLeader.Attempts, rushingLeader.Yards)
                if (rushingLeader.Touchdowns > 0)
                    rushingText += String.format(", %d TD", rushingLeader.Touchdowns)
                this.tvFootballRushing.text = rushingText
            }
            else
                this.tvFootballRushing.text = "n/a"
            // The receiving line uses receptions and yards. Example: 7 catches for 110 yards and 1
            // touchdown gives "First Last    7 rec, 110 yds, 1 TD".
            if (footballStatLeaders.Receiving.size > 0)
            {
                val receivingLeader = footballStatLeaders.Receiving.first()
                var receivingText = String.format("%s %s    ", receivingLeader.FirstName, receivingLeader.LastName)
                receivingText += String.format("%d rec, %d yds", receivingLeader.Receptions, receivingLeader.Yards)
                if (receivingLeader.Touchdowns > 0)
                    receivingText += String.format(", %d TD", receivingLeader.Touchdowns)
                this.tvFootballReceiving.text = receivingText
            }
            else
                this.tvFootballReceiving.text = "n/a"
        }
        else
            this.layoutStatLeaders.visibility = View.GONE
    }
}
