/*
 * Checks how the picks adapter groups picks into header and pick rows: by line subtype for one
 * game, or by league for a tout. It also checks what each row shows and reports through its action
 * listener. External picks come first under a header whose content is null, shown here as DOC, and
 * the purchasedOnly flag keeps only bought picks.
 */
package dalvilin.sportslib.picks.picks

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import dalvilin.sportsdata.data.Tout
import dalvilin.sportsdata.data.ToutPick
import dalvilin.sportsdata.model.Game
import dalvilin.sportslib.LibTestSupport
import dalvilin.sportslib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PicksAdapterTest {

    /**
     * The product id is "pick." plus the name, so the product queried as pick.ml below belongs to
     * the ml pick.
     */
    private fun pick(name: String, league: Int, subtype: Int, external: Boolean = false, purchased: Boolean = false) = ToutPick().apply {
        ToutName = name
        LeagueID = league
        LineSubType = subtype
        IsExternal = external
        IsPurchased = purchased
        ProductID = "pick.$name"
    }

    /**
     * Five picks spread over subtypes 1, 2, 3 and 9 and leagues 1, 2 and 99, one of them bought
     * and one external.
     */
    private val picks = listOf(pick("ou", 2, 3), pick("rl", 1, 1, purchased = true), pick("doc", 1, 2, external = true),
            pick("ml", 99, 2), pick("other", 1, 9))

    /** The adapter's rows: headers' texts, "DOC" for the doc header, picks' names. */
    private fun rows(purchasedOnly: Boolean, game: Game?, tout: Tout?) = Adapter(purchasedOnly, game, tout).apply { updateWith(picks) }
            .items.map { (it.content as? ToutPick)?.ToutName ?: it.content ?: "DOC" }

    @Test
    fun gamePicksBySubtypeDocPicksFirst() {
        // With a game, picks are grouped by subtype whatever their own league; subtype 9 gets no
        // header, so "other" follows the Over/Under group.
        assertEquals(listOf("DOC", "doc", "Run Line", "rl", "Money Line", "ml", "Over/Under", "ou", "other"),
                rows(false, Game().apply { League_2 = 1 }, null))
        // The subtype-1 header follows the game's league: Run Line for league 1, Point Spread for
        // league 2.
        assertEquals("Point Spread", rows(false, Game().apply { League_2 = 2 }, null)[2])
        assertEquals(listOf("Run Line", "rl"), rows(true, Game().apply { League_2 = 1 }, null))
    }

    @Test
    fun toutPicksByLeague() {
        // leagues from the library's LocalStorage; league 99 is unknown there: no header
        assertEquals(listOf("MLB", "rl", "doc", "other", "NFL", "ou", "ml"), rows(false, null, Tout()))
        assertEquals(listOf("MLB", "rl"), rows(true, null, Tout()))
    }

    @Test
    fun rowsOfAGameInAListAndTheirActions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val requested = ArrayList<String>()
        val adapter = Adapter(false, Game().apply { League_2 = 1 }, null)
        adapter.actionListener = object : ItemActionListener {
            override fun toutBioRequested(pick: ToutPick) { requested += "bio ${pick.ToutName}" }
            override fun docToutPickButtonPressed(pick: ToutPick) { requested += "doc ${pick.ToutName}" }
            override fun pickPurchaseRequested(pick: ToutPick, product: ProductDetails?) { requested += "buy ${pick.ToutName} ${product?.productId}" }
            override fun pickDetailsRequested(pick: ToutPick) { requested += "details ${pick.ToutName}" }
        }
        adapter.updateWith(picks)
        adapter.updateWithProducts(LibTestSupport.products("pick.ml"))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        // The 4000-pixel height lets all nine rows be laid out, so every view holder can be found
        // by position.
        list.layout(0, 0, 1080, 4000)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

        // Positions follow the first test: 1 is the doc pick, 3 is rl, 5 is ml and 7 is ou.
        assertEquals("Free Pick", row(1).findViewById<TextView>(R.id.tvPick).text)
        row(1).findViewById<View>(R.id.tvPick).performClick()
        // bought: no purchase button; on sale with its price; no product yet: disabled
        assertEquals(View.GONE, row(3).findViewById<Button>(R.id.btnPurchase).visibility)
        val buy = row(5).findViewById<Button>(R.id.btnPurchase)
        assertTrue(buy.isEnabled)
        assertEquals("$0.99", buy.text)
        buy.performClick()
        assertFalse(row(7).findViewById<Button>(R.id.btnPurchase).isEnabled)
        row(7).findViewById<View>(R.id.btnPickDetail).performClick()
        row(7).findViewById<View>(R.id.tvToutBio).performClick()
        // The disabled button was never clicked, so the list holds only the four actions triggered
        // above, in order.
        assertEquals(listOf("doc doc", "buy ml pick.ml", "details ou", "bio ou"), requested)

        // fewer rows: the list shows just those
        adapter.updateWith(picks.take(1))
        // The measure and layout pass is needed again for the new rows to replace the old ones;
        // one pick gives its header plus itself.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals(2, list.childCount)
    }
}
