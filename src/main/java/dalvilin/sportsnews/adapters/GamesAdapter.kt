/*
 * Drives a games list in which featured games come first, then regular games, all held as Items
 * whose content is a Game. updateWith(featured, games) rebuilds the whole list and picks each
 * featured row's type from League_2. The other updateWith overloads only swap featured game
 * content or the shared football stat leaders, then rebind. Both view holder methods branch on the
 * same three view type constants, and only football featured rows receive the stat leaders.
 */
package dalvilin.sportsnews.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dalvilin.sportsdata.model.FootballWeeklyStatLeaders
import dalvilin.sportsdata.model.Game
import dalvilin.sportslib.common.ui.adapters.base.BaseHeaderFooterAdapter
import dalvilin.sportslib.common.ui.adapters.base.BaseItemClickListener
import dalvilin.sportsnews.R

class GamesAdapter : BaseHeaderFooterAdapter() {

    // keep our IDs for our various views
    val kViewTypeGame = 1
    val kViewTypeFeaturedBaseballGame = 2
    val kViewTypeFeaturedFootballGame = 3

    // for handling item clicks
    var itemClickListener: BaseItemClickListener<Game>? = null

    // for featuring football games
    private var footballStatLeaders: FootballWeeklyStatLeaders? = null

    init {
        // items is assigned here so updateWith and clear can call items.clear() before any data
        // arrives.
        this.items = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView : View
        val viewHolder : ViewHolder

        if (viewType == kViewTypeFeaturedBaseballGame) {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_game_featured_baseball, parent, false)
            // Both featured types share FeaturedGameViewHolder and differ only in the inflated
            // layout.
            viewHolder = FeaturedGameViewHolder(itemView)
        } else if (viewType == kViewTypeFeaturedFootballGame) {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_game_featured_football, parent, false)
            viewHolder = FeaturedGameViewHolder(itemView)
        } else {
            itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_game, parent, false)
            viewHolder = GameViewHolder(itemView)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val viewType = getItemViewType(position)
        if (viewType == kViewTypeFeaturedBaseballGame) {
            val viewHolder = holder as FeaturedGameViewHolder
            val game = items[position].content as Game
            viewHolder.bind(game)
        } else if (viewType == kViewTypeFeaturedFootballGame) {
            val viewHolder = holder as FeaturedGameViewHolder
            val game = items[position].content as Game
            viewHolder.bind(game)
            // Stat leaders are pushed on every bind, so a value from
            // updateWith(footballStatLeaders) reaches the row only through the rebind that call
            // triggers.
            viewHolder.setFootballStatLeaders(footballStatLeaders)
        } else if (viewType == kViewTypeGame) {
            val viewHolder = holder as GameViewHolder
            val game = items[position].content as Game
            viewHolder.bind(game)
        }

        holder.itemView.setOnClickListener{
            // Every Item this adapter builds holds a Game, so the cast holds for all three row
            // types; the position used is the one captured at bind time.
            itemClickListener?.onItemClicked(items[position].content as Game)
        }
    }

    fun updateWith(featuredGames: List<Game>, games: List<Game>) {
        items.clear()

        // first add our featured items
        for (game in featuredGames) {
            // Featured games with League_2 other than 1 or 2 are skipped and get no row.
            when(game.League_2) {
                1 -> items.add(Item(kViewTypeFeaturedBaseballGame, game))
                2 -> items.add(Item(kViewTypeFeaturedFootballGame, game))
            }
        }

        // now our normal list
        for (game in games) {
            items.add(Item(kViewTypeGame, game))
        }

        notifyDataSetChanged()
    }

    // when updating just our featured games we don't need to rebuild the list
    fun updateWith(featuredGames: List<Game>) {
        for (item in items) {
            if (item.type == kViewTypeFeaturedBaseballGame || item.type == kViewTypeFeaturedFootballGame) {

                // search for our updated feature game
                val currentFeatureGame = item.content as Game
                // Matching is by GameID; a featured row with no match keeps its old Game, and
                // games in featuredGames not already shown are not added.
                val updatedFeaturedGame = featuredGames.firstOrNull{ it.GameID == currentFeatureGame.GameID }
                updatedFeaturedGame?.let { item.content = it }
            }
        }

        notifyDataSetChanged()
    }

    fun updateWith(footballStatLeaders: FootballWeeklyStatLeaders?) {
        // The stored value survives updateWith(featured, games) and is reset only by clear().
        this.footballStatLeaders = footballStatLeaders
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        footballStatLeaders = null
        notifyDataSetChanged()
    }
}
