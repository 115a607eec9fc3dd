/*
 * Shows a grid of games for one league and a day/week offset, with previous and next buttons that
 * shift the offset, pull-to-refresh, and an automatic refresh for the current period. getGames
 * asks the view model for a LiveData. A non-null result makes updateAdapter copy the view model's
 * featured and other game lists into the adapter. Featured games and weekly stat leaders also
 * reach the adapter through their own observers. The refresh runnable is canceled in onStop and
 * scheduled again only after a successful load at offset zero.
 */
package dalvilin.sportsnews.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportsdata.data.SportsConstants
import dalvilin.sportsdata.model.FootballWeeklyStatLeaders
import dalvilin.sportsdata.model.Game
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.adapters.GamesAdapter
import dalvilin.sportsnews.databinding.ActivityGamesBinding
import dalvilin.sportsnews.utilities.styleItemText
import dalvilin.sportsnews.utilities.styleSupportActionbar
import dalvilin.sportsnews.viewmodels.GamesViewModel

class GamesActivity : AppCompatActivity() {

    lateinit private var binding: ActivityGamesBinding

    /**
     * Its view types decide each cell's span in the grid set up below.
     */
    val adapter = GamesAdapter()

    private val viewModel: GamesViewModel by viewModels()

    /**
     * Zero is the current day/week, and each button moves it by one. Automatic refresh and the
     * reload in onRestart happen only at zero.
     */
    private var dayWeekOffset = 0

    /**
     * Read once from resources in onCreate and passed on every games request.
     */
    private var leagueId = 0

    /**
     * Keeps the LiveData from the latest getGames call so the next call can detach its observers
     * before observing a new one.
     */
    private var gamesLive: LiveData<MutableList<Game>?>? = null

