package dalvilin.sportslib

import android.app.Application
import android.content.Context

/**
 * Base application of the apps built on this library; keeps the application context for library
 * code that has no context of its own (e.g. the picks adapter reading LocalStorage).
 */
open class SportsLibraryApplication : Application() {

    companion object {
        /**
         * Lets Java code call SportsLibraryApplication.getContext() without going through
         * Companion.
         */
        @JvmStatic
        lateinit var context: Context
            /**
             * Set only in onCreate. Reading it earlier throws
             * UninitializedPropertyAccessException.
             */
            private set
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }
}
