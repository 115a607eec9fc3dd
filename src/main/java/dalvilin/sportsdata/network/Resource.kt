package dalvilin.sportsdata.network

/**
 * A generic class that contains data and status about loading this data
 */
sealed class Resource<out T> (val data: T?, val message: String?) {
    /**
     * Only Error carries a message; Success and Loading always pass null.
     */
    class Success<out T>(data: T?) : Resource<T>(data, null)

    class Loading<out T>(data: T? = null) : Resource<T>(data, null)

    class Error<out T>(message: String, data: T? = null) : Resource<T>(data, message)
}
