/*
 * Static helpers used across the app. They read manifest meta-data, decide which leagues and
 * favorites a navigation item may show, build image URLs by putting numeric IDs into paths under
 * the imageBaseURL string resource, and convert odds. No method keeps state. The team logo helpers
 * call one another: getTeamLogoFullUrl reads a LocalStorage preference and the night-mode flag,
 * then delegates to getTeamLogoUrlForTheme or getTeamJerseyURL.
 */
package dalvilin.sportsdata.utilities;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Locale;

import dalvilin.sportsdata.R;
import dalvilin.sportsdata.model.League;
import dalvilin.sportsdata.storage.LocalStorage;

public class Functions {
    /**
     * Each pattern takes the base URL as %s and a numeric ID as %d; with ID 42,
     * PLAYER_IMAGE_URL_PATTERN gives base + "/players/player_42.png".
     */
    private static final String PLAYER_IMAGE_URL_PATTERN = "%s/players/player_%d.png";
    private static final String PLAYER_SMALL_IMAGE_URL_PATTERN = "%s/players/small/player_%d.png";
    private static final String TEAM_JERSEY_URL_PATTERN = "%s/jerseys/square/jersey_%d.png";
    private static final String TEAM_LOGO_URL_PATTERN = "%s/logos/light/team_%d.png";
    private static final String TEAM_ALT_IMAGE_URL_PATTERN = "%s/teams/team_%d.png";
    private static final String TEAM_LOGO_DARK_URL_PATTERN = "%s/logos/team_%d.png";

