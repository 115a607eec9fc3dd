/*
 * Binds one row of a two-column team picker: a left card for team1 and a right card for team2,
 * either of which may be null. bind first resets both cards to the theme's card background and
 * primary text color. For each team that is present, it then loads an image chosen from the logo
 * preference and night mode, fills in the nickname and location, and repaints the card in the
 * selected color with white text when the team's TeamID matches selectedTeam. A null team leaves
 * its card blank.
 */
package dalvilin.sportsnews.activities

import android.content.res.Configuration
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dalvilin.sportsdata.data.Team
import dalvilin.sportsdata.utilities.Functions
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ListItemTeamSelectorBinding
import dalvilin.sportsnews.utilities.LocalStorage

internal class TeamViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Built once per holder from the inflated item view and reused on every bind.
     */
    private val binding: ListItemTeamSelectorBinding = ListItemTeamSelectorBinding.bind(itemView)

    fun bind(
            team1: Team?,
            team2: Team?,
            selectedTeam: Team?
    ) {
        // Both cards are reset on every bind because holders are recycled. Without this, a card
        // highlighted for an earlier row would stay highlighted here.
        binding.layoutTeam1.setCardBackgroundColor(ContextCompat.getColor(itemView.context, UIUtils.getResourceByAttribute(itemView.context, R.attr.backgroundCardColor)))
        binding.layoutTeam2.setCardBackgroundColor(ContextCompat.getColor(itemView.context, UIUtils.getResourceByAttribute(itemView.context, R.attr.backgroundCardColor)))
        var textColor = ContextCompat.getColor(itemView.context, UIUtils.getResourceByAttribute(itemView.context, android.R.attr.textColorPrimary))
        val selectedTextColor = ContextCompat.getColor(itemView.context, R.color.white)

        // Text colors are reset for the same reason, before any selected card turns them white.
        binding.tvTeam1Name.setTextColor(textColor)
        binding.tvTeam1Location.setTextColor(textColor)
        binding.tvTeam2Name.setTextColor(textColor)
        binding.tvTeam2Location.setTextColor(textColor)

        // Only UI_MODE_NIGHT_YES counts as dark; NO or UNDEFINED take the light branch.
        val nightModeFlags = itemView.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDarkTheme = nightModeFlags == Configuration.UI_MODE_NIGHT_YES

        // The preference is read on each bind, so a change shows up the next time rows are
        // rebound.
        val prefs = LocalStorage.from(itemView.context)

        if (team1 != null) {
            // There are three image sources. With logos on and a dark theme, the image comes from
            // getTeamLogoURL. With logos on and a light theme, it comes from getTeamDarkLogoURL.
            // With logos off, the jersey URL is used in either theme.
            if (prefs.isUseTeamLogos()) {
                if (isDarkTheme) {
                    UIUtils.displayImage(binding.ivTeam1Logo, Functions.getTeamLogoURL(itemView.context, team1.SportsDataTeamID))
                } else {
                    UIUtils.displayImage(binding.ivTeam1Logo, Functions.getTeamDarkLogoURL(itemView.context, team1.SportsDataTeamID))
                }
            } else {
                UIUtils.displayImage(binding.ivTeam1Logo, Functions.getTeamJerseyURL(itemView.context, team1.SportsDataTeamID))
            }
            binding.tvTeam1Name.text = team1.Nickname
            binding.tvTeam1Location.text = team1.Location

            // Matching is by TeamID rather than object identity, so a separate Team instance with
            // the same id still gets highlighted; if both columns hold that id, both cards light
            // up.
            selectedTeam?.let { selectedTeam ->
                if (selectedTeam.TeamID == team1.TeamID) {
                    binding.layoutTeam1.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.selected_team_color))
                    binding.tvTeam1Name.setTextColor(selectedTextColor)
                    binding.tvTeam1Location.setTextColor(selectedTextColor)
                }
            }
        } else {
            // The image and text are cleared so a recycled holder does not keep showing the
            // previous row's team.
            binding.ivTeam1Logo.setImageDrawable(null)
            binding.tvTeam1Name.text = null
            binding.tvTeam1Location.text = null
        }

        // The same steps as for team1, applied to the right card.
        if (team2 != null) {
            if (prefs.isUseTeamLogos()) {
                if (isDarkTheme) {
                    UIUtils.displayImage(binding.ivTeam2Logo, Functions.getTeamLogoURL(itemView.context, team2.SportsDataTeamID))
                } else {
                    UIUtils.displayImage(binding.ivTeam2Logo, Functions.getTeamDarkLogoURL(itemView.context, team2.SportsDataTeamID))
                }
            } else {
                UIUtils.displayImage(binding.ivTeam2Logo, Functions.getTeamJerseyURL(itemView.context, team2.SportsDataTeamID))
            }
            binding.tvTeam2Name.text = team2.Nickname
            binding.tvTeam2Location.text = team2.Location

            selectedTeam?.let { selectedTeam ->
                if (selectedTeam.TeamID == team2.TeamID) {
                    binding.layoutTeam2.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.selected_team_color))
                    binding.tvTeam2Name.setTextColor(selectedTextColor)
                    binding.tvTeam2Location.setTextColor(selectedTextColor)
                }
            }
        } else {
            binding.ivTeam2Logo.setImageDrawable(null)
            binding.tvTeam2Name.text = null
            binding.tvTeam2Location.text = null
        }
    }
}
