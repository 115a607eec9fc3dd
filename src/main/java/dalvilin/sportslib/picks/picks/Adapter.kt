/*
 * Flattens tout picks into a sectioned row list and binds those rows. updateWith groups picks by
 * line subtype when a game is given, or by league when only a tout is given. It then writes header
 * and pick Items into the inherited items list and refreshes the list. onCreateViewHolder picks a
 * layout for each view type, and onBindViewHolder fills the row and routes clicks to
 * actionListener. updateWithProducts supplies the ProductDetails that pick rows show, and it can
 * arrive before or after the picks.
 */
package dalvilin.sportslib.picks.picks

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import dalvilin.sportsdata.data.Tout
import dalvilin.sportsdata.data.ToutPick
import dalvilin.sportsdata.model.Game
import dalvilin.sportsdata.storage.LocalStorage
import dalvilin.sportslib.R
import dalvilin.sportslib.SportsLibraryApplication
import dalvilin.sportslib.common.ui.adapters.base.BaseSectionAdapter
import dalvilin.sportslib.utils.ApplicationUtils

/**
 * When game is non-null, it decides grouping and layout even if tout is also set. When both are
 * null, updateWith produces no rows.
 */
class Adapter(private val purchasedOnly: Boolean, private val game: Game?, private val tout: Tout?) : BaseSectionAdapter() {

    /**
     * While this is null, every row click is ignored.
     */
    var actionListener: ItemActionListener? = null

    /**
     * Keyed by ToutPick.ProductID and empty until updateWithProducts runs. A missing key passes a
     * null product to the row and to the purchase callback.
     */
    private var productsMap = HashMap<String, ProductDetails>()

    companion object {
        private const val kViewTypeHeaderDocPick = 1
        private const val kViewTypeItemDocPick = 2
        private const val kViewTypeHeaderPick = 3
        // The else branch of onCreateViewHolder serves this type, so any unlisted view type also
        // gets a pick holder.
        private const val kViewTypeItemPick = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            kViewTypeHeaderDocPick -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_header_picks_doc, parent, false)
                ViewHolder(view)
            }

            kViewTypeItemDocPick -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_tout_pick_doc, parent, false)
                DocPickViewHolder(view)
            }

            kViewTypeHeaderPick -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_header_picks_section, parent, false)
                ViewHolder(view)
            }

            else -> {
                // Only rows created for a game get the bio layout, and only those rows get image
                // and bio click listeners in onBindViewHolder.
                if (game != null) {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_tout_pick, parent, false)
                    ToutPickViewHolder(view)
                } else {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_tout_pick_nobio, parent, false)
                    ToutPickViewHolder(view)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // The doc-pick header has no branch because its layout carries no per-row data.
        when (viewType) {
            kViewTypeItemDocPick -> {
                val vh = holder as DocPickViewHolder
                val pick = items[position].content as ToutPick
                vh.bind(pick)

                vh.ivToutImage.setOnClickListener {
                    actionListener?.toutBioRequested(pick)
                }
                vh.tvToutBio.setOnClickListener {
                    actionListener?.toutBioRequested(pick)
                }
                vh.tvPick.setOnClickListener {
                    actionListener?.docToutPickButtonPressed(pick)
                }
            }

            kViewTypeHeaderPick -> {
                val tv = holder.itemView.findViewById<TextView>(R.id.headerTextView)
                tv.text = items[position].content as String
            }

            kViewTypeItemPick -> {
                val vh = holder as ToutPickViewHolder
                val pick = items[position].content as ToutPick
                val product = productsMap[pick.ProductID]
                vh.bind(pick, product, game != null)

                if (game != null) {
                    vh.ivToutImage?.setOnClickListener {
                        actionListener?.toutBioRequested(pick)
                    }
                    vh.tvToutBio?.setOnClickListener {
                        actionListener?.toutBioRequested(pick)
                    }
                }
                vh.btnPurchase.setOnClickListener {
                    // The map is read again at click time, so a map set after binding is still
                    // used.
                    actionListener?.pickPurchaseRequested(pick, productsMap[pick.ProductID])

                }
                vh.btnPickDetail.setOnClickListener {
                    actionListener?.pickDetailsRequested(pick)
                }
            }
        }

    }

    fun updateWith(toutPicks: List<ToutPick>) {
        toutPicks.let {
            items.clear()

            // SparseArray keeps its keys sorted ascending, so the external group (-1) comes first,
            // followed by subtypes or league IDs in numeric order.
            val picksBySubtype = SparseArray<MutableList<ToutPick>>()
            for (pick in it) {
                // When purchasedOnly is set, unpurchased picks are dropped before grouping.
                if (purchasedOnly && !pick.IsPurchased) continue
                if (game != null) {
                    // external picks are grouped under key -1
                    val subtype = if (pick.IsExternal) -1 else pick.LineSubType
                    val list = picksBySubtype[subtype] ?: ArrayList()
                    list.add(pick)
                    picksBySubtype.put(subtype, list)
                } else if (tout != null) {
                    val list = picksBySubtype[pick.LeagueID] ?: ArrayList()
                    list.add(pick)
                    picksBySubtype.put(pick.LeagueID, list)
                }
            }

            val size = picksBySubtype.size()
            for (i in 0 until size) {
                val key = picksBySubtype.keyAt(i)
                if (key == -1) {
                    items.add(Item(kViewTypeHeaderDocPick, null))
                }

                else {
                    // typeName stays null for a subtype other than 1 to 3, or for an unknown
                    // league. In that case no header is added, but the section's picks still are.
                    var typeName: String? = null
                    if (game != null) {
                        when (key) {
                            // A game with League_2 equal to 1 labels subtype 1 "Run Line". Any
                            // other value labels it "Point Spread".
                            1 -> typeName = if (game.League_2 == 1) "Run Line" else "Point Spread"
                            2 -> typeName = "Money Line"
                            3 -> typeName = "Over/Under"
                        }
                    }
                    else if (tout != null) {
                        val league = ApplicationUtils.getLeagueById(
                            LocalStorage.from(SportsLibraryApplication.context).leagues, key
                        )
                        league?.let { typeName = it.Name }
                    }

                    if (typeName != null) items.add(Item(kViewTypeHeaderPick, typeName))
                }

                // The key comes from keyAt, so this lookup finds a list and the continue is only a
                // null guard.
                val picks = picksBySubtype.get(key) ?: continue
                for (pick in picks) {
                    // Example: one external pick and one pick of subtype 2 with a game give four
                    // rows: doc header, doc pick, "Money Line" header, pick.
                    if (key == -1) items.add(Item(kViewTypeItemDocPick, pick))
                    else items.add(Item(kViewTypeItemPick, pick))
                }
            }

            // The row count may change, so the whole list is refreshed.
            notifyDataSetChanged()
        }
    }

    /**
     * The caller's map replaces the current one rather than being merged into it. Every row is
     * then rebound so pick rows pick up their product.
     */
    fun updateWithProducts(productsMap: HashMap<String, ProductDetails>) {
        this.productsMap = productsMap
        notifyItemRangeChanged(0, items.size)
    }
}
