package dalvilin.sportsnews.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportsnews.R
import dalvilin.sportsnews.activities.NewsItemActivity
import dalvilin.sportsnews.adapters.NewsItemsAdapter
import dalvilin.sportsnews.databinding.FragmentNewsItemsBinding
import dalvilin.sportsnews.utilities.LocalStorage
import dalvilin.sportsnews.viewmodels.DashboardViewModel

/**
 * News items fragment
 */
class NewsItemsFragment : Fragment() {

    // View binding
    private var _binding: FragmentNewsItemsBinding? = null
    private val binding get() = _binding!!

    private val viewModel: DashboardViewModel by activityViewModels()
    /**
     * Starts true so the first onResume refreshes; onActivityCreated clears it on a fresh start
     * because resetNews already loads the news.
     */
    private var shouldRefresh = true
    private lateinit var localStorage: LocalStorage

    private val adapter = NewsItemsAdapter()

    private val kRequestItemDetails = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentNewsItemsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Local storage instance
        localStorage = LocalStorage.from(requireActivity())

        // Recycler view
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        adapter.itemClickListener = BaseItemClickListener { newsItem ->
            val index = viewModel.getIndexOf(newsItem)

            // -1 means the view model no longer holds the clicked item, so no detail screen opens.
            if (index != -1) {
                // Launch activity to show the details
                val intent = Intent(requireActivity(), NewsItemActivity::class.java)
                // The whole list and the index go to the detail screen so it can move between
                // items.
                intent.putParcelableArrayListExtra("kExtraNewsItems", viewModel.newsItems)
                intent.putExtra("kExtraNewsItemIndex", index)
                startActivityForResult(intent, kRequestItemDetails)

                // Show interstitial ads on click
                viewModel.interstitialAd?.show(requireActivity())
            }
        }
        adapter.loadMoreClickListener = BaseItemClickListener {
            // Reset view and load more
            adapter.toggleLoading()
            viewModel.loadMoreNews()
        }
        binding.recyclerView.adapter = adapter

        // Setup the swipe layout
        binding.swipeLayout.setColorSchemeResources(R.color.blue, R.color.lightGray, R.color.navyBlue, R.color.gray)
        binding.swipeLayout.setOnRefreshListener { refreshNews() }

        // Observe the view model
        setupViewModel()

        // Only a fresh start reloads news and ads; after recreation the view model already holds
        // the data, so the adapter is refilled from it, ads included.
        if (savedInstanceState == null) {
            // Reset local storage flag and don't refresh since resetting news below
            localStorage.shouldResetNews = false
            shouldRefresh = false

            // Reset news items (loads interstitial ads)
            resetNews()

            // Request and load the ads
            requestAds()
        } else {
            // Update the adapter
            updateAdapter(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // A pending reset takes priority over a plain refresh and replaces it.
        if (localStorage.shouldResetNews) {
            // Reset items and don't need to check for news items update
            localStorage.shouldResetNews = false
            resetNews()
        } else if (shouldRefresh) {
            refreshNews()

            // Load an interstitial ad if necessary
            viewModel.loadInterstitialAdIfNecessary()
        } else {
            // Reset flag
            shouldRefresh = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment keeps the adapter, so the destroyed list lets go of it
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == kRequestItemDetails) {
            // An OK result means items may have been marked read, so every row rebinds to update
            // its unread icon.
            if (resultCode == Activity.RESULT_OK) {
                // Update unread icon
                adapter.notifyDataSetChanged()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Setup the view model
     */
    private fun setupViewModel() {
        // Listen for updates
        viewModel.newsUpdated.observe(viewLifecycleOwner) {
            // Every update closes both the swipe indicator and the progress layout, whether the
            // load worked or failed.
            dismissProgress()

            // Only an explicit true counts as success; false or null shows the loading error.
            if (it == true) {
                updateAdapter()
            } else {
                showLoadingError()
            }
        }

        // Listen for updates
        viewModel.adsItems.observe(viewLifecycleOwner) { items ->
            adapter.updateWithAdsItems(items)
        }
    }

    /**
     * Reset all news items
     */
    private fun resetNews() {
        // The list stays hidden until the next successful update makes it visible again.
        binding.recyclerView.visibility = View.INVISIBLE
        binding.tvErrorText.visibility = View.GONE

        showProgress()
        viewModel.resetNews()
        viewModel.loadInterstitialAdIfNecessary()
    }

    /**
     * Refresh news items
     */
    private fun refreshNews() {
        binding.tvErrorText.visibility = View.GONE
        viewModel.refreshNews()
    }

    /**
     * Update the adapter with the news
     */
    private fun updateAdapter(withAdsItems: Boolean = false) {
        val newsItems = viewModel.newsItems

        // An empty result shows the no-news message, and the list keeps its earlier visibility and
        // contents.
        if (newsItems.isEmpty()) {
            showLoadingError(getString(R.string.news_items_fragment_no_news_items))
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            adapter.updateWithNewsItems(newsItems)
        }

        // Google ads items
        val adsItems = viewModel.adsItems.value
        // Ads are pushed here only after recreation; otherwise the ads observer delivers them.
        if (adsItems != null && withAdsItems) {
            adapter.updateWithAdsItems(adsItems)
        }
    }

    /**
     * Show the progress layout unless the swipe to refresh indicator is showing
     */
    private fun showProgress() {
        // This stops two progress indicators from showing during a pull-to-refresh.
        if (!binding.swipeLayout.isRefreshing) {
            binding.progressLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Dismiss the swipe to refresh indicator and the progress layout
     */
    private fun dismissProgress() {
        binding.swipeLayout.isRefreshing = false
        binding.progressLayout.visibility = View.GONE
    }

    /**
     * Show error loading the news items
     */
    private fun showLoadingError(message: String? = null) {
        binding.tvErrorText.visibility = View.VISIBLE

        if (message != null) {
            binding.tvErrorText.text = message
        } else {
            binding.tvErrorText.setText(R.string.news_items_page_error_loading_news)
        }
    }

    /**
     * Request Google ads
     */
    private fun requestAds() {
        // Load Google ads if ad free not purchased
        if (!localStorage.isAdFreePurchased) {
            // Ads are requested only once, on a fresh start, and only without the ad-free
            // purchase.
            viewModel.loadGoogleAds()
        }
    }
}
