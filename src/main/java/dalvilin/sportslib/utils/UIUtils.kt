package dalvilin.sportslib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide

object UIUtils {

    /**
     * Loads the image at url into imageView with Glide; a null view loads nothing. The placeholder,
     * when given, shows while loading and when the load fails.
     */
    @JvmStatic
    @JvmOverloads
    fun displayImage(imageView: ImageView?, url: String?, placeholderResId: Int = 0) {
        if (imageView == null) return
        // Glide.with(view) ties the load to the lifecycle of the view's host.
        var request = Glide.with(imageView).load(url)
        if (placeholderResId != 0) {
            // An id of 0 means no placeholder, since 0 is never a valid resource id.
            request = request.placeholder(placeholderResId).error(placeholderResId)
        }
        request.into(imageView)
    }

    /**
     * The resource id a theme attribute points to (e.g. a colour), for ContextCompat.getColor.
     */
    @JvmStatic
    fun getResourceByAttribute(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        // Returns 0 when the attribute resolves to a literal value rather than a resource.
        return typedValue.resourceId
    }

    @JvmStatic
    fun showSimpleAlert(context: Context, title: String?, message: String?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Shows a dialog with a spinner and the message, which the user can't dismiss; the caller
     * dismisses the returned dialog when the work is done.
     */
    @JvmStatic
    fun showProgressDialog(context: Context, message: String?): AlertDialog {
        // 24 dp in pixels, e.g. 72 px at density 3.0.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(context))
        val textView = TextView(context)
        textView.text = message
        textView.setPadding(padding, 0, 0, 0)
        layout.addView(textView)
        return AlertDialog.Builder(context)
            .setView(layout)
            .setCancelable(false)
            .show()
    }

    /**
     * Opens the link outside the app. No custom-tabs library is bundled, so the link goes to the
     * browser through an ACTION_VIEW intent.
     */
    @JvmStatic
    fun sendLinkToCustomTabs(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Shows a gone view by growing it from no height to its measured height.
     */
    @JvmStatic
    fun expand(view: View) {
        // Measures at the parent's width once the parent is laid out, so wrapping text reports its
        // real height. Before layout the width is unbounded.
        val parentWidth = (view.parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // targetHeight is in pixels. For example, 300 px at density 2.0 gives a 150 ms animation.
        val targetHeight = view.measuredHeight

        // A height of 0 would leave the view unlaid out on some versions, so it starts at 1 pixel.
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // At the last frame, WRAP_CONTENT replaces the fixed height, so later content
                // changes still resize the view.
                view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            // Each frame changes the view's bounds, not just its drawing.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // 1 dp per millisecond
        animation.duration = (targetHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
    }

    /**
     * True when the app shows in night mode (the material dark theme).
     */
    @JvmStatic
    fun isMaterialDarkTheme(context: Context): Boolean {
        // Reads the configuration at call time, so the result follows the current night setting.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
