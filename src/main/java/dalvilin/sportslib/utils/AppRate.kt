/*
 * Decides when to prompt for a rating from counters kept in a private SharedPreferences file.
 * monitor counts launches and records the first launch time. showRateDialogIfMeetsConditions
 * compares those stored values with the thresholds before showing the dialog. The setters return
 * this so they can be chained, and the thresholds live only in memory, so they must be set on each
 * instance before the check. The dialog's buttons write a stop flag or a reminder time back to the
 * same file, and the next check reads them.
 */
package dalvilin.sportslib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import dalvilin.sportslib.R
import java.util.concurrent.TimeUnit

/**
 * Asks the user to rate the app once it has been installed for installDays days and launched
 * launchTimes times. "Later" asks again after remindInterval days; "Rate" and "Never" stop asking.
 * With debug set the dialog shows on every call.
 */
class AppRate(context: Context) {

    companion object {
        private const val kPrefsName = "dalvilin.sportslib.apprate"
        private const val kInstallDate = "install_date"
        private const val kLaunchTimes = "launch_times"
        private const val kRemindDate = "remind_date"
        private const val kShowDialog = "show_dialog"
    }

    /**
     * Uses the application context, so passing an activity does not tie the preferences object to
     * it.
     */
    private val preferences = context.applicationContext.getSharedPreferences(kPrefsName, Context.MODE_PRIVATE)

    /**
     * Defaults: 10 days installed, 10 launches, and 1 day between reminders.
     */
    private var installDays = 10
    private var launchTimes = 10
    private var remindInterval = 1
    private var debug = false

    fun setInstallDays(installDays: Int): AppRate {
        this.installDays = installDays
        return this
    }

    fun setLaunchTimes(launchTimes: Int): AppRate {
        this.launchTimes = launchTimes
        return this
    }

    fun setRemindInterval(remindInterval: Int): AppRate {
        this.remindInterval = remindInterval
        return this
    }

    fun setDebug(debug: Boolean): AppRate {
        this.debug = debug
        return this
    }

    /**
     * Counts this launch; the first call also stores the install date.
     */
    fun monitor() {
        val editor = preferences.edit()
        // Checking contains rather than reading with a default means only the first call writes
        // the install time; later calls leave it fixed.
        if (!preferences.contains(kInstallDate)) {
            editor.putLong(kInstallDate, System.currentTimeMillis())
        }
        // Reads the stored count and writes it back one higher; for example, 9 becomes 10. apply
        // saves it asynchronously.
        editor.putInt(kLaunchTimes, preferences.getInt(kLaunchTimes, 0) + 1)
        editor.apply()
    }

    fun showRateDialogIfMeetsConditions(activity: Activity) {
        if (debug || shouldShowRateDialog()) {
            showRateDialog(activity)
        }
    }

    private fun shouldShowRateDialog(): Boolean {
        val now = System.currentTimeMillis()
        // All four tests must hold. With no reminder stored, the remind date reads as 0, so that
        // test passes until Later is pressed. With no install date stored, the date reads as now,
        // so the install-age test fails until monitor has run. For example, with the defaults, 10
        // launches and 12 days installed, pressing Later holds the dialog back for one more day.
        return preferences.getBoolean(kShowDialog, true) &&
                preferences.getInt(kLaunchTimes, 0) >= launchTimes &&
                now - preferences.getLong(kInstallDate, now) >= TimeUnit.DAYS.toMillis(installDays.toLong()) &&
                now - preferences.getLong(kRemindDate, 0) >= TimeUnit.DAYS.toMillis(remindInterval.toLong())
    }

    /**
     * The dialog can't be cancelled, so back presses and outside taps do nothing; only one of the
     * three buttons closes it.
     */
    private fun showRateDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_dialog_title)
            .setMessage(R.string.rate_dialog_message)
            .setPositiveButton(R.string.rate_dialog_ok) { _, _ ->
                preferences.edit().putBoolean(kShowDialog, false).apply()
                // The market: URI is handed to an installed store app through ACTION_VIEW.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            }
            .setNeutralButton(R.string.rate_dialog_later) { _, _ ->
                preferences.edit().putLong(kRemindDate, System.currentTimeMillis()).apply()
            }
            .setNegativeButton(R.string.rate_dialog_never) { _, _ ->
                preferences.edit().putBoolean(kShowDialog, false).apply()
            }
            .setCancelable(false)
            .show()
    }
}
