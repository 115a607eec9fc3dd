/*
 * Models one game of any sport as a flat Gson-mapped record extending Event, with scores, teams,
 * pitchers, period state and odds, plus helpers that format and merge it. fromJson builds a Game
 * from text and toJson writes it back. getLineText and getOverUnderText turn the betting line and
 * the total into display strings, using League.sportIDFromID to choose the style. updateFromGame
 * copies a chosen set of live fields from a fresher copy and raises HasChanges. Some getters
 * prefer the nested sport blocks (FootballData, BaseballData, SoccerData) over the flat fields.
 */
package dalvilin.sportsdata.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dalvilin.sportsdata.storage.LocalStorage;
import dalvilin.sportsdata.utilities.Functions;

public class Game extends Event {

    public Integer GameID;

    public Integer TournamentRoundCode;

    public int SeasonType;

    public int Week;

    /**
     * Primitive float, so a missing line reads as 0; getLineText only prints it when the matching
     * favorite is non-null.
     */
    public float Line;

    public float HalftimeLine;

    public String Favorite;

    public String HalftimeFavorite;

    public Float OverUnder;

    public Float HalftimeOverUnder;

    public boolean IsPlayoffGame;

    public String Title;

    public Integer AwayLineID;

    public Integer HomeLineID;

    public int AwayScore;

    public int HomeScore;

    public Integer AwaySubScore;

    public Integer AwayTotalYards;

    public Integer HomeSubScore;

    public Integer HomeTotalYards;

    public int AwayTeamID;

    public String AwayTeamName;

    public String AwayTeamFullName;

    public String AwayTeamAbbrev;

    public int AwayTeamConferenceID;

    public String AwayTeamDivisionName;

    public int AwayTeamWins;

    public int AwayTeamLosses;

    public float AwayWinPct;

    public int AwayTeamColor;

    public Integer AwayTeamColorLight;

    public int AwayTimeoutsRemaining;

    public int AwayShotsOnGoal;

    public int AwayHits;

    public int AwayErrors;

    public Integer AwayStartingPitcherWins;

    public Integer AwayStartingPitcherLosses;

    public Float AwayStartingPitcherERA;

    public Integer AwayStartingPitcherID;

    public String AwayStartingPitcherName;

    public int AwayTeamRank;

    public int HomeTeamRank;

    public int HomeTeamID;

    public String HomeTeamName;

    public String HomeTeamFullName;

    public String HomeTeamAbbrev;

    public int HomeTeamConferenceID;

    public String HomeTeamDivisionName;

    public int HomeTeamWins;

    public int HomeTeamLosses;

    public float HomeWinPct;

    public int HomeTeamColor;

    public Integer HomeTeamColorLight;

    public int HomeTimeoutsRemaining;

    public int HomeShotsOnGoal;

    public int HomeHits;

    public int HomeErrors;

    public Integer HomeStartingPitcherWins;

    public Integer HomeStartingPitcherLosses;

    public Float HomeStartingPitcherERA;

    public Integer HomeStartingPitcherID;

    public String HomeStartingPitcherName;

    public Integer AwayAggregateScore;

    public Integer HomeAggregateScore;

    public Integer AwayTeamTies;

    public Integer HomeTeamTies;

    public int CurrentBatterHits;

    public int CurrentBatterAtBats;

    public Integer CurrentBatterID;

    public String CurrentBatterName;

    public String CurrentBatterJerseyNumber;

    public Integer CurrentPitcherID;

    public String CurrentPitcherName;

    public int CurrentPitcherPitchCount;

    public int NextBatter1Hits;

    public Integer NextBatter1AtBats;

    public Integer NextBatter1ID;

    public String NextBatter1Name;

    public Integer NextBatter2AtBats;

    public int NextBatter2Hits;

    public Integer NextBatter2ID;

    public String NextBatter2Name;

    /**
     * Text in MM/dd/yyyy form, parsed by getDisplayDate.
     */
    public String DisplayDateStr;

    public String TVStations;

    public String Location;

    public String Venue;

    public String LastPlay;

    public String PowerPlay;

    public String Period;

    /**
     * getStatusIndicator uses this only when FootballData has no value of its own.
     */
    public Integer StatusIndicator;

    public String VideoID;

    public String RunnersOnBase;

    public Integer WinningPitcherID;

    public int WinningPitcherWins;

    public int WinningPitcherLosses;

    public String WinningPitcherName;

    public Integer LosingPitcherID;

    public int LosingPitcherWins;

    public int LosingPitcherLosses;

    public String LosingPitcherName;

    public Integer SavePitcherID;

    public int SavePitcherSaves;

    public String SavePitcherName;

    public int GameTime;

    public int ExtraTime;

    public float GameTimeFrac;

    public int PeriodNumber;

    public int Outs;

    public int Balls;

