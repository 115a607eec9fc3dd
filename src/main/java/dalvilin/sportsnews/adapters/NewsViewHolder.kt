/*
 * Fills one news list row from a NewsItem by binding the row's views afresh on each call. The
 * thumbnail area shows only when the item has an image URL. The unread icon follows the read state
 * that LocalStorage reports for the item ID. The date line is written one of two ways, depending
 * on whether the publish time falls on the current day.
 */
package dalvilin.sportsnews.adapters

import android.text.format.DateUtils
import android.view.View
import dalvilin.sportslib.common.ui.adapters.base.BaseHeaderFooterAdapter
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.data.NewsItem
import dalvilin.sportsnews.databinding.ListItemNewsItemBinding
import dalvilin.sportsnews.utilities.LocalStorage

/**
 * News items view holder
 */
internal class NewsViewHolder(itemView: View) : BaseHeaderFooterAdapter.ViewHolder(itemView) {

    /**
     * Bind the news item to the views
     */
    fun bind(newsItem: NewsItem) {
        // The binding is looked up from itemView on every call, so each bind sets every view again
        // for the new item.
        ListItemNewsItemBinding.bind(itemView).let {
            if (newsItem.ImageURL != null) {
                it.layoutThumbnail.visibility = View.VISIBLE
                UIUtils.displayImage(it.ivThumbnail, newsItem.ImageURL!!)
            } else {
                it.layoutThumbnail.visibility = View.GONE
            }

            // Show unread icon if not read
            if (LocalStorage.from(itemView.context).isNewsItemRead(newsItem.ItemID)) {
                // INVISIBLE rather than GONE keeps the icon's space, so read and unread rows stay
                // aligned.
                it.iconUnread.visibility = View.INVISIBLE
            } else {
                it.iconUnread.visibility = View.VISIBLE
            }

            it.tvTitle.text = newsItem.Title
            it.tvSource.text = newsItem.Source
            newsItem.pubDate.also { pubDate ->
                if (DateUtils.isToday(pubDate.time)) {
                    // For today's items the date line is the localized "today" string, then a
                    // space, then the time only.
                    it.tvDate.text = String.format("%s %s", itemView.context.getString(dalvilin.sportsnews.R.string.time_today), DateUtils.formatDateTime(itemView.context, pubDate.time, DateUtils.FORMAT_SHOW_TIME))
                } else {
                    // Older items show both time and date, with the month abbreviated.
                    it.tvDate.text = DateUtils.formatDateTime(itemView.context, pubDate.time, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH)
                }
            }
        }
    }
}
