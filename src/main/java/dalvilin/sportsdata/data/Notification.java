/*
 * Decides which notification options a league offers in each category and in what order, and
 * builds one Notification row for each option. notificationsByCategory and
 * soccerNotificationsByCategory look at the category, the league id and the sport id from
 * League.sportIDFromID, and append NOTIFICATION_TYPE_* codes to a fresh list. Each append calls
 * the constructor, which gets the title and description resource ids from getTitle and
 * getDescription and then sets hasSettings. Those lookups read the NotificationType field, so a
 * row's strings depend on its type and on the same league, sport and category that were used to
 * pick it. toJson and fromJson move a single row to and from a JSON string with Gson.
 */
package dalvilin.sportsdata.data;

import static dalvilin.sportsdata.data.SportsConstants.*;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import dalvilin.sportsdata.R;
import dalvilin.sportsdata.model.League;

/**
 * Holds one option's type code, its display resource ids and two flags in public fields. The
 * builders below set these through the constructor, and Gson reads and writes them by reflection.
 */
public class Notification {


    /**
     * A NOTIFICATION_TYPE_* code from SportsConstants. getTitle and getDescription switch on it,
     * and the same code can map to different strings depending on league, sport and category.
     */
    public int NotificationType;
    /**
     * String resource id chosen by getTitle when the row is built, or -1 when the type code has no
     * case there. It is computed once and is not refreshed if NotificationType is changed later.
     */
    public int title;
    /**
     * String resource id from getDescription, or -1. Most type codes have no description, so -1 is
     * the common value here.
     */
    public int description;
    /**
     * True only in the three cases listed in the constructor; every other row gets false.
     */
    public boolean hasSettings;
    /**
     * Nothing in this class assigns On, so a newly built row holds false until other code sets it.
     * It is serialized by toJson along with the other fields.
     */
    public boolean On;

