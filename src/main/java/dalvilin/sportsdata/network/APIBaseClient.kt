/*
 * Builds a Retrofit instance for one base URL, using Gson conversion and an OkHttp client with
 * timeouts and a disk cache, and keeps it for later calls. Both objects are created on the first
 * getRetrofit call, so the context matters only then.
 */
package dalvilin.sportsdata.network

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class APIBaseClient(private val baseUrl: String) {
    private var retrofit: Retrofit? = null
    /**
     * OkHttp client with caching, created on first use.
     */
    var httpClient: OkHttpClient? = null

    private fun provideHttpClient(context: Context): OkHttpClient {
        // If httpClient has already been assigned, it is reused; otherwise a new client is built
        // and stored in it.
        return this.httpClient ?: run {
            var cache: Cache? = null
            val TIMEOUT = 30L
            try {
                // The cache holds 10 MiB in the app's cache directory; if creating it fails, cache
                // stays null and the client is built without caching.
                cache = Cache(File(context.applicationContext.cacheDir.path), (10 * 1024 * 1024).toLong())
            } catch (e: Exception) {
            }
            OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .cache(cache)
                    .build()
                    .also { httpClient = it }
        }
    }

    fun getRetrofit(context: Context): Retrofit {
        return retrofit ?: run {
            // Set up networking related stuff.
            retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(provideHttpClient(context))
                    .build()

            retrofit!!
        }
    }
}
