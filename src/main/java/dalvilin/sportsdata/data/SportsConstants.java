/*
 * Gathers shared string keys and integer codes in one place: metadata keys, keys for extra values,
 * numbered notification types, tournament round codes and notification categories. The class is
 * abstract and has only static members, so its values are read as SportsConstants.X and never
 * through an instance. Every int and String field here is a compile-time constant, so Java copies
 * its value into each class that uses it, and a changed value reaches a user only once that user
 * is recompiled.
 */
package dalvilin.sportsdata.data;

public abstract class SportsConstants {
    /**
     * For these metadata keys, the string value, not the constant name, is what has to match
     * wherever a key is written or read, so renaming a constant is harmless but editing its text
     * changes which entry it refers to.
     */
    public static final String META_KEY_THEME_COLOR = "themeColor";
    public static final String META_KEY_FLURRY_KEY = "flurryKey";
    public static final String META_KEY_ALERT_SOUND_DISPLAY = "alertSoundDisplay";
    public static final String META_KEY_ALERT_SOUND_VALUES = "alertSoundValues";
    public static final String META_KEY_APP_ID = "appID";
    public static final String META_KEY_BET_REGISTRATION_APP_ID = "betRegistrationAppID";

    /**
     * The key strings mix styles: camelCase such as "teamID", upper-case such as "EXTRA_EVENT",
     * and lower-case "extra_tournament". A key's text therefore cannot be predicted from its
     * constant name, and code that writes a value and code that reads it must share the same
     * constant rather than retype the string. No two keys in this class, metadata keys included,
     * share a value.
     */
    public static final String EXTRA_TEAM_ID = "teamID";
    public static final String EXTRA_TEAM_NAME = "teamName";
    public static final String EXTRA_TEAM_NICKNAME = "teamNickname";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_EVENT_MATCH_ID = "eventMatchID";
    public static final String EXTRA_LONG_TEXT = "longText";
    public static final String EXTRA_ACTION_TEAM_ID = "actionTeamID";
    public static final String EXTRA_PAGE_POSITION = "pagePosition";
    public static final String EXTRA_TOUT_ID = "toutID";
    public static final String EXTRA_TOUT_NAME = "toutName";
    public static final String EXTRA_TOUT = "tout";
    public static final String EXTRA_NOTIFICATION_ID = "notificationID";
    public static final String EXTRA_LEAGUE_ID = "leagueID";
    public static final String EXTRA_CONFERENCE_ID = "conferenceID";
    public static final String EXTRA_GAME_ID = "gameID";
    public static final String EXTRA_EVENT_ID = "eventID";
    public static final String EXTRA_HOME_TEAM_ID = "homeTeamID";
    public static final String EXTRA_AWAY_TEAM_ID = "awayTeamID";
    public static final String EXTRA_NOTIFICATION_CATEGORY = "notificationCategory";
    public static final String EXTRA_PLAYOFF_SEASON = "playoffSeason";
    public static final String EXTRA_NEWS_ITEM_ID = "newsItemID";
    public static final String EXTRA_EVENT = "EXTRA_EVENT";
    public static final String EXTRA_DISPLAY_MESSAGE = "EXTRA_DISPLAY_MESSAGE";
    public static final String EXTRA_NEWS_ITEM_URL = "newsItemURL";
    public static final String EXTRA_PURCHASED_ONLY = "purchasedOnly";
    public static final String EXTRA_SPORTBOOK_ID = "EXTRA_SPORTBOOK_ID";
    public static final String EXTRA_LINE_TYPE = "EXTRA_LINE_TYPE";
    public static final String EXTRA_LINE_SUBTYPE = "EXTRA_LINE_SUBTYPE";
    public static final String EXTRA_TEAM = "EXTRA_TEAM";
    public static final String EXTRA_EDIT_NOTIFICATIONS = "editNotifications";
    public static final String EXTRA_TOURNAMENT = "extra_tournament";
    public static final String EXTRA_USER = "EXTRA_USER";
    public static final String EXTRA_TENNIS_MATCH_ID = "EXTRA_TENNIS_MATCH_ID";
    public static final String EXTRA_COMBAT_MATCH_ID = "EXTRA_COMBAT_MATCH_ID";
    public static final String EXTRA_PLAYER_ID = "playerID";

