package dalvilin.sportsdata.model;

/**
 * One player's line in a basketball leader list; the same shape as a player's game stats
 * (AwayHome is "A" or "H").
 */
public class BasketballStats extends BasketballGameStats.Stats {
}
