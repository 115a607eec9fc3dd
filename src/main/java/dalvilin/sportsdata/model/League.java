/*
 * Holds one league's metadata as deserialized by Gson, with field names matching the JSON keys
 * except where @SerializedName maps a different key, and adds lookups keyed on numeric league and
 * sport IDs. Static helpers classify a bare league ID (sport, NCAA, virtual, logo, feature
 * support) through sportIDFromID and hard-coded ID lists, while the instance helpers read the
 * LeagueID or the SportID field of the loaded object. Start and end dates arrive as strings and
 * are parsed lazily into cached Date fields that share one formatter. The instance week methods
 * turn a signed week number into a list position, a list title, a header or a short schedule label
 * for leagues 2, 3, 12 and 78, and depend on StartWeek and EndWeek having been filled by
 * deserialization.
 */
package dalvilin.sportsdata.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import dalvilin.sportsdata.R;

@SuppressWarnings({"WeakerAccess", "unused"})
public class League {

    // Public fields whose names match the JSON keys, so Gson fills them without annotations; the
    // instance classification and week methods below read LeagueID or SportID.
    public int LeagueID;
    public int CountryID;
    public int RegionID;
    public int SportID;
    public String CountryCode;
    public String CountryName;
    public String RegionName;
    public String Name;
    public String DisplayName;
    public String FullName;
    @SerializedName("ShortDisplayName")
    public String shortDisplayName;
    public boolean DisplayMatchStats;
    public boolean DisplayTeamRoster;
    public boolean DisplayLeagueLeaders;
    public boolean DisplayLeagueNews;
    public boolean DisplayTeamNews;
    public boolean DisplayMatchLineup;
    public boolean DefaultSelected;
    public boolean HasOdds;
    public String DefaultSeason;
    public String StatsSeason;
    public String PlayoffSeason;
    // Mapped from the JSON key "__type", which the field name alone would not match.
    @SerializedName("__type")
    public String Type;
    // Nested object whose series titles and tour start and end values stay raw strings; nothing in
    // this class parses them.
    public LeagueSettings Settings;

    // Relegation, promotion, knockout and European qualification counts are only stored here; no
    // method in this class reads them.
    public int RelegationCount;
    public int PromotionCount;
    public int RelegationPlayoffCount;
    public int PromotionQualifyingCount;
    public int KnockoutStageCount;
    public int KnockoutStagePossibleCount;
    public int ChampionsQualifyingCount;
    public int ChampionsLeagueCount;
    public int EuropaQualifyingCount;
    public int EuropaLeagueCount;

    // Classifies through the static ID table rather than a SportID field, so it works without a
    // loaded League; an ID missing from the table maps to 0 and so returns false.
    @SuppressWarnings("unused")
    public static boolean isFootballLeague(int leagueID) { return sportIDFromID(leagueID) == 2; }

    @SuppressWarnings("unused")
    public static boolean isSoccerLeague(int leagueID) { return sportIDFromID(leagueID) == 5; }

    // Only league IDs 55 and 56 map to sport 6 in sportIDFromID, so these are the only IDs this
    // returns true for.
    @SuppressWarnings("unused")
    public static boolean isTennis(int leagueID) { return sportIDFromID(leagueID) == 6; }

    // Likewise true only for league IDs 57 and 58.
    @SuppressWarnings("unused")
    public static boolean isGolf(int leagueID) { return sportIDFromID(leagueID) == 7; }

    // The virtual leagues are fixed as IDs 79 and 80; sportIDFromID maps them to sport IDs 3 and
    // 4.
    public static boolean isVirtualLeague(int leagueID) {
        return leagueID == 79 || leagueID == 80;
    }

    // Created on first use by whichever date getter runs first and then shared by both; transient,
    // so Gson neither reads nor writes it.
    private transient SimpleDateFormat dateFormat;
    // SimpleDateFormat places a two-digit year within about 80 years before and 20 years after the
    // time the formatter is created.
    private final transient String formatStr = "MM/dd/yy";

    // Raw start date string from the "StartDateStr" key; getStartDate parses it on demand.
    @SerializedName("StartDateStr")
    private String startDateStr;
    // Cache for the parsed start date; null until getStartDate parses successfully.
    private transient Date startDate;

