/*
 * Loads small square bitmaps for team, player and country images. Each public getter builds its
 * URL through Functions and hands it to one private loader. That loader fetches synchronously with
 * Glide, blocking the calling thread until the image arrives or fails.
 */
package dalvilin.sportslib.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import dalvilin.sportsdata.utilities.Functions

object BitmapUtils {

    private fun getBitmapFromUrl(context: Context, url: String): Bitmap? {
        // A 24 dp edge converted to pixels; for example, density 2.0 gives 48, used for both width
        // and height.
        val size: Int = (24 * context.resources.displayMetrics.density).toInt()

        var bitmap: Bitmap? = null
        // Any failure, such as a bad URL or a network error, is swallowed and leaves the result
        // null.
        try {
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit(size, size)
                    .get()
        } catch (ignored: Exception) {
        }

        return bitmap
    }

    fun getTeamLogo(context: Context, teamId: Int): Bitmap? {
        val teamLogoUrl = Functions.getTeamLogoURL(context, teamId)
        return getBitmapFromUrl(context, teamLogoUrl)
    }

    fun getPlayerLogo(context: Context, playerId: Int): Bitmap? {
        val playerUrl = Functions.getPlayerURL(context, playerId, true)
        return getBitmapFromUrl(context, playerUrl)
    }

    fun getCountryLogo(context: Context, countryId: Int): Bitmap? {
        val countryLogoUrl = Functions.getCountryLogo(context, countryId)
        return getBitmapFromUrl(context, countryLogoUrl)
    }
}
