/*
 * Lazily builds one shared Retrofit instance for the news service and returns it on every later
 * call. The instance uses an OkHttp client that logs full request and response bodies, uses a disk
 * cache when one can be created, and applies 30-second read and connect timeouts.
 */
package dalvilin.sportsnews.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClientNews {

    /**
     * Read once when the class loads, so a change to the system property after that has no effect.
     * Retrofit rejects a base URL that does not end in a slash.
     */
    private static final String BASE_URL = System.getProperty("sportsnews.newsBaseUrl", "https://www.newsfeed.example/teamnews/TeamNewsService.svc/");

    private static Retrofit retrofit = null;

    /**
     * The context is used only on the first call, to locate the cache directory. Later calls
     * ignore it and return the stored instance.
     */
    public static Retrofit getRetrofit(Context context) {
        if (retrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient.interceptors().add(logging);

            HttpLoggingInterceptor networkLogging = new HttpLoggingInterceptor();
            networkLogging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient.networkInterceptors().add(networkLogging);

            // Enable caching
            try {
                // 10 * 1024 * 1024 = 10,485,760 bytes, the maximum size of the on-disk cache.
                int cacheSize = 10 * 1024 * 1024; // 10 MB
                Cache cache = new Cache(context.getCacheDir(), cacheSize);
                httpClient.cache(cache);
            } catch (Exception e) {
                // If the cache cannot be set up, the stack trace is printed and the client is
                // built without a cache.
                e.printStackTrace();
            }

            httpClient.readTimeout(30, TimeUnit.SECONDS);
            httpClient.connectTimeout(30, TimeUnit.SECONDS);

            retrofit = new Retrofit.Builder()
                    .client(httpClient.build())
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofit;
    }
}