    // Parses startDateStr once and caches the result; a missing string returns null, and a parse
    // failure prints the stack trace and returns null, leaving the cache empty so the next call
    // tries to parse again.
    public Date getStartDate() {
        if (startDate==null && startDateStr!=null) {
            if (dateFormat==null) {
                dateFormat = new SimpleDateFormat(formatStr);
                // Parsing in UTC makes the Date midnight UTC of the given day, whatever the device
                // time zone.
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            try {
                startDate = dateFormat.parse(startDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return startDate;
    }
    @SerializedName("EndDateStr")
    private String endDateStr;
    private transient Date endDate;

    // Same lazy parse-and-cache as getStartDate, sharing its formatter, so either getter may be
    // the one that creates it.
    public Date getEndDate() {
        if (endDate==null && endDateStr!=null) {
            if (dateFormat==null) {
                dateFormat = new SimpleDateFormat(formatStr);
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            try {
                endDate = dateFormat.parse(endDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return endDate;
    }

    // For leagues 2 and 12 only its absolute value is used, as the count of preseason entries
    // ahead of week 1; for league 78 it is the first numbered week in getWeekTitles.
    @SerializedName("StartWeek")
    private int startWeek;

    public int getStartWeek() {
        return startWeek;
    }

    // Last week number of the season, playoff weeks included for leagues 2 and 12; the title,
    // header and schedule methods count the named rounds backwards from it.
    @SerializedName("EndWeek")
    public int endWeek;

    public int getEndWeek() {
        return endWeek;
    }

    // Read from "DefaultWeek" and only exposed through getDefaultWeek; no method here uses it to
    // choose a position.
    @SerializedName("DefaultWeek")
    private int defaultWeek;

    // Gson-filled holder for the "Settings" object; its dates stay unparsed strings.
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class LeagueSettings {
        public String seriesTitles;
        public String tourStartDate;
        public String tourEndDate;
    }

    public int getDefaultWeek() {
        return defaultWeek;
    }

    // Unlike isSoccerLeague, isTennis and isGolf below, which read the SportID field, this derives
    // the sport from LeagueID through sportIDFromID, so league 78 also counts as football.
    public boolean isFootballLeague() { return sportIDFromID(this.LeagueID) == 2; }

    // Delegates to the static ID list with this league's LeagueID.
    public boolean isNCAALeague() { return isNCAALeague(this.LeagueID); }

    // Reads the deserialized SportID field rather than the ID table used by the static overload.
    public boolean isSoccerLeague() { return SportID == 5; }

    // Excludes league 7 from the soccer leagues.
    public boolean isSoccerLeagueWithoutMLS() { return SportID == 5 && LeagueID != 7; }

    // True for any soccer league except 17, plus leagues 1, 2, 4 and 6 whatever their sport.
    public boolean supportsSeasonLeaders() {
        return (SportID == 5 && LeagueID != 17)
                || LeagueID == 1 || LeagueID == 2 || LeagueID == 4 || LeagueID == 6;
    }

    public boolean isTennis() { return SportID == 6; }

    public boolean isGolf() { return SportID == 7; }

    // True when SportID is 5 or 6.
    public boolean isSoccerOrTennis() { return SportID == 6 || SportID == 5; }

    // Sport 8 has no static counterpart; sportIDFromID gives 8 for leagues 59 and 60.
    public boolean isCombat() { return SportID == 8; }

    // Same fixed IDs as the static overload, read from this league's LeagueID.
    public boolean isVirtualLeague() { return LeagueID == 79 || LeagueID == 80; }

    // Builds the selectable week titles in list order for leagues 2, 12, 78 and 3 and returns an
    // empty list for any other league; list indices line up with getPosByWeek and getWeekByPos for
    // leagues 2, 3 and 12, and for league 78 when its start week is 1.
    public List<String> getWeekTitles(Context context) {
        List<String> weekTitles = new ArrayList<>();
        int sw = getStartWeek();
        int ew = getEndWeek();
        // For leagues 2 and 12 the list holds |start| preseason entries plus |end| entries for
        // regular and playoff weeks; with start -5 and end 22 that is 27 titles.
        int size = (Math.abs(sw))+Math.abs(ew);
        switch (LeagueID) {
            case 2: // nfl
                // Trace with start -5 and end 22: index 0 is the Hall of Fame week, 1 to 4 are
                // preseason weeks 1 to 4, 5 to 21 are weeks 1 to 17, and 22 to 26 are the five
                // playoff rounds.
                for (int i=0; i<size; i++) {
                    if (i<Math.abs(sw)) {
                        if (i==0) {
                            weekTitles.add(context.getString(R.string.week_hall_of_fame));
                        } else {
                            weekTitles.add(String.format(Locale.getDefault(), "%s %d",
                                    context.getString(R.string.pre_season_week), i));
                        }
                    } else {
                        // The last five indices are named playoff rounds, chosen by their distance
                        // from the end: 5 gives the wild card title, counting down to 1 for the
                        // Super Bowl title.
                        if (i>=size-5) {
                            int diff = size-i;
                            switch (diff) {
                                case 5:
                                    weekTitles.add(context.getString(R.string.week_wild_card));
                                    break;
                                case 4:
                                    weekTitles.add(context.getString(R.string.week_divisional));
                                    break;
                                case 3:
                                    weekTitles.add(context.getString(R.string.week_conference));
                                    break;
                                case 2:
                                    weekTitles.add(context.getString(R.string.week_pro_bowl));
                                    break;
                                case 1:
                                    weekTitles.add(context.getString(R.string.week_super_bowl));
                                    break;
                            }
                        } else {
                            weekTitles.add(String.format(Locale.getDefault(), "%s %d",
                                    context.getString(R.string.week), (i-Math.abs(sw))+1));
                        }
                    }
                }
                break;
            case 12: // cfl
                // Unlike league 2 there is no Hall of Fame entry: preseason indices 0 to |start|-1
                // are numbered from 1, so start -4 gives preseason weeks 1 to 4.
                for (int i=0; i<size; i++) {
                    if (i<Math.abs(sw)) {
                        weekTitles.add(String.format(Locale.getDefault(), "%s %d",
                                context.getString(R.string.pre_season_week), i + 1));
                    } else {
                        // The last three indices take the conference semi-final, conference final
                        // and Grey Cup titles, matched by their distance from the end.
                        if (i>=size-3) {
                            int diff = size-i;
                            switch (diff) {
                                case 3:
                                    weekTitles.add(context.getString(R.string.week_conf_semi_final));
                                    break;
                                case 2:
                                    weekTitles.add(context.getString(R.string.week_conf_final));
                                    break;
                                case 1:
                                    weekTitles.add(context.getString(R.string.week_grey_cup));
                                    break;
                            }
                        } else {
                            // Regular weeks restart at 1 after the preseason, as for league 2.
                            weekTitles.add(String.format(Locale.getDefault(), "%s %d",
                                    context.getString(R.string.week),(i-Math.abs(sw))+1));
                        }
                    }
                }
                break;
            case 78:
                // Numbers weeks from the start week up to end-2 and then appends the two knockout
                // titles, so start 1 and end 10 gives weeks 1 to 8 followed by semi-final and
                // final, ten entries.
                for (int i=sw; i<ew-1; i++) {
                    weekTitles.add(String.format(Locale.getDefault(), "%s %d",
                            context.getString(R.string.week), i));
                }
                weekTitles.add(context.getString(R.string.week_semi_final));
                weekTitles.add(context.getString(R.string.week_final));
                break;
            case 3: // ncaa football
                // Weeks 1 to end-1, then a single bowl games entry, so end 15 gives 14 numbered
                // weeks plus the bowl entry.
                for (int i=0; i<ew-1; i++) {
                    weekTitles.add(String.format(Locale.getDefault(), "%s %d",
                            context.getString(R.string.week), (i+1)));
                }
                weekTitles.add(context.getString(R.string.week_bowl_games));
                break;
        }
        return weekTitles;
    }

    // Maps a signed week number to its index in the getWeekTitles list, or -1 for leagues without
    // a week list; getWeekByPos maps the index back.
    public int getPosByWeek(int week) {
        switch (LeagueID) {
            case 2: // nfl
            case 12: // cfl
                if (week<0) {
                    // Preseason weeks are negative numbers starting at -1, so week -1 is index 0
                    // and week -3 is index 2.
                    return -(week + 1);
                } else {
                    // Regular week 1 lands just after the |start| preseason entries: with start
                    // -5, week 1 is index 5 and week 17 is index 21.
                    return week + (Math.abs(getStartWeek())-1);
                }
            case 3: // ncaa football
                // Week 1 is index 0, matching the numbered entries that getWeekTitles builds for
                // this league.
                return week-1;
            case 78:
                // Index 0 holds the start week's title in getWeekTitles, so this lines up only
                // when that start week is 1.
                return week-1;
            default:
                return -1;
        }
    }

    // Converts a list index back to the signed week: indices below |start| become -1, -2 and so
    // on, and the rest count from week 1; with start -5, index 4 gives -5 and index 5 gives week
    // 1.
    public int getWeekByPos(int pos) {
        switch (LeagueID) {
            case 2: // nfl
            case 12: // cfl
                if (pos<Math.abs(getStartWeek())) {
                    return -(pos + 1);
                } else {
                    return pos - Math.abs(getStartWeek()) + 1;
                }
            case 3: // ncaa football
                return pos+1;
            case 78:
                return pos+1;
            default:
                return -1;
        }
    }

    // Builds an English header for a signed week, returning null for leagues other than 2, 3, 12
    // and 78; when a league's branch leaves the text unset, the fallback below names the end week
    // "Bowl Games" and any other week "Week n".
    public String weekHeaderText(int week) {
        String str = null;
        switch (LeagueID) {
            case 2: // nfl
                if (week<0) {
                    // League 2 preseason: -1 is the Hall of Fame weekend and lower numbers shift
                    // down by one, so -2 is "Week P-1" and -5 is "Week P-4", matching the
                    // preseason titles of getWeekTitles.
                    if (week == -1) {
                        str = "HOF weekend";
                    } else {
                        str = String.format(Locale.getDefault(), "Week P-%d", Math.abs(week)-1);
                    }
                } else {
                    // The last five weeks up to the end week are playoff rounds; with end 22,
                    // weeks up to 17 are numbered and 18 to 22 give diff 4 down to 0. A week past
                    // the end gives a negative diff, matches no case and falls through to the
                    // fallback.
                    if (week<=getEndWeek()-5) {
                        str = String.format(Locale.getDefault(), "Week %d", week);
                    } else {
                        int diff = getEndWeek() - week;
                        switch (diff) {
                            case 4:
                                str = "Wild Card";
                                break;
                            case 3:
                                str = "Divisional";
                                break;
                            case 2:
                                str = "Conference";
                                break;
                            case 1:
                                str = "Pro Bowl";
                                break;
                            case 0:
                                str = "Super Bowl";
                                break;
                        }
                    }
                }
                break;
            case 3: // ncaa football
                // handled by the shared fallback below
                break;
            case 78:
                if (week<0) {
                    // Preseason here has no Hall of Fame shift: -1 is "Week P-1".
                    str = String.format(Locale.getDefault(), "Week P-%d", Math.abs(week));
                } else {
                    // Only the last two weeks are knockout rounds; a week beyond the end has a
                    // negative diff and returns null at once instead of reaching the fallback.
                    if (week<=getEndWeek()-2) {
                        str = String.format(Locale.getDefault(), "Week %d", week);
                    } else {
                        int diff = getEndWeek() - week;
                        switch (diff) {
                            case 1:
                                str = "Semi-Final";
                                break;
                            case 0:
                                str = "Final";
                                break;
                            default:
                                return null;
                        }
                    }
                }
                break;
            case 12: // cfl
                if (week<0) {
                    str = String.format(Locale.getDefault(), "Week P-%d", Math.abs(week));
                } else {
                    // Three playoff rounds counted back from the end week; end 21 makes weeks up
                    // to 18 numbered, 19 the conference semi-final and 21 the Grey Cup, while
                    // weeks past 21 return null.
                    if (week<=getEndWeek()-3) {
                        str = String.format(Locale.getDefault(), "Week %d", week);
                    } else {
                        int diff = getEndWeek() - week;
                        switch (diff) {
                            case 2:
                                str = "Conf Semi-Final";
                                break;
                            case 1:
                                str = "Conf Final";
                                break;
                            case 0:
                                str = "Grey Cup";
                                break;
                            default:
                                return null;
                        }
                    }
                }
                break;
            default:
                return null;
        }
        // Reached with str unset on every week of league 3, and for league 2 only when the week is
        // past the end week, since the other gaps in leagues 12 and 78 return early.
        if (str==null) {
            if (getEndWeek() == week) {
                str = "Bowl Games";
            } else {
                str = String.format(Locale.getDefault(), "Week %d", week);
            }
        }
        return str;
    }

    // Static variant keyed on a sport ID rather than a league, with the league 2 layout fixed:
    // week -1 is the Hall of Fame weekend, preseason shifts down by one, weeks up to 17 are
    // numbered and 18 to 22 are the playoff rounds. Weeks above 22 and every sport other than 2
    // give null; the output matches weekHeaderText for league 2 when that league's end week is 22.
    public static String getHeaderText(int sportID, int week) {
        switch (sportID) {
            case 2: {
                // nfl
                String str = null;
                if (week == -1) {
                    str = "HOF weekend";
                } else if (week < 0) {
                    str = String.format(Locale.getDefault(), "Week P-%d", Math.abs(week) - 1);
                } else if (week <= 17) {
                    str = String.format(Locale.getDefault(), "Week %d", week);
                } else {
                    switch (week) {
                        case 18:
                            str = "Wild Card";
                            break;
                        case 19:
                            str = "Divisional";
                            break;
                        case 20:
                            str = "Conference";
                            break;
                        case 21:
                            str = "Pro Bowl";
                            break;
                        case 22:
                            str = "Super Bowl";
                            break;
                    }
                }
                return str;
            }
        }
        return null;
    }

    // Shorter schedule labels with the same week layout as weekHeaderText: numbered weeks become
    // bare numbers and named rounds keep their names, with league 78 and 12 rounds taken from
    // string resources and league 2 rounds as fixed English text. Leagues other than 2, 3, 12 and
    // 78 give null.
    public String weekScheduleText(int week, Context context) {
        String str = null;
        switch (LeagueID) {
            case 2: // nfl
                if (week==-1) {
                    str = "HOF";
                } else if (week<0) {
                    // As in the header, -2 becomes "1" because -1 is the Hall of Fame entry.
                    str = String.valueOf(Math.abs(week)-1);
                } else {
                    if (week<=getEndWeek()-5) {
                        str = String.valueOf(week);
                    } else {
                        int diff = getEndWeek() - week;
                        switch (diff) {
                            case 4:
                                str = "Wild Card";
                                break;
                            case 3:
                                str = "Divisional";
                                break;
                            case 2:
                                str = "Conference";
                                break;
                            case 1:
                                str = "Pro Bowl";
                                break;
                            case 0:
                                str = "Super Bowl";
                                break;
                        }
                    }
                }
                break;
            case 3: // ncaa football
                // handled by the shared fallback below
                break;
            case 78:
                if (week<0) {
                    // Preseason labels here are the magnitude itself, so -1 becomes "1".
                    str = String.valueOf(Math.abs(week));
                } else {
                    if (week<=getEndWeek()-2) {
                        str = String.valueOf(week);
                    } else {
                        int diff = getEndWeek() - week;
                        switch (diff) {
                            case 1:
                                str = context.getString(R.string.week_semi_final);
                                break;
                            case 0:
                                str = context.getString(R.string.week_final);
                                break;
                            default:
                                return null;
                        }
                    }
                }
                break;
            case 12: // cfl
                if (week<0) {
                    str = String.valueOf(Math.abs(week));
                } else {
                    if (week<=getEndWeek()-3) {
                        str = String.valueOf(week);
                    } else {
                        int diff = getEndWeek() - week;
                        switch (diff) {
                            case 2:
                                str = context.getString(R.string.week_conf_semi_final);
                                break;
                            case 1:
                                str = context.getString(R.string.week_conf_final);
                                break;
                            case 0:
                                str = context.getString(R.string.week_grey_cup);
                                break;
                            default:
                                return null;
                        }
                    }
                }
                break;
            default:
                return null;
        }
        // The fallback takes the bowl games text from resources but formats other weeks as "Week
        // n" rather than a bare number.
        if (str==null) {
            if (getEndWeek() == week) {
                str = context.getString(R.string.week_bowl_games);
            } else {
                str = String.format(Locale.getDefault(), "Week %d", week);
            }
        }
        return str;
    }

    // Soccer (sport 5) never has conferences; other sports do unless the league is 9, 77, 97 or
    // 98.
    public boolean hasConferences() {
        if (SportID == 5) {
            return false;
        } else {
            return LeagueID != 9 && LeagueID != 77 && LeagueID != 97 && LeagueID != 98;
        }
    }

    // The null check must come first because switching on a null Integer unboxes it and throws
    // NullPointerException. Null and 0 both mean all leagues; an ID not listed returns an empty
    // string.
    public static String getLeaguePickHistoryName(Integer leagueID) {
        if (leagueID==null) {
            return "All Leagues";
        }
        switch (leagueID) {
            case 0: // all
                return "All Leagues";
            case 1: // mlb
                return "MLB";
            case 2: // nfl
                return "NFL";
            case 3: // ncaa football
                return "NCAA football";
            case 12: // cfl
                return "Canadian football";
            case 4: // nba
                return "NBA";
            case 5: // ncaa bball
                return "NCAA men b'ball";
            case 6: // nhl
                return "NHL";
            default:
                return "";
        }
    }

    // Short abbreviations for the same IDs as getLeaguePickHistoryName, with 0 labelled "Follow"
    // and unlisted IDs giving an empty string.
    public static String getLeagueName(int leagueID) {
        switch (leagueID) {
            case 0: // all
                return "Follow";
            case 1: // mlb
                return "MLB";
            case 2: // nfl
                return "NFL";
            case 3: // ncaa football
                return "NCAAFB";
            case 12: // cfl
                return "CFL";
            case 4: // nba
                return "NBA";
            case 5: // ncaa bball
                return "NCAABB";
            case 6: // nhl
                return "NHL";
            default:
                return "";
        }
    }

    // True for the IDs from 7 to 18 that sportIDFromID maps to sport 5, and for 63 to 66, which
    // that table does not list.
    public static boolean hasLogo(int leagueID) {
        return leagueID == 7 || leagueID == 8 || leagueID == 11 || leagueID == 13 ||
                leagueID == 14 || leagueID == 15 || leagueID == 16 || leagueID == 18 || leagueID == 17 ||
                leagueID == 63 || leagueID == 64 || leagueID == 65 || leagueID == 66;
    }

    public static boolean isInternationalSoccerCompetition(int leagueID) {
        return leagueID == 18 || leagueID == 11;
    }

    // Fixed ID list, independent of sport: sportIDFromID maps 3 to sport 2, 5 and 10 to sport 3,
    // 77 to sport 1 and 97 to sport 4.
    public static boolean isNCAALeague(int leagueID) {
        return leagueID == 3 || leagueID == 5 || leagueID == 10 || leagueID == 77 || leagueID == 97;
    }

    // Static league-to-sport table behind the static classifiers and the instance
    // isFootballLeague; unlisted IDs return 0, which matches none of the sport values tested in
    // this class.
    public static int sportIDFromID(int leagueID) {
        switch (leagueID) {
            case 1:
                return 1;
            case 2:
            case 3:
            case 12:
                return 2;
            case 4:
            case 5:
            case 9:
            case 10:
                return 3;
            case 6:
                return 4;
            case 7:
            case 8:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return 5;
            case 55:
            case 56:
                return 6;
            case 57:
            case 58:
                return 7;
            case 59:
            case 60:
                return 8;
            case 61:
            case 62:
                return 9;
            // These IDs sit apart from their sport's group, so a sport's leagues are not
            // contiguous: 76 and 29 are sport 5, 77 is sport 1 and 78 is sport 2.
            case 76:
                return 5;
            case 77:
                return 1;
            case 78:
                return 2;
            case 79:
                return 3;
            case 80:
                return 4;
            case 97:
                return 4;
            case 29:
                return 5;
        }
        return 0;
    }

    // Fixed list of league IDs, unlike the instance supportsSeasonLeaders, which also accepts
    // every soccer league except 17.
    public static boolean supportsDayWeekLeaders(int leagueID) {
        return leagueID == 1 || leagueID == 2 || leagueID == 4 || leagueID == 5 || leagueID == 9;
    }


    // The same four IDs that supportsSeasonLeaders accepts outside soccer: 1, 2, 4 and 6.
    public static boolean supportsPlayerTracking(int leagueID) {
        return leagueID == 1 || leagueID == 2 || leagueID == 4 || leagueID == 6;
    }
}
