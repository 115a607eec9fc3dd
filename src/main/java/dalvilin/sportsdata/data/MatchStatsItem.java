/*
 * An empty class whose only member is an empty static nested class, RawStats.
 */
package dalvilin.sportsdata.data;

public class MatchStatsItem {

    public static class RawStats {
    }
}
