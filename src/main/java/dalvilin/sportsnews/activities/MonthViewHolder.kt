/*
 * Draws one row of the month picker. bind sets the month name and, from the selected flag, chooses
 * the text colour and whether the selection icon shows. MonthsAdapter calls it for each position
 * it binds.
 */
package dalvilin.sportsnews.activities

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ListItemMonthSelectorBinding

internal class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(month: String, selected: Boolean) {

        ListItemMonthSelectorBinding.bind(itemView)
            .apply {
                tvMonthName.text = month
                // Both branches set colour and visibility because a recycled row keeps whatever
                // the previous bind left. INVISIBLE keeps the icon's space so the text does not
                // shift.
                if (selected) {
                    tvMonthName.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.month_selector_active
                        )
                    )
                    ivSelectedIcon.visibility = View.VISIBLE
                } else {
                    tvMonthName.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.month_selector_default
                        )
                    )
                    ivSelectedIcon.visibility = View.INVISIBLE
                }
            }

    }
}
