/*
 * Fills one tout pick row. The tout's name is always set, while the image and bio line are set
 * only when withBio is true and the inflated layout has those views. The purchase button's
 * visibility, enabled state and label come from the pick's purchase flag and its product details.
 */
package dalvilin.sportslib.picks.picks

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import java.util.Locale
import dalvilin.sportsdata.data.ToutPick
import dalvilin.sportslib.R
import dalvilin.sportslib.common.ui.adapters.base.BaseSectionAdapter
import dalvilin.sportslib.utils.UIUtils

class ToutPickViewHolder(itemView: View) : BaseSectionAdapter.ViewHolder(itemView) {
    // list_item_tout_pick_nobio has no tout image or bio, so these are null there.
    val ivToutImage: ImageView? = itemView.findViewById(R.id.ivToutImage)
    val tvToutBio: TextView? = itemView.findViewById(R.id.tvToutBio)
    val tvToutName: TextView = itemView.findViewById(R.id.tvToutName)
    val btnPurchase: Button = itemView.findViewById(R.id.btnPurchase)
    val btnPickDetail: Button = itemView.findViewById(R.id.btnPickDetail)

    fun bind(toutPick: ToutPick, product: ProductDetails?, withBio: Boolean) {
        tvToutName.text = toutPick.ToutName

        if (withBio) {
            ivToutImage?.let {
                // For example, a ToutID of 12 gives <imageBaseURL>/touts/tout_12.png. Locale.US
                // keeps the number in ASCII digits whatever the device locale is.
                val imageUrl = String.format(
                    Locale.US,
                    "%s/touts/tout_%d.png",
                    itemView.resources.getString(R.string.imageBaseURL),
                    toutPick.ToutID
                )
                // The placeholder is set before the load, so a recycled row does not keep the
                // previous tout's picture while the new one loads.
                it.setImageResource(R.drawable.person)
                UIUtils.displayImage(it, imageUrl)
            }
            // Without a short name, the line reads "about me >".
            tvToutBio?.text = String.format("about %s >", toutPick.ToutShortName ?: "me")
        }

        // A purchased pick is not offered again; an unpurchased one can be bought once its
        // product details (and price) are known.
        if (toutPick.IsPurchased) {
            btnPurchase.visibility = View.GONE
        } else {
            btnPurchase.visibility = View.VISIBLE
            // With product null, the button is disabled and its text is set to null, which shows
            // as empty.
            btnPurchase.isEnabled = product != null
            btnPurchase.text = product?.oneTimePurchaseOfferDetails?.formattedPrice
        }
    }
}
