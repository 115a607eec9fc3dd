/*
 * Persists app settings in the sharedPreferences inherited from the sportsdata LocalStorage base
 * class, behind one process-wide instance made by from(). Each property reads its key on every get
 * and writes with apply(), so a later read sees the new value before it reaches disk. The selected
 * team is stored as JSON, and read news item ids are kept in a string set.
 */
package dalvilin.sportsnews.utilities

import android.content.Context

import dalvilin.sportsdata.data.Team
import dalvilin.sportsdata.utilities.JSONObjectCreator

class LocalStorage private constructor(context: Context) : dalvilin.sportsdata.storage.LocalStorage(context) {
    companion object {
        private var instance: LocalStorage? = null

        fun from(context: Context): LocalStorage {
            // The first caller's context builds the instance; contexts passed on later calls are
            // ignored.
            return instance ?: LocalStorage(context).also { instance = it }
        }

        private const val KEY_USER_SELECTED_TEAM = "KEY_USER_SELECTED_TEAM"
        private const val KEY_AD_FREE_PURCHASED = "KEY_AD_FREE_PURCHASED"
        private const val KEY_READ_NEWS_ITEMS = "kReadNewsItems"
        private const val KEY_SHOULD_RESET_NEWS = "kShouldResetNews"
        private const val KEY_UPGRADE_MESSAGE = "kUpgradeMessage"
        private const val KEY_LAST_MESSAGE_SHOWN_TIME = "kLastMessageShownTime"
        private const val KEY_LAST_INTERSTITIAL_DATE = "kLastInterstitialDate"
    }

    var userSelectedTeam: Team?
        get() {
            val json = sharedPreferences.getString(KEY_USER_SELECTED_TEAM, null)
            return JSONObjectCreator.createObject(json, Team::class.java)
        }
        set(value) {
            val json = JSONObjectCreator.createJson(value)
            sharedPreferences.edit().putString(KEY_USER_SELECTED_TEAM, json).apply()
        }

    var isAdFreePurchased: Boolean
        get() = sharedPreferences.getBoolean(KEY_AD_FREE_PURCHASED, false)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_AD_FREE_PURCHASED, value).apply()
        }

    var shouldResetNews: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOULD_RESET_NEWS, false)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_SHOULD_RESET_NEWS, value).apply()
        }

    var upgradeMessage: String?
        get() = sharedPreferences.getString(KEY_UPGRADE_MESSAGE, null)
        set(value) {
            sharedPreferences.edit().putString(KEY_UPGRADE_MESSAGE, value).apply()
        }

    var lastMessageShownTime: Long
        get() = sharedPreferences.getLong(KEY_LAST_MESSAGE_SHOWN_TIME, -1)
        set(value) {
            sharedPreferences.edit().putLong(KEY_LAST_MESSAGE_SHOWN_TIME, value).apply()
        }

    var lastInterstitialDate: Long
        get() = sharedPreferences.getLong("dalvilin.sportsnews.$KEY_LAST_INTERSTITIAL_DATE", 0)
        set(value) {
            sharedPreferences.edit().putLong("dalvilin.sportsnews.$KEY_LAST_INTERSTITIAL_DATE", value).apply()
        }

    fun markNewsItemAsRead(itemId: Int) {
        // The set from getStringSet must not be modified, so it is copied into a new HashSet, and
        // a missing key starts an empty one.
        val readNewsItems = sharedPreferences.getStringSet(KEY_READ_NEWS_ITEMS, null)?.let {
            HashSet(it)
        } ?: HashSet()

        // Ids are stored as strings; an id already present causes no write.
        if (!readNewsItems.contains(itemId.toString())) {
            readNewsItems.add(itemId.toString())
            sharedPreferences.edit().putStringSet(KEY_READ_NEWS_ITEMS, readNewsItems).apply()
        }
    }

    fun isNewsItemRead(itemId: Int): Boolean {
        return sharedPreferences.getStringSet(KEY_READ_NEWS_ITEMS, null)?.contains(itemId.toString()) ?: false
    }
}
