package dalvilin.sportsdata.data;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import dalvilin.sportsdata.R;
import dalvilin.sportsdata.model.League;

public class Notification {


    public int NotificationType;
    public int title;
    public int description;
    public boolean hasSettings;
    public boolean On;

    /**
     * Returns the notification codes offered for a category and league, in display order. sportId
     * comes from League.sportIDFromID, and many rows depend on both the sport and the exact league
     * id. An unmatched category, or a player category outside sport 6, returns an empty list, not
     * null.
     */
    public static List<Notification> notificationsByCategory(SportsConstants.NotificationCategory category, int leagueId){
        List<Notification> list = new ArrayList<Notification>();
        int sportId = League.sportIDFromID(leagueId);
        switch (category){
            case NOTIFICATION_CATEGORY_GAME:
            case NOTIFICATION_CATEGORY_TEAM:
                // Game and team share one case label, so team-only rows must be guarded by an
                // explicit check on the category. This keeps code 56 first in the team list only.
                if(category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_TEAM){
                    if(leagueId == 1 || leagueId == 2 || leagueId == 4 || leagueId == 6)
                        list.add(new Notification(56, category, leagueId));
                }
                if(sportId != 6)
                    list.add(new Notification(82, category, leagueId));
                // League 97 gets no start row, no period rows, no close-game row and no overtime
                // row. For it, only the completed row (2) and whichever league-specific rows match
                // are offered.
                if(leagueId != 97)
                    list.add(new Notification(1, category, leagueId));
                list.add(new Notification(2, category, leagueId));
                // The period-start (79) and period-end (3) rows are skipped for virtual leagues
                // and league 97. For sport 5, a 79 row is still added below by the sport 5 branch,
                // so it appears exactly once in either path.
                if(!League.isVirtualLeague(leagueId) && leagueId != 97){
                    if(sportId == 2 || sportId == 3 || sportId == 4)
                        list.add(new Notification(79, category, leagueId));
                    list.add(new Notification(3, category, leagueId));
                }
                // Sport 5 gets its own goal (4) and penalty (39) rows and never the lead-changed
                // row (5). Sport 6, virtual leagues and league 97 get neither the score nor the
                // lead rows.
                if(sportId == 5){
                    list.add(new Notification(79, category, leagueId));
                    list.add(new Notification(4, category, leagueId));
                    list.add(new Notification(39, category, leagueId));
                }else if(sportId != 6 && !League.isVirtualLeague(leagueId) && leagueId != 97){
                    if(leagueId == 1 || leagueId == 2 || leagueId == 3 || leagueId == 6
                            || leagueId == 12 || leagueId == 77 || leagueId == 78)
                        list.add(new Notification(4, category, leagueId));
                    list.add(new Notification(5, category, leagueId));
                }
                if(leagueId == 1)
                    list.add(new Notification(78, category, leagueId));
                if(leagueId == 6)
                    list.add(new Notification(38, category, leagueId));
                if(sportId != 6 && !League.isVirtualLeague(leagueId) && leagueId != 97)
                    list.add(new Notification(36, category, leagueId));
                if(sportId != 5 && sportId != 6 && leagueId != 97)
                    list.add(new Notification(6, category, leagueId));
                // League 1 gets the lineup row (35) instead of the interval row (34). Leagues 2
                // and 3 get both the red-zone row (37) and the interval row.
                if(leagueId != 1){
                    if(leagueId == 2 || leagueId == 3){
                        list.add(new Notification(37, category, leagueId));
                        list.add(new Notification(34, category, leagueId));
                    }else if(leagueId == 4 || leagueId == 5 || leagueId == 10){
                        list.add(new Notification(34, category, leagueId));
                    }
                }else{
                    list.add(new Notification(35, category, leagueId));
                }
                // Code 76 is the betting-line row. Its settings flag is set in the constructor
                // from the sport, not here.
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
                        list.add(new Notification(76, category, leagueId));
                }
                break;
            // The league category is chosen by sport first. Sports 5 to 9 never reach the default
            // branch, so none of the per-league milestone lists below apply to them.
            case NOTIFICATION_CATEGORY_LEAGUE:
                switch (sportId){
                    case 5:
                        list.add(new Notification(39, category, leagueId));
                        list.add(new Notification(36, category, leagueId));
                        break;
                    case 6:
                        list.add(new Notification(56, category, leagueId));
                        list.add(new Notification(1, category, leagueId));
                        list.add(new Notification(2, category, leagueId));
                        break;
                    case 7:
                    case 8:
                    case 9:
                        list.add(new Notification(56, category, leagueId));
                        break;
                    default:
                        // Inside the default branch, league 97 gets an empty list. Every other
                        // league starts with the overtime row (6). A league that matches none of
                        // the ids below still gets 6 and, if it is not virtual, 36.
                        if(leagueId != 97){
                            list.add(new Notification(6, category, leagueId));
                            if(leagueId == 1){
                                list.add(new Notification(78, category, leagueId));
                                list.add(new Notification(7, category, leagueId));
                                list.add(new Notification(8, category, leagueId));
                                list.add(new Notification(9, category, leagueId));
                                list.add(new Notification(10, category, leagueId));
                                list.add(new Notification(23, category, leagueId));
                                list.add(new Notification(11, category, leagueId));
                                list.add(new Notification(12, category, leagueId));
                                list.add(new Notification(24, category, leagueId));
                                list.add(new Notification(25, category, leagueId));
                                list.add(new Notification(13, category, leagueId));
                            }else if(leagueId == 2 || leagueId == 3){
                                list.add(new Notification(14, category, leagueId));
                                list.add(new Notification(26, category, leagueId));
                                list.add(new Notification(27, category, leagueId));
                                list.add(new Notification(71, category, leagueId));
                                list.add(new Notification(28, category, leagueId));
                                list.add(new Notification(15, category, leagueId));
                                list.add(new Notification(72, category, leagueId));
                                list.add(new Notification(74, category, leagueId));
                                list.add(new Notification(29, category, leagueId));
                                list.add(new Notification(16, category, leagueId));
                                list.add(new Notification(73, category, leagueId));
                                list.add(new Notification(75, category, leagueId));
                                list.add(new Notification(30, category, leagueId));
                            }else if(leagueId == 6){
                                list.add(new Notification(38, category, leagueId));
                                list.add(new Notification(20, category, leagueId));
                                list.add(new Notification(21, category, leagueId));
                                list.add(new Notification(22, category, leagueId));
                            }
                            // This check is separate from the else-if chain above, so leagues 4, 5
                            // and 9 receive these rows in addition to anything added before. None
                            // of them match that chain, so in practice the rows do not overlap.
                            if(leagueId == 4 || leagueId == 5 || leagueId == 9){
                                list.add(new Notification(17, category, leagueId));
                                list.add(new Notification(18, category, leagueId));
                                list.add(new Notification(77, category, leagueId));
                                list.add(new Notification(32, category, leagueId));
                                list.add(new Notification(33, category, leagueId));
                                list.add(new Notification(62, category, leagueId));
                                list.add(new Notification(19, category, leagueId));
                                list.add(new Notification(31, category, leagueId));
                            }
                            if(!League.isVirtualLeague(leagueId))
                                list.add(new Notification(36, category, leagueId));
                            if(leagueId == 2)
                                list.add(new Notification(37, category, leagueId));
                            if(leagueId == 78)
                                list.add(new Notification(56, category, leagueId));
                        }
                        break;
                }
                break;
            // The player category only has rows for sport 6. Every other sport returns an empty
            // list.
            case NOTIFICATION_CATEGORY_PLAYER:
                if(sportId == 6){
                    list.add(new Notification(1, category, leagueId));
                    list.add(new Notification(2, category, leagueId));
                    list.add(new Notification(3, category, leagueId));
                    list.add(new Notification(76, category, leagueId));
                }
                break;
            // The custom category always starts with code 56, which getTitle turns into the
            // player-news title for this category. Only leagues 1, 2, 4 and 6 add further rows;
            // any other league gets just that one row.
            case NOTIFICATION_CATEGORY_CUSTOM:
                list.add(new Notification(56, category, leagueId));
                switch (leagueId){
                    case 1:
                        list.add(new Notification(40, category, leagueId));
                        list.add(new Notification(41, category, leagueId));
                        list.add(new Notification(42, category, leagueId));
                        list.add(new Notification(43, category, leagueId));
                        list.add(new Notification(44, category, leagueId));
                        list.add(new Notification(45, category, leagueId));
                        list.add(new Notification(46, category, leagueId));
                        list.add(new Notification(52, category, leagueId));
                        list.add(new Notification(47, category, leagueId));
                        list.add(new Notification(48, category, leagueId));
                        break;
                    case 2:
                        list.add(new Notification(49, category, leagueId));
                        list.add(new Notification(50, category, leagueId));
                        list.add(new Notification(51, category, leagueId));
                        list.add(new Notification(53, category, leagueId));
                        list.add(new Notification(14, category, leagueId));
                        list.add(new Notification(54, category, leagueId));
                        list.add(new Notification(15, category, leagueId));
                        list.add(new Notification(55, category, leagueId));
                        list.add(new Notification(16, category, leagueId));
                        break;
                    case 4:
                        list.add(new Notification(57, category, leagueId));
                        list.add(new Notification(63, category, leagueId));
                        list.add(new Notification(17, category, leagueId));
                        list.add(new Notification(64, category, leagueId));
                        list.add(new Notification(65, category, leagueId));
                        list.add(new Notification(59, category, leagueId));
                        list.add(new Notification(60, category, leagueId));
                        list.add(new Notification(61, category, leagueId));
                        list.add(new Notification(62, category, leagueId));
                        list.add(new Notification(19, category, leagueId));
                        list.add(new Notification(39, category, leagueId));
                        list.add(new Notification(58, category, leagueId));
                        break;
                    // This is the last case, so no break is needed to stop fall-through.
                    case 6:
                        list.add(new Notification(66, category, leagueId));
                        list.add(new Notification(67, category, leagueId));
                        list.add(new Notification(20, category, leagueId));
                        list.add(new Notification(21, category, leagueId));
                        list.add(new Notification(39, category, leagueId));
                        list.add(new Notification(69, category, leagueId));
                        list.add(new Notification(68, category, leagueId));
                        list.add(new Notification(70, category, leagueId));

                }
                break;
        }
        return list;
    }

    /**
     * Uses a fixed league id of 7 for every row, so titles, descriptions and hasSettings are
     * resolved as for league 7. An unmatched category returns an empty list.
     */
    public static  List<Notification> soccerNotificationsByCategory(SportsConstants.NotificationCategory category){
        List<Notification> list = new ArrayList<Notification>();
        switch (category){
            case NOTIFICATION_CATEGORY_GAME:
            case NOTIFICATION_CATEGORY_TEAM:
                list.add(new Notification(1, category, 7));
                list.add(new Notification(2, category, 7));
                list.add(new Notification(3, category, 7));
                list.add(new Notification(4, category, 7));
                list.add(new Notification(39, category, 7));
                list.add(new Notification(36, category, 7));
                // As in notificationsByCategory, code 56 is added only for the team category
                // because game and team share one case. Here it is placed last rather than first.
                if(category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_TEAM)
                    list.add(new Notification(56, category, 7));
                break;
            case NOTIFICATION_CATEGORY_LEAGUE:
                list.add(new Notification(1, category, 7));
                list.add(new Notification(2, category, 7));
                list.add(new Notification(4, category, 7));
                list.add(new Notification(36, category, 7));
                list.add(new Notification(56, category, 7));
                break;
        }
        return list;
    }
    /**
     * Builds one toggle row for a notification code. title and description are resolved through
     * getTitle and getDescription, which read NotificationType, so the type must be assigned
     * before either call. hasSettings is true only for code 82, for code 56 in the team category,
     * and for code 76 outside sport 6.
     */
    public Notification(int type, SportsConstants.NotificationCategory category, int leagueId){
        NotificationType = type;
        title = getTitle(leagueId, category);
        description = getDescription(leagueId, category);
        int sportId = League.sportIDFromID(leagueId);
        switch (NotificationType){
            case 76:
                hasSettings = sportId != 6;
                break;
            case 56:
                hasSettings = category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_TEAM;
                break;
            case 82:
                hasSettings = true;
                break;
            default:
                hasSettings = false;
                break;
        }
    }

    /**
     * Maps the code, together with the sport, league and category, to an Android string resource
     * id. Unknown codes return -1, which is not a valid resource id, so callers must check for it
     * before looking the title up.
     */
    private int getTitle(int leagueId, SportsConstants.NotificationCategory category){
        int sportId = League.sportIDFromID(leagueId);
        switch (NotificationType){
            // The order of checks matters: the sport-5 wording wins over the league-based period
            // wording.
            case 79:
                if(sportId == 5) {return R.string.notification_start_of_2nd_half;}
                else if(leagueId == 5 || leagueId == 6) {return R.string.notification_start_of_period;}
                else {return R.string.notification_start_of_quarter;}
            case 1:
                if(sportId == 5 || sportId == 6)
                    return R.string.notification_match_started;
                else
                    return R.string.notification_game_started;
            case 2:
                if(sportId == 5 || sportId == 6)
                    return R.string.notification_match_completed;
                else
                    return R.string.notification_game_completed;
            // For example, leagues 1 and 77 get inning wording, leagues 5 and 6 get period
            // wording, and everything else outside sports 5 and 6 falls back to quarter wording.
            case 3:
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
            case 4:
                if(sportId == 5)
                    return R.string.notification_goal_scored;
                else
                    return R.string.notification_score_changed;
            case 5:
                return R.string.notification_lead_changed;
            case 6:
                if(sportId == 1)
                    return R.string.notification_extra_inning_game;
                else
                    return R.string.notification_overtime_game;
            case 7:
                return R.string.notification_no_hitter_through_7;
            case 8:
                return R.string.notification_no_hitter;
            case 9:
                return R.string.notification_1_hit_from_cycle;
            case 10:
                return R.string.notification_hit_for_cycle;
            case 11:
                return R.string.notification_3_homeruns;
            case 12:
                return R.string.notification_4_rbi;
            case 13:
                return R.string.notification_12_strikeouts;
            case 14:
                return R.string.notification_300_yards_passing;
            case 15:
                return R.string.notification_100_yards_rushing;
            case 16:
                return R.string.notification_100_yards_receiving;
            case 17:
                return R.string.notification_30_points;
            case 18:
                return R.string.notification_40_points;
            case 19:
                return R.string.notification_triple_double;
            case 20:
                return R.string.notification_hat_trick;
            case 21:
                return R.string.notification_3_assists;
            case 22:
                return R.string.notification_3_points;
            case 23:
                return R.string.notification_4_hits;
            case 24:
                return R.string.notification_5_rbis;
            case 25:
                return R.string.notification_3_stolen_bases;
            case 26:
                return R.string.notification_400_yards_passing;
            case 27:
                return R.string.notification_4_TD_passes;
            case 28:
                return R.string.notification_3_interceptions;
            case 29:
                return R.string.notification_3_rushing_tds;
            case 30:
                return R.string.notification_3_receiving_tds;
            case 31:
                return R.string.notification_20_20_game;
            case 32:
                return R.string.notification_20_rebounds;
            case 33:
                return R.string.notification_20_assists;
            case 34:
                return R.string.notification_scores_updates_every;
            case 35:
                return R.string.notification_starting_lineups_posted;
            case 36:
                if(sportId == 5 || sportId == 6)
                    return R.string.notification_close_match;
                else
                    return R.string.notification_close_game;
            case 37:
                return R.string.notification_red_zone;
            case 38:
                return R.string.notification_power_play;
            case 39:
                if(sportId == 5)
                    return R.string.notification_penalty_soccer;
                else if(sportId == 4)
                    return R.string.notification_penalty_hockey;
                else
                    return R.string.notification_penalty_default;
            case 40:
                return R.string.notification_enteredgame;
            case 41:
                return R.string.notification_exitedgame;
            case 42:
                return R.string.notification_cametobat;
            case 43:
                return R.string.notification_hit;
            case 44:
                return R.string.notification_run;
            case 45:
                return R.string.notification_rbi;
            case 46:
                return R.string.notification_homerun;
            case 47:
                return R.string.notification_winlosssave;
            case 48:
                return R.string.notification_10strikeouts;
            case 49:
                return R.string.notification_touchdown;
            case 50:
                return R.string.notification_interceptionthrown;
            case 51:
                return R.string.notification_fieldgoal;
            case 52:
                return R.string.notification_stolenbase;
            case 53:
                return R.string.notification_200yardspassing;
            case 54:
                return R.string.notification_50yardsrushing;
            case 55:
                return R.string.notification_50yardsreceiving;
            // The same code 56 gets different titles by category: team news for the team category,
            // player news for custom, and breaking news otherwise.
            case 56:
                if(category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_TEAM)
                    return R.string.notification_team_news;
                else if(category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_CUSTOM)
                    return R.string.notification_player_news;
                else
                    return R.string.notification_breaking_news;
            case 57:
                return R.string.notification_enteredorexitedgame;
            case 58:
                return R.string.notification_fouledout;
            case 59:
                return R.string.notification_every10points;
            case 60:
                return R.string.notification_every5rebounds;
            case 61:
                return R.string.notification_every5assists;
            case 62:
                return R.string.notification_double_double;
            case 63:
                return R.string.notification_20points;
            case 64:
                return R.string.notification_10rebounds;
            case 65:
                return  R.string.notification_10assists;
            case 66:
                return R.string.notification_goal;
            case 67:
                return R.string.notification_assist;
            case 68:
                return R.string.notification_goalallowed;
            case 69:
                return R.string.notification_every10saves;
            case 70:
                return R.string.notification_shutout;
            case 71:
                return R.string.notification_5_TD_passes;
            case 72:
                return R.string.notification_150_yards_rushing;
            case 73:
                return R.string.notification_150_yards_receiving;
            case 74:
                return R.string.notification_200_yards_rushing;
            case 75:
                return R.string.notification_200_yards_receiving;
            case 76:
                return R.string.notification_betting_line_move;
            case 77:
                return R.string.notification_50_points;
            case 78:
                return R.string.notification_basesloaded;
            case 82:
                if(sportId == 5 || sportId == 6)
                    return R.string.notification_pre_match_reminder;
                else
                    return R.string.notification_pre_game_reminder;
            default:
                return -1;
        }
    }

    /**
     * Returns a string resource id for the secondary text, or -1 when the code has no description
     * for this league. Callers must treat -1 as meaning there is no description.
     */
    private int getDescription(int leagueId, SportsConstants.NotificationCategory category){
        int sportId = League.sportIDFromID(leagueId);
        switch (NotificationType){
            case 31:
                return R.string.notification_following;
            // For code 36, sport 5 is checked first, then league groups, then single leagues. A
            // league that matches none of these returns -1 even though the close-game row is added
            // for it.
            case 36:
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
                            return -1;
                    }
            case 59:
                return R.string.notification_every10points_description;
            case 60:
                return R.string.notification_every5rebounds_description;
            case 61:
                return R.string.notification_every5assists_description;
            // Only leagues 2, 3, 12, 4 and 5 have text for code 34. Leagues 10 and others that
            // show the row fall through to -1.
            case 34:
                if(leagueId == 2 || leagueId == 3 || leagueId == 12)
                    return R.string.notification_intervalupdate_football;
                else if(leagueId == 4 || leagueId == 5)
                    return R.string.notification_includes_leading;
                return -1;
            case 37:
                if(category == SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_CUSTOM)
                    return R.string.notification_redzone_description_custom;
                else
                    return R.string.notification_redzone_description_default;
            case 35:
                if(leagueId == 4)
                    return R.string.notification_basketball_lineup_description;
                return -1;
            case 39:
                if(sportId == 5)
                    return R.string.notification_penalty_description;
                else
                    return -1;
            case 69:
                return R.string.notification_every10saves_description;
            default:
                return -1;

        }
    }
    /**
     * Serializes all public fields with Gson, including the resolved resource ids. Those ids are
     * only meaningful within the same app build.
     */
    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Builds the object with Gson, which does not run the custom constructor, so the fields are
     * restored exactly as stored and are not recomputed from the type.
     */
    public static Notification fromJson(String notification){
        Gson gson = new Gson();
        return gson.fromJson(notification, Notification.class);
    }
}
