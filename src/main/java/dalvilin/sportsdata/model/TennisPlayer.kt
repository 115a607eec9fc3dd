/*
 * Holds a tennis player's ranking figures, filled by Gson from the SerializedName keys, and turns
 * the server's best-rank date text into a display string on request.
 */
package dalvilin.sportsdata.model

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import dalvilin.sportsdata.data.Player

data class TennisPlayer(
        @SerializedName("SinglesRank")
        var singlesRank: Int?,
        @SerializedName("BestRank")
        var bestRank: Int?,
        @SerializedName("SinglesPoints")
        var singlesPoints: Int?,
        @SerializedName("TournamentsPlayed")
        var tournamentsPlayed: Int?,
        @SerializedName("CountryID")
        var countryId: Int,
        @SerializedName("PlayingHand")
        var playingHand: String?,
        @SerializedName("BestRankDateStr")
        private var bestRankDateStr: String?
    ): Player() {
    fun getBestRankDate(format: String = "MMM d, yyyy"): String? {
        val serverDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        serverDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // A local copy lets the null check smart-cast the mutable property.
        val bestRankDateStr = this.bestRankDateStr
        if (bestRankDateStr == null) return null

        return try {
            serverDateFormat.parse(bestRankDateStr)?.let {
                // The date text is parsed as MM/dd/yyyy in UTC, and then the same formatter is
                // reused with the caller's pattern, so the output stays in UTC and US English; for
                // example, 03/05/2019 becomes Mar 5, 2019.
                serverDateFormat.applyPattern(format)
                serverDateFormat.format(it)
            }
        } catch (e: ParseException) {
            null
        }
    }
}
