/*
 * A RecyclerView adapter for the roster list. It holds the players and the league id together, and
 * updateWith replaces both and rebinds every row. Each row is filled through PlayerViewHolder, and
 * a tapped row's Player is passed to the optional itemClickListener.
 */
package dalvilin.sportsnews.activities

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dalvilin.sportsdata.data.Player
import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportsnews.R

class PlayersAdapter : RecyclerView.Adapter<PlayerViewHolder>() {

    /**
     * When this is null, row taps are ignored.
     */
    var itemClickListener: BaseItemClickListener<Player>? = null

    private var players: List<Player> = ArrayList()
    private var leagueId: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return PlayerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_roster_player,
                        parent,
                        false)
        )
    }

    override fun getItemCount(): Int {
        return players.size
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        holder.bind(players[position], leagueId)

        // The listener is set again on every bind, so a recycled view reports the player it now
        // shows.
        holder.itemView.setOnClickListener { this.itemClickListener?.onItemClicked(players[position]) }
    }

    fun updateWith(players: List<Player>, leagueId: Int) {
        this.players = players
        this.leagueId = leagueId
        // The whole list and the league id can both change, so every row is rebound instead of
        // diffing.
        this.notifyDataSetChanged()
    }

}
