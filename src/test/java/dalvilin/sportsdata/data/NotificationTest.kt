/*
 * Checks which notification rows each category offers per league, and how a row's title,
 * description and settings flag change with the league. The helper reduces each row to its
 * NotificationType, so the lists compare type codes in the order the rows are built, and that
 * order matters in every assertion.
 */
package dalvilin.sportsdata.data

import dalvilin.sportsdata.R
import dalvilin.sportsdata.data.SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_GAME
import dalvilin.sportsdata.data.SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_LEAGUE
import dalvilin.sportsdata.data.SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_PLAYER
import dalvilin.sportsdata.data.SportsConstants.NotificationCategory.NOTIFICATION_CATEGORY_TEAM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationTest {

    /**
     * Only the types are kept here; titles and flags are checked on single rows further down.
     */
    private fun codes(category: SportsConstants.NotificationCategory, leagueId: Int) =
        Notification.notificationsByCategory(category, leagueId).map { it.NotificationType }

    @Test
    fun baseballGameRowsAndTeamNewsFirstForTeams() {
        // league 1: inning rows, bases loaded (78), lineups (35) instead of interval updates
        assertEquals(listOf(82, 1, 2, 3, 4, 5, 78, 36, 6, 35, 76), codes(NOTIFICATION_CATEGORY_GAME, 1))
        // For league 1 the team list is the game list with 56 put in front, which is the row
        // checked next.
        assertEquals(listOf(56, 82, 1, 2, 3, 4, 5, 78, 36, 6, 35, 76), codes(NOTIFICATION_CATEGORY_TEAM, 1))
        val teamNews = Notification.notificationsByCategory(NOTIFICATION_CATEGORY_TEAM, 1)[0]
        assertEquals(R.string.notification_team_news, teamNews.title)
        assertTrue(teamNews.hasSettings)
    }

    @Test
    fun hockeyLeague97AndVirtualLeagues() {
        // For league 6 the game list adds 79 after 2, has 38 where league 1 has 78, and has no 35.
        assertEquals(listOf(82, 1, 2, 79, 3, 4, 5, 38, 36, 6, 76), codes(NOTIFICATION_CATEGORY_GAME, 6))
        // league 97: no start, period, close-game or overtime rows
        assertEquals(listOf(82, 2), codes(NOTIFICATION_CATEGORY_GAME, 97))
        // virtual leagues: no period, score, lead or close-game rows
        assertEquals(listOf(82, 1, 2, 6), codes(NOTIFICATION_CATEGORY_GAME, 79))
    }

    @Test
    fun leagueCategory() {
        assertEquals(listOf(6, 78, 7, 8, 9, 10, 23, 11, 12, 24, 25, 13, 36), codes(NOTIFICATION_CATEGORY_LEAGUE, 1))
        assertEquals(listOf(6, 38, 20, 21, 22, 36), codes(NOTIFICATION_CATEGORY_LEAGUE, 6))
        // League 97 yields an empty list and league 79 only 6, so an empty category is a normal
        // result.
        assertEquals(emptyList<Int>(), codes(NOTIFICATION_CATEGORY_LEAGUE, 97))
        assertEquals(listOf(6), codes(NOTIFICATION_CATEGORY_LEAGUE, 79))
        assertEquals(listOf(56, 1, 2), codes(NOTIFICATION_CATEGORY_LEAGUE, 55))
    }

    @Test
    fun tennisRowsAndWording() {
        assertEquals(listOf(1, 2, 3, 76), codes(NOTIFICATION_CATEGORY_PLAYER, 55))
        // Player rows exist for league 55 but not for league 1, where the list is empty.
        assertEquals(emptyList<Int>(), codes(NOTIFICATION_CATEGORY_PLAYER, 1))
        // the betting-line row has settings everywhere but tennis
        assertFalse(Notification(76, NOTIFICATION_CATEGORY_GAME, 55).hasSettings)
        assertTrue(Notification(76, NOTIFICATION_CATEGORY_GAME, 1).hasSettings)
        // Type 3 keeps one code, but its title resource is chosen per league: set, inning, period
        // or quarter wording for leagues 55, 1, 6 and 2.
        assertEquals(R.string.notification_match_end_of_set, Notification(3, NOTIFICATION_CATEGORY_GAME, 55).title)
        assertEquals(R.string.notification_inning_ended, Notification(3, NOTIFICATION_CATEGORY_GAME, 1).title)
        assertEquals(R.string.notification_end_of_period, Notification(3, NOTIFICATION_CATEGORY_GAME, 6).title)
        assertEquals(R.string.notification_end_of_quarter, Notification(3, NOTIFICATION_CATEGORY_GAME, 2).title)
        assertEquals(R.string.notification_within_goal_85, Notification(36, NOTIFICATION_CATEGORY_GAME, 7).description)
        // A row with no description for its league reports -1 instead of a resource id, so -1 has
        // to be read as no text.
        assertEquals(-1, Notification(36, NOTIFICATION_CATEGORY_GAME, 77).description)
    }
}
