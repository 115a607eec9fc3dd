/*
 * Fills one roster row from a Player: jersey number, the name as "Last, First", position, height
 * and weight, with "-" for any missing value. Injured players are drawn in the theme's red text
 * colour, and in league 1 their name also gets a "(DL)" suffix. Other players use the primary text
 * colour.
 */
package dalvilin.sportsnews.activities

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import dalvilin.sportsdata.data.Player
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ListItemRosterPlayerBinding

class PlayerViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    fun bind(player: Player, leagueId: Int) {
        val binding = ListItemRosterPlayerBinding.bind(itemView)

        // A jersey number of 0 or below shows "-".
        binding.tvJerseyNumber.text = if (player.jerseyNumber > 0) player.jerseyNumber.toString() else "-"

        if (player.isInjured) {
            if (leagueId == 1) {
                binding.tvPlayerName.text = String.format("%s, %s (DL)", player.lastName, player.firstName)
            } else {
                binding.tvPlayerName.text = String.format("%s, %s", player.lastName, player.firstName)
            }
            // The colour is resolved from a theme attribute on every bind, so it follows the
            // current theme.
            binding.tvPlayerName.setTextColor(ContextCompat.getColor(itemView.context, UIUtils.getResourceByAttribute(itemView.context, R.attr.redTextColor)))
        } else {
            binding.tvPlayerName.text = String.format("%s, %s", player.lastName, player.firstName)
            // The colour is set explicitly because a recycled row may still hold the red from an
            // injured player.
            binding.tvPlayerName.setTextColor(ContextCompat.getColor(itemView.context, UIUtils.getResourceByAttribute(itemView.context, android.R.attr.textColorPrimary)))
        }
        binding.tvPlayerPosition.text = player.position ?: "-"
        binding.tvPlayerHeight.text = player.Height ?: "-"
        binding.tvPlayerWeight.text = player.Weight?.toString() ?: "-"
    }
}
