/*
 * Shows the settings pages inside a navigation host and keeps the toolbar in step with whichever
 * page is shown. onCreate binds the toolbar to the NavController, then registers a destination
 * listener. The listener sets a title for each known page, and on the three sub-pages it tints the
 * back arrow with the stored team's secondary color. onResume reapplies the toolbar styling each
 * time the screen comes back.
 */
package dalvilin.sportsnews.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import dalvilin.sportslib.utils.ApplicationUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ActivitySettingsBinding
import dalvilin.sportsnews.utilities.LocalStorage
import dalvilin.sportsnews.utilities.styleSupportActionbar

class SettingsActivity : AppCompatActivity() {

    /**
     * Private Properties
     */
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Assigned in onCreate only after setContentView, because findNavController needs the
     * nav_host_fragment view to exist.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.settings)

        navController = findNavController(R.id.nav_host_fragment)

        /**
         *  Build the AppBarConfiguration.
         */
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        // The fallback listener returns false, so pressing up when the graph cannot go back does
        // nothing more.
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // Destinations other than the four matched below leave the current title unchanged.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.settingsFragment -> {
                    supportActionBar?.setTitle(R.string.settings)
                }
                R.id.newsSourcesFragment -> {
                    supportActionBar?.setTitle(R.string.settings_page_news_sources)
                    updateToolbarIcon()
                }
                R.id.removeAdsFragment -> {
                    supportActionBar?.setTitle(R.string.settings_page_remove_ads)
                    updateToolbarIcon()
                }
                R.id.appInfoFragment -> {
                    // The title is the app name and the version joined by one space.
                    supportActionBar?.title = String.format("%s %s", getString(R.string.app_name), ApplicationUtils.getAppVersion(this))
                    updateToolbarIcon()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        
        // Set Toolbar color
        this.styleSupportActionbar()
    }

    private fun updateToolbarIcon() {
        // If no team is stored, or it has no secondary color, the toolbar keeps its current
        // navigation icon.
        LocalStorage.from(this).userSelectedTeam?.let {
            team ->
            team.secondaryColor?.let {
                secondaryColor ->

                // Modify the navigateUpDrawable ourselves.
                ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24)?.let { icon ->

                    DrawableCompat.wrap(icon).let { wrappedDrawable ->
                        DrawableCompat.setTint(wrappedDrawable, secondaryColor)
                        // DrawableCompat.wrap lets setTint work on older API levels.
                        binding.toolbar.navigationIcon = wrappedDrawable
                    }
                }
            }
        }
    }
}
