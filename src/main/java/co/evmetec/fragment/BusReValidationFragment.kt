/*
 * Shows a re-validation question, writes the user's choice as an Int into the previous navigation
 * destination's saved state, then pops back. The positive wrapper's handler writes 0, while the
 * negative button's handler and the system back press write 1. The key depends on the isOther
 * navigation argument, so one screen serves two callers that read different keys.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.BusRevalidationBinding
import co.evmetec.utils.AccessibilityUtils

class BusReValidationFragment : BaseFragment() {

    private var binding: BusRevalidationBinding? = null

    private val navArgs by navArgs<BusReValidationFragmentArgs>()

    /**
     * Copied from the navigation arguments in onViewCreated; publishResult reads it to choose the
     * key, and it stays false until then.
     */
    private var isOtherRevalidation: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as DrawerLocker).onToggled(true)
        isOtherRevalidation = navArgs.isOther
        binding = BusRevalidationBinding.bind(view)

        // Tied to the view lifecycle, so the callback is removed with the view. Because it
        // replaces the default back handling, it pops the back stack itself after publishing.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackRequested()
                getNavController()?.popBackStack()
            }
        })

        binding?.positiveButtonWrapper?.setOnClickListener { onDeclineClicked(it) }
        binding?.negativeButton?.setOnClickListener { onAcceptClicked(it) }

        // Initialize accessibility support
        binding?.positiveButtonWrapper?.let { positiveButtonWrapper ->
            AccessibilityUtils.setButtonRole(positiveButtonWrapper)
            binding?.negativeButton?.let { negativeButton ->
                AccessibilityUtils.setButtonRole(negativeButton)

                // Announce screen for accessibility
                binding?.title?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                binding?.title?.let { AccessibilityUtils.performAccessibilityClickOnce(it) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ipsdk_fragment_bus_revalidation, container, false)
    }

    private fun onAcceptClicked(it: View) {
        // The result is written before popping, so it is already in the previous entry's saved
        // state when that destination comes back.
        publishResult(1)
        getNavController()?.popBackStack()
    }

    private fun onDeclineClicked(it: View) {
        publishResult(0)
        getNavController()?.popBackStack()
    }

    private fun onBackRequested() {
        publishResult(1)
    }

    /**
     * Example: with isOther true and result 0, this stores 0 under the other key. With no nav
     * controller or previous entry, nothing is stored.
     */
    fun publishResult(result: Int) {
        val resultKey = if (isOtherRevalidation) "fragment_result_revalidation_key_other"
                else "fragment_result_revalidation_key_bus"

        getNavController()?.previousBackStackEntry
            ?.savedStateHandle
            ?.set(resultKey, result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val activity = activity
        // Shows again the action bar that onResume hid.
        if (activity is AppCompatActivity) activity.supportActionBar?.show()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is AppCompatActivity) activity.supportActionBar?.hide()
    }
}