    public int Strikes;

    /**
     * getPossession does not read this field; it uses FootballData instead, while updateFromGame
     * does merge this one.
     */
    public String Possession;

    public int Down;

    public int YardsToGo;

    public String BallSpotField;

    public int BallSpotYard;

    public boolean HasGameTracker;

    @SerializedName("CurrentBatterHand")
    public String currentBatterHand;

    @SerializedName("RunnerOnFirst")
    public BaseballBattingStats runnerOnFirst;

    @SerializedName("RunnerOnSecond")
    public BaseballBattingStats runnerOnSecond;

    @SerializedName("RunnerOnThird")
    public BaseballBattingStats runnerOnThird;

    @SerializedName("Pitches")
    public List<BaseballGamePitch> pitches;

    public List<PeriodScore> PeriodScores;

    public FootballGameDetails FootballData;

    public BaseballGameDetails BaseballData;

    public SoccerDetails SoccerData;

    @SerializedName("Weather")
    public WeatherDetails weather;

    public Integer Star1PlayerID;

    public String Star1PlayerName;

    public int Star1Goals;

    public int Star1Assists;

    public int Star1Saves;

    public int Star1PlusMinus;

    public Integer Star2PlayerID;

    public String Star2PlayerName;

    public int Star2Goals;

    public int Star2Assists;

    public int Star2Saves;

    public int Star2PlusMinus;

    public Integer Star3PlayerID;

    public String Star3PlayerName;

    public int Star3Goals;

    public int Star3Assists;

    public int Star3Saves;

    public int Star3PlusMinus;

    public ArrayList<BasketballStats> AwayScoringLeaders;

    public ArrayList<BasketballStats> HomeScoringLeaders;

    public int ToutPicksCount;

