/*
 * Colors the support action bar and menu items with the user's saved team, reading the team from
 * LocalStorage on every call. Each function returns early and leaves the default look when no team
 * is saved or the color it needs is null.
 */
package dalvilin.sportsnews.utilities

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import dalvilin.sportsnews.R

fun AppCompatActivity.styleSupportActionbar() {
    LocalStorage.from(this).userSelectedTeam?.primaryColor?.let { color ->
        supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
    }

    // Returning here skips only the up-arrow tint, because the background was already set from the
    // primary color above.
    val secondaryColor = LocalStorage.from(this).userSelectedTeam?.secondaryColor ?: return
    val upArrow = ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24) ?: return
    DrawableCompat.wrap(upArrow).also {
        DrawableCompat.setTint(it, secondaryColor)
        supportActionBar?.setHomeAsUpIndicator(it)
    }
}

fun MenuItem.styleItemText(context: Context) {
    val color = LocalStorage.from(context).userSelectedTeam?.secondaryColor ?: return
    title = SpannableString(title).let {
        it.setSpan(ForegroundColorSpan(color), 0, it.length, 0)
        it
    }
}

fun MenuItem.styleItemIcon(context: Context) {
    val color = LocalStorage.from(context).userSelectedTeam?.secondaryColor ?: return
    // A null icon is left alone; otherwise the icon is replaced by its wrapped drawable tinted
    // with the secondary color.
    icon?.let { icon = DrawableCompat.wrap(it).apply {
        DrawableCompat.setTint(this, color)
    } }
}
