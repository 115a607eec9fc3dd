/*
 * Shows the selected team's schedule as a web page. In league 1, a horizontal strip lists months
 * startMonth through endMonth and picks which month to show; league 2 hides the strip.
 * selectedMonth is a 1-based month number shared by the strip's click handler and loadSchedule.
 * loadSchedule builds the URL from the league, team, month, device time zone, ad-free flag and
 * theme, and runs on create, on a month tap and on a configuration change. The Done menu item
 * closes the screen.
 */
package dalvilin.sportsnews.activities

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.TimeZone

import kotlin.math.max
import kotlin.math.min

import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ActivityScheduleBinding
import dalvilin.sportsnews.utilities.LocalStorage
import dalvilin.sportsnews.utilities.styleItemText
import dalvilin.sportsnews.utilities.styleSupportActionbar

import org.joda.time.DateTime

class ScheduleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScheduleBinding
    private var leagueId: Int = 0
    /**
     * Season bounds as 1-based month numbers, 3 through 10 inclusive, giving eight strip entries.
     */
    private val startMonth = 3
    private val endMonth = 10
    /**
     * Stays 0 unless the league 1 branch sets it, so league 2 requests month=0.
     */
    private var selectedMonth = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.let {
            val teamName = LocalStorage.from(this).userSelectedTeam?.Nickname
            it.title = StringBuilder().append(teamName).append(" Schedule").toString()
        }
        this.styleSupportActionbar()

        // The league id comes from resources and chooses which branch below sets up the month
        // strip.
        leagueId = resources.getInteger(R.integer.league_id)

        when (leagueId) {
            1 -> {
                binding.layoutMonthsSelector.visibility = View.VISIBLE
                // months recycler view
                binding.monthsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                val calendar = Calendar.getInstance()
                val months = ArrayList<String>()

                val month = calendar.get(Calendar.MONTH)
                // Calendar.MONTH is 0-based, so +1 makes it 1-based before clamping to the season.
                // January (0) becomes 1 and then 3, December (11) becomes 12 and then 10, and June
                // (5) stays 6.
                selectedMonth = min(max((month + 1), startMonth), endMonth)

                for (i in startMonth..endMonth) {
                    // A fixed year and the first day are set so every month label is formatted
                    // within the same year, and no day rolls past a short month's end; only the
                    // month name is used.
                    calendar.set(Calendar.YEAR, 2014)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(Calendar.MONTH, i-1)
                    // Joda formats "MMM" as the short month name in the default locale, which is
                    // then uppercased.
                    val dateTime = DateTime(calendar)

                    months.add(dateTime.toString("MMM").uppercase())
                }

                val monthsAdapter = MonthsAdapter(months)
                monthsAdapter.itemClickListener = BaseItemClickListener { pos ->
                    monthsAdapter.selection = pos
                    // Adapter positions start at the first season month, so position 0 maps to
                    // startMonth.
                    selectedMonth = pos + startMonth
                    loadSchedule()
                }
                // Converts the month back to a strip position; selectedMonth 6 with startMonth 3
                // gives position 3.
                monthsAdapter.selection = selectedMonth - startMonth
                binding.monthsRecyclerView.adapter = monthsAdapter
            }
            2 -> {
                binding.layoutMonthsSelector.visibility = View.GONE
            }
        }

        // setup webView
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressLayout.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressLayout.visibility = View.GONE
            }
        }

        // The first load uses the clamped current month in league 1, or month 0 in league 2.
        loadSchedule()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_single_done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                // Styling runs in onPrepareOptionsMenu, so it is applied each time the menu is
                // prepared.
                item.styleItemText(this)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_done -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloads so the theme parameter matches the new night mode.
        loadSchedule()
    }

    private fun loadSchedule() {
        val timeZone = TimeZone.getDefault()
        val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // The team is identified by SportsDataTeamID and must be non-null. timeZoneOffset converts
        // rawOffset from milliseconds to minutes, so -18000000 becomes -300; rawOffset leaves out
        // daylight saving. displayAd is 1 unless ad-free was purchased.
        val url = "${getString(R.string.scheduleURL)}?leagueID=$leagueId&teamID=${LocalStorage.from(this).userSelectedTeam!!.SportsDataTeamID}&month=$selectedMonth&platform=Android&timeZone=${timeZone.displayName}&timeZoneOffset=${timeZone.rawOffset / 1000 / 60}&displayAd=${if (!LocalStorage.from(this).isAdFreePurchased) 1 else 0}&theme=${if (isDarkMode) "dark" else "light"}"
        binding.webView.loadUrl(url)
    }

}
