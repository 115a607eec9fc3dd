/*
 * Checks small helpers: turning a US betting line into a decimal one, ordinal suffixes,
 * capitalisation, e-mail checks, and image URLs built under a non-Latin default locale.
 */
package dalvilin.sportsdata.utilities

import dalvilin.sportslib.extensions.capitalize
import dalvilin.sportslib.extensions.isEmail
import dalvilin.sportslib.extensions.rankString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun decimalLineFromUS() {
        // 150 gives 1 + 150/100 = 2.5 and -200 gives 1 + 100/200 = 1.5; a null line gives 0.
        assertEquals(2.5f, Functions.decimalLineFromUS(150), 0.0001f)
        assertEquals(1.5f, Functions.decimalLineFromUS(-200), 0.0001f)
        assertEquals(0f, Functions.decimalLineFromUS(null), 0f)
    }

    @Test
    fun rankString() {
        // 111 takes "th" even though it ends in 1, and 0 has no rank at all.
        assertEquals(listOf("1st", "22nd", "3rd", "111th"), listOf(1, 22, 3, 111).map { it.rankString })
        assertNull(0.rankString)
    }

    @Test
    fun capitalizeAndIsEmail() {
        assertEquals("Baseball", "baseball".capitalize())
        assertEquals("NFL", "NFL".capitalize())
        assertEquals("", "".capitalize())
        assertTrue("fan.club+1@mail.example.com".isEmail())
        assertFalse("fan@example".isEmail())
        assertFalse("fan example.com".isEmail())
    }

    @Test
    fun imageUrlsKeepLatinDigitsInAnyLocale() {
        val context = RuntimeEnvironment.getApplication()
        val locale = Locale.getDefault()
        // Under Arabic the default locale may format digits in another script, yet the URLs must
        // still hold 512 and 1001 as written. The old locale is restored in finally so later tests
        // are unaffected.
        Locale.setDefault(Locale("ar"))
        try {
            assertTrue(Functions.getPlayerURL(context, 512, true).endsWith("/players/small/player_512.png"))
            assertTrue(Functions.getTeamLogoURL(context, 1001).endsWith("/logos/light/team_1001.png"))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
