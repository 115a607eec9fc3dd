/*
 * Lets the user pick news sources and save the choice. Once the activity is created, it loads
 * sources through SettingsViewModel into NewsSourcesAdapter. The select-all and clear-all buttons
 * edit every row, and the save menu action sends the adapter's list back to the view model. A
 * progress layout is shown before each load or save and hidden when its LiveData emits. A failure
 * shows an alert, while a successful save navigates back.
 */
package dalvilin.sportsnews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.FragmentNewsSourcesBinding
import dalvilin.sportsnews.utilities.styleItemText
import dalvilin.sportsnews.viewmodels.SettingsViewModel

class NewsSourcesFragment : Fragment() {
    private val adapter = NewsSourcesAdapter()
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: FragmentNewsSourcesBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for the
        // save action.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNewsSourcesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The buttons and the list are wired before loading starts, so the result of
        // getNewsSources arrives in an adapter already attached to the RecyclerView.
        binding.btnSelectAll.setOnClickListener { adapter.selectAll() }
        binding.btnClearAll.setOnClickListener { adapter.clearAll() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter
        getNewsSources()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_single_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Restyles every item's text against the activity each time the menu is prepared.
        menu.forEach { item ->
            item.styleItemText(requireActivity())
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionSave) {
            saveNewsSources()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
    }

    private fun dismissProgress() {
        binding.progressLayout.visibility = View.GONE
    }

    private fun showErrorMessage(message: String) {
        UIUtils.showSimpleAlert(requireActivity(), "Error", message)
    }

    private fun getNewsSources() {
        showProgress()

        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so the callback
        // does not reach a cleared binding. A null list counts as a load failure.
        viewModel.getNewsSources().observe(viewLifecycleOwner) { newsSources ->
            dismissProgress()
            if (newsSources != null) {
                adapter.updateWith(newsSources)
            } else {
                showErrorMessage("error loading sources")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun saveNewsSources() {
        showProgress()
        // On success the fragment leaves through the back action; on failure it stays open so the
        // user can try again.
        viewModel.setNewsSources(adapter.newsSources).observe(viewLifecycleOwner) { saved ->
            dismissProgress()
            if (saved) {
                activity?.onBackPressed()
            } else {
                showErrorMessage("error saving sources")
            }
        }
    }
}
