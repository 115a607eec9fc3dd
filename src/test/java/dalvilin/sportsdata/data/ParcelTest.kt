/*
 * Writes model objects into a Parcel and reads them back through their CREATORs. It checks which
 * fields survive, how colours are normalised, and that unset nullable fields come back null rather
 * than zero.
 */
package dalvilin.sportsdata.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ParcelTest {

    /**
     * The position has to be reset to 0 after writing, or createFromParcel would read from the
     * end; the parcel is recycled only after the copy is built.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun teamKeepsColoursAndDropsSerializedNameFields() {
        // The team is built from JSON by Gson; -2130771968 is 0x80FF0000 as a signed Int, a red
        // with alpha 0x80.
        val team = Gson().fromJson("""{"TeamID":7,"TeamName":"Eagles","DefaultTeam":true,"Location":"Riverton","SportsDataTeamID":70,
            "PrimaryColor":-2130771968,"SecondaryColor":0,"Wins":3}""", Team::class.java)
        val copy = roundTrip(team, Team.CREATOR)
        assertEquals(listOf<Any?>(7, "Eagles", true, "Riverton", 70), listOf(copy.TeamID, copy.TeamName, copy.DefaultTeam, copy.Location, copy.SportsDataTeamID))
        // 0x80FF0000 comes back opaque; a colour of 0 stays distinct from null
        assertEquals(0xFFFF0000.toInt(), copy.primaryColor)
        assertEquals(0xFF000000.toInt(), copy.secondaryColor)
        // Wins was 3 before the round trip and comes back null, so it is not carried through the
        // parcel.
        assertNull(copy.wins)

        val plain = roundTrip(Team().apply { TeamID = 8 }, Team.CREATOR)
        assertNull(plain.primaryColor)
        assertNull(plain.secondaryColor)
        assertEquals(8, plain.TeamID)
    }

    @Test
    fun playerAndNewsItemRoundTrip() {
        val player = roundTrip(Player().apply { playerId = 4; lastName = "Ruiz"; jerseyNumber = 12; Height = "6-2"; isInjured = true }, Player.CREATOR)
        assertEquals(listOf<Any?>(4, "Ruiz", 12, "6-2", null, true), listOf(player.playerId, player.lastName, player.jerseyNumber, player.Height, player.Weight, player.isInjured))
        // A Weight that is set survives the trip, so the null above only reflects a Weight that
        // was never set.
        assertEquals(210, roundTrip(Player().apply { Weight = 210 }, Player.CREATOR).Weight)

        val item = roundTrip(NewsItem().apply { ItemID = 9; Title = "Win"; pubDate = Date(1_700_000_000_000); NewItem = true }, NewsItem.CREATOR)
        assertEquals(listOf<Any?>(9, "Win", 1_700_000_000_000, true), listOf(item.ItemID, item.Title, item.pubDate.time, item.NewItem))
        assertNull(roundTrip(NewsItem(), NewsItem.CREATOR).pubDate)
    }
}
