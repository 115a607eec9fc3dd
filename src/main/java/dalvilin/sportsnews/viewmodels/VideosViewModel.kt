/*
 * Loads the video list and, unless ad-free was purchased, an interstitial ad, both started from
 * init. Ad pacing uses a seconds timestamp kept in local storage: a load is tried only when more
 * than kInterstitialAdInterval seconds have passed since the last dismissal. onAdDismiss clears
 * the held ad and restamps that time. interstitialAd is set asynchronously by the load callback,
 * so it stays null until then or after a failure.
 */
package dalvilin.sportsnews.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import dalvilin.sportsdata.model.VideoItem
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.services.VideosService
import dalvilin.sportsnews.R
import dalvilin.sportsnews.SportsNewsApplication
import dalvilin.sportsnews.repositories.VideosRepository
import dalvilin.sportsnews.utilities.LocalStorage

class VideosViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Four hours expressed in seconds, 14400.
     */
    private val kInterstitialAdInterval = 4 * 60 * 60

    private var localStorage: LocalStorage = LocalStorage.from(application)
    private var videosRepository: VideosRepository
    val videos: LiveData<MutableList<VideoItem>>
    var interstitialAd: InterstitialAd? = null

    init {
        val retrofit = RestClient.getRetrofit(application)
        val videosService: VideosService = retrofit.create(VideosService::class.java)
        videosRepository = VideosRepository(localStorage, videosService)

        videos = videosRepository.getVideos()

        loadInterstitialAdIfNecessary()
    }

    private fun loadInterstitialAdIfNecessary() {
        if (!localStorage.isAdFreePurchased) {
            val currentDate = System.currentTimeMillis() / 1000
            // Both sides are epoch seconds; with a last date of 10000, a current time of 24401
            // gives 14401 and loads, while 24400 does not.
            if (currentDate - localStorage.lastInterstitialDate > kInterstitialAdInterval) {
                val adRequest: AdRequest = AdRequest.Builder().build()

                // getApplication is typed as SportsNewsApplication here, so this code expects that
                // application class.
                val sportsNewsApplication: SportsNewsApplication = getApplication()
                InterstitialAd.load(sportsNewsApplication, sportsNewsApplication.getString(R.string.google_interstitial_ad_id), adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(mInterstitialAd: InterstitialAd) {
                        // interstitialAd stays null until an ad is loaded
                        interstitialAd = mInterstitialAd
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        interstitialAd = null
                    }
                })
            }
        }
    }

    fun onAdDismiss() {
        this.interstitialAd = null
        localStorage.lastInterstitialDate = System.currentTimeMillis() / 1000
    }

}
