/*
 * Shows one game's details in a WebView and refreshes them while the game's status is 2 or 4. The
 * game arrives as JSON in the launch intent and is shown at once. On a fresh start it is then
 * replaced by the version fetched through GamesViewModel. Each fetched result updates the title,
 * reloads the page and may schedule the next fetch. A main-looper Handler runs that fetch after 15
 * seconds; the pending run is removed in onStop and scheduled again in onRestart.
 */
package dalvilin.sportsnews.activities

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dalvilin.sportsdata.data.SportsConstants
import dalvilin.sportsdata.model.Game
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ActivityGameDetailsBinding
import dalvilin.sportsnews.utilities.styleSupportActionbar
import dalvilin.sportsnews.viewmodels.GamesViewModel

class GameDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGameDetailsBinding

    private var leagueID = 0
    private lateinit var game: Game

    private val viewModel: GamesViewModel by viewModels()

    /**
     * Bound to the main looper so the delayed getGame, which registers a LiveData observer, runs
     * on the main thread.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())
    private val refreshRunnable = Runnable { getGame() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        leagueID = resources.getInteger(R.integer.league_id)
        // game is lateinit and must be set here, before updateTitle, loadGameDetails and the timer
        // read it.
        game = Game.fromJson(intent.getStringExtra(SportsConstants.EXTRA_EVENT))

        // Setup Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.styleSupportActionbar()

        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        binding.webView.settings.javaScriptEnabled = true

        // Shows the progress overlay when a page starts loading and hides it when the page
        // finishes.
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

        updateTitle()
        loadGameDetails()
        startRefreshTimerIfNeeded()

        // Only a fresh start fetches at once. After recreation the intent's game is shown, and an
        // update waits for the refresh timer if its status qualifies.
        if (savedInstanceState == null) {
            getGame()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reloads so the URL's dark-mode flag follows the new uiMode.
        loadGameDetails()
    }

    override fun onStop() {
        super.onStop()

        // Remove refresh runnable; onRestart starts the timer again
        refreshHandler.removeCallbacks(refreshRunnable)
    }

    override fun onRestart() {
        super.onRestart()
        startRefreshTimerIfNeeded()
    }

    private fun getGame() {
        viewModel.getGame(game.GameID).observe(this, { fullGame ->
            if (fullGame != null) {
                game = fullGame

                updateTitle()
                // Reschedules only after a non-null result, so a null response ends the refresh
                // chain.
                startRefreshTimerIfNeeded()
                loadGameDetails()
            }
        })
    }

    private fun updateTitle() {
        supportActionBar?.title = viewModel.getGameTitle(leagueID, game)
    }

    private fun loadGameDetails() {
        binding.progressLayout.visibility = View.VISIBLE

        // For example, when the night bits of uiMode equal UI_MODE_NIGHT_YES, darkMode is true and
        // the URL asks for the dark page.
        val darkMode: Boolean = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
        val url = viewModel.getGameUrl(leagueID, game.GameID, darkMode)
        binding.webView.loadUrl(url)
    }

    private fun startRefreshTimerIfNeeded() {
        // Posts a single run. Refreshing repeats only because getGame calls this method again
        // after each result.
        if (game.Status == 2 || game.Status == 4) {
            // Start refresh timer for matches
            refreshHandler.postDelayed(refreshRunnable, 15000L)
        }
    }

}
