/*
 * Fills one list row with the pick packages offered for a league, or for all sports when the
 * league id is 0. bind first sets the title, the promo text and the sport icon. It then hides all
 * four duration rows and the empty-state view before walking the packages, so a recycled row never
 * keeps rows from earlier data. Each package reveals the row for its Duration and fills that row's
 * button from the billing ProductDetails found under its ProductID; the button is enabled only
 * when details were found. Last, bind picks the empty-state view and the available or purchased
 * layout from the collected flag and isPurchased.
 */
package dalvilin.sportslib.picks.tout.packages

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.billingclient.api.ProductDetails

import java.util.Locale

import dalvilin.sportsdata.data.ToutPickPackage
import dalvilin.sportsdata.model.League
import dalvilin.sportslib.R
import dalvilin.sportslib.common.ui.adapters.base.BaseSectionAdapter
import dalvilin.sportslib.databinding.ListItemToutPickPackageBinding

class PackageViewHolder(itemView: View): BaseSectionAdapter.ViewHolder(itemView) {
    /**
     * View binding for the row; the buttons, title and layouts are reached through it, while the
     * other views are looked up by id below.
     */
    val binding: ListItemToutPickPackageBinding = ListItemToutPickPackageBinding.bind(itemView)

    private val tvPackagePromo: TextView = itemView.findViewById(R.id.tvPackagePromo)
    private val ivSport: ImageView = itemView.findViewById(R.id.ivSport)

    private val viewTodayPackage: View = itemView.findViewById(R.id.view_today_package)
    private val viewTomorrowPackage: View = itemView.findViewById(R.id.view_tomorrow_package)
    private val viewSevenDayPackage: View = itemView.findViewById(R.id.view_7_day_package)
    private val viewThirtyDayPackage: View = itemView.findViewById(R.id.view_30_day_package)
    private val tvTodayPackage: TextView = itemView.findViewById(R.id.tv_today)
    private val tvTomorrowPackage: TextView = itemView.findViewById(R.id.tv_tomorrow)
    private val tvSevenDayPackage: TextView = itemView.findViewById(R.id.tv_7_days)
    private val tvThirtyDayPackage: TextView = itemView.findViewById(R.id.tv_30_days)
    private val viewNoPackages: View = itemView.findViewById(R.id.view_no_packages)

