/*
 * Loads a league standings page into a WebView. The URL is built from the league_id resource, the
 * stored selected team, the ad-free purchase flag and the current night mode. The WebViewClient
 * shows the progress overlay from page start until page finish. The page is requested in onCreate
 * and again whenever onConfigurationChanged is delivered, so a switch between light and dark
 * reloads it with the matching theme parameter.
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

import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ActivityStandingsBinding
import dalvilin.sportsnews.utilities.LocalStorage
import dalvilin.sportsnews.utilities.styleItemText
import dalvilin.sportsnews.utilities.styleSupportActionbar

/**
 * Shows the standings of the selected team's league in a web view.
 */
class StandingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStandingsBinding
    /**
     * Read from the league_id integer resource in onCreate, before any load uses it.
     */
    private var leagueId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStandingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // No up arrow is shown; the Done menu item closes the screen instead.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.title = getString(R.string.league_name) + " Standings"
        this.styleSupportActionbar()

        leagueId = resources.getInteger(R.integer.league_id)

        // Transparent, so the window background shows behind the page while it loads.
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

        // Called after the client is set, so the first page's start and finish also toggle the
        // overlay.
        loadStandings()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_single_done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            for (i in 0 until menu.size()) {
                menu.getItem(i).styleItemText(this)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_done) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the URL, so the theme parameter follows the new night-mode setting.
        loadStandings()
    }

    private fun loadStandings() {
        val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // A selected team must be stored, or the !! throws. For example, league 3, team 20, no
        // ad-free purchase and night mode give
        // ?leagueID=3&teamID=20&platform=Android&displayAd=1&theme=dark.
        val url = "${getString(R.string.standingsURL)}?leagueID=$leagueId&teamID=${LocalStorage.from(this).userSelectedTeam!!.SportsDataTeamID}&platform=Android&displayAd=${if (!LocalStorage.from(this).isAdFreePurchased) 1 else 0}&theme=${if (isDarkMode) "dark" else "light"}"
        binding.webView.loadUrl(url)
    }
}
