/*
 * Drives SettingsActivity, whose screens are destinations of a navigation graph. It clicks
 * buttons, then checks the nav controller's current destination, the saved news-source selection
 * and the intents started. The click helper waits until a view is shown before clicking and then
 * idles the main looper so that navigation settles.
 */
package dalvilin.sportsnews

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import dalvilin.sportsnews.TestSupport.app
import dalvilin.sportsnews.TestSupport.await
import dalvilin.sportsnews.TestSupport.waitUntil
import dalvilin.sportsnews.activities.SelectTeamActivity
import dalvilin.sportsnews.activities.SettingsActivity
import dalvilin.sportsnews.viewmodels.SettingsViewModel
import dalvilin.sportsnews.viewmodels.TeamsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings: the navigation graph, the news sources screen and app info. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    private fun open(): SettingsActivity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * The ID of the destination the nav host shows now.
     */
    private fun SettingsActivity.destination() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination!!.id

    private fun SettingsActivity.click(id: Int) {
        // A button exists only once its fragment is shown, so the helper waits before clicking.
        waitUntil { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachButtonNavigatesToItsScreen() {
        TestSupport.start(101)
        val settings = open()
        assertEquals(R.id.settingsFragment, settings.destination())
        for ((button, screen) in listOf(R.id.btnNewsSources to R.id.newsSourcesFragment, R.id.btnRemoveAds to R.id.removeAdsFragment, R.id.btnAppInfo to R.id.appInfoFragment)) {
            settings.click(button)
            assertEquals(screen, settings.destination())
            // Back returns to the settings screen before the next button is tried.
            settings.onBackPressed()
            waitUntil { settings.destination() == R.id.settingsFragment }
        }
        settings.click(R.id.btnChangeTeam)
        // Change team leaves settings for SelectTeamActivity.
        assertEquals(SelectTeamActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun newsSourcesClearAllOrSelectAllAreSavedAndGoBack() {
        TestSupport.start(104)
        // Team 104's default sources must be stored first, and the screen then lists three of
        // them.
        TeamsViewModel(app).setDefaultNewsSources(TestSupport.team(104)).await()
        val settings = open()
        for ((button, selected) in listOf(R.id.btnClearAll to false, R.id.btnSelectAll to true)) {
            settings.click(R.id.btnNewsSources)
            waitUntil { settings.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
            settings.click(button)
            // A finger's tap on the third source's box: touch events to the row, at the box.
            val row = settings.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(2)
            val box = row.findViewById<View>(R.id.checkBox)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // Sends a down and then an up at the centre of the box, using the box's position
                // within its parent.
                row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, box.left + box.width / 2f, box.top + box.height / 2f, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
            // Save returns to the settings screen.
            shadowOf(settings).clickMenuItem(R.id.actionSave)
            waitUntil { settings.destination() == R.id.settingsFragment }
            // After clear all, the third source is the only one selected; after select all, it is
            // the only one cleared.
            assertEquals(listOf(selected, selected, !selected), SettingsViewModel(app).getNewsSources().await()!!.map { it.Selected })
        }
    }

    @Test
    fun appInfoShowsItsPageAndContactUsSendsAnEmail() {
        TestSupport.start(101)
        val settings = open()
        settings.click(R.id.btnAppInfo)
        val url = shadowOf(settings.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The app info URL starts with the URL resource and a platform query.
        assertTrue(url.startsWith(settings.getString(R.string.appInfoURL) + "?platform=Android&"))
        // teamID here is the stored TeamID 101, not the 1001 that the standings URL uses.
        assertTrue(url.contains("&teamID=101&"))

        settings.click(R.id.btnContactUs)
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the SENDTO intent.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The data is a bare mailto:, and the recipient goes in EXTRA_EMAIL.
        assertEquals("mailto:", email.dataString)
        assertEquals(listOf("support@sportsnews.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
