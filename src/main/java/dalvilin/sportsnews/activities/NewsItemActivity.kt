/*
 * Shows one news item at a time in a web view and pages through a list of items passed in the
 * launching intent, with previous and next buttons and an "N of M" counter. The itemIndex field is
 * the cursor: the buttons move it within the list's bounds and then call displayData. displayData
 * builds the detail-page URL from the item ID, the app version, the selected team and the current
 * light or dark theme, loads it, and marks the item read. The WebViewClient shows a progress
 * overlay while a page loads and sends tapped links to custom tabs instead of loading them in
 * place.
 */
package dalvilin.sportsnews.activities

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import dalvilin.sportslib.utils.ApplicationUtils
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.data.NewsItem
import dalvilin.sportsnews.databinding.ActivityNewsItemBinding
import dalvilin.sportsnews.utilities.LocalStorage
import dalvilin.sportsnews.utilities.styleSupportActionbar

class NewsItemActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNewsItemBinding
    /**
     * Position in newsItems of the item on screen; displayData does nothing while it is outside 0
     * until newsItems.size.
     */
    private var itemIndex: Int = 0
    private val newsItems = ArrayList<NewsItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewsItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        supportActionBar?.setTitle(null)
        this.styleSupportActionbar()

        // Falls back to the first item when the launching intent carries no index.
        itemIndex = intent.getIntExtra("kExtraNewsItemIndex", 0)

        // get [NewsItem] from intent
        val newsItemExtras = intent.getParcelableArrayListExtra<NewsItem>("kExtraNewsItems")
        // With no list extra, newsItems stays empty, so displayData shows nothing and neither
        // button can move the index.
        if (newsItemExtras != null) {
            for (newsItem in newsItemExtras) {
                newsItems.add(newsItem)
            }
        }

        binding.btnPrevious.setOnClickListener {
            // Keeps the index at 0 or above; pressing previous on the first item does nothing.
            if (itemIndex > 0) {
                itemIndex--
                displayData()
            }
        }

        binding.btnNext.setOnClickListener {
            // Stops at the last index, size - 1; with three items the index tops out at 2, and
            // with an empty list size - 1 is -1, so the index never moves.
            if (itemIndex < newsItems.size - 1) {
                itemIndex++
                displayData()
            }
        }
        
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The overlay is visible only between the start and the finish of each page load.
                binding.progressLayout.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressLayout.visibility = View.VISIBLE
            }

            // Both overloads go through handleUri: the request-based one on newer API levels and
            // the string one on older ones. Returning true keeps the web view from loading the
            // link itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return handleUri(request?.url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleUri(Uri.parse(url))
            }

            // web links open in custom tabs instead of inside this web view
            private fun handleUri(uri: Uri?): Boolean {
                val url: String? = uri?.toString()
                // handleUri returns true for every URL, so a link without an http prefix is
                // neither forwarded nor loaded.
                if (url != null && (url.startsWith("http") || url.startsWith("https"))) {
                    UIUtils.sendLinkToCustomTabs(this@NewsItemActivity, url)
                }
                return true
            }
        }

        displayData()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing, rather than navigating to a parent, returns any result set by
        // setNewsItemNotNew to the caller.
        finish()
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the URL because its theme parameter depends on the current night mode.
        displayData()
    }

    private fun displayData() {
        val count = newsItems.size
        // This range check covers both an empty list and an out-of-range index from the intent.
        if (itemIndex in 0 until count) {
            val newsItem = newsItems[itemIndex]
            val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

            // A team must already be selected in LocalStorage; the !! throws otherwise.
            val url = "https://www.sportsnews.example/TeamNews/NewsItemDetails.aspx?newsItemID=${newsItem.ItemID}&platform=Android&appID=YOUR_APP_ID&version=${ApplicationUtils.getAppVersion(this)}&teamID=${LocalStorage.from(this).userSelectedTeam!!.TeamID}&theme=${if (isDarkMode) "dark" else "light"}"
            // Cancels any load still in progress so quick paging does not leave the previous page
            // loading.
            binding.webView.stopLoading()
            binding.webView.loadUrl(url)

            // Shows a 1-based counter: itemIndex 0 of 5 items reads "1 of 5".
            binding.tvItemCount.text = String.format("%s of %s", itemIndex+1, newsItems.size)

            setNewsItemNotNew(newsItem)
        }
    }

    /**
     * Runs for every item displayed, so viewing an item marks it read. RESULT_OK then reaches the
     * launching activity when this one finishes.
     */
    private fun setNewsItemNotNew(newsItem: NewsItem) {
        // store storage value this item is no longer new
        LocalStorage.from(this).markNewsItemAsRead(newsItem.ItemID)
        setResult(Activity.RESULT_OK)
    }

}
