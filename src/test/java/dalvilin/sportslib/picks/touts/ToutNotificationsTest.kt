/*
 * Opens the sheet for choosing which leagues raise an alert when a tout posts a pick, toggles
 * rows, and checks what LocalStorage holds after the sheet is dismissed. Rows 0 to 6 stand for
 * leagues 1, 2, 3, 4, 5, 6 and 12, as the stored lists show.
 */
package dalvilin.sportslib.picks.touts

import android.os.Looper
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import dalvilin.sportsdata.data.Tout
import dalvilin.sportsdata.storage.LocalStorage
import dalvilin.sportslib.R
import dalvilin.sportsnews.TestSupport
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToutNotificationsTest {

    private val storage = LocalStorage.from(TestSupport.app)
    private val activity = Robolectric.buildActivity(ToutsActivity::class.java).setup().get()
    private val tout = Tout().apply { ToutID = 9; ShortName = "Ace" }

    private fun showSheet(): DialogFragment {
        ToutNotificationsFragment.show(activity.supportFragmentManager, tout)
        // Idling the main looper runs the pending fragment transaction, so the sheet can then be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(ToutNotificationsFragment::class.java.canonicalName) as DialogFragment
    }

    private fun DialogFragment.rows() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Reads the checkbox of each row that currently has a view.
     */
    private fun DialogFragment.ticked() = (0 until rows().childCount).map { rows().getChildAt(it).findViewById<CheckBox>(R.id.checkBox).isChecked }

    @Test
    fun allLeaguesTickedAtFirstAndTheChoiceIsSavedOnClose() {
        // Tout 8 has nothing stored, so every league starts ticked.
        tout.ToutID = 8
        val sheet = showSheet()
        assertEquals("Get an alert when Ace posts a pick in these leagues:", sheet.requireView().findViewById<android.widget.TextView>(R.id.tvSetAlertsDescription).text)
        assertEquals(List(7) { true }, sheet.ticked())
        sheet.rows().getChildAt(0).performClick()
        sheet.rows().getChildAt(6).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true, true, true, true, true, false), sheet.ticked())
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing saves the choice: unticking rows 0 and 6 drops leagues 1 and 12.
        assertEquals(listOf(2, 3, 4, 5, 6), storage.getPickNotificationsForTout(8))
    }

    @Test
    fun storedChoiceIsShownAndToggledBack() {
        storage.setPickNotificationsForTout(9, listOf(2, 12))
        val sheet = showSheet()
        assertEquals(listOf(false, true, false, false, false, false, true), sheet.ticked())
        sheet.rows().getChildAt(1).performClick()
        sheet.rows().getChildAt(0).performClick()
        sheet.rows().getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true, false, false, false, false, true), sheet.ticked())
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Kept leagues stay in front and new ones are appended in click order. Unticking 2 leaves
        // 12, ticking 1 gives 12, 1, and ticking 2 again gives 12, 1, 2.
        assertEquals(listOf(12, 1, 2), storage.getPickNotificationsForTout(9))

        // every league unticked stays so
        storage.setPickNotificationsForTout(9, emptyList())
        val again = showSheet()
        // An empty stored list is not the same as nothing stored: all rows start unticked instead
        // of ticked.
        assertEquals(List(7) { false }, again.ticked())
        again.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Int>(), storage.getPickNotificationsForTout(9))
    }
}
