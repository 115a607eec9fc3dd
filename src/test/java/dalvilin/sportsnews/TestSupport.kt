package dalvilin.sportsnews

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import dalvilin.sportsdata.data.Team
import dalvilin.sportsnews.utilities.LocalStorage
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Shared by the tests: the stand-in server, the stored team, and waiting for the main looper to
 * deliver what the server answered.
 */
object TestSupport {
    /**
     * The cast fails unless the test application class is SportsNewsApplication.
     */
    val app: SportsNewsApplication get() = RuntimeEnvironment.getApplication() as SportsNewsApplication

    /** Starts the stand-in server once and stores [teamId] (teams in stubs/server/data.json) as the user's team. */
    fun start(teamId: Int? = 101): LocalStorage {
        StubServer.start()
        val storage = LocalStorage.from(app)
        storage.userSelectedTeam = teamId?.let { team(it) }
        // These stored values are set here so that each test starts with no message shown yet, no
        // interstitial shown yet and ads not bought.
        storage.lastMessageShownTime = -1
        storage.lastInterstitialDate = 0
        storage.isAdFreePurchased = false
        return storage
    }

    fun team(teamId: Int) = Team().apply {
        TeamID = teamId
        // Ids below 107 are league 1 and 107 up are league 2. For example, 101 gives league 1 and
        // SportsDataTeamID 1001, while 107 gives league 2 and 1007.
        League = if (teamId < 107) 1 else 2
        SportsDataTeamID = teamId + 900
        TeamName = "Team $teamId"
        Nickname = "Nick$teamId"
    }

    /** Runs the main looper (at least once) until [condition] holds; fails after 10 s. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // The pause lets background answers post to the main looper before the next idle.
            Thread.sleep(20)
        }
    }

    /** Waits for the first value of a LiveData that the code under test starts loading. */
    fun <T> LiveData<T>.await(): T {
        // A private sentinel is used rather than null, so a LiveData that emits null still ends
        // the wait. The observer stays registered afterwards.
        var value: Any? = NONE
        observeForever { value = it }
        waitUntil { value !== NONE }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private val NONE = Any()
}
