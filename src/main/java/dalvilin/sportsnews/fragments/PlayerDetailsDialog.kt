/*
 * Shows one player's details in a dialog with no title bar. show() puts the player into the
 * fragment arguments as a Parcelable, and onActivityCreated reads it back and fills the
 * view-binding fields. The photo is loaded through UIUtils, and season stats load as a web page.
 * Views exist only between onCreateView and onDestroyView, so all binding work happens in that
 * window.
 */
package dalvilin.sportsnews.fragments

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dalvilin.sportsdata.data.Player
import dalvilin.sportsdata.utilities.Functions
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.DialogPlayerDetailsBinding

class PlayerDetailsDialog : DialogFragment() {

    /**
     * Cleared in onDestroyView. The binding getter throws while this is null, so views can only be
     * touched while they exist.
     */
    private var _binding: DialogPlayerDetailsBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val kExtraPlayer = "kExtraPlayer"

        fun show(fm: FragmentManager, player: Player) {
            val details = PlayerDetailsDialog()
            val bundle = Bundle()
            // Kept in arguments rather than a field so the player comes back when the fragment is
            // recreated.
            bundle.putParcelable(kExtraPlayer, player)
            details.arguments = bundle
            // commitAllowingStateLoss lets this run even after the host has saved its state. The
            // tag is the class's canonical name.
            fm.beginTransaction().add(details, details.javaClass.canonicalName).commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogPlayerDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val player = arguments?.getParcelable<Player>(kExtraPlayer)

        // With no player in the arguments, nothing is bound and the layout keeps its defaults.
        if (player is Player) {

            binding.apply {
                // player info
                tvPlayerName.text = String.format("%s %s", player.firstName, player.lastName)
                tvJerseyNumber.text = String.format("# %d", player.jerseyNumber)
                tvPlayerPosition.text = player.position
                // The row depends on Height: if it is null, the text stays unset even when Weight
                // exists. Height "6-2" with Weight 210 gives "6-2   210 lbs".
                player.Height?.let { height ->
                    var heightWeight = height
                    player.Weight?.let { weight ->
                        heightWeight += String.format("   %d lbs", weight)
                    }
                    tvPlayerHeightWeight.text = heightWeight
                }
                // image
                UIUtils.displayImage(
                    ivPlayerImage,
                    Functions.getPlayerURL(requireActivity(), player.playerId, false),
                    R.drawable.img_player_stub
                )

                // player stats
                binding.webView.setBackgroundColor(Color.TRANSPARENT)
                // Keeps only the night bits of uiMode, so theme is dark only when night mode is
                // explicitly on.
                val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                val isDarkMode = uiMode == Configuration.UI_MODE_NIGHT_YES
                // In dark mode the query ends "theme=dark&extendedStats=1". When
                // Functions.isAmazonDevice() is true, a bgColor is appended whose '#' is
                // percent-encoded as %23 so it is not read as a URL fragment.
                val websiteURL = getString(R.string.webBaseURL) +
                        "/PlayerSeasonStats.aspx?" +
                        "leagueID=${resources.getInteger(R.integer.league_id)}&playerID=${player.playerId}" +
                        "&platform=Android&theme=${if (isDarkMode) "dark" else "light"}" +
                        "&extendedStats=1" +
                        (if (Functions.isAmazonDevice()) "&bgColor=%23303030" else "") // #303030
                binding.webView.loadUrl(websiteURL)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
