package dalvilin.sportsdata.model;

/**
 * One player's line in a football leader list; the same shape as a player's game stats
 * (AwayHome is "A" or "H").
 */
public class FootballPlayerStat extends FootballGameStats.Stats {
}
