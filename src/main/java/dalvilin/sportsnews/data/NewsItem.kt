package dalvilin.sportsnews.data

/**
 * The app's news item is the library's one.
 */
typealias NewsItem = dalvilin.sportsdata.data.NewsItem
