/*
 * Runs the main dashboard screen. onCreate inflates the layout, sends bottom navigation taps and
 * the settings menu item to other activities, and sets up the rate prompt. Each onResume reads the
 * stored selected team from LocalStorage again. It uses the team to set the toolbar title and
 * recolour the bottom bar, then may show a stored upgrade message at most once every seven days.
 * The action button opens a one-item popup menu that asks the activity-scoped DashboardViewModel
 * to mark all news items as not new. Store links open the store app and fall back to a web page
 * when no app can handle them.
 */
package dalvilin.sportsnews.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Date
import java.util.concurrent.TimeUnit
import dalvilin.sportslib.utils.AppRate
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ActivityMainBinding
import dalvilin.sportsnews.utilities.LocalStorage
import dalvilin.sportsnews.utilities.styleItemIcon
import dalvilin.sportsnews.utilities.styleSupportActionbar
import dalvilin.sportsnews.viewmodels.DashboardViewModel

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.navigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.actionScores -> startActivity(Intent(this, GamesActivity::class.java))
                R.id.actionStandings -> startActivity(Intent(this, StandingsActivity::class.java))
                R.id.actionSchedule -> startActivity(Intent(this, ScheduleActivity::class.java))
                R.id.actionRoster -> startActivity(Intent(this, TeamRosterActivity::class.java))
                R.id.actionVideos -> startActivity(Intent(this, VideosActivity::class.java))
            }
            // Returning true tells the navigation view to show the tapped item as selected, even
            // for ids that match no branch above.
            true
        }

        binding.btnAction.setOnClickListener {
            showActionMenu()
        }

        val appRate = AppRate(this)
            .setInstallDays(7)          // Number of days before prompt
            .setLaunchTimes(10)         // Number of app launches before prompt
            .setRemindInterval(1)       // Number of days before prompt again
            .setDebug(false)

        // Monitor app launch times and install date
        appRate.monitor()
        appRate.showRateDialogIfMeetsConditions(this)
    }

    override fun onResume() {
        super.onResume()

        supportActionBar?.apply {
            title = String.format(
                getString(R.string.main_activity_title),
                LocalStorage.from(this@MainActivity).userSelectedTeam?.TeamName
            )
        }

        // This runs on every resume, not only in onCreate, so team colours or messages that
        // changed while another activity was in front are picked up when the user comes back.
        updateThemeColor()

        showImportantMessageIfNeeded()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_dashboard, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {

        menu?.findItem(R.id.actionSettings)?.styleItemIcon(this)

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionSettings) {
            startActivity(Intent(this, SettingsActivity::class.java))
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun updateThemeColor() {
        this.styleSupportActionbar()

        LocalStorage.from(this).userSelectedTeam?.primaryColor?.let {
            binding.layoutBottomBar.setBackgroundColor(it)
            binding.navigationView.setBackgroundColor(it)
        }
        LocalStorage.from(this).userSelectedTeam?.secondaryColor?.let {
            binding.navigationView.itemIconTintList = ColorStateList.valueOf(it)
            binding.btnAction.setColorFilter(it)
        }

        // Makes onPrepareOptionsMenu run again so the settings icon is restyled along with the new
        // bar colours.
        invalidateOptionsMenu()
    }

    private fun showActionMenu() {

        val popMenu = PopupMenu(this, binding.btnAction)
        popMenu.menu.add(R.string.news_items_page_action)

        popMenu.setOnMenuItemClickListener { item ->

            when (item.order) {

                0 -> viewModel.setAllNewsItemsNotNew()
            }

            return@setOnMenuItemClickListener true
        }

        popMenu.show()
    }

    private fun showImportantMessageIfNeeded() {

        val localStorage = LocalStorage.from(this)

        localStorage.upgradeMessage?.let {
            val lastShownTime = localStorage.lastMessageShownTime

            val now = Date().time

            val leagueId = resources.getInteger(R.integer.league_id)

            // Counts whole days, rounded down: a message last shown 8 days ago gives 8 and is
            // shown again, while 6.9 days gives 6 and is not.
            val daysSinceShown = TimeUnit.MILLISECONDS.toDays(now - lastShownTime)
            // -1 marks a message never shown. Either button stores now as the last shown time.
            // Dismissing the dialog any other way stores nothing, so the message can appear again
            // on the next resume.
            if (lastShownTime == -1L || daysSinceShown >= 7) {
                MaterialAlertDialogBuilder(this)
                    .setTitle("Important Message")
                    .setMessage(it.replace("\\n", "\n"))
                    .setPositiveButton("Get App") { dialog, which ->

                        when (leagueId) {
                            // Any league id other than these two opens no store page, but the tap
                            // still records the time below.
                            1 -> openAppLink("dalvilin.mlbnews")
                            2 -> openAppLink("dalvilin.nflnews")
                        }

                        localStorage.lastMessageShownTime = now
                    }
                    .setNegativeButton("Cancel") { dialog, which ->
                        localStorage.lastMessageShownTime = now
                    }
                    .show()
            }
        }
    }

    private fun openAppLink(appId: String) {

        val uri = Uri.parse("market://details?id=$appId")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // No store app installed, fall back to the web page
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appId")
                )
            )
        }
    }
}
