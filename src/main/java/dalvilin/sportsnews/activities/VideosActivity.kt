/*
 * Shows the selected team's videos in a RecyclerView fed by the view model's videos LiveData. A
 * progress overlay stays up until the first list arrives, and an empty-state message appears when
 * the list is empty. A tap goes from the adapter's click listener to onVideoClicked, which checks
 * the view model's interstitial on each tap. Playback hands the video URL to an ACTION_VIEW
 * intent, so another app plays it. The Done menu item closes the screen.
 */
package dalvilin.sportsnews.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.FullScreenContentCallback
import dalvilin.sportsdata.model.VideoItem
import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ActivityVideosBinding
import dalvilin.sportsnews.utilities.LocalStorage
import dalvilin.sportsnews.utilities.styleItemText
import dalvilin.sportsnews.utilities.styleSupportActionbar
import dalvilin.sportsnews.viewmodels.VideosViewModel

/**
 * Lists the team's videos; a tap shows a loaded interstitial first, then plays the video.
 */
class VideosActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideosBinding
    private val viewModel: VideosViewModel by viewModels()
    /**
     * Created with the activity; its listener is set before it is attached to the RecyclerView.
     */
    private val adapter = VideosAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = StringBuilder().append(LocalStorage.from(this).userSelectedTeam?.Nickname).append(" Videos").toString()
        this.styleSupportActionbar()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter.itemClickListener = BaseItemClickListener { video -> onVideoClicked(video) }
        binding.recyclerView.adapter = adapter

        // Stays visible until the first emission of videos.
        binding.progressLayout.visibility = View.VISIBLE
        viewModel.videos.observe(this) { videos ->
            binding.progressLayout.visibility = View.GONE
            // The empty message shows only for an empty list and is hidden again when a later list
            // has items.
            binding.tvNoVideos.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
            adapter.updateWith(videos)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_single_done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            for (i in 0 until menu.size()) {
                menu.getItem(i).styleItemText(this)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_done) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onVideoClicked(video: VideoItem) {
        val interstitialAd = viewModel.interstitialAd
        if (interstitialAd != null) {
            // A new callback is set on each tap and captures that tap's video, replacing any
            // earlier one. The video plays only after the ad is dismissed, and the view model is
            // told about the dismissal first.
            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    viewModel.onAdDismiss()
                    playVideo(video)
                }
            }
            interstitialAd.show(this)
        } else {
            // With no ad loaded, the video plays at once.
            playVideo(video)
        }
    }

    private fun playVideo(video: VideoItem) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(video.VideoURL)))
    }
}