    /**
     * Returns a new list of rows for the given category and league, in the order they are
     * appended. Most rows are gated by the league id, the sport id derived from it,
     * League.isVirtualLeague, or a check against league 97. For example, league 97 in the game
     * category, with a sport other than 5 or 6, yields only PRE_GAME_REMINDER and GAME_END. The
     * game-start, period, score, lead, close-game and overtime rows all test leagueId != 97, and
     * 97 is in none of the league lists further down.
     */
    public static List<Notification> notificationsByCategory(SportsConstants.NotificationCategory category, int leagueId){
        List<Notification> list = new ArrayList<Notification>();
        // Computed once and reused by every sport test below. Every category branch depends on it,
        // so the mapping in League decides which rows appear.
        int sportId = League.sportIDFromID(leagueId);
        // Each outer case ends in break, because falling from the game/team branch into the league
        // branch would also append the league-level rows. The switch has no default, so a category
        // without a case returns an empty list.
        switch (category){
            case NOTIFICATION_CATEGORY_GAME:
            case NOTIFICATION_CATEGORY_TEAM:
                // Game and team share one case label, so team-only rows must be guarded by an
                // explicit check on the category. This keeps NOTIFICATION_TYPE_NEWS first in the
                // team list only.
                if(category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_TEAM){
                    // Team news is offered only for leagues 1, 2, 4 and 6, and when present it is
                    // the first row.
                    if(leagueId == 1 || leagueId == 2 || leagueId == 4 || leagueId == 6)
                        list.add(new Notification(NOTIFICATION_TYPE_NEWS, category, leagueId));
                }
                // Every sport except 6 gets the pre-game reminder, and that row is built with
                // hasSettings true.
                if(sportId != 6)
                    list.add(new Notification(NOTIFICATION_TYPE_PRE_GAME_REMINDER, category, leagueId));
                // League 97 is the only league left out of the game-start row.
                if(leagueId != 97)
                    list.add(new Notification(NOTIFICATION_TYPE_GAME_START, category, leagueId));
                // GAME_END has no condition, so the game and team lists of every league contain
                // it.
                list.add(new Notification(NOTIFICATION_TYPE_GAME_END, category, leagueId));
                // Virtual leagues and league 97 get no period rows. Inside this block, PERIODSTART
                // is limited to sports 2, 3 and 4, while PERIOD_END goes to every league that
                // reaches it.
                if(!League.isVirtualLeague(leagueId) && leagueId != 97){
                    if(sportId == 2 || sportId == 3 || sportId == 4)
                        list.add(new Notification(NOTIFICATION_TYPE_PERIODSTART, category, leagueId));
                    list.add(new Notification(NOTIFICATION_TYPE_PERIOD_END, category, leagueId));
                }
                // Sport 5 takes its own path: a PERIODSTART row, which getTitle turns into the
                // second-half title, then score change and penalty, and no lead-change row. The
                // period block above only admits sports 2 to 4, so sport 5 never gets PERIODSTART
                // twice.
                if(sportId == 5){
                    list.add(new Notification(NOTIFICATION_TYPE_PERIODSTART, category, leagueId));
                    list.add(new Notification(NOTIFICATION_TYPE_SCORE_CHANGE, category, leagueId));
                    list.add(new Notification(NOTIFICATION_TYPE_PENALTY, category, leagueId));
                }else if(sportId != 6 && !League.isVirtualLeague(leagueId) && leagueId != 97){
                    // Reached only for leagues that are outside sport 6, not virtual and not 97.
                    // Score change is limited to the seven leagues listed, but every league
                    // reaching this branch gets a lead-change row.
                    if(leagueId == 1 || leagueId == 2 || leagueId == 3 || leagueId == 6
                            || leagueId == 12 || leagueId == 77 || leagueId == 78)
                        list.add(new Notification(NOTIFICATION_TYPE_SCORE_CHANGE, category, leagueId));
                    list.add(new Notification(NOTIFICATION_TYPE_LEAD_CHANGE, category, leagueId));
                }
                // League-specific extras with no sport check: league 1 alone gets bases loaded,
                // and league 6 alone gets power play.
                if(leagueId == 1)
                    list.add(new Notification(NOTIFICATION_TYPE_BASESLOADED, category, leagueId));
                if(leagueId == 6)
                    list.add(new Notification(NOTIFICATION_TYPE_POWER_PLAY, category, leagueId));
                // Same exclusions as the lead-change branch, except that sport 5 is not excluded.
                // So sport 5 gets a close-game row even though it skipped lead change.
                if(sportId != 6 && !League.isVirtualLeague(leagueId) && leagueId != 97)
                    list.add(new Notification(NOTIFICATION_TYPE_CLOSE_GAME, category, leagueId));
                // Overtime is left out for sports 5 and 6 and for league 97, but virtual leagues
                // still get it.
                if(sportId != 5 && sportId != 6 && leagueId != 97)
                    list.add(new Notification(NOTIFICATION_TYPE_OVERTIME, category, leagueId));
                // League 1 gets a starting-lineup row in place of the red-zone and interval rows.
                // Leagues 2 and 3 get red zone plus interval updates, leagues 4, 5 and 10 get
                // interval updates only, and any other league gets neither.
                if(leagueId != 1){
                    if(leagueId == 2 || leagueId == 3){
                        list.add(new Notification(NOTIFICATION_TYPE_REDZONE, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_INTERVAL_UPDATE, category, leagueId));
                    }else if(leagueId == 4 || leagueId == 5 || leagueId == 10){
                        list.add(new Notification(NOTIFICATION_TYPE_INTERVAL_UPDATE, category, leagueId));
                    }
                }else{
                    list.add(new Notification(NOTIFICATION_TYPE_LINEUP_AVAILABLE, category, leagueId));
                }
                // Eleven leagues get the betting-line row. The switch has no default, so every
                // other league adds nothing here. Whether that row has settings is decided in the
                // constructor by sport.
                switch (leagueId){
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 9:
                    case 12:
                    case 55:
                    case 56:
                    case 78:
                        list.add(new Notification(NOTIFICATION_TYPE_BETTING_LINE_MOVE, category, leagueId));
                }
                break;
            // League-category rows are chosen by sport first. Sports 5 through 9 have fixed lists
            // that ignore the league id, and only the default branch looks at individual leagues.
            case NOTIFICATION_CATEGORY_LEAGUE:
                switch (sportId){
                    // Sport 5 gets penalty and close game here. Unlike the default branch, no
                    // isVirtualLeague check guards this close-game row.
                    case 5:
                        list.add(new Notification(NOTIFICATION_TYPE_PENALTY, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_CLOSE_GAME, category, leagueId));
                        break;
                    // Sport 6 gets news, game start and game end. This news row is not in the team
                    // category, so it has no settings and getTitle picks the breaking-news title.
                    case 6:
                        list.add(new Notification(NOTIFICATION_TYPE_NEWS, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_GAME_START, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_GAME_END, category, leagueId));
                        break;
                    // Sports 7, 8 and 9 share a single news row, titled as breaking news.
                    case 7:
                    case 8:
                    case 9:
                        list.add(new Notification(NOTIFICATION_TYPE_NEWS, category, leagueId));
                        break;
                    default:
                        // A league 97 whose sport falls into this default branch gets an empty
                        // league list.
                        if(leagueId != 97){
                            // Every other league in this branch starts with overtime, then adds
                            // its own milestone rows.
                            list.add(new Notification(NOTIFICATION_TYPE_OVERTIME, category, leagueId));
                            // League 1 gets eleven rows after overtime, starting with bases loaded
                            // and ending with 12 strikeouts.
                            if(leagueId == 1){
                                list.add(new Notification(NOTIFICATION_TYPE_BASESLOADED, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_NOHITTER_THROUGH7, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_NOHITTER, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_1HIT_FROM_CYCLE, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_HIT_FOR_CYCLE, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_4HITS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_3HOMERUNS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_4RBIS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_5RBIS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_3STOLEN_BASES, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_12STRIKEOUTS, category, leagueId));
                            }else if(leagueId == 2 || leagueId == 3){
                                // Leagues 2 and 3 share these thirteen passing, rushing and
                                // receiving milestone rows.
                                list.add(new Notification(NOTIFICATION_TYPE_300YARDSPASSING, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_400_YARDS_PASSING, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_4TD_PASSES, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_5TD_PASSES, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_3INTERCEPTIONS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_100YARDSRUSHING, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_150_YARDS_RUSHING, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_200_YARDS_RUSHING, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_3RUSHING_TDS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_100YARDSRECEIVING, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_150_YARDS_RECEIVING, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_200_YARDS_RECEIVING, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_3RECEIVING_TDS, category, leagueId));
                            }else if(leagueId == 6){
                                // League 6 gets power play and three scoring milestones after
                                // overtime.
                                list.add(new Notification(NOTIFICATION_TYPE_POWER_PLAY, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_HATTRICK, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_3ASSISTS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_3POINTS, category, leagueId));
                            }
                            // This check is separate from the chain above, so leagues 4, 5 and 9
                            // add these eight rows on top of anything the chain added. None of
                            // them matches the chain, so in practice they get only overtime plus
                            // these rows before close game.
                            if(leagueId == 4 || leagueId == 5 || leagueId == 9){
                                list.add(new Notification(NOTIFICATION_TYPE_30POINTS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_40_POINTS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_50_POINTS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_20REBOUNDS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_20ASSISTS, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_DOUBLEDOUBLE, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_TRIPLEDOUBLE, category, leagueId));
                                list.add(new Notification(NOTIFICATION_TYPE_2020_GAME, category, leagueId));
                            }
                            // Close game is appended after the milestone rows for any non-virtual
                            // league here, which puts it near the end of the list.
                            if(!League.isVirtualLeague(leagueId))
                                list.add(new Notification(NOTIFICATION_TYPE_CLOSE_GAME, category, leagueId));
                            // League 2 also gets red zone here and league 3 does not, although
                            // both got the same passing and rushing rows above.
                            if(leagueId == 2)
                                list.add(new Notification(NOTIFICATION_TYPE_REDZONE, category, leagueId));
                            // League 78 alone gets news in this branch, as the last row, titled as
                            // breaking news.
                            if(leagueId == 78)
                                list.add(new Notification(NOTIFICATION_TYPE_NEWS, category, leagueId));
                        }
                        break;
                }
                break;
            // The player category has rows only for sport 6; every other sport returns an empty
            // list.
            case NOTIFICATION_CATEGORY_PLAYER:
                if(sportId == 6){
                    list.add(new Notification(NOTIFICATION_TYPE_GAME_START, category, leagueId));
                    list.add(new Notification(NOTIFICATION_TYPE_GAME_END, category, leagueId));
                    list.add(new Notification(NOTIFICATION_TYPE_PERIOD_END, category, leagueId));
                    // This row is always built with sport 6, so its hasSettings comes out false.
                    list.add(new Notification(NOTIFICATION_TYPE_BETTING_LINE_MOVE, category, leagueId));
                }
                break;
            // The custom category always starts with NOTIFICATION_TYPE_NEWS, which getTitle turns
            // into the player-news title for this category. Only leagues 1, 2, 4 and 6 add further
            // rows; any other league gets just that one row.
            case NOTIFICATION_CATEGORY_CUSTOM:
                list.add(new Notification(NOTIFICATION_TYPE_NEWS, category, leagueId));
                // No default: leagues other than 1, 2, 4 and 6 keep only the news row.
                switch (leagueId){
                    case 1:
                        // League 1 adds ten per-event rows after news. None of them has a
                        // description, since getDescription has no case for these codes.
                        list.add(new Notification(NOTIFICATION_TYPE_ENTEREDGAME, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_EXITEDGAME, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_CAMETOBAT, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_HIT, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_RUN, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_RBI, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_HOMERUN, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_STOLENBASE, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_WINLOSSSAVE, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_10STRIKEOUTS, category, leagueId));
                        break;
                    case 2:
                        list.add(new Notification(NOTIFICATION_TYPE_TOUCHDOWN, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_INTERCEPTIONTHROWN, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_FIELDGOAL, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_200YARDSPASSING, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_300YARDSPASSING, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_50YARDSRUSHING, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_100YARDSRUSHING, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_50YARDSRECEIVING, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_100YARDSRECEIVING, category, leagueId));
                        break;
                    // League 4 includes PENALTY. Its title is the default wording unless the
                    // league's sport is 4 or 5, and its description is -1 outside sport 5.
                    case 4:
                        list.add(new Notification(NOTIFICATION_TYPE_ENTEREDOREXITEDGAME, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_20POINTS, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_30POINTS, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_10REBOUNDS, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_10ASSISTS, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_EVERY10POINTS, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_EVERY5REBOUNDS, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_EVERY5ASSISTS, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_DOUBLEDOUBLE, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_TRIPLEDOUBLE, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_PENALTY, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_FOULEDOUT, category, leagueId));
                        break;
                    // League 6 is the last case, so no break is needed before the switch closes.
                    case 6:
                        list.add(new Notification(NOTIFICATION_TYPE_GOAL, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_ASSIST, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_HATTRICK, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_3ASSISTS, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_PENALTY, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_EVERY10SAVES, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_GOALALLOWED, category, leagueId));
                        list.add(new Notification(NOTIFICATION_TYPE_SHUTOUT, category, leagueId));

                }
                break;
        }
        // A new ArrayList is created on every call, so a caller can change it without affecting
        // other results.
        return list;
    }

