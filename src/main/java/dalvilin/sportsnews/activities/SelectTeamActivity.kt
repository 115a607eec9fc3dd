package dalvilin.sportsnews.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportsdata.data.SportsConstants
import dalvilin.sportsdata.data.Team
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ActivitySelectTeamBinding
import dalvilin.sportsnews.utilities.LocalStorage
import dalvilin.sportsnews.utilities.styleSupportActionbar
import dalvilin.sportsnews.viewmodels.TeamsViewModel

class SelectTeamActivity: AppCompatActivity() {

    // Private Properties
    private lateinit var binding: ActivitySelectTeamBinding
    private var progressDialog: AlertDialog? = null
    private var selectedTeam: Team? = null
    private val adapter = TeamsAdapter()
    private val viewModel: TeamsViewModel by viewModels()

    /**
     * Overrides
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = null // Set to null so we don't see the app name on the Select Team screen.

        // Set Toolbar color
        this.styleSupportActionbar()

        // Create the recycler view and adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.itemClickListener = BaseItemClickListener {
            // On Click
            selectedTeam = it
            updateSaveButton()
        }
        binding.recyclerView.adapter = adapter

        // Wire up the click handlers for the save & cancel buttons.
        binding.btnCancel.setOnClickListener { finish() } // Dismiss the activity to cancel the changes.
        binding.btnSave.setOnClickListener { setDefaultNewsSources() }

        // Must run before the restore branch: setupView disables Save, and updateSaveButton below
        // re-enables it for a restored selection.
        setupView()

        if (savedInstanceState == null) {
            getTeams()
        } else {
            // Team lists are not fetched again here. updateAdapter reuses the lists the view model
            // already holds.
            selectedTeam = savedInstanceState.getParcelable(SportsConstants.EXTRA_TEAM)
            updateAdapter()
            updateSaveButton()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save the selected team.
        outState.putParcelable(SportsConstants.EXTRA_TEAM, selectedTeam)
    }

    /**
     * Internal Methods
     */
    private fun setupView() {
        // A stored team means this is a change rather than first setup, so leaving without saving
        // is allowed.
        if (viewModel.userSelectedTeam != null) {
            // Go ahead and show the "Cancel" button if the user has already selected a team (indicating they must be changing the selected team)
            binding.btnCancel.visibility = View.VISIBLE
            LocalStorage.from(this).userSelectedTeam?.secondaryColor?.let {
                binding.btnCancel.setTextColor(it)
            }
        } else {
            // Keep the "Cancel" button hidden if the user hasn't selected a team before.
            binding.btnCancel.visibility = View.GONE
        }

        binding.btnSave.isEnabled = false
        binding.btnSave.setTextColor(ContextCompat.getColor(this, R.color.gray))
    }

    private fun getTeams() {
        viewModel.teams.observe(this) { success ->
            if (success)
                updateAdapter()
        }
    }

    private fun updateAdapter() {

        // The adapter is updated only when both lists are present. The conference labels below are
        // set either way.
        viewModel.teamsArray1?.let { teams1 ->
            viewModel.teamsArray2?.let { teams2 ->
                adapter.updateWith(teams1, teams2, selectedTeam ?: viewModel.userSelectedTeam)
            }
        }

        // Set the Conference Names
        binding.tvConference1.text = viewModel.conference1
        binding.tvConference2.text = viewModel.conference2
    }

    private fun updateSaveButton() {
        // A null selection leaves the button as setupView left it: disabled and gray.
        if (selectedTeam != null) {
            binding.btnSave.isEnabled = true

            // Set the button color to the LocalStorage selected team secondary color if it is non-null, otherwise, set a white default.
            LocalStorage.from(this).userSelectedTeam?.secondaryColor?.let { binding.btnSave.setTextColor(it) }
                ?: run { binding.btnSave.setTextColor(ContextCompat.getColor(this, R.color.white)) }
        }
    }

    private fun setDefaultNewsSources() {
        progressDialog = UIUtils.showProgressDialog(this, "Saving...")

        // Captured before the save, so the result handler knows whether a team had been chosen
        // before. A first-time pick opens MainActivity; changing an existing team only closes this
        // screen.
        val shouldLaunchDashboard = viewModel.userSelectedTeam == null

        // Save is disabled by setupView and enabled only by updateSaveButton once selectedTeam is
        // non-null, so a click here always has a team.
        viewModel.setDefaultNewsSources(selectedTeam!!).observe(this) { success  ->
            progressDialog?.dismiss()

            // On failure the dialog is dismissed but the screen stays open, so the user can retry.
            if (success) {
                if (shouldLaunchDashboard)
                    startActivity(Intent(this, MainActivity::class.java))

                finish()
            }
        }
    }
}
