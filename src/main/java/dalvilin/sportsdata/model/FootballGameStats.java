/*
 * Holds one football game's box score as twelve lists, one per side and category (passing,
 * rushing, receiving, defensive, kicking, punting), all of the same Stats row type. totalPlayers
 * adds up the sizes of every list, so a player who appears in several categories is counted once
 * in each.
 */
package dalvilin.sportsdata.model;

import java.util.List;

public class FootballGameStats {

    public List<Stats> AwayPassingStats;

    public List<Stats> AwayRushingStats;

    public List<Stats> AwayReceivingStats;

    public List<Stats> AwayDefensiveStats;

    public List<Stats> AwayKickingStats;

    public List<Stats> AwayPuntingStats;

    public List<Stats> HomePassingStats;

    public List<Stats> HomeRushingStats;

    public List<Stats> HomeReceivingStats;

    public List<Stats> HomeDefensiveStats;

    public List<Stats> HomeKickingStats;

    public List<Stats> HomePuntingStats;

    /**
     * All twelve lists must be non-null; any null one throws NullPointerException.
     */
    public int totalPlayers() {
        return (AwayPassingStats.size() + AwayRushingStats.size() + AwayReceivingStats.size() + AwayDefensiveStats.size() + AwayKickingStats.size() + AwayPuntingStats.size() +
                HomePassingStats.size() + HomeRushingStats.size() + HomeReceivingStats.size() + HomeDefensiveStats.size() + HomeKickingStats.size() + HomePuntingStats.size());
    }

    /**
     * One row type serves every category, so a row carries fields for all of them and only its own
     * category's fields are expected to hold values; the rest keep their defaults of 0.
     */
    public static class Stats {

        public int PlayerID;

        public String FirstName;

        public String LastName;

        public String AwayHome;

        public int Touchdowns;

        // Passing stats
        public int Completions;

        public int Attempts;

        public int Yards;

        public int Interceptions;

        /**
         * A float, unlike most of the counts, so fractional values can be held.
         */
        public float Sacks;

        public int InterceptionYards;

        public int InterceptionTouchdowns;

        public float Rating;

        // Rushing stats
        public int Long;

        // Receiving stats
        public int Receptions;

        public int Targets;

        // Kicking stats
        public int FieldGoals;

        public int FieldGoalAttempts;

        public int FieldGoalLong;

        public int ExtraPoints;

        public int ExtraPointAttempts;

        // Defensive stats
        public int Tackles;

        public int Assists;

        public int PassesDefended;

        public int Fumbles;

        public int RecoveredFumbles;

        public int ForcedFumbles;

        // Punting stats
        public int Punts;

        public float AvgPunt;

        public int LongPunt;

        public int Blocked;

        public int Inside20;

        public int Touchbacks;
    }
}
