/*
 * Opens the remove-ads offer from the settings screen in Robolectric, presses Buy Now without
 * first letting a purchase complete, and expects an error dialog with the ad-free flag left unset.
 */
package dalvilin.sportsnews.fragments

import android.view.View
import android.widget.TextView
import dalvilin.sportsnews.R
import dalvilin.sportsnews.TestSupport
import dalvilin.sportsnews.TestSupport.waitUntil
import dalvilin.sportsnews.activities.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {

    @Test
    fun buyNowUnpaidShowsTheError() {
        val storage = TestSupport.start(101)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnRemoveAds).performClick()
        // Buy Now only exists after the offer has opened, so the test waits for the view before
        // clicking it.
        waitUntil { activity.findViewById<View>(R.id.btnBuyNow) != null }

        // the stand-in store answers unpaid: the flow ends in an error and no ad-free flag
        activity.findViewById<View>(R.id.btnBuyNow).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The title is read through AppCompat's alertTitle id, which finds it only in an AppCompat
        // alert dialog.
        assertEquals("Error", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        assertFalse(storage.isAdFreePurchased)
    }
}
