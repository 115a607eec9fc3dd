/*
 * Keeps a list of news sources shown as checkable rows. updateWith replaces the whole list. Row
 * taps, selectAll and clearAll change each source's Selected flag in place, so newsSources always
 * reflects the edited selection when it is saved.
 */
package dalvilin.sportsnews.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dalvilin.sportsdata.data.NewsSource
import dalvilin.sportsnews.R

internal class NewsSourcesAdapter : RecyclerView.Adapter<NewsSourceViewHolder>() {
    private val items = ArrayList<NewsSource>()

    /**
     * Returns the backing list itself, so toggles made after this is read still show through it.
     */
    val newsSources: List<NewsSource>
        get() {
            return items
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsSourceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater
                .inflate(R.layout.list_item_news_source, parent, false)
        return NewsSourceViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NewsSourceViewHolder, position: Int) {
        holder.bind(items[position])
        // Tapping a row toggles its selection
        holder.itemView.setOnClickListener {
            items[position].Selected = !items[position].Selected
            // Rebinding just this row refreshes its checkbox and text color.
            notifyItemChanged(position)
        }
    }

    fun updateWith(sources: List<NewsSource>) {
        items.clear()
        items.addAll(sources)
        // Any earlier toggles live on the old objects, so they are dropped along with them.
        notifyDataSetChanged()
    }

    fun selectAll() {
        for (item in items) {
            item.Selected = true
        }
        notifyDataSetChanged()
    }

    fun clearAll() {
        for (item in items) {
            item.Selected = false
        }
        notifyDataSetChanged()
    }
}
