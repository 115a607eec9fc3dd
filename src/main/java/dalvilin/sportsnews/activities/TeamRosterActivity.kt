/*
 * Shows the roster of the team held in TeamsViewModel as a vertical list with dividers. onCreate
 * sets up the toolbar, the list and the player-tap handler, then calls getRoster. getRoster shows
 * a progress layout and observes the view model's roster; on each emission it hides the progress
 * and either hands the players and league id to the adapter or shows an alert. The single Done
 * menu item closes the screen.
 */
package dalvilin.sportsnews.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dalvilin.sportsdata.data.Player
import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ActivityTeamRosterBinding
import dalvilin.sportsnews.fragments.PlayerDetailsDialog
import dalvilin.sportsnews.utilities.styleItemText
import dalvilin.sportsnews.utilities.styleSupportActionbar
import dalvilin.sportsnews.viewmodels.TeamsViewModel

class TeamRosterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTeamRosterBinding

    private val adapter: PlayersAdapter = PlayersAdapter()

    /**
     * The delegate scopes the view model to this activity, so the same instance survives
     * configuration changes such as rotation.
     */
    private val viewModel by viewModels<TeamsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTeamRosterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.title = "${viewModel.userSelectedTeam?.Nickname} Roster"

        this.styleSupportActionbar()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Set before the adapter is attached; a tap opens PlayerDetailsDialog for that player
        // through this activity's fragment manager.
        adapter.itemClickListener = object : BaseItemClickListener<Player> {
            override fun onItemClicked(item: Player) {
                PlayerDetailsDialog.show(supportFragmentManager, item)
            }
        }
        binding.recyclerView.adapter = adapter

        getRoster()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_single_done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs before the menu is shown, restyling the text of every item each time.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            for (i in 0 until it.size()) {
                val item: MenuItem = it.getItem(i)
                item.styleItemText(this)
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Done ends the screen and returns true to consume the event; any other id is left to the
        // superclass.
        if (item.itemId == R.id.menu_done) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun getRoster() {
        binding.progressLayout.visibility = View.VISIBLE
        // Observing with the activity as lifecycle owner stops updates once it is destroyed. A
        // later emission hides the progress again and replaces the list.
        viewModel.teamRoster?.observe(this) {
            binding.progressLayout.visibility = View.GONE

            // A null emission counts as a failed load.
            it?.let {
                this.adapter.updateWith(it, viewModel.leagueId)
                // Leaves the observer early so a successful load never reaches the error alert.
                return@observe
            }

            showErrorMessage()
        }
    }

    private fun showErrorMessage() {
        UIUtils.showSimpleAlert(this, "Error", "error loading roster")
    }
}
