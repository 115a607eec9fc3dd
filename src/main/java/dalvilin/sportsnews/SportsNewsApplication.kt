package dalvilin.sportsnews

import dalvilin.sportslib.SportsLibraryApplication

/**
 * The app's Application; the library's base keeps the application context for the library code.
 */
class SportsNewsApplication : SportsLibraryApplication()
