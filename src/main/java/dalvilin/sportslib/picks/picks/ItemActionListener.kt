package dalvilin.sportslib.picks.picks

import com.android.billingclient.api.ProductDetails
import dalvilin.sportsdata.data.ToutPick

/**
 * The actions a picks list asks its host to carry out.
 */
interface ItemActionListener {
    /**
     * Each call passes the pick whose row raised it.
     */
    fun toutBioRequested(pick: ToutPick)

    fun docToutPickButtonPressed(pick: ToutPick)

    /** product is null while the pick's product details have not been loaded. */
    fun pickPurchaseRequested(pick: ToutPick, product: ProductDetails?)

    fun pickDetailsRequested(pick: ToutPick)
}
