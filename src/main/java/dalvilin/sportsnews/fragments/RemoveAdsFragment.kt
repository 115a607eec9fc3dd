/*
 * Wires the screen's buttons to a billing view model and shows an alert for each billing error
 * that model reports. A purchase uses whatever product the model's UI state holds at click time,
 * and restore calls connect(). Errors arrive through a coroutine that collects uiState for as long
 * as the view exists.
 */
package dalvilin.sportsnews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dalvilin.sportsdata.network.Resource
import dalvilin.sportslib.picks.BillingViewModel
import dalvilin.sportslib.utils.UIUtils
import dalvilin.sportsnews.databinding.FragmentRemoveAdsBinding
import kotlinx.coroutines.launch

/**
 * Buys or restores the ad-free product through the library's billing flow; a confirmed purchase
 * sets the ad-free flag. Enter Code has nothing to call yet.
 */
class RemoveAdsFragment : Fragment() {

    private var _binding: FragmentRemoveAdsBinding? = null
    private val binding get() = _binding!!
    /**
     * viewModels() scopes this to the fragment, so it survives configuration changes but not the
     * fragment's removal.
     */
    private val billingViewModel: BillingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRemoveAdsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnBuyNow.setOnClickListener { // Buy Now
            // Reads the current state when clicked. If no product is selected yet, the user gets a
            // store-unavailable alert instead of a purchase flow.
            billingViewModel.uiState.value.selectedProduct?.let {
                billingViewModel.launchPurchaseFlow(requireActivity(), it)
            } ?: UIUtils.showSimpleAlert(requireContext(), "Error", "The store is not available")
        }

        binding.btnRestorePurchase.setOnClickListener { // Restore Purchase
            billingViewModel.connect()
        }

        binding.btnContactUs.setOnClickListener { // Contact Us
            launchSupportEmail()
        }

        binding.btnEnterCode.setOnClickListener { // Enter Code

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            billingViewModel.uiState.collect { state ->
                (state.purchaseResource as? Resource.Error)?.let {
                    UIUtils.showSimpleAlert(requireContext(), "Error", it.message)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