    /**
     * Builds a fixed list with league 7 for every row, so titles and descriptions resolve with
     * league 7's sport and no league is taken from the caller. Only the game, team and league
     * categories have cases; any other category gives an empty list.
     */
    public static  List<Notification> soccerNotificationsByCategory(SportsConstants.NotificationCategory category){
        List<Notification> list = new ArrayList<Notification>();
        switch (category){
            case NOTIFICATION_CATEGORY_GAME:
            case NOTIFICATION_CATEGORY_TEAM:
                // The game and team lists are identical except that team also ends with a news
                // row. That row gets the team-news title and has settings.
                list.add(new Notification(NOTIFICATION_TYPE_GAME_START, category, 7));
                list.add(new Notification(NOTIFICATION_TYPE_GAME_END, category, 7));
                list.add(new Notification(NOTIFICATION_TYPE_PERIOD_END, category, 7));
                list.add(new Notification(NOTIFICATION_TYPE_SCORE_CHANGE, category, 7));
                list.add(new Notification(NOTIFICATION_TYPE_PENALTY, category, 7));
                list.add(new Notification(NOTIFICATION_TYPE_CLOSE_GAME, category, 7));
                // As in notificationsByCategory, NOTIFICATION_TYPE_NEWS is added only for the team
                // category because game and team share one case. Here it is placed last rather than
                // first.
                if(category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_TEAM)
                    list.add(new Notification(NOTIFICATION_TYPE_NEWS, category, 7));
                break;
            // The league list ends with a breaking-news row and has no period-end or penalty rows.
            case NOTIFICATION_CATEGORY_LEAGUE:
                list.add(new Notification(NOTIFICATION_TYPE_GAME_START, category, 7));
                list.add(new Notification(NOTIFICATION_TYPE_GAME_END, category, 7));
                list.add(new Notification(NOTIFICATION_TYPE_SCORE_CHANGE, category, 7));
                list.add(new Notification(NOTIFICATION_TYPE_CLOSE_GAME, category, 7));
                list.add(new Notification(NOTIFICATION_TYPE_NEWS, category, 7));
                break;
        }
        return list;
    }
    /**
     * Builds one toggle row for a notification code. title and description are resolved through
     * getTitle and getDescription, which read NotificationType, so the type must be assigned
     * before either call. hasSettings is true only for NOTIFICATION_TYPE_PRE_GAME_REMINDER, for
     * NOTIFICATION_TYPE_NEWS in the team category, and for NOTIFICATION_TYPE_BETTING_LINE_MOVE
     * outside sport 6.
     */
    public Notification(int type, SportsConstants.NotificationCategory category, int leagueId){
        NotificationType = type;
        // Reads the NotificationType assigned just above. If a type has no case in getTitle, title
        // is stored as -1.
        title = getTitle(leagueId, category);
        // Only ten type codes have cases in getDescription, and several of those return -1 for
        // some leagues, so this is often -1.
        description = getDescription(leagueId, category);
        // Derived again from leagueId rather than passed in; it feeds only the betting-line rule
        // below.
        int sportId = League.sportIDFromID(leagueId);
        switch (NotificationType){
            case NOTIFICATION_TYPE_BETTING_LINE_MOVE:
                hasSettings = sportId != 6;
                break;
            case NOTIFICATION_TYPE_NEWS:
                hasSettings = category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_TEAM;
                break;
            case NOTIFICATION_TYPE_PRE_GAME_REMINDER:
                hasSettings = true;
                break;
            default:
                hasSettings = false;
                break;
        }
    }

