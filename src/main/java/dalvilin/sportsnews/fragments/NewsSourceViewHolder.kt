/*
 * Renders one news-source row. The checkbox and the name follow the source's Selected flag. The
 * name's text color is looked up from the theme: the primary text color when selected, the
 * secondary one otherwise.
 */
package dalvilin.sportsnews.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dalvilin.sportsdata.data.NewsSource
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.databinding.ListItemNewsSourceBinding

internal class NewsSourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: NewsSource) {
        // A binding is built on every bind instead of being kept on the holder. It wraps the
        // holder's existing item view.
        val binding = ListItemNewsSourceBinding.bind(itemView)
        binding.checkBox.isChecked = item.Selected
        binding.tvNewsSource.text = item.SourceName
        if (item.Selected) {
            binding.tvNewsSource.setTextColor(ContextCompat.getColor(itemView.context, UIUtils.getResourceByAttribute(itemView.context, android.R.attr.textColorPrimary)))
        } else {
            binding.tvNewsSource.setTextColor(ContextCompat.getColor(itemView.context, UIUtils.getResourceByAttribute(itemView.context, android.R.attr.textColorSecondary)))
        }
    }
}
