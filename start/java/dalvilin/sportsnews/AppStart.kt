/*
 * Walks a fixed path through the app: the launcher, Select Team with the first team saved, the
 * main list's first item, each bottom tab (opening the first score), then settings. Each next
 * screen is built from the intent its predecessor started and awaited until ready; show then idles
 * the main looper, renders the window to a numbered PNG and prints its texts and any dialog it
 * owns.
 */
package dalvilin.sportsnews

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dalvilin.sportsnews.activities.StartupActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The start: runs the app in Robolectric against the stand-in server, from the launcher activity,
 * following each activity it opens; prints each screen's visible texts and writes its PNG into
 * target/start-screens (README: "Start"). Not a test; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class AppStart {
    private val outDir = File(System.getProperty("start.screens", "target/start-screens")).apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        StubServer.start()

        val startup = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        show(startup)
        // first run: no team stored, so the launcher opens Select Team
        val selectTeam = follow(startup) { list(it)?.childCount ?: 0 > 0 }
        show(selectTeam)
        list(selectTeam)!!.getChildAt(0).findViewById<View>(R.id.layoutTeam1).performClick()
        selectTeam.findViewById<View>(R.id.btnSave).performClick()
        val main = follow(selectTeam) { list(it)?.childCount ?: 0 > 0 }
        show(main)

        list(main)!!.getChildAt(0).performClick()
        show(follow(main) { true })

        for (action in listOf(R.id.actionScores, R.id.actionStandings, R.id.actionSchedule, R.id.actionRoster, R.id.actionVideos)) {
            main.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = action
            // With ?: 1 a tab without a recyclerView counts as ready at once; one with a list
            // still waits for its first row.
            val screen = follow(main) { list(it)?.childCount ?: 1 > 0 }
            show(screen)
            if (action == R.id.actionScores) {
                list(screen)!!.getChildAt(0).performClick()
                show(follow(screen) { true })
            }
        }

        shadowOf(main).clickMenuItem(R.id.actionSettings)
        show(follow(main) { true })
    }

    /** Opens the activity that [from] started last and waits until [ready] holds (or 10 s pass). */
    private fun follow(from: Activity, ready: (Activity) -> Boolean): Activity {
        // nextStartedActivity takes and removes the most recent intent, so each follow gets a
        // fresh one; with none in 10 s, intent stays unset and reading it throws.
        lateinit var intent: Intent
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        waitUntil { ready(activity) }
        return activity
    }

    private fun list(activity: Activity): RecyclerView? = activity.findViewById(R.id.recyclerView)

    /**
     * Idles the main looper before each check so posted callbacks run, polls every 50 ms and gives
     * up without failing after 10 s; the last idle flushes work the final check queued.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) break
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val name = activity.javaClass.simpleName
        val root = activity.window.decorView
        val file = File(outDir, String.format("%02d-%s.png", ++shot, name))
        // At mdpi a dp is a pixel, so the screen is 360×720 px; createBitmap throws on a zero
        // size, as for a view not laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (${file.path})")
        (activity as? AppCompatActivity)?.supportActionBar?.title?.let { println("   [title] $it") }
        texts(root).forEach { println("   $it") }
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        // Only the latest dialog is printed, and only while showing and owned by this activity, so
        // one left from an earlier screen is not repeated.
        if (dialog != null && dialog.isShowing && dialog.ownerActivity == activity) {
            println("   [dialog]")
            texts(dialog.window!!.decorView).forEach { println("     $it") }
        }
    }

    private fun texts(view: View): List<String> {
        // Skips hidden or detached views with their subtrees; any TextView, buttons included,
        // yields its trimmed text unless empty.
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.trim()?.ifEmpty { null })
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}