    /**
     * Maps NotificationType to a string resource id. Most types return a fixed id, a few pick
     * their wording by sport, league or category, and any unlisted type returns -1. Every case
     * returns, so no case falls through into the next.
     */
    private int getTitle(int leagueId, SportsConstants.NotificationCategory category){
        int sportId = League.sportIDFromID(leagueId);
        switch (NotificationType){
            case NOTIFICATION_TYPE_PERIODSTART:
                // Sport 5 is checked before the leagues, so sport 5 always gets the second-half
                // title. Leagues 5 and 6 outside sport 5 use the period wording, and everything
                // else uses the quarter wording; for example, league 4 with a sport other than 5
                // gets the quarter title.
                if(sportId == 5) {return R.string.notification_start_of_2nd_half;}
                else if(leagueId == 5 || leagueId == 6) {return R.string.notification_start_of_period;}
                else {return R.string.notification_start_of_quarter;}
            case NOTIFICATION_TYPE_GAME_START:
                // Sports 5 and 6 use match wording and all others use game wording. Game end,
                // close game and the pre-game reminder use the same split.
                if(sportId == 5 || sportId == 6)
                    return R.string.notification_match_started;
                else
                    return R.string.notification_game_started;
            case NOTIFICATION_TYPE_GAME_END:
                if(sportId == 5 || sportId == 6)
                    return R.string.notification_match_completed;
                else
                    return R.string.notification_game_completed;
            case NOTIFICATION_TYPE_PERIOD_END:
                // Checked from sport to league: sport 5 gets half time, sport 6 end of set,
                // leagues 1 and 77 inning ended, leagues 5 and 6 end of period, and anything else
                // end of quarter. Because the sport tests come first, a league 6 whose sport were
                // 5 would get half time, not end of period.
                if(sportId == 5)
                    return R.string.notification_match_half_time;
                else if(sportId == 6)
                    return R.string.notification_match_end_of_set;
                else if(leagueId == 1 || leagueId == 77)
                    return R.string.notification_inning_ended;
                else if(leagueId == 5 || leagueId == 6)
                    return R.string.notification_end_of_period;
                else
                    return R.string.notification_end_of_quarter;
            case NOTIFICATION_TYPE_SCORE_CHANGE:
                // Only sport 5 gets the goal-scored wording. Every other sport, including 6, gets
                // the generic score-changed title.
                if(sportId == 5)
                    return R.string.notification_goal_scored;
                else
                    return R.string.notification_score_changed;
            case NOTIFICATION_TYPE_LEAD_CHANGE:
                return R.string.notification_lead_changed;
            case NOTIFICATION_TYPE_OVERTIME:
                // Keys on sport 1, not league 1, so any league of sport 1 gets the extra-inning
                // title.
                if(sportId == 1)
                    return R.string.notification_extra_inning_game;
                else
                    return R.string.notification_overtime_game;
            case NOTIFICATION_TYPE_NOHITTER_THROUGH7:
                return R.string.notification_no_hitter_through_7;
            case NOTIFICATION_TYPE_NOHITTER:
                return R.string.notification_no_hitter;
            case NOTIFICATION_TYPE_1HIT_FROM_CYCLE:
                return R.string.notification_1_hit_from_cycle;
            case NOTIFICATION_TYPE_HIT_FOR_CYCLE:
                return R.string.notification_hit_for_cycle;
            case NOTIFICATION_TYPE_3HOMERUNS:
                return R.string.notification_3_homeruns;
            case NOTIFICATION_TYPE_4RBIS:
                return R.string.notification_4_rbi;
            case NOTIFICATION_TYPE_12STRIKEOUTS:
                return R.string.notification_12_strikeouts;
            case NOTIFICATION_TYPE_300YARDSPASSING:
                return R.string.notification_300_yards_passing;
            case NOTIFICATION_TYPE_100YARDSRUSHING:
                return R.string.notification_100_yards_rushing;
            case NOTIFICATION_TYPE_100YARDSRECEIVING:
                return R.string.notification_100_yards_receiving;
            case NOTIFICATION_TYPE_30POINTS:
                return R.string.notification_30_points;
            case NOTIFICATION_TYPE_40_POINTS:
                return R.string.notification_40_points;
            case NOTIFICATION_TYPE_TRIPLEDOUBLE:
                return R.string.notification_triple_double;
            case NOTIFICATION_TYPE_HATTRICK:
                return R.string.notification_hat_trick;
            case NOTIFICATION_TYPE_3ASSISTS:
                return R.string.notification_3_assists;
            case NOTIFICATION_TYPE_3POINTS:
                return R.string.notification_3_points;
            case NOTIFICATION_TYPE_4HITS:
                return R.string.notification_4_hits;
            case NOTIFICATION_TYPE_5RBIS:
                return R.string.notification_5_rbis;
            case NOTIFICATION_TYPE_3STOLEN_BASES:
                return R.string.notification_3_stolen_bases;
            case NOTIFICATION_TYPE_400_YARDS_PASSING:
                return R.string.notification_400_yards_passing;
            case NOTIFICATION_TYPE_4TD_PASSES:
                return R.string.notification_4_TD_passes;
            case NOTIFICATION_TYPE_3INTERCEPTIONS:
                return R.string.notification_3_interceptions;
            case NOTIFICATION_TYPE_3RUSHING_TDS:
                return R.string.notification_3_rushing_tds;
            case NOTIFICATION_TYPE_3RECEIVING_TDS:
                return R.string.notification_3_receiving_tds;
            case NOTIFICATION_TYPE_2020_GAME:
                return R.string.notification_20_20_game;
            case NOTIFICATION_TYPE_20REBOUNDS:
                return R.string.notification_20_rebounds;
            case NOTIFICATION_TYPE_20ASSISTS:
                return R.string.notification_20_assists;
            case NOTIFICATION_TYPE_INTERVAL_UPDATE:
                // One title for all leagues; only getDescription varies the interval text by
                // league.
                return R.string.notification_scores_updates_every;
            case NOTIFICATION_TYPE_LINEUP_AVAILABLE:
                return R.string.notification_starting_lineups_posted;
            case NOTIFICATION_TYPE_CLOSE_GAME:
                if(sportId == 5 || sportId == 6)
                    return R.string.notification_close_match;
                else
                    return R.string.notification_close_game;
            case NOTIFICATION_TYPE_REDZONE:
                return R.string.notification_red_zone;
            case NOTIFICATION_TYPE_POWER_PLAY:
                return R.string.notification_power_play;
            case NOTIFICATION_TYPE_PENALTY:
                // Sports 5 and 4 each have their own penalty title, and all other sports share the
                // default one.
                if(sportId == 5)
                    return R.string.notification_penalty_soccer;
                else if(sportId == 4)
                    return R.string.notification_penalty_hockey;
                else
                    return R.string.notification_penalty_default;
            case NOTIFICATION_TYPE_ENTEREDGAME:
                return R.string.notification_enteredgame;
            case NOTIFICATION_TYPE_EXITEDGAME:
                return R.string.notification_exitedgame;
            case NOTIFICATION_TYPE_CAMETOBAT:
                return R.string.notification_cametobat;
            case NOTIFICATION_TYPE_HIT:
                return R.string.notification_hit;
            case NOTIFICATION_TYPE_RUN:
                return R.string.notification_run;
            case NOTIFICATION_TYPE_RBI:
                return R.string.notification_rbi;
            case NOTIFICATION_TYPE_HOMERUN:
                return R.string.notification_homerun;
            case NOTIFICATION_TYPE_WINLOSSSAVE:
                return R.string.notification_winlosssave;
            case NOTIFICATION_TYPE_10STRIKEOUTS:
                return R.string.notification_10strikeouts;
            case NOTIFICATION_TYPE_TOUCHDOWN:
                return R.string.notification_touchdown;
            case NOTIFICATION_TYPE_INTERCEPTIONTHROWN:
                return R.string.notification_interceptionthrown;
            case NOTIFICATION_TYPE_FIELDGOAL:
                return R.string.notification_fieldgoal;
            case NOTIFICATION_TYPE_STOLENBASE:
                return R.string.notification_stolenbase;
            case NOTIFICATION_TYPE_200YARDSPASSING:
                return R.string.notification_200yardspassing;
            case NOTIFICATION_TYPE_50YARDSRUSHING:
                return R.string.notification_50yardsrushing;
            case NOTIFICATION_TYPE_50YARDSRECEIVING:
                return R.string.notification_50yardsreceiving;
            // The same NOTIFICATION_TYPE_NEWS gets different titles by category: team news for the
            // team category, player news for custom, and breaking news otherwise.
            case NOTIFICATION_TYPE_NEWS:
                if(category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_TEAM)
                    return R.string.notification_team_news;
                else if(category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_CUSTOM)
                    return R.string.notification_player_news;
                else
                    return R.string.notification_breaking_news;
            case NOTIFICATION_TYPE_ENTEREDOREXITEDGAME:
                return R.string.notification_enteredorexitedgame;
            case NOTIFICATION_TYPE_FOULEDOUT:
                return R.string.notification_fouledout;
            case NOTIFICATION_TYPE_EVERY10POINTS:
                return R.string.notification_every10points;
            case NOTIFICATION_TYPE_EVERY5REBOUNDS:
                return R.string.notification_every5rebounds;
            case NOTIFICATION_TYPE_EVERY5ASSISTS:
                return R.string.notification_every5assists;
            case NOTIFICATION_TYPE_DOUBLEDOUBLE:
                return R.string.notification_double_double;
            case NOTIFICATION_TYPE_20POINTS:
                return R.string.notification_20points;
            case NOTIFICATION_TYPE_10REBOUNDS:
                return R.string.notification_10rebounds;
            case NOTIFICATION_TYPE_10ASSISTS:
                return  R.string.notification_10assists;
            case NOTIFICATION_TYPE_GOAL:
                return R.string.notification_goal;
            case NOTIFICATION_TYPE_ASSIST:
                return R.string.notification_assist;
            case NOTIFICATION_TYPE_GOALALLOWED:
                return R.string.notification_goalallowed;
            case NOTIFICATION_TYPE_EVERY10SAVES:
                return R.string.notification_every10saves;
            case NOTIFICATION_TYPE_SHUTOUT:
                return R.string.notification_shutout;
            case NOTIFICATION_TYPE_5TD_PASSES:
                return R.string.notification_5_TD_passes;
            case NOTIFICATION_TYPE_150_YARDS_RUSHING:
                return R.string.notification_150_yards_rushing;
            case NOTIFICATION_TYPE_150_YARDS_RECEIVING:
                return R.string.notification_150_yards_receiving;
            case NOTIFICATION_TYPE_200_YARDS_RUSHING:
                return R.string.notification_200_yards_rushing;
            case NOTIFICATION_TYPE_200_YARDS_RECEIVING:
                return R.string.notification_200_yards_receiving;
            case NOTIFICATION_TYPE_BETTING_LINE_MOVE:
                return R.string.notification_betting_line_move;
            case NOTIFICATION_TYPE_50_POINTS:
                return R.string.notification_50_points;
            case NOTIFICATION_TYPE_BASESLOADED:
                return R.string.notification_basesloaded;
            case NOTIFICATION_TYPE_PRE_GAME_REMINDER:
                // Follows the same match-or-game wording split as game start.
                if(sportId == 5 || sportId == 6)
                    return R.string.notification_pre_match_reminder;
                else
                    return R.string.notification_pre_game_reminder;
            default:
                // -1 marks a type with no title here, and the constructor stores it in the title
                // field as it is.
                return -1;
        }
    }

