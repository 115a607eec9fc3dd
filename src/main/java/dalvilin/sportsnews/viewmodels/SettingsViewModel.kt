/*
 * Lets the settings screen read and save news sources through a NewsRepository that each instance
 * builds with its own LocalStorage and NewsService.
 */
package dalvilin.sportsnews.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import dalvilin.sportsdata.data.NewsSource
import dalvilin.sportsnews.network.RestClientNews
import dalvilin.sportsnews.network.services.NewsService
import dalvilin.sportsnews.repositories.NewsRepository
import dalvilin.sportsnews.utilities.LocalStorage

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    private var localStorage: LocalStorage = LocalStorage.from(application)
    private var newsService: NewsService = RestClientNews.getRetrofit(application).create(NewsService::class.java)
    private var newsRepository: NewsRepository = NewsRepository(application, localStorage, newsService)

    fun getNewsSources(): LiveData<MutableList<NewsSource>?> {
        return newsRepository.newsSources
    }

    /**
     * Saving is delegated to the repository, and its outcome reaches the caller only through the
     * returned Boolean LiveData.
     */
    fun setNewsSources(sources: List<NewsSource>): LiveData<Boolean> {
        return newsRepository.setNewsSources(sources)
    }

}
