/*
 * Holds daily basketball leader lists for points, rebounds and assists, and picks out a leader for
 * each side. Each getter hands its list to findHomeLeader or findAwayLeader, which return the
 * first entry whose AwayHome is H or A, so list order decides who is taken as the leader.
 */
package dalvilin.sportsdata.model;

import java.util.List;

public class BasketballDailyStatLeaders {

    public List<BasketballStats> Assists;

    public List<BasketballStats> Points;

    public List<BasketballStats> Rebounds;

    public BasketballStats getPointsHome() {
        return findHomeLeader(Points);
    }

    public BasketballStats getPointsAway() {
        return findAwayLeader(Points);
    }

    public BasketballStats getReboundsHome() {
        return findHomeLeader(Rebounds);
    }

    public BasketballStats getReboundsAway() {
        return findAwayLeader(Rebounds);
    }

    public BasketballStats getAssistsHome() {
        return findHomeLeader(Assists);
    }

    public BasketballStats getAssistsAway() {
        return findAwayLeader(Assists);
    }

    /**
     * Returns null when the list is null or empty, or when no entry is marked H; entries with a
     * null AwayHome are skipped, never matched.
     */
    private BasketballStats findHomeLeader(List<BasketballStats> list) {
        if (list != null && list.size() > 0)
            for (BasketballStats stats : list) {
                if (stats.AwayHome != null && stats.AwayHome.equals("H")) return stats;
            }
        return null;
    }

    private BasketballStats findAwayLeader(List<BasketballStats> list) {
        if (list != null && list.size() > 0)
            for (BasketballStats stats : list) {
                if (stats.AwayHome != null && stats.AwayHome.equals("A")) return stats;
            }
        return null;
    }

    /**
     * Null lists add nothing, and a player who appears in two lists is counted twice.
     */
    public int totalPlayers() {
        int total = 0;
        if (Points != null) total += Points.size();
        if (Rebounds != null) total += Rebounds.size();
        if (Assists != null) total += Assists.size();
        return total;
    }
}
