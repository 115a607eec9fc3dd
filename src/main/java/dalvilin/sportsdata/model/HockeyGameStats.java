/*
 * Holds one hockey game's box score as away and home skater and goaltender lists of a shared Stats
 * row, counts the rows and formats each player's play time as minutes and seconds.
 */
package dalvilin.sportsdata.model;

import java.util.List;
import java.util.Locale;

public class HockeyGameStats {

    public List<Stats> AwayPlayerStats;

    public List<Stats> AwayGoaltenderStats;

    public List<Stats> HomePlayerStats;

    public List<Stats> HomeGoaltenderStats;

    /**
     * All four lists must be non-null; a null one throws NullPointerException.
     */
    public int totalPlayers() {
        return (AwayPlayerStats.size() + AwayGoaltenderStats.size() + HomePlayerStats.size() + HomeGoaltenderStats.size());
    }

    public static class Stats {

        public int PlayerID;

        public String FirstName;

        public String LastName;

        public String AwayHome;

        public int Goals;

        public int Assists;

        public int PlusMinus;

        public int ShotsOnGoal;

        public int PenaltyMinutes;

        public int Hits;

        public int FaceoffsWon;

        public int FaceoffsLost;

        public int Blocks;

        /**
         * Private, so callers see it only as the text that getPlayTime returns.
         */
        private float PlayTime;

        public int GoalsAgainst;

        public int Saves;

        public int ShotsAgainst;

        /**
         * Treats PlayTime as seconds and drops the fraction before splitting it: 754.9 gives 12
         * minutes and 34 seconds, shown as 12:34, and 65 shows as 1:05.
         */
        public String getPlayTime() {
            int minutes = (int)PlayTime / 60;
            int seconds = (int)PlayTime % 60;
            return String.format(Locale.getDefault(), "%01d:%02d", minutes, seconds);
        }
    }
}
