/*
 * Carries one trivia question, filled by Gson from the SerializedName keys, and exposes its show
 * date parsed from MM/dd/yyyy text.
 */
package dalvilin.sportsdata.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Joda-Time parses the show date again on every read; null text gives null, but malformed text
 * throws.
 */
data class TriviaQuestion(
        @SerializedName("QuestionID")
        val questionID: Int?,
        @SerializedName("Category")
        val category: String?,
        @SerializedName("QuestionText")
        val questionText: String?,
        @SerializedName("AnswerText")
        val answerText: String?,
        @SerializedName("ShowDateStr")
        val showDateStr: String?
) {
        /**
         * Returns the show date as a `DateTime`.
         */
        val showDate: DateTime?
                get() = if (showDateStr != null) DateTimeFormat.forPattern("MM/dd/yyyy").parseDateTime(showDateStr) else null
}
