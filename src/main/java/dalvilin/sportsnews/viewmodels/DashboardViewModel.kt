/*
 * Holds the dashboard's news list and ad state, loading news pages through NewsRepository and
 * posting each outcome on newsUpdated. resetNews, refreshNews and loadMoreNews all go through
 * getNewsItems, which cancels any pending request before starting a new one, then merges the page
 * at the front or back and trims the list to kMaxItemCount. Native ads are gathered into adsItems.
 * An interstitial is loaded into interstitialAd at most once per kInterstitialAdInterval seconds
 * unless ad-free was purchased, and the timestamp is written when the ad is dismissed.
 */
package dalvilin.sportsnews.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import dalvilin.sportsnews.R
import dalvilin.sportsnews.SportsNewsApplication
import dalvilin.sportsnews.data.NewsItem
import dalvilin.sportsnews.network.RestClientNews
import dalvilin.sportsnews.network.services.NewsService
import dalvilin.sportsnews.repositories.NewsRepository
import dalvilin.sportsnews.utilities.LocalStorage

class DashboardViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 720 * 60 = 43200 seconds, compared against Unix time in seconds in
     * loadInterstitialAdIfNecessary.
     */
    private val kInterstitialAdInterval = 720 * 60
    private val localStorage = LocalStorage.from(application)
    private val newsService = RestClientNews.getRetrofit(application).create(NewsService::class.java)
    private val newsRepository = NewsRepository(application, localStorage, newsService)
    private var requestNewsItems: Call<List<NewsItem>>? = null
    private var adLoader: AdLoader? = null
    /**
     * Ordered by descending ItemID: a page whose first id is higher goes to the front and other
     * pages go to the back, so trimming from the end drops the lowest ids.
     */
    val newsItems = ArrayList<NewsItem>()
    var adsItems = MutableLiveData<List<NativeAd>>()
    val newsUpdated = MutableLiveData<Boolean>()
    var interstitialAd: InterstitialAd? = null

    companion object {
        const val kMaxItemCount = 200
    }

    fun resetNews() {
        // Both ids 0 mark a full reload, so getNewsItems clears the list first.
        getNewsItems(0, 0)
    }

    fun refreshNews() {
        // Asks for items after the highest id held; with an empty list both ids are 0, which acts
        // like resetNews.
        val itemId = if (newsItems.isNotEmpty()) newsItems.first().ItemID else 0
        getNewsItems(0, itemId)
    }

    fun loadMoreNews() {
        // last() throws NoSuchElementException on an empty list, so this needs at least one loaded
        // page.
        getNewsItems(newsItems.last().ItemID, 0)
    }

    fun getIndexOf(newsItem: NewsItem): Int {
        // Matches by ItemID rather than identity and returns -1 when no item matches.
        return newsItems.indexOfFirst { it.ItemID == newsItem.ItemID }
    }

    fun loadGoogleAds() {
        val nativeAdList = ArrayList<NativeAd>()
        adLoader = AdLoader.Builder(
            getApplication(),
            getApplication<SportsNewsApplication>().getString(R.string.news_page_google_native_ad_id)
        ).forNativeAd { nativeAd ->
            nativeAdList.add(nativeAd)
            // adsItems is set only once the loader has stopped loading, so observers get the whole
            // batch in one update rather than one ad at a time.
            if (!adLoader!!.isLoading) {
                if (nativeAdList.isNotEmpty()) adsItems.value = nativeAdList
            }
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {}
        }).withNativeAdOptions(
            NativeAdOptions.Builder().build()
        ).build()
        // Requests up to five native ads in a single call.
        adLoader!!.loadAds(AdRequest.Builder().build(), 5)
    }

    private fun getNewsItems(beforeItemId: Int?, afterItemId: Int?) {
        // The list is cleared before the request is sent, so it stays empty until the response
        // arrives.
        val isRefresh = beforeItemId == 0 && afterItemId == 0
        if (isRefresh) newsItems.clear()

        requestNewsItems?.cancel()
        requestNewsItems = newsRepository.loadNewsItems(beforeItemId, afterItemId)
        requestNewsItems?.enqueue(object : Callback<List<NewsItem>> {
            override fun onResponse(call: Call<List<NewsItem>>, response: Response<List<NewsItem>>) {
                if (response.isSuccessful) {
                    // An empty body becomes null so nothing is merged, yet the list is still
                    // trimmed and true is still posted.
                    val newsItemList = response.body()?.ifEmpty { null }
                    newsItemList?.let {
                        val firstItemId = newsItems.ifEmpty { null }?.first()?.ItemID
                        // Example: the held list starts at 500; a page starting at 520 is
                        // prepended, and a page starting at 480 is appended.
                        if (firstItemId != null && it.first().ItemID > firstItemId) {
                            newsItems.addAll(0, it)
                        } else {
                            newsItems.addAll(it)
                        }
                    }

                    // Drop the oldest items beyond kMaxItemCount
                    while (newsItems.size > kMaxItemCount) {
                        newsItems.removeAt(newsItems.size - 1)
                    }
                    newsUpdated.value = true
                } else {
                    newsUpdated.value = false
                }
            }

            override fun onFailure(call: Call<List<NewsItem>>, t: Throwable) {
                // A call cancelled because a newer request replaced it posts nothing.
                if (!call.isCanceled) {
                    newsUpdated.value = false
                }
            }
        })
    }

    fun setAllNewsItemsNotNew() {
        // Each item still flagged new is cleared in memory and its id is recorded as read in
        // LocalStorage.
        newsItems.forEach {
            if (it.NewItem) {
                it.NewItem = false
                localStorage.markNewsItemAsRead(it.ItemID)
            }
        }
        if (newsItems.isNotEmpty()) {
            // The repository receives the id of the first item, the highest one held.
            newsRepository.setAllItemsNotNew(newsItems.first().ItemID)
        }
        // Posted even when the list is empty.
        newsUpdated.value = true
    }

    fun loadInterstitialAdIfNecessary() {
        // Example: with lastInterstitialDate at 1000000 s, a new load starts only once the current
        // time passes 1043200 s.
        if (!localStorage.isAdFreePurchased && System.currentTimeMillis() / 1000 - localStorage.lastInterstitialDate > kInterstitialAdInterval) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(getApplication(),
                getApplication<SportsNewsApplication>().getString(R.string.google_interstitial_ad_id),
                adRequest, object: InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAd = null
                    }

                    override fun onAdLoaded(mInterstitialAd: InterstitialAd) {
                        // The callback is attached before the ad is stored in interstitialAd, so
                        // it is in place before the ad can be shown.
                        mInterstitialAd.fullScreenContentCallback = object: FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                interstitialAd = null
                                // Stored in seconds to match the check above; a failed load or an
                                // ad never dismissed leaves the old value, so the next call tries
                                // again.
                                localStorage.lastInterstitialDate = System.currentTimeMillis() / 1000
                            }
                        }
                        interstitialAd = mInterstitialAd
                    }
                })
        }
    }
}
