/*
 * Drives the adapter that edits the stored list of active leagues. It shows each league by name,
 * removes one by button or by dismiss, reorders by move, and writes every change back to
 * LocalStorage. The removed counter counts calls of the edit listener, so each test can tell real
 * removals from refused ones.
 */
package dalvilin.sportslib.common.ui.adapters

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dalvilin.sportsdata.storage.LocalStorage
import dalvilin.sportslib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LeaguesActiveAdapterTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val storage = LocalStorage.from(activity)
    private var removed = 0

    /**
     * The leagues are stored before the adapter is built, so the adapter starts from that list.
     */
    private fun editor(vararg leagueIds: Int) = storage.setSelectedLeagues(leagueIds.toList()).let {
        LeaguesActiveAdapter(activity).apply { setItemEditListener { removed++ } }
    }

    @Test
    fun listsTheActiveLeaguesAndRemovesByButton() {
        val editor = editor(4, 1)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = editor }
        activity.setContentView(list)
        // Without a measure and layout pass the RecyclerView has no child rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        assertEquals(listOf("NBA", "MLB"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvLeagueName).text })
        list.getChildAt(0).findViewById<View>(R.id.btnRemove).performClick()
        assertEquals(listOf(1), storage.selectedLeagues)
        assertEquals(1, removed)
    }

    @Test
    fun neverRemovesTheLastLeague() {
        val editor = editor(3, 1)
        // Index 5 is past the end and is ignored without a toast; index 1 then removes league 1,
        // leaving only league 3.
        editor.onItemDismiss(5)
        editor.onItemDismiss(1)
        assertNull(ShadowToast.getTextOfLatestToast())
        editor.onItemDismiss(0)
        assertEquals(listOf(3), storage.selectedLeagues)
        assertEquals(1, editor.itemCount)
        assertEquals(1, removed)
        assertEquals("At least one league must stay active.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun movesKeepTheStoredOrder() {
        val editor = editor(1, 2, 4, 6)
        // A move takes the league out and reinserts it at the target, so moving index 0 to 2 turns
        // 1, 2, 4, 6 into 2, 4, 1, 6.
        editor.onItemMove(0, 2)
        assertEquals(listOf(2, 4, 1, 6), storage.selectedLeagues)
        editor.onItemMove(3, 0)
        assertEquals(listOf(6, 2, 4, 1), storage.selectedLeagues)
        editor.refresh()
        editor.onItemDismiss(0)
        assertEquals(listOf(2, 4, 1), storage.selectedLeagues)
    }
}
