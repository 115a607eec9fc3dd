/*
 * Groups one game's baseball box score into four lists of a shared Stats row type, split by side
 * and by batting or pitching, and counts the rows. Stats is one record type for both batters and
 * pitchers, so each row carries fields for both roles and the fields of the other role may be
 * null.
 */
package dalvilin.sportsdata.model;

import java.util.List;

import dalvilin.sportsdata.data.Team;

public class BaseballGameStats {

    public List<Stats> AwayBattingStats;

    public List<Stats> AwayPitchingStats;

    public List<Stats> HomeBattingStats;

    public List<Stats> HomePitchingStats;

    /**
     * All four lists must be non-null; a null one throws NullPointerException instead of counting
     * as zero.
     */
    public int totalPlayers() {
        return (AwayBattingStats.size() + AwayPitchingStats.size() + HomeBattingStats.size() + HomePitchingStats.size());
    }

    public static class Stats {

        public Integer PlayerID;

        public String FirstName;

        public String LastName;

        public String Rank;

        public Team Team;

        public String AwayHome;

        public String Position;

        public Float BattingAvg;

        public Integer Runs;

        public Integer Hits;

        public Integer RBIs;

        public Integer Homeruns;

        public Integer StolenBases;

        public Float WHIP;

        public Float EarnedRunAvg;

        public Integer TotalBases;

        public Integer Doubles;

        public Integer Triples;

        public Integer AtBats;

        public Float InningsPitched;

        public Integer EarnedRuns;

        public Integer Strikeouts;

        public Integer BattersFaced;

        public Integer PitchCount;

        public Boolean Started;

        public Integer Walks;
    }
}
