/*
 * Fills one game row from a Game, choosing colours, score text, status text and bold winner
 * highlighting by the game's Status code and its League_2 value. bind rebinds recycled row views
 * each time, so it first resets the fonts that later branches may change. A Status value not
 * matched by the when leaves the status and score views as the previous bind left them.
 */
package dalvilin.sportsnews.adapters

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Locale
import dalvilin.sportsdata.model.Game
import dalvilin.sportslib.common.ui.adapters.base.BaseHeaderFooterAdapter
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ListItemGameBinding

internal class GameViewHolder(itemView: View) : BaseHeaderFooterAdapter.ViewHolder(itemView) {

    fun bind(game: Game) {
        // The binding is rebuilt from itemView on every call rather than kept in a field; it only
        // looks up views the adapter already inflated.
        val viewBinding = ListItemGameBinding.bind(itemView)

        // reset our fonts and set the team names
        viewBinding.tvAwayTeamName.typeface = Typeface.DEFAULT
        viewBinding.tvHomeTeamName.typeface = Typeface.DEFAULT
        viewBinding.tvAwayTeamScore.typeface = Typeface.DEFAULT
        viewBinding.tvHomeTeamScore.typeface = Typeface.DEFAULT
        viewBinding.tvAwayTeamName.text = game.AwayTeamName
        viewBinding.tvHomeTeamName.text = game.HomeTeamName

        // set our status based on the game state and sport
        when (game.Status) {
            1 -> {
                // Status 1 shows no scores, and the colour is resolved from the theme's secondary
                // text attribute to a colour resource before lookup.
                viewBinding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, UIUtils.getResourceByAttribute(itemView.context, android.R.attr.textColorSecondary)))
                viewBinding.tvAwayTeamScore.text = null
                viewBinding.tvHomeTeamScore.text = null
                if (game.StartTimeTBD) {
                    viewBinding.tvStatus.setText(R.string.abbr_to_be_determined)
                } else {
                    // The start time format depends on League_2: 1 shows only the clock time, 2
                    // adds month/day, and any other value leaves tvStatus text unchanged from the
                    // previous bind.
                    when(game.League_2) {
                        1 -> {
                            val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
                            viewBinding.tvStatus.text = sdf.format(game.getStartTime())
                        }
                        2 -> {
                            val sdf = SimpleDateFormat("M/d @ h:mm a", Locale.getDefault())
                            viewBinding.tvStatus.text = sdf.format(game.getStartTime())
                        }
                    }

                }
            }

            2, 4, 7 -> {
                viewBinding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, UIUtils.getResourceByAttribute(itemView.context, R.attr.greenTextColor)))
                viewBinding.tvAwayTeamScore.setText(game.AwayScore.toString())
                viewBinding.tvHomeTeamScore.setText(game.HomeScore.toString())
                // Period is the base status text, and a suffix with the running clock or outs may
                // be appended below.
                var statusStr = game.Period
                when(game.League_2) {
                    2 -> {
                        if (statusStr.startsWith("Half") == false && statusStr.startsWith("End") == false) {
                            // if in progress, show minutes and seconds
                            val minuteStr = String.format("   %d:%02d", game.GameTime / 60, game.GameTime % 60)
                            statusStr += minuteStr
                        }
                    }
                    1 -> {
                        // Outs are only appended when Period begins with Top or Bot, e.g. "Top 3"
                        // with 2 outs becomes "Top 3   2 out".
                        if (statusStr.startsWith("Top") || statusStr.startsWith("Bot")) {
                            val outStr = String.format("   %d out", game.Outs)
                            statusStr += outStr
                        }
                    }
                }
                viewBinding.tvStatus.text = statusStr
            }

            5, 6 -> {
                viewBinding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, UIUtils.getResourceByAttribute(itemView.context, R.attr.redTextColor)))
                // Statuses 5 and 6 clear both scores and show only Period in the red theme colour.
                viewBinding.tvAwayTeamScore.text = null
                viewBinding.tvHomeTeamScore.text = null
                viewBinding.tvStatus.text = game.Period
            }

            3 -> {
                viewBinding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, UIUtils.getResourceByAttribute(itemView.context, R.attr.blueTextColor)))
                viewBinding.tvAwayTeamScore.setText(game.AwayScore.toString())
                viewBinding.tvHomeTeamScore.setText(game.HomeScore.toString())
                viewBinding.tvStatus.text = game.Period

                // Only the strictly higher side is bolded; on a tie both stay at the default
                // typeface set at the top of bind.
                if (game.AwayScore > game.HomeScore) {
                    viewBinding.tvAwayTeamName.typeface =  Typeface.DEFAULT_BOLD
                    viewBinding.tvAwayTeamScore.typeface =  Typeface.DEFAULT_BOLD
                } else if (game.HomeScore > game.AwayScore) {
                    viewBinding.tvHomeTeamName.typeface =  Typeface.DEFAULT_BOLD
                    viewBinding.tvHomeTeamScore.typeface =  Typeface.DEFAULT_BOLD
                }
            }
        }
    }
}
