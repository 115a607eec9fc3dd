package dalvilin.sportsnews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dalvilin.sportsnews.databinding.FragmentRemoveAdsBinding

/**
 * Lays out four purchase-related buttons; every click handler is empty, so tapping them changes
 * nothing.
 */
class RemoveAdsFragment : Fragment() {

    private var _binding: FragmentRemoveAdsBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRemoveAdsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Listeners are set here because the view already exists by this point in the lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnBuyNow.setOnClickListener { // Buy Now

        }

        binding.btnRestorePurchase.setOnClickListener { // Restore Purchase

        }

        binding.btnContactUs.setOnClickListener { // Contact Us

        }

        binding.btnEnterCode.setOnClickListener { // Enter Code

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