    /**
     * Looks up a string in the application's manifest meta-data bundle. It returns null when ctx
     * is null or the package lookup throws NameNotFoundException, so callers must handle null.
     */
    public static String getMetaStringValue(Context ctx, String name) {
        if (ctx != null) {
            try {
                ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);

                return ai.metaData.getString(name);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();

                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Same lookup as getMetaStringValue, but for an int. A null ctx or a failed lookup returns 0,
     * as Bundle.getInt does for a missing key, so a missing entry can't be told apart from one set
     * to 0.
     */
    public static int getMetaIntValue(Context ctx, String name) {
        if (ctx != null) {
            try {
                ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);

                return ai.metaData.getInt(name);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();

                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Compares Build.MANUFACTURER against a fixed name, ignoring case.
     */
    public static boolean isAmazonDevice() {
        String manufacturer = Build.MANUFACTURER;

        return manufacturer.equalsIgnoreCase("Amazon");
    }

    /**
     * Only nav items 0 and 1 accept favorites; any other value, negatives included, returns false.
     */
    public static boolean isFavoriteValidInNavItem(int navItem) {
        boolean validFavorite = false;

        switch (navItem) {
            case 0:
            case 1:
                validFavorite = true;
                break;
            default:
                break;
        }

        return validFavorite;
    }

    /**
     * Each nav item has its own rule over SportID and LeagueID. A null league passes only for nav
     * items 0 and 1, the same rule as isFavoriteValidInNavItem, and a nav item with no case
     * returns false.
     */
    public static boolean isLeagueValidInNavItem(League league, int navItem) {
        if (league == null) {
            return navItem == 0 || navItem == 1;
        }

        boolean validLeague = false;

        switch (navItem) {
            case 0:
                // Nav item 0 excludes SportIDs 7, 8 and 9 and allows every other sport, whatever
                // the LeagueID.
                validLeague = league.SportID != 7 && league.SportID != 8 && league.SportID != 9;
                break;
            case 1:
                switch (league.SportID) {
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        validLeague = false;
                        break;
                    default:
                        // Any other sport passes unless its LeagueID is 77 or 97.
                        validLeague = league.LeagueID != 77 && league.LeagueID != 97;
                        break;
                }
                break;
            case 2:
                switch (league.SportID) {
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        validLeague = false;
                        break;
                    default:
                        validLeague = true;
                        break;
                }
                break;
            case 3:
                switch (league.SportID) {
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        validLeague = false;
                        break;
                    default:
                        // Sports that pass the first filter are filtered again by LeagueID here.
                        switch (league.LeagueID) {
                            case 10:
                            case 97:
                            case 77:
                            case 78:
                            case 79:
                            case 80:
                                validLeague = false;
                                break;
                            default:
                                validLeague = true;
                                break;
                        }
                        break;
                }
                break;
            case 4:
                // Here the league decides for itself through supportsSeasonLeaders.
                validLeague = league.supportsSeasonLeaders();
                break;
            case 5:
                switch (league.SportID) {
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        validLeague = true;
                        break;
                    default:
                        // This switch has no default, so a LeagueID not listed keeps validLeague
                        // false.
                        switch (league.LeagueID) {
                            case 1:
                            case 2:
                            case 4:
                            case 6:
                            case 97:
                            case 77:
                            case 78:
                                validLeague = true;
                                break;
                        }
                        break;
                }
                break;
            case 10:
                switch (league.SportID) {
                    case 6:
                    case 7:
                    case 9:
                        validLeague = true;
                        break;
                    default:
                        // Other sports pass only for LeagueID 59: SportID 5 with LeagueID 59 gives
                        // true, while SportID 5 with LeagueID 1 gives false.
                        validLeague = league.LeagueID == 59;
                        break;
                }
                break;
            case 11:
                // Sport 6 passes for any league and sports 7 and 8 for one LeagueID each; every
                // other sport reaches default and stays false.
                switch (league.SportID) {
                    case 6:
                        validLeague = true;
                        break;
                    case 7:
                        validLeague = league.LeagueID == 57;
                        break;
                    case 8:
                        validLeague = league.LeagueID == 59;
                        break;
                    default:
                        break;
                }
                break;
            case 12:
                validLeague = league.SportID == 7;
                break;
            case 13:
                validLeague = league.LeagueID == 60;
                break;
            default:
                break;
        }

        return validLeague;
    }

    /**
     * Linear scan that returns the index of the first element equal to searchString. It returns -1
     * when nothing matches or the list is empty.
     */
    public static int getArrayListIndex(ArrayList<String> arrayList, String searchString) {
        int index = -1;

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).equals(searchString)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * small picks the /players/small/ path; playerID 7 with small true gives base +
     * "/players/small/player_7.png".
     */
    public static String getPlayerURL(Context ctx, int playerID, boolean small) {
        // Locale.US keeps the digits of the ID Latin whatever the device's locale, as in
        // getCountryLogo and getTennisPlayerImage.
        return String.format(Locale.US, small ? PLAYER_SMALL_IMAGE_URL_PATTERN : PLAYER_IMAGE_URL_PATTERN, ctx.getString(R.string.imageBaseURL), playerID);
    }

    public static String getTeamLogoURL(Context ctx, int teamID) {
        return String.format(Locale.US, TEAM_LOGO_URL_PATTERN, ctx.getString(R.string.imageBaseURL), teamID);
    }

    public static String getTeamJerseyURL(Context ctx, int teamID) {
        return String.format(Locale.US, TEAM_JERSEY_URL_PATTERN, ctx.getString(R.string.imageBaseURL), teamID);
    }

    public static String getTeamAltImageURL(Context ctx, int teamID) {
        return String.format(Locale.US, TEAM_ALT_IMAGE_URL_PATTERN, ctx.getString(R.string.imageBaseURL), teamID);
    }

    public static String getTeamDarkLogoURL(Context ctx, int teamID) {
        return String.format(Locale.US, TEAM_LOGO_DARK_URL_PATTERN, ctx.getString(R.string.imageBaseURL), teamID);
    }

    /**
     * isLight true picks the logos/light path and false the plain logos path, so one team ID maps
     * to two different files.
     */
    public static String getTeamLogoUrlForTheme(Context ctx, int teamId, boolean isLight) {
        if (isLight) {
            return Functions.getTeamLogoURL(ctx, teamId);
        } else {
            return Functions.getTeamDarkLogoURL(ctx, teamId);
        }
    }

    public static String getTeamLogoFullUrl(Context ctx, int teamId) {
        // uiMode is masked to its night bits, so isNight is true only when the configuration is
        // explicitly in night mode, not when it is undefined.
        final boolean isNight = (ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // The stored preference chooses between a themed logo and the square jersey image.
        if (LocalStorage.from(ctx).isUseTeamLogos()) {
            // Light logos are used on a night background
            return getTeamLogoUrlForTheme(ctx, teamId, isNight);
        } else {
            return getTeamJerseyURL(ctx, teamId);
        }
    }

    /**
     * Unlike the pattern constants, here the base is concatenated and only the path is formatted;
     * countryId 3 gives base + "/flags/flag_3.png".
     */
    public static String getCountryLogo(Context ctx, int countryId) {
        return ctx.getString(R.string.imageBaseURL) + String.format(Locale.US, "/flags/flag_%d.png", countryId);
    }

    public static String getTennisPlayerImage(Context ctx, int playerId) {
        return ctx.getString(R.string.imageBaseURL) + String.format(Locale.US, "/players/tennis/TennisPlayer_%d.png", playerId);
    }

    /**
     * Converts a US money line to decimal odds: a positive line gives 1 + line/100 and a negative
     * one gives 1 + 100/|line|. So +150 gives 2.5, -200 gives 1.5, and null returns 0.
     */
    public static float decimalLineFromUS(Integer moneyLine) {
        if (moneyLine == null) {
            return 0;
        }

        // The float cast makes both divisions fractional. A line of 0 takes the second branch,
        // where 100f/0 gives positive infinity.
        return moneyLine > 0 ? (1 + (float) moneyLine / 100) : 1 + (float) 100 / Math.abs(moneyLine);
    }
}
