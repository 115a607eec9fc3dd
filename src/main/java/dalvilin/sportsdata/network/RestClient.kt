package dalvilin.sportsdata.network

/**
 * Retrofit client of the sports-data server (WebService and the services in
 * dalvilin.sportsdata.network.services). The base URL is the system property "sportsdata.baseUrl",
 * defaulting to the server's address.
 */
object RestClient : APIBaseClient(System.getProperty("sportsdata.baseUrl", "https://www.sportsdata-host.example/SportsData/"))
