/*
 * Lists leagues as checkbox rows and toggles a league id in selectedLeagues when its row is
 * tapped. The list is the same one the caller passed in and keeps reading, so taps change the
 * caller's data directly. Rebinding the tapped row redraws its checkbox from that list.
 */
package dalvilin.sportslib.picks.touts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dalvilin.sportsdata.model.League
import dalvilin.sportslib.R
import dalvilin.sportslib.common.ui.adapters.base.BaseHeaderFooterAdapter
import dalvilin.sportslib.databinding.ListItemToutNotificationBinding

internal class SettingsAdapter(
        private val leagues: List<League>,
        val selectedLeagues: ArrayList<Int>)
    : RecyclerView.Adapter<BaseHeaderFooterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHeaderFooterAdapter.ViewHolder {
        return BaseHeaderFooterAdapter.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_tout_notification, parent, false))
    }

    override fun getItemCount(): Int {
        return leagues.size
    }

    /**
     * The check state is derived from selectedLeagues on every bind, not kept in the view, so
     * recycled rows show the right state.
     */
    override fun onBindViewHolder(holder: BaseHeaderFooterAdapter.ViewHolder, position: Int) {
        val binding: ListItemToutNotificationBinding = ListItemToutNotificationBinding.bind(holder.itemView)

        val league: League = leagues[position]

        binding.textView.text = league.Name
        binding.checkBox.isChecked = selectedLeagues.contains(league.LeagueID)

        holder.itemView.setOnClickListener {
            // Checking contains first keeps each id in the list at most once.
            if (selectedLeagues.contains(league.LeagueID)) {
                selectedLeagues.remove(league.LeagueID)
            } else {
                selectedLeagues.add(league.LeagueID)
            }
            notifyItemChanged(position)
        }
    }
}