    /**
     * Notification type codes start at 1, and every other code is GAME_START plus a fixed offset,
     * so each one is still a compile-time constant. For example, GAME_END is 1 + 1 = 2,
     * SCORE_CHANGE is 1 + 3 = 4 and NOHITTER is 1 + 7 = 8. Changing GAME_START shifts every code
     * by the same amount.
     */
    public static final int NOTIFICATION_TYPE_GAME_START = 1;
    public static final int NOTIFICATION_TYPE_GAME_END = NOTIFICATION_TYPE_GAME_START + 1;
    public static final int NOTIFICATION_TYPE_PERIOD_END = NOTIFICATION_TYPE_GAME_START + 2;
    public static final int NOTIFICATION_TYPE_SCORE_CHANGE = NOTIFICATION_TYPE_GAME_START + 3;
    public static final int NOTIFICATION_TYPE_LEAD_CHANGE = NOTIFICATION_TYPE_GAME_START + 4;
    public static final int NOTIFICATION_TYPE_OVERTIME = NOTIFICATION_TYPE_GAME_START + 5;
    public static final int NOTIFICATION_TYPE_NOHITTER_THROUGH7 = NOTIFICATION_TYPE_GAME_START + 6;
    public static final int NOTIFICATION_TYPE_NOHITTER = NOTIFICATION_TYPE_GAME_START + 7;
    public static final int NOTIFICATION_TYPE_1HIT_FROM_CYCLE = NOTIFICATION_TYPE_GAME_START + 8;
    public static final int NOTIFICATION_TYPE_HIT_FOR_CYCLE = NOTIFICATION_TYPE_GAME_START + 9;
    public static final int NOTIFICATION_TYPE_3HOMERUNS = NOTIFICATION_TYPE_GAME_START + 10;
    public static final int NOTIFICATION_TYPE_4RBIS = NOTIFICATION_TYPE_GAME_START + 11;
    public static final int NOTIFICATION_TYPE_12STRIKEOUTS = NOTIFICATION_TYPE_GAME_START + 12;
    public static final int NOTIFICATION_TYPE_300YARDSPASSING = NOTIFICATION_TYPE_GAME_START + 13;
    public static final int NOTIFICATION_TYPE_100YARDSRUSHING = NOTIFICATION_TYPE_GAME_START + 14;
    public static final int NOTIFICATION_TYPE_100YARDSRECEIVING = NOTIFICATION_TYPE_GAME_START + 15;
    public static final int NOTIFICATION_TYPE_30POINTS = NOTIFICATION_TYPE_GAME_START + 16;
    public static final int NOTIFICATION_TYPE_40_POINTS = NOTIFICATION_TYPE_GAME_START + 17;
    public static final int NOTIFICATION_TYPE_TRIPLEDOUBLE = NOTIFICATION_TYPE_GAME_START + 18;
    public static final int NOTIFICATION_TYPE_HATTRICK = NOTIFICATION_TYPE_GAME_START + 19;
    public static final int NOTIFICATION_TYPE_3ASSISTS = NOTIFICATION_TYPE_GAME_START + 20;
    public static final int NOTIFICATION_TYPE_3POINTS = NOTIFICATION_TYPE_GAME_START + 21;
    public static final int NOTIFICATION_TYPE_4HITS = NOTIFICATION_TYPE_GAME_START + 22;
    public static final int NOTIFICATION_TYPE_5RBIS = NOTIFICATION_TYPE_GAME_START + 23;
    public static final int NOTIFICATION_TYPE_3STOLEN_BASES = NOTIFICATION_TYPE_GAME_START + 24;
    public static final int NOTIFICATION_TYPE_400_YARDS_PASSING = NOTIFICATION_TYPE_GAME_START + 25;
    public static final int NOTIFICATION_TYPE_4TD_PASSES= NOTIFICATION_TYPE_GAME_START + 26;

