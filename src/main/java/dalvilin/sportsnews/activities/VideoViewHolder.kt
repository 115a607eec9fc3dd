/*
 * Fills one video row from a VideoItem through the row's view binding. The thumbnail load is
 * skipped when there is no URL, and the date is left empty when there is none.
 */
package dalvilin.sportsnews.activities

import android.text.format.DateUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dalvilin.sportsdata.model.VideoItem
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.databinding.ListItemVideoItemBinding

/**
 * Binds one video row: thumbnail, title, description and date.
 */
internal class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(video: VideoItem) {
        // bind only looks up views in the existing itemView; it does not inflate.
        val binding = ListItemVideoItemBinding.bind(itemView)
        video.ThumbnailURL?.let { UIUtils.displayImage(binding.ivVideoThumbnail, it) }
        binding.tvVideoTitle.text = video.Title
        binding.tvVideoDescription.text = video.Description
        binding.tvPubDate.text = video.pubDate?.let {
            // Shows the date only, with an abbreviated month, in the device locale's format.
            DateUtils.formatDateTime(itemView.context, it.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH)
        }
    }
}
