/*
 * String helpers that title-case the first character and check whether the whole string has an
 * email shape.
 */
package dalvilin.sportslib.extensions

import java.util.Locale
import java.util.regex.Pattern

fun String.capitalize(): String {
    if (isEmpty()) {
        return this
    }
    return StringBuilder().let { sb ->
        sb.append(
            this[0]
                .let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
        sb.append(substring(1))
        sb.toString()
    }
}

fun String.isEmail(): Boolean {
    // matches() requires the whole string to fit.
    return Pattern.compile("[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}", Pattern.CASE_INSENSITIVE)
        .matcher(this)
        .matches()
}
