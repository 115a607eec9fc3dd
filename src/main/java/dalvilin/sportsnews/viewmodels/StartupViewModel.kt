/*
 * Starts the repository's startup loading and exposes its Boolean result.
 */
package dalvilin.sportsnews.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import dalvilin.sportsnews.network.RestClientNews
import dalvilin.sportsnews.network.services.NewsService
import dalvilin.sportsnews.repositories.NewsRepository
import dalvilin.sportsnews.utilities.LocalStorage

class StartupViewModel(application: Application) : AndroidViewModel(application) {

    private var localStorage: LocalStorage = LocalStorage.from(application)
    private var newsService: NewsService = RestClientNews.getRetrofit(application).create(NewsService::class.java)
    private var newsRepository: NewsRepository = NewsRepository(application, localStorage, newsService)

    /**
     * Assigned in the property initializer, so the load runs once at construction, and a retained
     * view model does not repeat it.
     */
    val loadStartupValues: LiveData<Boolean> = newsRepository.loadStartupValues()

}
