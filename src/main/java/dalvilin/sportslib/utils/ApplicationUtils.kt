package dalvilin.sportslib.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import dalvilin.sportsdata.data.Conference
import dalvilin.sportsdata.model.League

object ApplicationUtils {

    /**
     * The app's version name from the package manager; null without a context.
     */
    @JvmStatic
    fun getAppVersion(context: Context?): String? {
        return context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
    }

    /**
     * The app's version code from the package manager; 0 without a context.
     */
    @JvmStatic
    fun getAppBuild(context: Context?): Int {
        // The long version code is narrowed to Int, which keeps its low 32 bits.
        return context?.let { PackageInfoCompat.getLongVersionCode(it.packageManager.getPackageInfo(it.packageName, 0)).toInt() } ?: 0
    }

    @JvmStatic
    fun getLeagueById(leagues: List<League>?, leagueId: Int): League? {
        // Returns null when the list is null or no league has the id. With duplicate ids, the
        // first match wins.
        return leagues?.firstOrNull { it.LeagueID == leagueId }
    }

    /**
     * The league's conferences with the default choice first: "Top 25" for college leagues, "All"
     * for the others, both with ConferenceID 0.
     */
    @JvmStatic
    fun getUpdatedConferencesWithDefault(leagueId: Int, conferences: List<Conference>): List<Conference> {
        val defaultConference = Conference()
        defaultConference.ConferenceID = 0
        defaultConference.ConferenceName = if (League.isNCAALeague(leagueId)) "Top 25" else "All"

        // Builds a new list; the caller's list is not changed.
        val updated = ArrayList<Conference>()
        updated.add(defaultConference)
        updated.addAll(conferences)
        return updated
    }
}
