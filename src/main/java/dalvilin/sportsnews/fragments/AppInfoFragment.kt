/*
 * Shows the app info screen. onCreateView inflates the binding, and onActivityCreated wires the
 * contact and rate buttons and shows the version and build. It then loads a web page whose URL
 * adds platform, app, version, team and theme query parameters to a base URL resource.
 * onDestroyView drops the binding. The top-level Fragment.launchSupportEmail extension can be
 * called from any fragment to open an email chooser.
 */
package dalvilin.sportsnews.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dalvilin.sportslib.utils.ApplicationUtils
import dalvilin.sportsnews.R
import dalvilin.sportsnews.databinding.FragmentAppInfoBinding
import dalvilin.sportsnews.utilities.LocalStorage

/**
 * Application info fragment
 */
class AppInfoFragment : Fragment() {

    // View binding
    private var _binding: FragmentAppInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentAppInfoBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnContactUs.setOnClickListener { launchSupportEmail() }
        binding.btnRateApp.setOnClickListener { rateApp() }
        // With version "1.2" and build 34, the label reads "v. 1.2 (34)".
        binding.tvVersionInfo.text = String.format("v. %s (%d)",
                ApplicationUtils.getAppVersion(context), ApplicationUtils.getAppBuild(context))

        // Initialize the webview
        val isDarkTheme = resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // Build  the url
        val url = getString(R.string.appInfoURL) +
                "?platform=Android" +
                "&appID=" + resources.getString(R.string.app_id) +
                "&appVersion=" + ApplicationUtils.getAppVersion(context) +
                "&teamID=" + LocalStorage.from(requireContext()).userSelectedTeam!!.TeamID +
                "&theme=" + (if (isDarkTheme) "dark" else "light")

        // Show the webview
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // The URL needs a team selected in LocalStorage, since its team ID is read with a non-null
        // assertion. The theme value is "dark" only when the night-mode bits of the configuration
        // equal UI_MODE_NIGHT_YES.
        binding.webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Rate app in Play Store
     */
    private fun rateApp() {
        val uri = Uri.parse("market://details?id=" + requireActivity().packageName)
        val rateAppIntent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in its own task.
        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(rateAppIntent)
        } catch (e: ActivityNotFoundException) {
            // Falls back to the web store page when no app handles the market scheme.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + requireActivity().packageName)))
        }
    }
}

/**
 * Launch support email
 */
internal fun Fragment.launchSupportEmail() {
    val intent = Intent(Intent.ACTION_SENDTO)
    // SENDTO with a bare mailto: URI limits handlers to email apps.
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.contactEmail)))
    // The subject joins the league name with the stored user UID, e.g. "X News comments (uid)".
    intent.putExtra(Intent.EXTRA_SUBJECT, String.format("%s News comments (%s)", resources.getString(R.string.league_name), LocalStorage.from(requireContext()).userUID))
    startActivity(Intent.createChooser(intent, getString(R.string.contact_us)))
}