    public static Game fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Game.class);
    }

    /**
     * Reads outs from the nested BaseballData block, not from the flat Outs field; without that
     * block it returns 0.
     */
    public int getOuts() {
        return BaseballData != null ? BaseballData.Outs : 0;
    }

    /**
     * Only the nested FootballData value is returned; the flat Possession field is never used
     * here, so a game without FootballData gives null.
     */
    public String getPossession() {
        if (FootballData != null && FootballData.Possession != null) return FootballData.Possession;
        return null;
    }

    /**
     * The nested FootballData value wins when present; otherwise this falls back to the flat
     * StatusIndicator, which may itself be null.
     */
    public Integer getStatusIndicator() {
        if (FootballData != null && FootballData.StatusIndicator != null)
            return FootballData.StatusIndicator;
        return StatusIndicator;
    }

    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Builds the spread text from either the halftime or the full-game favorite and line. Favorite
     * N means no favorite and gives EVEN for sport IDs 1 and 4, or PK for the others. A or H adds
     * that team's abbreviation and a space before the number, and a null favorite gives an empty
     * string.
     */
    public String getLineText(boolean halftime, boolean decimalFormat) {
        StringBuilder sb = new StringBuilder();
        int sportID = League.sportIDFromID(League_2);
        String favorite;
        float line;
        if (halftime) {
            favorite = this.HalftimeFavorite;
            line = this.HalftimeLine;
        }
        else {
            favorite = this.Favorite;
            line = this.Line;
        }
        if (favorite != null) {
            if (favorite.equals("N")) {
                if (sportID == 1 || sportID == 4)
                    sb.append("EVEN");
                else
                    sb.append("PK");
            }
            else {
                if (favorite.equals("A")) sb.append(this.AwayTeamAbbrev);
                else if (favorite.equals("H")) sb.append(this.HomeTeamAbbrev);
                sb.append(" ");

                // For sport IDs 1 and 4 the line is printed as a whole number, or as a two-decimal
                // value from Functions.decimalLineFromUS when decimalFormat is set; the int cast
                // drops any fraction, and %.2f uses the default locale's decimal mark.
                if (sportID == 1 || sportID == 4) {
                    if (decimalFormat) {
                        sb.append(String.format(Locale.getDefault(), "%.2f", Functions.decimalLineFromUS((int)line)));
                    }
                    else {
                        sb.append((int) line);
                    }
                }
                else {
                    // The int cast turns -0.5 into 0, which would lose the sign, so only the minus
                    // is written and the ½ added below completes it as -½.
                    if (line == -0.5) {
                        sb.append("-");
                    }
                    else {
                        sb.append((int) line);
                    }

                    // Half points are shown with ½: a line of -3.5 prints -3 and then ½, giving
                    // -3½, while a line of 7.0 prints just 7.
                    if (Math.abs(line) - Math.abs((int) line) == 0.5f)
                        sb.append('½');
                }
            }
        }
        return sb.toString();
    }

    /**
     * Unboxes HalftimeOverUnder or OverUnder, so the chosen one must be non-null or a
     * NullPointerException follows. A total of 44.5 prints 44½, and 44.0 prints 44.
     */
    public String getOverUnderText(boolean halftime) {
        StringBuilder sb = new StringBuilder();
        float over;
        if (halftime) {
            over = this.HalftimeOverUnder;
        }
        else {
            over = this.OverUnder;
        }
        sb.append((int)over);

        if (Math.abs(over) - Math.abs((int)over) == 0.5f)
            sb.append('½');
        return sb.toString();
    }

    /**
     * Merges live state from a newer copy of the same game and sets HasChanges when any merged
     * field differs; it never clears HasChanges. Status, StartTimeStr, Period, Possession,
     * StatusIndicator and PowerPlay change only when both sides are non-null, so a null in either
     * copy keeps the old value. String fields compare ignoring case, so a change of case alone is
     * not taken. GameTime, ExtraTime, both scores and Outs are primitives and are always compared.
     */
    public void updateFromGame(Game newGame) {
        if (this.Status != null && newGame.Status != null && (!this.Status.equals(newGame.Status))) {
            this.Status = newGame.Status;
            this.HasChanges = true;
        }
        if (this.StartTimeStr != null && newGame.StartTimeStr != null && (!this.StartTimeStr.equalsIgnoreCase(newGame.StartTimeStr))) {
            this.StartTimeStr = newGame.StartTimeStr;
            this.HasChanges = true;
        }
        if (this.Period != null && newGame.Period != null && (!this.Period.equalsIgnoreCase(newGame.Period))) {
            this.Period = newGame.Period;
            this.HasChanges = true;
        }
        if (this.GameTime != newGame.GameTime) {
            this.GameTime = newGame.GameTime;
            this.HasChanges = true;
        }
        if (this.ExtraTime != newGame.ExtraTime) {
            this.ExtraTime = newGame.ExtraTime;
            this.HasChanges = true;
        }
        if (this.AwayScore != newGame.AwayScore) {
            this.AwayScore = newGame.AwayScore;
            this.HasChanges = true;
        }
        if (this.HomeScore != newGame.HomeScore) {
            this.HomeScore = newGame.HomeScore;
            this.HasChanges = true;
        }
        // This is the flat Outs field, not the BaseballData value that getOuts reads.
        if (this.Outs != newGame.Outs) {
            this.Outs = newGame.Outs;
            this.HasChanges = true;
        }
        if (this.Possession != null && newGame.Possession != null && (!this.Possession.equalsIgnoreCase(newGame.Possession))) {
            this.Possession = newGame.Possession;
            this.HasChanges = true;
        }
        if (this.StatusIndicator != null && newGame.StatusIndicator != null && (!this.StatusIndicator.equals(newGame.StatusIndicator))) {
            this.StatusIndicator = newGame.StatusIndicator;
            this.HasChanges = true;
        }
        if (this.PowerPlay != null && newGame.PowerPlay != null && (!this.PowerPlay.equalsIgnoreCase(newGame.PowerPlay))) {
            this.PowerPlay = newGame.PowerPlay;
            this.HasChanges = true;
        }
    }

    /**
     * Parses DisplayDateStr as MM/dd/yyyy in the device's default time zone, with a fresh
     * formatter on each call; a null or unparsable string gives null.
     */
    public Date getDisplayDate() {
        Date date = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        if (DisplayDateStr != null) {
            try {
                date = dateFormat.parse(DisplayDateStr);
            } catch (ParseException ignore) {
            }
        }
        return date;
    }

    /**
     * Looks up GameID in the team-tracked game IDs that LocalStorage keeps for this context; a
     * null list means the game is not tracked.
     */
    public boolean isTracked(Context context) {
        LocalStorage storage = LocalStorage.from(context);
        List<Integer> trackedGames = storage.getTeamTrackedGames();
        if (trackedGames != null && trackedGames.contains(GameID))
            return true;
        return false;
    }

    /**
     * Prefers the SoccerData value whenever that block exists, even if its score is null; the flat
     * field is used only when there is no block.
     */
    public Integer getAwayAggregateScore() {
        return SoccerData != null ? SoccerData.AwayAggregateScore : AwayAggregateScore;
    }

    public Integer getHomeAggregateScore() {
        return SoccerData != null ? SoccerData.HomeAggregateScore : HomeAggregateScore;
    }

    /**
     * The nested blocks mirror sport-specific JSON objects; Gson fills these classes through
     * reflection, and the getters above read them.
     */
    private static class FootballGameDetails {

        public String Possession;

        public Integer StatusIndicator;
    }

    private static class BaseballGameDetails {

        public int Outs;
    }

    /**
     * Public, unlike the other two blocks, so callers can read the SoccerData scores directly.
     */
    public static class SoccerDetails {

        public Integer AwayAggregateScore;

        public Integer HomeAggregateScore;
    }
}
