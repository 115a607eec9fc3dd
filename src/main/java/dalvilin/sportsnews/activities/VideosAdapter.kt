/*
 * Adapts a list of VideoItem to rows inflated from list_item_video_item and hands each row's click
 * to an optional listener. updateWith replaces the whole list and redraws every row, because no
 * per-item change is computed.
 */
package dalvilin.sportsnews.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dalvilin.sportsdata.model.VideoItem
import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportsnews.R

internal class VideosAdapter : RecyclerView.Adapter<VideoViewHolder>() {

    var itemClickListener: BaseItemClickListener<VideoItem>? = null

    private var videos: List<VideoItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_video_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videos[position])
        // Set on every bind, replacing the previous listener on a recycled row. A null listener
        // makes taps do nothing.
        holder.itemView.setOnClickListener { itemClickListener?.onItemClicked(videos[position]) }
    }

    fun updateWith(videos: List<VideoItem>) {
        this.videos = videos
        notifyDataSetChanged()
    }
}
