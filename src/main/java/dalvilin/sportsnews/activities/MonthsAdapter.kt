/*
 * Lists months as MonthViewHolder rows and marks the row at selection. A tap only reports the
 * row's position to itemClickListener, which must set selection itself.
 */
package dalvilin.sportsnews.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportsnews.R

internal class MonthsAdapter(val months: ArrayList<String>) :
    RecyclerView.Adapter<MonthViewHolder>() {

    var itemClickListener: BaseItemClickListener<Int>? = null

    var selection: Int = 0
        set(value) {

            val oldSelection = selection

            field = value

            // Rebinds just the old and new rows: changing selection from 2 to 5 refreshes rows 2
            // and 5.
            notifyItemChanged(oldSelection)
            notifyItemChanged(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_month_selector,
            parent,
            false
        )
        return MonthViewHolder(view)
    }

    override fun getItemCount(): Int {
        return months.size
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(
            months[position],
            selection == position
        )
        holder.itemView.setOnClickListener {
            // Read at click time, so it follows moves since binding. It is NO_POSITION if the row
            // was removed.
            itemClickListener?.onItemClicked(holder.adapterPosition)
        }
    }
}
