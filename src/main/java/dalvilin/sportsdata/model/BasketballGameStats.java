/*
 * Holds one basketball game's box score as four lists of Stats rows, split into away and home
 * starters and bench, and counts the rows across them. All stat fields are primitives, so values
 * absent from the source stay 0 or false rather than null.
 */
package dalvilin.sportsdata.model;

import java.util.List;

public class BasketballGameStats {

    public List<Stats> AwayStarters;

    public List<Stats> AwayBench;

    public List<Stats> HomeStarters;

    public List<Stats> HomeBench;

    /**
     * Needs all four lists non-null; a null one throws NullPointerException.
     */
    public int totalPlayers() {
        return (AwayStarters.size() + AwayBench.size() + HomeStarters.size() + HomeBench.size());
    }

    public static class Stats {

        public int PlayerID;

        public String FirstName;

        public String LastName;

        public String AwayHome;

        public int Points;

        public int FieldGoalsMade;

        public int FieldGoalAttempts;

        public int ThreePointersMade;

        public int ThreePointerAttempts;

        public int FreeThrowsMade;

        public int FreeThrowAttempts;

        public int Rebounds;

        public int OffensiveRebounds;

        public int Assists;

        public int Blocks;

        public int Turnovers;

        public int Steals;

        public int PersonalFouls;

        public int PlusMinus;

        public float PlayTime;

        public boolean Started;

        public boolean InGame;
    }
}
