/*
 * Checks how league ids map to sport ids, and how a league's week range becomes the week titles
 * shown for it. It also checks that each numbered title matches the week its list position loads.
 */
package dalvilin.sportsdata.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LeagueTest {

    private fun league(json: String) = Gson().fromJson(json, League::class.java)

    private fun titles(league: League) = league.getWeekTitles(RuntimeEnvironment.getApplication())

    @Test
    fun sportIdFromLeagueId() {
        // Ids 97 and 77 share sport ids with 6 and 1, and the unknown id 99 gives 0.
        assertEquals(listOf(1, 2, 3, 4, 4, 5, 1, 3, 0), listOf(1, 2, 4, 6, 97, 7, 77, 79, 99).map { League.sportIDFromID(it) })
    }

    @Test
    fun nflWeekTitles() {
        val t = titles(league("""{"LeagueID":2,"StartWeek":-4,"EndWeek":22}"""))
        // Weeks run from -4 to 22 with no week 0, so there are 4 + 22 = 26 titles.
        assertEquals(26, t.size)
        assertEquals(listOf("Hall of Fame", "Preseason Week 1", "Preseason Week 2", "Preseason Week 3", "Week 1"), t.subList(0, 5))
        assertEquals(listOf("Week 17", "Wild Card", "Divisional", "Conference", "Pro Bowl", "Super Bowl"), t.subList(20, 26))
    }

    @Test
    fun everyNumberedWeekTitleMatchesTheWeekItsPositionLoads() {
        for (json in listOf("""{"LeagueID":2,"StartWeek":-4,"EndWeek":22}""", """{"LeagueID":12,"StartWeek":-2,"EndWeek":21}""",
                """{"LeagueID":3,"StartWeek":1,"EndWeek":16}""", """{"LeagueID":78,"StartWeek":1,"EndWeek":10}""")) {
            val league = league(json)
            titles(league).forEachIndexed { pos, title ->
                if (title.startsWith("Week ")) assertEquals(json, league.weekHeaderText(league.getWeekByPos(pos)), title)
            }
        }
        val cfl = titles(league("""{"LeagueID":12,"StartWeek":-2,"EndWeek":21}"""))
        assertEquals(listOf("Preseason Week 1", "Preseason Week 2", "Week 1"), cfl.subList(0, 3))
        assertEquals(listOf("Conf Semi-Final", "Conf Final", "Grey Cup"), cfl.takeLast(3))
        assertEquals("Bowl Games", titles(league("""{"LeagueID":3,"EndWeek":16}""")).last())
        // With no week range in the JSON, league 1 gets no titles at all.
        assertEquals(emptyList<String>(), titles(league("""{"LeagueID":1}""")))
    }
}
