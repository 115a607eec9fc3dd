/*
 * Int helpers that format an ordinal rank string and convert minutes to milliseconds.
 */
package dalvilin.sportslib.extensions

val Int.rankString: String?
    get() {
        if (this == 0) {
            return null
        }
        val mod100 = this % 100
        val mod10 = this % 10
        // 112 has remainder 12 mod 100, so it gives 112th; 22 gives 22nd.
        return toString() + if (mod100 in 11..13) "th"
        else if (mod10 == 1) "st"
        else if (mod10 == 2) "nd"
        else if (mod10 == 3) "rd"
        else "th"
    }

fun Int.minToMillis(): Int {
    return this * 60 * 1000
}
