package dalvilin.sportslib.common.ui.adapters.base

import androidx.recyclerview.widget.RecyclerView

/**
 * The list of typed items shared by BaseHeaderFooterAdapter and BaseSectionAdapter: each row is an
 * Item whose type is the row's view type.
 */
abstract class BaseItemAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * A var, so it can be replaced whole; after a change the adapter must still be notified.
     */
    var items: MutableList<Item> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each Item's type is its view type, so every row layout needs a distinct type value.
        return items[position].type
    }

    fun getItem(position: Int): Item {
        return items[position]
    }

    /**
     * content is Any?; whoever binds the row casts it to what its type carries.
     */
    class Item(val type: Int, var content: Any?)
}
