/*
 * Builds a news feed list from two separately kept sources, news items and native ads, merging
 * them in refresh() into the base adapter's items with ads slotted in periodically and a trailing
 * load-more row. Each update method replaces one source and rebuilds the whole list, and refresh
 * also clears the loading flag. toggleLoading only sets the flag and rebinds, so the load-more row
 * switches to its loading text and drops its click handler until the next update.
 */
package dalvilin.sportsnews.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd
import dalvilin.sportslib.common.ui.adapters.base.BaseHeaderFooterAdapter
import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportsnews.R
import dalvilin.sportsnews.data.NewsItem
import dalvilin.sportsnews.databinding.ListItemNewsItemMoreBinding

class NewsItemsAdapter : BaseHeaderFooterAdapter() {

    // keep our IDs for our various views
    private val kViewTypeAd = 1
    private val kViewTypeNews = 2
    private val kViewTypeMore = 3

    // an ad is placed after every this many list items
    private val kAdInterval = 5

    // for handling ad and news items
    private val newsItems = ArrayList<NewsItem>()
    /**
     * Kept apart from items so that either source can be replaced and the merged list rebuilt from
     * both.
     */
    private val adsItems = ArrayList<NativeAd>()

    // for handling item clicks
    var itemClickListener: BaseItemClickListener<NewsItem>? = null
    var loadMoreClickListener: BaseItemClickListener<Void>? = null

    // loading?
    private var loading = false

    init {
        this.items = ArrayList()
    }

    fun updateWithNewsItems(items: List<NewsItem>) {
        this.newsItems.clear()
        this.newsItems.addAll(items)
        refresh()
    }

    fun updateWithAdsItems(items: List<NativeAd>) {
        this.adsItems.clear()
        this.adsItems.addAll(items)
        refresh()
    }

    // show our loading state
    fun toggleLoading() {
        loading = true
        notifyDataSetChanged()
    }

    // creates our items based on our loaded news items and ads
    private fun refresh() {
        loading = false
        items.clear()

        // add our news items, with an ad after every interval
        for (newsItem in newsItems) {

            items.add(Item(kViewTypeNews, newsItem))
            // The check uses items.size, which counts ads already inserted: the first ad lands
            // after the 5th news item (size 5, adIndex 0), the next after the 9th (size 10,
            // adIndex 1), so later ads follow every 4 news items.
            if (items.size % kAdInterval == 0) {
                val adIndex: Int = items.size/kAdInterval - 1
                // When ads run out no ad row is added, so the size stays a multiple of 5 and the
                // next check comes 5 news items later with a higher adIndex.
                if (adIndex >= 0 && adIndex < adsItems.size) {
                    val ad = adsItems[adIndex]
                    items.add(Item(kViewTypeAd, ad))
                }
            }
        }

        // if we have some items, and we're under our max, can LOAD MORE
        if (items.isNotEmpty() && items.size < 200) {
            // The more row has null content; onBindViewHolder recognises it by view type alone.
            items.add(Item(kViewTypeMore, null))
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView : View
        val viewHolder : ViewHolder
        if (viewType == kViewTypeAd) {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_news_item_ad, parent, false)
            viewHolder = AdViewHolder(itemView)
        } else if (viewType == kViewTypeMore){
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_news_item_more, parent, false)
            // The more row needs no dedicated holder, since its views are bound directly in
            // onBindViewHolder.
            viewHolder = ViewHolder(itemView)
        } else {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_news_item, parent, false)
            viewHolder = NewsViewHolder(itemView)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // setup for our more view
        if (getItemViewType(position) == kViewTypeMore) {
            val viewBinding = ListItemNewsItemMoreBinding.bind(holder.itemView)
            if (loading) {
                viewBinding.tvLoading.setText(R.string.loading)
                holder.itemView.setOnClickListener(null)
            } else {
                viewBinding.tvLoading.setText(R.string.more_news_items_load_older)
                holder.itemView.setOnClickListener{
                    loadMoreClickListener?.onItemClicked(null)
                }
            }
        } else if (getItemViewType(position) == kViewTypeNews) { // setup for our news
            val viewHolder = holder as NewsViewHolder
            val newsItem = getItem(position).content as NewsItem
            viewHolder.bind(newsItem)

            holder.itemView.setOnClickListener{
                // adapterPosition is read at click time, so the click reports the item now at that
                // row even after the list has changed.
                itemClickListener?.onItemClicked(getItem(holder.adapterPosition).content as NewsItem?)
            }
        } else if (getItemViewType(position) == kViewTypeAd) { // setup for our ads
            val viewHolder = holder as AdViewHolder
            val ad = getItem(position).content as NativeAd
            viewHolder.bind(ad)
        }
    }
}
