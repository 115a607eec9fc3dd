/*
 * Shows a Google native ad inside a FrameLayout. Each call inflates a fresh ad layout, replaces
 * the container's contents with it, and copies the ad's text assets into its views. It then
 * registers those views on the layout root and binds the ad, and finally reveals the layout with
 * or without animation.
 */
package dalvilin.sportsnews.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.nativead.NativeAd

import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.databinding.IncludeGoogleUnifiedNativeAdBinding
import dalvilin.sportsnews.databinding.LayoutGoogleNativeAdViewBinding

class GoogleNativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once and attached to this view; its root is the container that each display call
     * empties and refills.
     */
    private val binding: LayoutGoogleNativeAdViewBinding =
        LayoutGoogleNativeAdViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun displayGoogleNativeAd(nativeAd: NativeAd, animate: Boolean = true) {
        // attachToRoot is false so the new layout can be added to the container after the previous
        // ad is cleared.
        val adViewBinding = IncludeGoogleUnifiedNativeAdBinding.inflate(LayoutInflater.from(context),this, false)
        // Clearing first means repeated calls leave only the latest ad on screen.
        binding.root.removeAllViews()
        binding.root.addView(adViewBinding.root)
        val root = adViewBinding.root
        root.mediaView = adViewBinding.adMediaView
        // Assets the ad lacks come back null, which leaves that TextView empty.
        adViewBinding.tvAdHeadline.text = nativeAd.headline
        root.headlineView = adViewBinding.tvAdHeadline
        adViewBinding.tvAdBody.text = nativeAd.body
        root.bodyView = adViewBinding.tvAdBody
        adViewBinding.tvAdvertiser.text = nativeAd.advertiser
        root.advertiserView = adViewBinding.tvAdvertiser
        adViewBinding.tvAdPrice.text = nativeAd.price
        root.priceView = adViewBinding.tvAdPrice
        adViewBinding.btnCallToAction.text = nativeAd.callToAction
        root.callToActionView = adViewBinding.btnCallToAction
        // The ad is bound after the asset views are registered, so their clicks and impressions
        // are tracked.
        root.setNativeAd(nativeAd)
        // With animate true the reveal goes through UIUtils.expand; otherwise the layout is simply
        // made visible.
        if (animate) {
            UIUtils.expand(adViewBinding.root)
        } else {
            adViewBinding.root.visibility = View.VISIBLE
        }
    }
}
