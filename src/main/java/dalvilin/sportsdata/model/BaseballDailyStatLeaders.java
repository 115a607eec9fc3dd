/*
 * Holds per-category daily baseball leader lists, each entry a BaseballGameStats.Stats record, and
 * sums their sizes. Any list may be null, and a null list counts as empty.
 */
package dalvilin.sportsdata.model;

import java.util.List;

public class BaseballDailyStatLeaders {

    public List<BaseballGameStats.Stats> Hits;

    public List<BaseballGameStats.Stats> Homeruns;

    public List<BaseballGameStats.Stats> RBI;

    public List<BaseballGameStats.Stats> Strikeouts;

    public List<BaseballGameStats.Stats> TotalBases;

    /**
     * A player who leads several categories is counted once per list, so this counts entries, not
     * distinct players.
     */
    public int totalPlayers() {
        int total = 0;
        if (Hits != null) total += Hits.size();
        if (Homeruns != null) total += Homeruns.size();
        if (RBI != null) total += RBI.size();
        if (TotalBases != null) total += TotalBases.size();
        if (Strikeouts != null) total += Strikeouts.size();
        return total;
    }
}