    /**
     * Returns a string resource id with extra detail for the few types that have one, or -1.
     * Unlike getTitle, several cases return -1 for some leagues, so a row can have a description
     * in one league and none in another.
     */
    private int getDescription(int leagueId, SportsConstants.NotificationCategory category){
        int sportId = League.sportIDFromID(leagueId);
        switch (NotificationType){
            case NOTIFICATION_TYPE_2020_GAME:
                // The 20-20 game row, which the league category adds for leagues 4, 5 and 9, gets
                // the following text in each of them.
                return R.string.notification_following;
            // For NOTIFICATION_TYPE_CLOSE_GAME, sport 5 is checked first, then league groups, then
            // single leagues. A league that matches none of these returns -1 even though the
            // close-game row is added for it.
            case NOTIFICATION_TYPE_CLOSE_GAME:
                // For example, league 9 outside sport 5 gets the 4-or-less-remaining text from the
                // first league group, while league 1 reaches the inner switch and gets the
                // within-two-runs text.
                if(sportId == 5)
                    return R.string.notification_within_goal_85;
                else if(leagueId == 9 || leagueId == 10)
                    return R.string.notification_4_less_remaining;
                else if(leagueId == 12 || leagueId == 78)
                    return R.string.notification_5_less_remaining;
                else
                    switch (leagueId){
                        case 1:
                            return R.string.notification_within_two_runs;
                        case 2:
                        case 3:
                            return R.string.notification_5_less_remaining;
                        case 4:
                        case 5:
                            return R.string.notification_4_less_remaining;
                        case 6:
                            return R.string.notification_5_remaining_goal;
                        default:
                            // -1 covers any league not named above, and the constructor stores it
                            // as the row's description.
                            return -1;
                    }
            case NOTIFICATION_TYPE_EVERY10POINTS:
                return R.string.notification_every10points_description;
            case NOTIFICATION_TYPE_EVERY5REBOUNDS:
                return R.string.notification_every5rebounds_description;
            case NOTIFICATION_TYPE_EVERY5ASSISTS:
                return R.string.notification_every5assists_description;
            // Only leagues 2, 3, 12, 4 and 5 have text for NOTIFICATION_TYPE_INTERVAL_UPDATE.
            // Leagues 10 and others that show the row fall through to -1.
            case NOTIFICATION_TYPE_INTERVAL_UPDATE:
                // League 12 shares the football interval text with leagues 2 and 3, and leagues 4
                // and 5 get the includes-leading text.
                if(leagueId == 2 || leagueId == 3 || leagueId == 12)
                    return R.string.notification_intervalupdate_football;
                else if(leagueId == 4 || leagueId == 5)
                    return R.string.notification_includes_leading;
                return -1;
            case NOTIFICATION_TYPE_REDZONE:
                // The only description that depends on category: custom rows get their own
                // red-zone text, and every other category gets the default.
                if(category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_CUSTOM)
                    return R.string.notification_redzone_description_custom;
                else
                    return R.string.notification_redzone_description_default;
            case NOTIFICATION_TYPE_LINEUP_AVAILABLE:
                // Only league 4 has a lineup description; every other league returns -1.
                if(leagueId == 4)
                    return R.string.notification_basketball_lineup_description;
                return -1;
            case NOTIFICATION_TYPE_PENALTY:
                // Penalty has a description only in sport 5, the same sport that gets its own
                // penalty title in getTitle.
                if(sportId == 5)
                    return R.string.notification_penalty_description;
                else
                    return -1;
            case NOTIFICATION_TYPE_EVERY10SAVES:
                return R.string.notification_every10saves_description;
            default:
                // Every type without a case here ends with -1, which covers all types that have
                // only a title.
                return -1;

        }
    }
    /**
     * Serializes every instance field by reflection, so title and description are written as
     * integer resource ids rather than text. A new Gson instance is made on each call.
     */
    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Gson fills the fields directly from the JSON without running the three-argument constructor.
     * Title, description and hasSettings are therefore taken as stored and not recomputed from
     * NotificationType. A null string gives null.
     */
    public static Notification fromJson(String json){
        Gson gson = new Gson();
        return gson.fromJson(json, Notification.class);
    }
}