    fun bind(leagueId: Int, packages: List<ToutPickPackage>,
        promoText: String?, isPurchased: Boolean, productsMap: HashMap<String, ProductDetails>) {

        // Id 0 stands for every sport and gives "Packages for All Sports"; any other id takes its
        // name from League.getLeagueName.
        binding.tvTitle.text = if (leagueId == 0) "Packages for All Sports" else "${League.getLeagueName(leagueId)} Packages"

        tvPackagePromo.text = promoText

        // The icon comes from the league's sport id. A sport id outside 1 to 9, or sport 8 with a
        // league other than 59 or 60, leaves whatever image the view already had.
        when (League.sportIDFromID(leagueId)) {
            1 -> ivSport.setImageResource(R.drawable.ic_sport_baseball)
            2 -> ivSport.setImageResource(R.drawable.ic_sport_football)
            3 -> ivSport.setImageResource(R.drawable.ic_sport_basketball)
            4 -> ivSport.setImageResource(R.drawable.ic_sport_hockey)
            5 -> ivSport.setImageResource(R.drawable.ic_sport_soccer)
            6 -> ivSport.setImageResource(R.drawable.ic_sport_tennis)
            7 -> ivSport.setImageResource(R.drawable.ic_sport_golf)
            8 -> {
                // combat sports: icon depends on the league
                if (leagueId == 59) {
                    ivSport.setImageResource(R.drawable.ic_sport_mma)
                } else if (leagueId == 60) {
                    ivSport.setImageResource(R.drawable.ic_sport_boxing)
                }
            }
            9 -> ivSport.setImageResource(R.drawable.ic_sport_auto_racing)
        }

        // The all-sports row shows no icon, whatever the when above set.
        if (leagueId == 0) {
            ivSport.visibility = View.GONE
        } else {
            ivSport.visibility = View.VISIBLE
        }

        // Every duration row starts hidden and is shown again only by a matching package below;
        // without this reset a recycled holder would keep rows from a previous league.
        viewTodayPackage.visibility = View.GONE
        viewTomorrowPackage.visibility = View.GONE
        viewSevenDayPackage.visibility = View.GONE
        viewThirtyDayPackage.visibility = View.GONE

        viewNoPackages.visibility = View.GONE

        // Set by any package that makes a row visible; a daily package that fails both checks
        // leaves it false.
        var hasAvailablePackages = false

        if (packages.isNotEmpty()) {


            for (tpp in packages) {

                // Durations other than 1, 7 and 30 are ignored. When two packages share a
                // duration, the later one in the list overwrites the earlier one's button and
                // label.
                when (tpp.Duration) {
                    1 -> {
                        // a daily package is only offered when its picks are worth more than its price
                        if ((tpp.TotalPicksToday * 20) > tpp.Price) {
                            viewTodayPackage.visibility = View.VISIBLE

                            // A ProductID that is absent from productsMap leaves the row visible
                            // but its button empty and disabled.
                            val productDetails = productsMap[tpp.ProductID]
                            if (productDetails != null) {
                                binding.btnTodayPackage.isEnabled = true
                                // formattedPrice is read from the one-time offer; for a product
                                // without one, the button text becomes null.
                                binding.btnTodayPackage.text = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                                tvTodayPackage.text = String.format(Locale.getDefault(), "Today's Picks (%d total)", tpp.TotalPicksToday)
                            } else {
                                binding.btnTodayPackage.text = null
                                binding.btnTodayPackage.isEnabled = false
                            }
                            hasAvailablePackages = true
                        }
                        // Tomorrow is checked apart from today, so one daily package can show
                        // either row, both or neither, and both rows use the same ProductID.
                        if ((tpp.TotalPicksTomorrow * 20) > tpp.Price) {
                            viewTomorrowPackage.visibility = View.VISIBLE

                            val productDetails = productsMap[tpp.ProductID]
                            if (productDetails != null) {
                                binding.btnTomorrowPackage.isEnabled = true
                                binding.btnTomorrowPackage.text = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                                tvTomorrowPackage.text = String.format(Locale.getDefault(), "Tomorrow's Picks (%d total)", tpp.TotalPicksTomorrow)
                            } else {
                                binding.btnTomorrowPackage.text = null
                                binding.btnTomorrowPackage.isEnabled = false
                            }
                            hasAvailablePackages = true
                        }
                    }
                    7 -> {
                        // The 7-day and 30-day rows have no value check and appear whenever such a
                        // package exists; their labels are not set here.
                        viewSevenDayPackage.visibility = View.VISIBLE

                        val productDetails = productsMap[tpp.ProductID]
                        if (productDetails != null) {
                            binding.btnSevenDayPackage.isEnabled = true
                            binding.btnSevenDayPackage.text = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                        } else {
                            binding.btnSevenDayPackage.text = null
                            binding.btnSevenDayPackage.isEnabled = false
                        }
                        hasAvailablePackages = true
                    }
                    30 -> {
                        viewThirtyDayPackage.visibility = View.VISIBLE

                        val productDetails = productsMap[tpp.ProductID]
                        if (productDetails != null) {
                            binding.btnThirtyDayPackage.isEnabled = true
                            binding.btnThirtyDayPackage.text = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                        } else {
                            binding.btnThirtyDayPackage.text = null
                            binding.btnThirtyDayPackage.isEnabled = false
                        }
                        hasAvailablePackages = true
                    }
                }
            }

        }

        // Shown when the list was empty or no package passed its checks.
        viewNoPackages.visibility = if (hasAvailablePackages) View.GONE else View.VISIBLE

        // A purchase swaps the whole set of offers for the purchased layout, even when packages
        // are available.
        if (isPurchased) {
            binding.layoutAvailablePackages.visibility = View.GONE
            binding.layoutPurchasedPackage.visibility = View.VISIBLE
        } else {
            binding.layoutAvailablePackages.visibility = View.VISIBLE
            binding.layoutPurchasedPackage.visibility = View.GONE
        }

    }

}
