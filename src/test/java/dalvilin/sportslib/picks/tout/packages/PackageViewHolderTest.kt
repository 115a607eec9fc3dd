/*
 * Binds the package row for a league id and a package list, then checks which of six package views
 * are visible, along with the title and the purchase buttons. The holder is built once per test
 * and rebound, so each bind has to reset every view's visibility.
 */
package dalvilin.sportslib.picks.tout.packages

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dalvilin.sportsdata.data.ToutPickPackage
import dalvilin.sportslib.LibTestSupport
import dalvilin.sportslib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackageViewHolderTest {

    private val holder = Robolectric.buildActivity(Activity::class.java).setup().get().let {
        PackageViewHolder(LayoutInflater.from(it).inflate(R.layout.list_item_tout_pick_package, FrameLayout(it), false))
    }

    /**
     * The product id is "pkg." plus the duration, so pkg.1 below is the one-day package's product.
     */
    private fun pkg(days: Int, price: Float, today: Int = 0, tomorrow: Int = 0) = ToutPickPackage().apply {
        Duration = days
        Price = price
        ProductID = "pkg.$days"
        TotalPicksToday = today
        TotalPicksTomorrow = tomorrow
    }

    /**
     * A view counts as shown only when VISIBLE; GONE and INVISIBLE both read as false.
     */
    private fun shown(id: Int) = holder.itemView.findViewById<View>(id).visibility == View.VISIBLE

    /** Which of today, tomorrow, 7 days, 30 days, none, purchased show. */
    private fun shown() = listOf(R.id.view_today_package, R.id.view_tomorrow_package, R.id.view_7_day_package,
            R.id.view_30_day_package, R.id.view_no_packages, R.id.layoutPurchasedPackage).map { shown(it) }

    @Test
    fun packagesOfALeagueWithTheirPrices() {
        // Today: 2 × 20 = 40 is above the price of 30, so it shows. Tomorrow: 1 × 20 = 20 is not,
        // so it stays hidden.
        holder.bind(1, listOf(pkg(1, 30f, today = 2, tomorrow = 1), pkg(30, 80f)), "Promo", false, LibTestSupport.products("pkg.1"))
        assertEquals("MLB Packages", holder.binding.tvTitle.text)
        assertEquals(listOf(true, false, false, true, false, false), shown())
        assertEquals("Today's Picks (2 total)", holder.itemView.findViewById<android.widget.TextView>(R.id.tv_today).text)
        assertEquals("$0.99", holder.binding.btnTodayPackage.text)
        // no product for the 30-day package: shown, not for sale yet
        assertFalse(holder.binding.btnThirtyDayPackage.isEnabled)
    }

    @Test
    fun dayPackagesOnlyWhenPicksTimes20ExceedThePrice() {
        // Today: 2 × 20 = 40 only equals the price of 40, which is not enough. Tomorrow: 3 × 20 =
        // 60 is above it.
        holder.bind(1, listOf(pkg(1, 40f, today = 2, tomorrow = 3)), null, false, HashMap())
        assertEquals(listOf(false, true, false, false, false, false), shown())
        // nothing on offer (a day package not worth it, an unknown duration, or none at all)
        holder.bind(0, listOf(pkg(1, 40f, today = 2), pkg(3, 1f)), null, false, HashMap())
        assertEquals(listOf(false, false, false, false, true, false), shown())
        // League 0 gives the all-sports title and hides the sport icon.
        assertEquals("Packages for All Sports", holder.binding.tvTitle.text)
        assertFalse(shown(R.id.ivSport))
        holder.bind(1, emptyList(), null, false, HashMap())
        assertEquals(listOf(false, false, false, false, true, false), shown())
    }

    @Test
    fun purchasedShowsOnlyThePurchasedLayout() {
        // Once purchased, the available layout is hidden even though a 7-day package exists.
        holder.bind(1, listOf(pkg(7, 10f)), null, true, HashMap())
        assertEquals(true, shown(R.id.layoutPurchasedPackage))
        assertFalse(shown(R.id.layoutAvailablePackages))
    }
}
