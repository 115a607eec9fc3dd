package dalvilin.sportslib.picks.touts

import androidx.appcompat.app.AppCompatActivity
import dalvilin.sportsdata.data.Tout
import dalvilin.sportsdata.storage.LocalStorage

/**
 * Hosts the tout pick-alert sheet (ToutNotificationsFragment) and keeps the leagues chosen there.
 */
class ToutsActivity : AppCompatActivity() {

    /**
     * Stores these league ids as the tout's pick-alert leagues, keyed by ToutID.
     */
    fun updateNotifications(tout: Tout, leagues: List<Int>) {
        LocalStorage.from(this).setPickNotificationsForTout(tout.ToutID, leagues)
    }
}
