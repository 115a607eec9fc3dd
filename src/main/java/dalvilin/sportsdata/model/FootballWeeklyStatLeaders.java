/*
 * Holds weekly football leader lists for passing, rushing and receiving, with getters that pick
 * the leader for each side. Every getter passes its list to findAwayLeader or findHomeLeader,
 * which scan in order and return the first entry marked A or H, so the first matching entry is
 * taken as that side's leader.
 */
package dalvilin.sportsdata.model;

import java.util.List;

public class FootballWeeklyStatLeaders {

    public List<FootballPlayerStat> Passing;

    public List<FootballPlayerStat> Rushing;

    public List<FootballPlayerStat> Receiving;

    public FootballPlayerStat getPassingAway() {return findAwayLeader(Passing);}

    public FootballPlayerStat getPassingHome() {return findHomeLeader(Passing);}

    public FootballPlayerStat getRushingAway() {return findAwayLeader(Rushing);}

    public FootballPlayerStat getRushingHome() { return findHomeLeader(Rushing);}

    public FootballPlayerStat getReceivingAway() {return findAwayLeader(Receiving);}

    public FootballPlayerStat getReceivingHome() { return findHomeLeader(Receiving);}

    /**
     * Returns null for a null or empty list, or when no entry has AwayHome equal to A; a null
     * AwayHome never matches.
     */
    private FootballPlayerStat findAwayLeader(List<FootballPlayerStat> list) {
        if (list != null && list.size() > 0)
            for (FootballPlayerStat stat : list) {
                if (stat.AwayHome != null && stat.AwayHome.equals("A")) return stat;
            }
        return null;
    }

    private FootballPlayerStat findHomeLeader(List<FootballPlayerStat> list) {
        if (list != null && list.size() > 0)
            for (FootballPlayerStat stat : list) {
                if (stat.AwayHome != null && stat.AwayHome.equals("H")) return stat;
            }
        return null;
    }

    public int totalPlayers() {
        int total = 0;
        if (Passing != null) total += Passing.size();
        if (Rushing != null) total += Rushing.size();
        if (Receiving != null) total += Receiving.size();
        return total;
    }
}