    /**
     * The offsets continue from 26 to 27 here. The blank line above only separates lines and does
     * not change any value.
     */
    public static final int NOTIFICATION_TYPE_3INTERCEPTIONS = NOTIFICATION_TYPE_GAME_START + 27;
    public static final int NOTIFICATION_TYPE_3RUSHING_TDS = NOTIFICATION_TYPE_GAME_START + 28;
    public static final int NOTIFICATION_TYPE_3RECEIVING_TDS = NOTIFICATION_TYPE_GAME_START + 29;
    public static final int NOTIFICATION_TYPE_2020_GAME = NOTIFICATION_TYPE_GAME_START + 30;
    public static final int NOTIFICATION_TYPE_20REBOUNDS = NOTIFICATION_TYPE_GAME_START + 31;
    public static final int NOTIFICATION_TYPE_20ASSISTS = NOTIFICATION_TYPE_GAME_START + 32;
    public static final int NOTIFICATION_TYPE_INTERVAL_UPDATE = NOTIFICATION_TYPE_GAME_START + 33;
    public static final int NOTIFICATION_TYPE_LINEUP_AVAILABLE = NOTIFICATION_TYPE_GAME_START + 34;
    public static final int NOTIFICATION_TYPE_CLOSE_GAME = NOTIFICATION_TYPE_GAME_START + 35;
    public static final int NOTIFICATION_TYPE_REDZONE = NOTIFICATION_TYPE_GAME_START + 36;
    public static final int NOTIFICATION_TYPE_POWER_PLAY = NOTIFICATION_TYPE_GAME_START + 37;
    public static final int NOTIFICATION_TYPE_PENALTY = NOTIFICATION_TYPE_GAME_START + 38;
    public static final int NOTIFICATION_TYPE_ENTEREDGAME = NOTIFICATION_TYPE_GAME_START + 39;
    public static final int NOTIFICATION_TYPE_EXITEDGAME = NOTIFICATION_TYPE_GAME_START + 40;
    public static final int NOTIFICATION_TYPE_CAMETOBAT = NOTIFICATION_TYPE_GAME_START + 41;
    public static final int NOTIFICATION_TYPE_HIT = NOTIFICATION_TYPE_GAME_START + 42;
    public static final int NOTIFICATION_TYPE_RUN = NOTIFICATION_TYPE_GAME_START + 43;
    public static final int NOTIFICATION_TYPE_RBI = NOTIFICATION_TYPE_GAME_START + 44;
    public static final int NOTIFICATION_TYPE_HOMERUN = NOTIFICATION_TYPE_GAME_START + 45;
    public static final int NOTIFICATION_TYPE_WINLOSSSAVE= NOTIFICATION_TYPE_GAME_START + 46;
    public static final int NOTIFICATION_TYPE_10STRIKEOUTS = NOTIFICATION_TYPE_GAME_START + 47;
    public static final int NOTIFICATION_TYPE_TOUCHDOWN = NOTIFICATION_TYPE_GAME_START + 48;
    public static final int NOTIFICATION_TYPE_INTERCEPTIONTHROWN = NOTIFICATION_TYPE_GAME_START + 49;
    public static final int NOTIFICATION_TYPE_FIELDGOAL = NOTIFICATION_TYPE_GAME_START + 50;
    public static final int NOTIFICATION_TYPE_STOLENBASE = NOTIFICATION_TYPE_GAME_START + 51;
    public static final int NOTIFICATION_TYPE_200YARDSPASSING = NOTIFICATION_TYPE_GAME_START + 52;
    public static final int NOTIFICATION_TYPE_50YARDSRUSHING = NOTIFICATION_TYPE_GAME_START + 53;
    public static final int NOTIFICATION_TYPE_50YARDSRECEIVING = NOTIFICATION_TYPE_GAME_START + 54;
    /**
     * Codes are not grouped by topic in this list. NEWS is 1 + 55 = 56 between yardage and rebound
     * codes, so only the offset identifies a type, and its position among these lines does not.
     */
    public static final int NOTIFICATION_TYPE_NEWS = NOTIFICATION_TYPE_GAME_START + 55;
    public static final int NOTIFICATION_TYPE_ENTEREDOREXITEDGAME = NOTIFICATION_TYPE_GAME_START + 56;
    public static final int NOTIFICATION_TYPE_FOULEDOUT = NOTIFICATION_TYPE_GAME_START + 57;
    public static final int NOTIFICATION_TYPE_EVERY10POINTS = NOTIFICATION_TYPE_GAME_START + 58;
    public static final int NOTIFICATION_TYPE_EVERY5REBOUNDS = NOTIFICATION_TYPE_GAME_START + 59;
    public static final int NOTIFICATION_TYPE_EVERY5ASSISTS = NOTIFICATION_TYPE_GAME_START + 60;
    public static final int NOTIFICATION_TYPE_DOUBLEDOUBLE = NOTIFICATION_TYPE_GAME_START + 61;
    public static final int NOTIFICATION_TYPE_20POINTS = NOTIFICATION_TYPE_GAME_START + 62;
    public static final int NOTIFICATION_TYPE_10REBOUNDS = NOTIFICATION_TYPE_GAME_START + 63;
    public static final int NOTIFICATION_TYPE_10ASSISTS = NOTIFICATION_TYPE_GAME_START + 64;
    public static final int NOTIFICATION_TYPE_GOAL = NOTIFICATION_TYPE_GAME_START + 65;
    public static final int NOTIFICATION_TYPE_ASSIST= NOTIFICATION_TYPE_GAME_START + 66;
    public static final int NOTIFICATION_TYPE_GOALALLOWED = NOTIFICATION_TYPE_GAME_START + 67;
    public static final int NOTIFICATION_TYPE_EVERY10SAVES = NOTIFICATION_TYPE_GAME_START + 68;
    public static final int NOTIFICATION_TYPE_SHUTOUT = NOTIFICATION_TYPE_GAME_START + 69;
    public static final int NOTIFICATION_TYPE_5TD_PASSES = NOTIFICATION_TYPE_GAME_START + 70;
    public static final int NOTIFICATION_TYPE_150_YARDS_RUSHING = NOTIFICATION_TYPE_GAME_START + 71;
    public static final int NOTIFICATION_TYPE_150_YARDS_RECEIVING = NOTIFICATION_TYPE_GAME_START + 72;
    public static final int NOTIFICATION_TYPE_200_YARDS_RUSHING = NOTIFICATION_TYPE_GAME_START + 73;
    public static final int NOTIFICATION_TYPE_200_YARDS_RECEIVING = NOTIFICATION_TYPE_GAME_START + 74;
    public static final int NOTIFICATION_TYPE_BETTING_LINE_MOVE = NOTIFICATION_TYPE_GAME_START + 75;
    public static final int NOTIFICATION_TYPE_50_POINTS = NOTIFICATION_TYPE_GAME_START + 76;
    public static final int NOTIFICATION_TYPE_BASESLOADED = NOTIFICATION_TYPE_GAME_START + 77;
    /**
     * PERIODSTART uses offset 78, which gives 79. The next constant jumps to offset 80, which
     * gives 81, so no code here has the value 80. The highest code is PRE_GAME_REMINDER at 1 + 81
     * = 82.
     */
    public static final int NOTIFICATION_TYPE_PERIODSTART = NOTIFICATION_TYPE_GAME_START + 78;
    public static final int NOTIFICATION_TYPE_END5THINNING = NOTIFICATION_TYPE_GAME_START + 80;
    public static final int NOTIFICATION_TYPE_PRE_GAME_REMINDER = NOTIFICATION_TYPE_GAME_START + 81;



    /**
     * For tournament rounds, the group stage is 0 and the knockout codes double from the final
     * outward: 1, 2, 4, 8. Every code is therefore distinct, and every code except zero is a power
     * of two.
     */
    public static final int TOUR_CODE_GROUP_STAGE = 0;
    public static final int TOUR_CODE_FINAL = 1;
    public static final int TOUR_CODE_SEMI_FINALS = 2;
    public static final int TOUR_CODE_QUARTER_FINALS = 4;
    public static final int TOUR_CODE_ROUND_OF_16 = 8;

    /**
     * The five categories have no explicit values. Java numbers them by declaration order from 0,
     * so GAME is 0 and PLAYER is 4, and it names them by their identifiers. Reordering the
     * categories changes their ordinals, and renaming them changes their names, for any code that
     * stores either one.
     */
    public static enum NotificationCategory {
        NOTIFICATION_CATEGORY_GAME,
        NOTIFICATION_CATEGORY_TEAM,
        NOTIFICATION_CATEGORY_LEAGUE,
        NOTIFICATION_CATEGORY_CUSTOM,
        NOTIFICATION_CATEGORY_PLAYER
    }
}
