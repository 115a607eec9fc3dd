/*
 * Runs several library components inside Robolectric and prints the visible text each one renders.
 * The steps go in a fixed order: billing, the picks Adapter, PackageViewHolder rows, the
 * ToutNotificationsFragment sheet, LeaguesActiveAdapter, then LeagueRepository. The billing step
 * must come first, because the later list and package steps read the productDetails captured from
 * its uiState. The steps set and read settings through the one LocalStorage object. waitUntil
 * drains the main looper, so that posted work and Dispatchers.Main coroutines finish before any
 * output is read.
 */
package dalvilin.sportslib.example

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dalvilin.sportsdata.data.Tout
import dalvilin.sportsdata.data.ToutPick
import dalvilin.sportsdata.data.ToutPickPackage
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.network.RestClient
import dalvilin.sportsdata.network.WebService
import dalvilin.sportsdata.storage.LocalStorage
import dalvilin.sportslib.R
import dalvilin.sportslib.common.ui.adapters.LeaguesActiveAdapter
import dalvilin.sportslib.picks.BillingViewModel
import dalvilin.sportslib.picks.picks.Adapter
import dalvilin.sportslib.picks.tout.packages.PackageViewHolder
import dalvilin.sportslib.picks.touts.ToutNotificationsFragment
import dalvilin.sportslib.picks.touts.ToutsActivity
import dalvilin.sportslib.repositories.LeagueRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The libraries' example: shows each library part made for other programs in Robolectric, against
 * the stand-in server and the billing stand-in, and prints what it shows (README: "Library
 * example"). Not a test; run it with -Dtest=LibraryExample.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryExample {

    /**
     * Runs as a JUnit method under RobolectricTestRunner so Android framework classes work
     * off-device; it asserts nothing and only prints.
     */
    @Test
    fun example() {
        // Started before any step that may reach the network, including the conference load at the
        // end.
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        // LocalStorage.from caches its first instance, so every later call with any context
        // returns this same object.
        val storage = LocalStorage.from(app)
        // setup() takes a plain Activity through create, start and resume; it hosts the views
        // below and is passed to the purchase flow.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // the billing view model connects, loads the products and, unpaid, fails to buy
        storage.isPremium = false
        val billing = BillingViewModel(app)
        // Polls for up to ten seconds; if no product is selected by then, the !! at the purchase
        // call throws.
        waitUntil { billing.uiState.value.selectedProduct != null }
        // pick() gives ToutID 7 to Ace and 8 to both Doc Sharp and Max, so the product IDs are
        // pick.Doc Sharp.1, pick.Ace.1, pick.Ace.2, pick.Ace.3 and pick.Max.2.
        val picks = listOf(pick("Doc Sharp", 1, 1, external = true), pick("Ace", 1, 1), pick("Ace", 1, 2, purchased = true),
                pick("Ace", 2, 3), pick("Max", 1, 2))
        // Requests the five pick products plus the two package products that pkg() uses below, so
        // that their prices can appear in productDetails.
        billing.loadProducts(picks.map { it.ProductID } + listOf("pkg.today", "pkg.week"))
        billing.launchPurchaseFlow(activity, billing.uiState.value.selectedProduct!!)
        // waitUntil { true } is a single drain: it idles the looper, the condition holds at once,
        // and it idles again, so the purchase result reaches uiState.
        waitUntil { true }
        // This one snapshot feeds productDetails to every later adapter and package holder.
        val state = billing.uiState.value
        println("== Billing")
        println("   product ${state.selectedProduct!!.productId} at ${state.selectedProduct!!.oneTimePurchaseOfferDetails!!.formattedPrice}")
        // The resource's class name shows the outcome kind and its message the reason; premium is
        // read back from storage.
        println("   purchase: ${state.purchaseResource!!.javaClass.simpleName} \"${state.purchaseResource!!.message}\"; premium: ${storage.isPremium}")

        // picks list: for a game (by line subtype, doc picks first) and for a tout (by league);
        // a bought pick has no price button
        show("Picks for a game", activity, Adapter(false, Game().apply { League_2 = 1 }, null)
                .apply { updateWith(picks); updateWithProducts(state.productDetails) })
        // The tout list gets only the three Ace picks, including the purchased one, while the game
        // list above gets all five.
        show("Picks of tout Ace", activity, Adapter(false, null, Tout().apply { ToutID = 7; ShortName = "Ace" })
                .apply { updateWith(picks.filter { it.ToutName == "Ace" }); updateWithProducts(state.productDetails) })

        // a tout's packages: one league on sale (a day's picks only when worth more than the
        // price: today's 1 pick x 20 <= $30 is not, tomorrow's 2 are), one already bought
        val packages = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // League 1 is shown on sale and league 4 as already bought; each pass inflates its own
        // row.
        for ((leagueId, purchased) in listOf(1 to false, 4 to true)) {
            // The row is inflated with the parent for layout params but not attached, because
            // addView below attaches it.
            val holder = PackageViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_item_tout_pick_package, packages, false))
            // Both rows get the same packages: one day at $30 with 1 pick today and 2 tomorrow,
            // and seven days at $50 with no counts.
            holder.bind(leagueId, listOf(pkg(1, 30f, "pkg.today", 1, 2), pkg(7, 50f, "pkg.week")), "Ace's best plays", purchased, state.productDetails)
            packages.addView(holder.itemView)
        }
        activity.setContentView(packages)
        // Unlike show, print puts each text or checkbox mark on its own line.
        print("Packages of tout Ace", packages)

        // the tout pick-alert sheet: untick the first league, close; ToutsActivity saves the choice
        val touts = Robolectric.buildActivity(ToutsActivity::class.java).setup().get()
        // Shows the sheet for tout 7, the same ID whose saved alerts are read back after
        // dismissal.
        ToutNotificationsFragment.show(touts.supportFragmentManager, Tout().apply { ToutID = 7; ShortName = "Ace" })
        // Drains the looper so the fragment transaction commits and the sheet's view exists before
        // the lookup.
        waitUntil { true }
        // The sheet is looked up with its class's canonical name as the tag; the cast throws if no
        // fragment was added under that tag.
        val sheet = touts.supportFragmentManager.findFragmentByTag(ToutNotificationsFragment::class.java.canonicalName) as DialogFragment
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Clicking the first row itself, not its checkbox, toggles that league.
        rows.getChildAt(0).performClick()
        waitUntil { true }
        println("== Pick-alert sheet (MLB unticked)")
        println("   " + sheet.requireView().findViewById<TextView>(R.id.tvSetAlertsDescription).text)
        // Each row prints its checkbox mark followed by its label.
        for (i in 0 until rows.childCount) println("   " + texts(rows.getChildAt(i)).joinToString(" "))
        // Closing the sheet triggers the save, and the drain below lets that finish before storage
        // is read.
        sheet.dismiss()
        waitUntil { true }
        // Prints tout 7's stored league IDs, an empty list when nothing was saved.
        println("   saved alerts for tout 7: leagues ${storage.getPickNotificationsForTout(7)}")

        // the active-leagues editor: remove one, then refuse to remove the last
        storage.setSelectedLeagues(listOf(1, 4))
        // The listener only prints, so each "(removed a league)" line marks a removal the adapter
        // reported.
        val editor = LeaguesActiveAdapter(activity).apply { setItemEditListener { println("   (removed a league)") } }
        // show lays the rows out, so they have holders for the lookup below.
        val list = show("Active leagues", activity, editor)
        // Starting from leagues 1 and 4, this removal leaves one league.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnRemove).performClick()
        // onItemDismiss is the swipe-away call; here it targets the only league left.
        editor.onItemDismiss(0)
        // getTextOfLatestToast is null if no toast was shown.
        println("   stored: ${storage.selectedLeagues}; warning: ${ShadowToast.getTextOfLatestToast()}")

        // the sports-data repository: conferences of league 1 from the stand-in server
        val conferences = CoroutineScope(Dispatchers.Main).async {
            // A fresh WebService is built from RestClient's Retrofit for the repository.
            LeagueRepository(RestClient.getRetrofit(app).create(WebService::class.java)).loadConferences(1)
        }
        // Waits up to ten seconds; getCompleted below throws if the job has not finished.
        waitUntil { conferences.isCompleted }
        println("== Conferences of league 1")
        // data!! assumes the load returned data; each conference prints as its ID and name.
        conferences.getCompleted().data!!.forEach { println("   ${it.ConferenceID} ${it.ConferenceName}") }
    }

    /**
     * ToutID is 7 only for "Ace" and 8 for any other name; for example, pick("Max", 1, 2) gets
     * ProductID pick.Max.2.
     */
    private fun pick(tout: String, league: Int, subtype: Int, external: Boolean = false, purchased: Boolean = false) = ToutPick().apply {
        ToutID = if (tout == "Ace") 7 else 8
        ToutName = tout
        LeagueID = league
        LineSubType = subtype
        IsExternal = external
        IsPurchased = purchased
        ProductID = "pick.$tout.$subtype"
    }

    /**
     * The pick counts default to 0, so pkg(7, 50f, "pkg.week") has none today or tomorrow.
     */
    private fun pkg(days: Int, price: Float, product: String, today: Int = 0, tomorrow: Int = 0) = ToutPickPackage().apply {
        Duration = days
        Price = price
        ProductID = product
        TotalPicksToday = today
        TotalPicksTomorrow = tomorrow
    }

    /** Shows the adapter's rows in a RecyclerView as the activity's content and prints them. */
    private fun show(title: String, activity: Activity, adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Measuring and laying out at 1080 by 4000 px makes the RecyclerView bind and attach rows
        // up to that height, so childCount counts only rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        println("== $title")
        // Each row's texts are joined with " | ".
        for (i in 0 until list.childCount) println("   " + texts(list.getChildAt(i)).joinToString(" | "))
        return list
    }

    private fun print(title: String, view: View) {
        println("== $title")
        texts(view).forEach { println("   $it") }
    }

    /**
     * Walks the tree depth-first and in child order: a hidden view drops its whole subtree, a
     * TextView gives its trimmed text, and an empty text gives nothing.
     */
    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        // This check must come before the TextView one because CompoundButton extends TextView;
        // swapped, a checkbox would print its label instead of its mark.
        if (view is CompoundButton) return listOf(if (view.isChecked) "[x]" else "[ ]")
        if (view is TextView) return listOfNotNull(view.text?.toString()?.trim()?.ifEmpty { null })
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }

    /**
     * Each round idles the main looper, then tests the condition, then sleeps 20 ms; after 10,000
     * ms it returns without error.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) break
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // A final idle runs work posted during the last check, including after a timeout.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
