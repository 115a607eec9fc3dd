/*
 * Feeds TeamViewHolder rows by pairing two team lists index by index, one list per column, and
 * tracks which team is selected. updateWith replaces both lists and the selection, then redraws
 * every row. Tapping a card that holds a team makes that team the selection, reports it to
 * itemClickListener and redraws so the highlight moves.
 */
package dalvilin.sportsnews.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import dalvilin.sportsdata.data.Team
import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.ListItemTeamSelectorBinding

internal class TeamsAdapter : RecyclerView.Adapter<TeamViewHolder>() {

    var itemClickListener: BaseItemClickListener<Team>? = null
    var selectedTeam: Team? = null

    private var teamsArray1: List<Team> = ArrayList()
    private var teamsArray2: List<Team> = ArrayList()

    fun updateWith(teamsArray1: List<Team>, teamsArray2: List<Team>, selectedTeam: Team?) {
        this.teamsArray1 = teamsArray1
        this.teamsArray2 = teamsArray2
        this.selectedTeam = selectedTeam
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_team_selector, parent, false)
        return TeamViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The longer list sets the row count. For example, 16 and 15 teams give 16 rows, and row
        // 15 has no team2.
        return max(teamsArray1.size, teamsArray2.size)
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        // An index past the end of the shorter list gives null, which the holder draws as a blank
        // card.
        val team1: Team? = if (position < teamsArray1.size) teamsArray1[position] else null
        val team2: Team? = if (position < teamsArray2.size) teamsArray2[position] else null
        holder.bind(team1, team2, selectedTeam)

        // The click listeners are replaced on every bind and capture this row's teams, so a
        // recycled view never reports a team from an earlier row.
        ListItemTeamSelectorBinding.bind(holder.itemView).let {
            it.layoutTeam1.setOnClickListener {
                // Tapping a blank card changes nothing.
                team1?.let { team ->
                    selectedTeam = team
                    itemClickListener?.onItemClicked(team)
                    // A full refresh is needed because the card that loses its highlight can be in
                    // any other row.
                    notifyDataSetChanged()
                }
            }
            it.layoutTeam2.setOnClickListener {
                team2?.let { team ->
                    selectedTeam = team
                    itemClickListener?.onItemClicked(team)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
