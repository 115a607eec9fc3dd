/*
 * Binds a native-ad list row: each bind attaches a view binding to the existing row view and
 * passes the ad, with false, to its native ad view.
 */
package dalvilin.sportsnews.adapters

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import dalvilin.sportslib.common.ui.adapters.base.BaseHeaderFooterAdapter
import dalvilin.sportsnews.databinding.ListItemNewsItemAdBinding

internal class AdViewHolder(itemView: View) : BaseHeaderFooterAdapter.ViewHolder(itemView) {

    fun bind(nativeAd: NativeAd) {
        val viewBinding = ListItemNewsItemAdBinding.bind(this.itemView)
        viewBinding.googleNativeAdView.displayGoogleNativeAd(nativeAd, false)
    }
}
