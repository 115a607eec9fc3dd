package dalvilin.sportsdata.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import dalvilin.sportsdata.model.League;
import dalvilin.sportsdata.utilities.JSONObjectCreator;

/**
 * The library's settings, kept in the shared preferences file "dalvilin.sportsdata"; lists are
 * stored as JSON. One instance per process, built from the first context passed to from.
 */
public class LocalStorage {
    /**
     * Renaming this opens a different preferences file, and every stored setting reads as unset.
     */
    private static final String PREFERENCES_NAME = "dalvilin.sportsdata";
    private static final String KEY_USER_UID = "KEY_USER_UID";
    private static final String KEY_USE_TEAM_LOGOS = "KEY_USE_TEAM_LOGOS";
    private static final String KEY_LEAGUES = "KEY_LEAGUES";
    private static final String KEY_SELECTED_LEAGUES = "KEY_SELECTED_LEAGUES";
    /**
     * A prefix; the tout ID is appended, so tout 7's key is KEY_PICK_NOTIFICATIONS_FOR_TOUT_7.
     */
    private static final String KEY_PICK_NOTIFICATIONS_FOR_TOUT = "KEY_PICK_NOTIFICATIONS_FOR_TOUT_";
    private static final String KEY_TEAM_TRACKED_GAMES = "KEY_TEAM_TRACKED_GAMES";
    // The same key as the app's isAdFreePurchased, so both read one preference.
    private static final String KEY_AD_FREE_PURCHASED = "KEY_AD_FREE_PURCHASED";

    /**
     * The leagues League.getLeagueName names, offered until a league list is stored.
     */
    private static final int[] DEFAULT_LEAGUE_IDS = {1, 2, 3, 4, 5, 6, 12};

    private static LocalStorage instance;

    protected SharedPreferences sharedPreferences;

    public LocalStorage(Context context) {
        // Uses the application context so the static instance never holds on to an Activity.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static LocalStorage from(Context context) {
        if (instance == null) {
            instance = new LocalStorage(context);
        }
        return instance;
    }

    /**
     * A random UUID made on first use and kept for the life of the install.
     */
    public String getUserUID() {
        // The UUID is kept for good once stored, so it must stay under this key.
        String uid = sharedPreferences.getString(KEY_USER_UID, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences see the value
            // at once. The next call therefore returns the same UID.
            sharedPreferences.edit().putString(KEY_USER_UID, uid).apply();
        }
        return uid;
    }

    public boolean isUseTeamLogos() {
        // Defaults to true when never set.
        return sharedPreferences.getBoolean(KEY_USE_TEAM_LOGOS, true);
    }

    public List<League> getLeagues() {
        // A missing key gives a null string and so a null array, which falls through to the
        // defaults below.
        League[] stored = JSONObjectCreator.createObject(sharedPreferences.getString(KEY_LEAGUES, null), League[].class);
        if (stored != null) {
            // Copied into an ArrayList because Arrays.asList is fixed-size and callers may add or
            // remove entries.
            return new ArrayList<>(Arrays.asList(stored));
        }
        List<League> leagues = new ArrayList<>();
        for (int leagueId : DEFAULT_LEAGUE_IDS) {
            League league = new League();
            league.LeagueID = leagueId;
            league.SportID = League.sportIDFromID(leagueId);
            league.Name = League.getLeagueName(leagueId);
            // Default leagues use their name as the display name.
            league.DisplayName = league.Name;
            leagues.add(league);
        }
        return leagues;
    }

    /**
     * The active leagues' IDs in display order; all leagues of getLeagues until a selection is
     * stored.
     */
    public ArrayList<Integer> getSelectedLeagues() {
        // Tested with contains, not by emptiness. A stored empty list stays empty; only a key that
        // was never written falls back to all leagues.
        if (sharedPreferences.contains(KEY_SELECTED_LEAGUES)) {
            return getIntegerList(KEY_SELECTED_LEAGUES);
        }
        ArrayList<Integer> leagueIds = new ArrayList<>();
        for (League league : getLeagues()) {
            leagueIds.add(league.LeagueID);
        }
        return leagueIds;
    }

    public void setSelectedLeagues(List<Integer> leagueIds) {
        setIntegerList(KEY_SELECTED_LEAGUES, leagueIds);
    }

    /**
     * The leagues whose picks of this tout the user is alerted to; empty when none are stored.
     */
    public List<Integer> getPickNotificationsForTout(int toutId) {
        return getIntegerList(KEY_PICK_NOTIFICATIONS_FOR_TOUT + toutId);
    }

    public boolean hasPickNotificationsForTout(int toutId) {
        // True even when an empty list is stored, which getPickNotificationsForTout cannot tell
        // apart from no entry.
        return sharedPreferences.contains(KEY_PICK_NOTIFICATIONS_FOR_TOUT + toutId);
    }

    public void setPickNotificationsForTout(int toutId, List<Integer> leagueIds) {
        setIntegerList(KEY_PICK_NOTIFICATIONS_FOR_TOUT + toutId, leagueIds);
    }

    public List<Integer> getTeamTrackedGames() {
        return getIntegerList(KEY_TEAM_TRACKED_GAMES);
    }

    public boolean isPremium() {
        // Defaults to false, so a fresh install is not premium.
        return sharedPreferences.getBoolean(KEY_AD_FREE_PURCHASED, false);
    }

    public void setPremium(boolean premium) {
        sharedPreferences.edit().putBoolean(KEY_AD_FREE_PURCHASED, premium).apply();
    }

    private ArrayList<Integer> getIntegerList(String key) {
        // Text such as [1,4] becomes a mutable list of 1 and 4. A missing key gives a new empty
        // list, never null.
        Integer[] stored = JSONObjectCreator.createObject(sharedPreferences.getString(key, null), Integer[].class);
        return stored != null ? new ArrayList<>(Arrays.asList(stored)) : new ArrayList<Integer>();
    }

    private void setIntegerList(String key, List<Integer> list) {
        // Stored as JSON text; the list 1, 4 is saved as [1,4].
        sharedPreferences.edit().putString(key, JSONObjectCreator.createJson(list)).apply();
    }
}
