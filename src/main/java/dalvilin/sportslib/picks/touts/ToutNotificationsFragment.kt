/*
 * Bottom sheet that lets the user choose which leagues send pick alerts for one tout. show packs
 * the tout as JSON into the arguments, and onViewCreated parses it back, loads the saved league
 * ids from LocalStorage and builds the rows from a fixed set of league ids. The adapter edits that
 * selection in place. On dismissal the whole list goes to the host ToutsActivity through
 * updateNotifications.
 */
package dalvilin.sportslib.picks.touts

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dalvilin.sportsdata.data.Tout
import dalvilin.sportsdata.model.League
import dalvilin.sportsdata.storage.LocalStorage
import dalvilin.sportsdata.utilities.JSONObjectCreator
import dalvilin.sportslib.R
import dalvilin.sportslib.databinding.FragmentToutNotificationsBinding
import dalvilin.sportslib.utils.ApplicationUtils

class ToutNotificationsFragment: BottomSheetDialogFragment() {

    private var _binding: FragmentToutNotificationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    private val binding: FragmentToutNotificationsBinding get() = _binding!!

    private lateinit var tout: Tout
    private lateinit var adapter: SettingsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentToutNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tout arrives only through the arguments set in show; a fragment created any other
        // way has no JSON string here to parse.
        tout = JSONObjectCreator.createObject(arguments?.getString(kExtraTout), Tout::class.java)

        val localStorage = LocalStorage.from(context)

        val leagues = ArrayList<League>()
        // A copy of the stored ids, so edits in the sheet leave the stored list alone until they
        // are handed on.
        val selectedLeagues = ArrayList(localStorage.getPickNotificationsForTout(tout.ToutID))

        // With no saved choice for this tout, every offered league starts selected; after saving,
        // the list holds only the leagues that stay checked, which may be none.
        val selectAll = !localStorage.hasPickNotificationsForTout(tout.ToutID)

        // Rows follow the order of leagueIds. An id not found in localStorage.leagues gets no row
        // and, under selectAll, is not selected either.
        for (leagueId in leagueIds) {
            val league = ApplicationUtils.getLeagueById(localStorage.leagues, leagueId)
            if (league != null) {
                leagues.add(league)
                if (selectAll) {
                    selectedLeagues.add(leagueId)
                }
            }
        }

        // recycler view
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), RecyclerView.VERTICAL))

        // The adapter gets this same selectedLeagues instance, which saveSettings later reads back
        // through adapter.selectedLeagues.
        adapter = SettingsAdapter(leagues, selectedLeagues)
        binding.recyclerView.adapter = adapter

        // text view
        binding.tvSetAlertsDescription.text = String.format(getString(R.string.touts_page_pick_alert_description), tout.ShortName)

    }

    /**
     * Saving happens on each dismissal of the sheet, so there is no separate confirm step.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        saveSettings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun saveSettings() {
        // With any other host activity the choices are dropped without being saved.
        if (activity is ToutsActivity) {
            (activity as ToutsActivity).updateNotifications(tout, adapter.selectedLeagues)
        }
    }


    companion object {
        private const val kExtraTout = "kExtraTout"

        fun show(fragmentManager: FragmentManager, tout: Tout) {
            val frag = ToutNotificationsFragment()
            val args = Bundle()
            args.putString(kExtraTout, JSONObjectCreator.createJson(tout))
            frag.arguments = args
            frag.show(fragmentManager, ToutNotificationsFragment::class.java.canonicalName)
        }

        /**
         * Fixed league ids offered in the sheet, in display order.
         */
        private val leagueIds = intArrayOf(1, 2, 3, 4, 5, 6, 12)
    }
}
