package dalvilin.sportslib.picks.touts

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import dalvilin.sportsdata.data.Tout
import dalvilin.sportsdata.storage.LocalStorage

/**
 * Hosts the tout pick-alert sheet (ToutNotificationsFragment) and keeps the leagues chosen there.
 */
class ToutsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }

    fun updateNotifications(tout: Tout, leagues: List<Int>) {
        LocalStorage.from(this).setPickNotificationsForTout(tout.ToutID, leagues)
    }
}
