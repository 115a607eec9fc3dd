package dalvilin.sportslib.common.ui.adapters.base

import android.view.View

/**
 * An adapter over section headers and their rows; the same items as BaseHeaderFooterAdapter, with
 * its own holder type.
 */
abstract class BaseSectionAdapter : BaseItemAdapter<BaseSectionAdapter.ViewHolder>() {

    /**
     * Extends the header-footer holder, so code taking that holder type also accepts section
     * holders.
     */
    open class ViewHolder(itemView: View) : BaseHeaderFooterAdapter.ViewHolder(itemView)
}
