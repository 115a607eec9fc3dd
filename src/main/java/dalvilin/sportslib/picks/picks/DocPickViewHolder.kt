/*
 * Holds the views of a featured tout-pick row and fills them from one ToutPick. It loads the
 * tout's image from a URL built from the base image address and ToutID. It sets the name, a bio
 * link label, optional promo text and the button title, and applies theme-specific backgrounds.
 * Click handling is attached by the adapter after bind, not here.
 */
package dalvilin.sportslib.picks.picks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import dalvilin.sportsdata.data.ToutPick
import dalvilin.sportslib.R
import dalvilin.sportslib.common.ui.adapters.base.BaseSectionAdapter
import dalvilin.sportslib.utils.UIUtils

class DocPickViewHolder(itemView: View) : BaseSectionAdapter.ViewHolder(itemView) {
    val parentLayout = itemView.findViewById<ConstraintLayout>(R.id.parentLayout)
    val ivToutImage: ImageView = itemView.findViewById(R.id.ivToutImage)
    val tvToutName: TextView = itemView.findViewById(R.id.tvToutName)
    val tvPromoText: TextView = itemView.findViewById(R.id.tvPromoText)
    val tvToutBio: TextView = itemView.findViewById(R.id.tvToutBio)
    val tvPick: TextView = itemView.findViewById(R.id.tvPick)

    fun bind(toutPick: ToutPick) {
        // With base "B" and ToutID 7, the URL is "B/touts/tout_7.png". Locale.US keeps the number
        // in ASCII digits.
        val imageUrl = String.format(
            Locale.US,
            "%s/touts/tout_%d.png",
            itemView.resources.getString(R.string.imageBaseURL),
            toutPick.ToutID
        )

        // The placeholder is set first so a recycled row does not keep the previous tout's image.
        ivToutImage.setImageResource(R.drawable.person)
        UIUtils.displayImage(ivToutImage, imageUrl)

        tvToutName.text = toutPick.ToutName

        // A null ToutShortName gives "about me >".
        tvToutBio.text = String.format("about %s >", toutPick.ToutShortName ?: "me")

        // Both branches set visibility because recycled holders may carry the other state.
        if (toutPick.PromoText != null) {
            tvPromoText.visibility = View.VISIBLE
            tvPromoText.text = toutPick.PromoText
        }
        else {
            tvPromoText.visibility = View.GONE
        }

        // A null ToutLinkButtonTitle falls back to the free-pick string resource.
        if (toutPick.ToutLinkButtonTitle != null) {
            tvPick.text = toutPick.ToutLinkButtonTitle
        }
        else {
            tvPick.text = itemView.context.getString(R.string.picks_activity_free_pick)
        }


        // Each branch sets the same three properties, so switching theme fully overrides a
        // recycled row's styling.
        if (UIUtils.isMaterialDarkTheme(itemView.context)) {
            parentLayout.setBackgroundResource(R.drawable.img_doc_bg_dark)
            tvToutName.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_dark))
            tvPick.setBackgroundResource(R.drawable.dr_doc_pick_button_bg_dark)
        }
        else {
            parentLayout.setBackgroundResource(R.drawable.img_doc_bg_light)
            tvToutName.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_light))
            tvPick.setBackgroundResource(R.drawable.dr_doc_pick_button_bg_light)
        }
    }
}
