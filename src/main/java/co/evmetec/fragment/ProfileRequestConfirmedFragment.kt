/*
 * Shows the confirmation screen after a profile request, hiding the action bar while resumed. A
 * registered back callback is enabled only between onResume and onPause. The done button either
 * finishes the activity or pops the back stack, depending on the isFromDrawer navigation argument.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.RequestConfirmBinding
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.ToolbarHelper

class ProfileRequestConfirmedFragment : BaseFragment() {

    private var binding: RequestConfirmBinding? = null
    private var backPressedCallback: OnBackPressedCallback? = null
    private var closeAppOnBack = false

    private val args: ProfileRequestConfirmedFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as DrawerLocker).onToggled(true)
        ToolbarHelper.applyToolbarMode(requireActivity(), false)


        // Read once per view creation; onDoneClick uses it to choose between finishing and
        // popping.
        closeAppOnBack = args.isFromDrawer

        binding = RequestConfirmBinding.bind(view)
        binding?.requestConfirmTitle?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // If the title view is null, this returns early, and neither the done listener nor the
        // back callback below is registered.
        AccessibilityUtils.performAccessibilityClickOnce(binding?.requestConfirmTitle ?: return)

        binding?.confirmButton?.setOnClickListener(::onDoneClick)

        backPressedCallback = NoOpBackPressedCallback()
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback!!)

    }

    private fun onDoneClick(v: View) {
        // Finishes only when opened from the drawer and the activity is not the task root;
        // otherwise, e.g. from the drawer but as task root, it pops the back stack.
        if (closeAppOnBack && activity != null && activity?.isTaskRoot == false) {
            activity?.finish()
        } else {
            findNavController()?.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View = inflater.inflate(R.layout
        .ipsdk_ipasssdk_fragment_profile_request_confirmed, container, false)

    override fun onPause() {
        super.onPause()
        if (activity is AppCompatActivity)
            (activity as AppCompatActivity).supportActionBar?.show()
        // Disabled while paused so the callback does not intercept back presses when this screen
        // is not in front.
        backPressedCallback?.isEnabled = false

    }

    override fun onResume() {
        super.onResume()
        if (activity is AppCompatActivity)
            (activity as AppCompatActivity).supportActionBar?.hide()
        backPressedCallback?.isEnabled = true
    }
}