    private val refreshHandler = Handler(Looper.getMainLooper())
    /**
     * Reloads as a refresh, so the list is not cleared and the progress overlay is not shown.
     */
    private val refreshRunnable = Runnable {
        getGames(isRefresh = true)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setTitle(null)
        this.styleSupportActionbar()

        leagueId = resources.getInteger(R.integer.league_id)

        binding.btnPrevious.setOnClickListener {
            dayWeekOffset--
            getGames(isRefresh = false)
        }

        binding.btnNext.setOnClickListener {
            dayWeekOffset++
            getGames(isRefresh = false)
        }

        // Posted so the list's width is read after it has been laid out.
        binding.recyclerView.post {
            val columnWidth = resources.getDimension(R.dimen.game_cell_width)
            // Example: a 1080px-wide list with 320px cells gives floor(3.375) = 3 columns. A list
            // narrower than one cell still gets 1 column.
            var spanCount = kotlin.math.max(1, kotlin.math.floor(binding.recyclerView.width / columnWidth).toInt())

            val layoutManager = GridLayoutManager(this, spanCount)

            // Featured games take a whole row, regular games a single column
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        adapter.kViewTypeFeaturedBaseballGame -> spanCount
                        adapter.kViewTypeFeaturedFootballGame -> spanCount
                        adapter.kViewTypeGame -> 1
                        else -> -1
                    }
                }
            }

            binding.recyclerView.layoutManager = layoutManager
        }

        // The tapped game is serialized to JSON and passed under EXTRA_EVENT to
        // GameDetailsActivity.
        adapter.itemClickListener = BaseItemClickListener { game ->
            val intent = Intent(this, GameDetailsActivity::class.java)
            intent.putExtra(SportsConstants.EXTRA_EVENT, game.toJson())
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter

        binding.swipeLayout.setColorSchemeResources(R.color.blue, R.color.lightGray, R.color.navyBlue, R.color.gray)
        binding.swipeLayout.setOnRefreshListener {
            getGames(isRefresh = true)
        }

        viewModel.getDateWeekHeader().observe(this, Observer {
            binding.tvDateWeek.text = it
        })

        viewModel.getCurrentWeek().observe(this, Observer {
            // kFirstNFLWeek hides the back button and kLastNFLWeek the forward button; a null week
            // leaves both visible.
            if (it == null || it != GamesViewModel.kFirstNFLWeek) {
                binding.btnPrevious.visibility = View.VISIBLE
            }
            else {
                binding.btnPrevious.visibility = View.INVISIBLE
            }

            if (it == null || it != GamesViewModel.kLastNFLWeek) {
                binding.btnNext.visibility = View.VISIBLE
            }
            else {
                binding.btnNext.visibility = View.INVISIBLE
            }
        })

        viewModel.getFeaturedGames().observe(this, Observer {
            if (it != null) {
                adapter.updateWith(it)
            }
        })

        viewModel.getFootballWeeklyStatLeaders().observe(this, Observer {
            adapter.updateWith(it)
        })

        // A fresh start requests games. After recreation, the list is rebuilt from the view
        // model's current values without a new request.
        if (savedInstanceState == null) {
            getGames(isRefresh = false)
        }
        else {
            updateAdapter()
        }
    }
    
    // MENU

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_single_done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                // Each menu item is restyled every time the menu is prepared.
                item.styleItemText(this)
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The done item closes the screen.
        if (item.itemId == R.id.menu_done) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    public override fun onStop() {
        super.onStop()
        // Stops the repeating refresh while the screen is not visible; it restarts on the next
        // successful load, which onRestart asks for on the current day/week.
        refreshHandler.removeCallbacks(refreshRunnable)
    }

    public override fun onRestart() {
        super.onRestart()
        // Only the current period is reloaded on return, which also restarts the automatic refresh
        // cycle if that load succeeds.
        if (dayWeekOffset == 0) {
            getGames(isRefresh = true)
        }
    }

    // DATA

    private fun showProgress() {
        // While the swipe spinner is showing, the full-screen progress overlay is skipped so two
        // indicators are not shown.
        if (!binding.swipeLayout.isRefreshing) {
            binding.progressLayout.visibility = View.VISIBLE
        }
        // The empty-state text stays hidden until updateAdapter finds both lists empty.
        binding.tvNoGames.visibility = View.GONE
    }

    private fun dismissProgress() {
        binding.progressLayout.visibility = View.GONE
        binding.swipeLayout.isRefreshing = false
    }

    private fun showErrorMessage()
    {
        UIUtils.showSimpleAlert(this,"Error", "error loading roster")
    }

    private fun getGames(isRefresh: Boolean) {
        // Moving to another day/week clears the list and shows progress. Refreshes leave the
        // current items on screen until new data arrives.
        if (!isRefresh) {
            showProgress()
            adapter.clear()
        }
        // Drops any pending automatic refresh, so a manual refresh or navigation never leaves two
        // refreshes scheduled.
        refreshHandler.removeCallbacks(refreshRunnable)
        // Each call observes a fresh LiveData, and the previous call's is no longer observed; a
        // null value counts as a failed load.
        gamesLive?.removeObservers(this)
        val gamesLive = viewModel.getGames(leagueId, dayWeekOffset)
        this.gamesLive = gamesLive
        gamesLive.observe(this, Observer {
            dismissProgress()
            if (it != null) {
                updateAdapter()
                // Only the current day/week is refreshed automatically
                if (dayWeekOffset == 0) {
                    // Schedules the next reload 15000 ms (15 seconds) after each successful load.
                    refreshHandler.postDelayed(refreshRunnable, 15000)
                }
            }
            else {
                showErrorMessage()
            }
        })
    }

    private fun updateAdapter() {
        // Both lists are read straight from the view model's current values, not from the LiveData
        // passed to getGames.
        val featuredEvents = viewModel.getFeaturedGames().value
        val otherEvents = viewModel.getOtherGames().value

        // If either list is still null, nothing changes. The empty-state text appears only when
        // both lists are present and empty.
        if (featuredEvents != null && otherEvents != null) {
            if (featuredEvents.isEmpty() && otherEvents.isEmpty()) {
                binding.tvNoGames.visibility = View.VISIBLE
            }
            else {
                adapter.updateWith(featuredEvents, otherEvents)
            }
        }
    }
}
