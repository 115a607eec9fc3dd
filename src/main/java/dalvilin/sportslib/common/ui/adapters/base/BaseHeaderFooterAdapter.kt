package dalvilin.sportslib.common.ui.adapters.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over items of several view types, e.g. list rows plus a header or footer row.
 */
abstract class BaseHeaderFooterAdapter : BaseItemAdapter<BaseHeaderFooterAdapter.ViewHolder>() {

    /**
     * open so each adapter can subclass it with its own row views.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
