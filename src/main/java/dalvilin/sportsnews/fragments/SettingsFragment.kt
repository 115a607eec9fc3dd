/*
 * Settings screen. Its buttons either start the team-selection activity or move to other screens
 * through navigation actions. A single Done menu item finishes the host activity. The menu is
 * enabled in onCreate and inflated in onCreateOptionsMenu. Each prepare restyles its items, and
 * onResume invalidates the menu so styling is reapplied when the screen returns.
 */
package dalvilin.sportsnews.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dalvilin.sportsnews.R
import dalvilin.sportsnews.activities.SelectTeamActivity
import dalvilin.sportsnews.databinding.FragmentSettingsBinding
import dalvilin.sportsnews.utilities.styleItemText

class SettingsFragment : Fragment() {

    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's menu callbacks are never called and the Done item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            btnChangeTeam.setOnClickListener { // Change Team
                // Starts a separate activity instead of a navigation destination, so this screen
                // stays underneath it.
                startActivity(Intent(activity, SelectTeamActivity::class.java))
            }

            btnNewsSources.setOnClickListener { // News Sources
                // Each action ID must be defined from this destination in the navigation graph, or
                // navigate throws.
                findNavController().navigate(R.id.actionClickNewsSources)
            }

            btnRemoveAds.setOnClickListener {
                findNavController().navigate(R.id.actionClickRemoveAds)
            }

            btnAppInfo.setOnClickListener { // App Info
                findNavController().navigate(R.id.actionClickAppInfo)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_single_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Styles every item in the menu, including any added by the host activity, not only Done.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            requireActivity().let { item.styleItemText(it) }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_done) {
            // Ends the whole host activity, not just this fragment. Does nothing if the fragment
            // is detached.
            activity?.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().invalidateOptionsMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
