/*
 * Shows the pass-it-on status screen for one PassItOnData passed in the fragment arguments.
 * newInstance stores the data, and init reads it back from onViewCreated; init fills three count
 * rows, configures the half-circle gauge and the balance text, and wires the share button. The
 * host activity receives share clicks only if it implements PassItOnStatusFragmentListener. That
 * reference is taken in onAttach and dropped in onDetach. Missing data closes the host activity.
 */
package com.quanerex.app.screen.passiton.status

import air.com.cellogroup.common.extension.asNumber
import air.com.cellogroup.common.log.CLog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.transition.TransitionInflater

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentPassItOnStatusBinding
import com.quanerex.app.screen.passiton.PassItOnShareNowListener
import com.melveno.shared.passiton.PassItOnData

class PassItOnStatusFragment : BaseFragment() {

    /**
     * Adds no members; it lets the host be checked for the share callback under this fragment's
     * own type.
     */
    interface PassItOnStatusFragmentListener : PassItOnShareNowListener

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"

        private const val TAG = "PassItOnDetailsFragment"

        /**
         * Use this instead of the constructor, so the data lives in the arguments Bundle and is
         * restored with the fragment; putSerializable requires PassItOnData to be Serializable.
         */
        fun newInstance(data: PassItOnData): PassItOnStatusFragment {
            val fragment = PassItOnStatusFragment()
            val arguments = Bundle().apply {
                putSerializable(EXTRA_DATA, data)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var binding: FragmentPassItOnStatusBinding

    private var listener: PassItOnStatusFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, and share clicks then
        // do nothing.
        if (context is PassItOnStatusFragmentListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A move transition animates shared elements into place when this fragment enters.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        binding = FragmentPassItOnStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun init() {
        val data = arguments
            ?.let {
                // From API 33 the typed getSerializable is used; older versions use the untyped
                // call with a safe cast, so a value of another type also yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(EXTRA_DATA, PassItOnData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(EXTRA_DATA) as? PassItOnData
                }
            }

        if (data == null) {
            CLog.w(TAG, "init", "No data")
            // With no data there is nothing to show, so the host activity is finished rather than
            // left on an empty screen.
            activity?.finish()
            return
        }

        actionBar?.title = getString(R.string.pass_it_on_status_title)

        val maxFriends = data.maxFriends

        val friendsRedeemed = data.friendsRedeemed
        val friendsToRedeem = data.friendsToRedeem
        val totalGained = data.totalGained
        // Counts the friends who are neither redeemed nor awaiting redemption: with 10 max, 3
        // redeemed and 2 pending, this is 5.
        val friendsNotRegistered = maxFriends - friendsRedeemed - friendsToRedeem

        // Each of the three rows shows its own count over the same maxFriends total.
        binding.passItOnStatusFriendsStatusGained.passItOnDetailsFriendsStatusCurrentCount.text =
            friendsRedeemed.toString()
        binding.passItOnStatusFriendsStatusGained.passItOnDetailsFriendsStatusTotalCount.text =
            maxFriends.toString()
        binding.passItOnStatusFriendsStatusGained.passItOnDetailsFriendsStatusDescription.text =
            getString(R.string.pass_it_on_status_friends_gained)

        binding.passItOnStatusFriendsStatusPendingGain.passItOnDetailsFriendsStatusCurrentCount.text =
            friendsToRedeem.toString()
        binding.passItOnStatusFriendsStatusPendingGain.passItOnDetailsFriendsStatusTotalCount.text =
            maxFriends.toString()
        binding.passItOnStatusFriendsStatusPendingGain.passItOnDetailsFriendsStatusDescription.text =
            getString(R.string.pass_it_on_status_friends_pending_gain)

        binding.passItOnStatusFriendsStatusNotRegistered.passItOnDetailsFriendsStatusCurrentCount.text =
            friendsNotRegistered.toString()
        binding.passItOnStatusFriendsStatusNotRegistered.passItOnDetailsFriendsStatusTotalCount.text =
            maxFriends.toString()
        binding.passItOnStatusFriendsStatusNotRegistered.passItOnDetailsFriendsStatusDescription.text =
            getString(R.string.pass_it_on_status_friends_not_registered)

        binding.passItOnStatusFriendsProgress.setMinValue(0)
        // The gauge labels run from 0 to maxFriends in five integer steps, and the unit text sits
        // under the end labels.
        binding.passItOnStatusFriendsProgress.setMaxValue(maxFriends)
        binding.passItOnStatusFriendsProgress.setScaleParameterName(getString(R.string.pass_it_on_status_friends_parked))

        // The guard avoids 0f / 0f, which gives NaN rather than throwing. Otherwise, for example,
        // 3 of 10 redeemed gives 0.3, a 54-degree fill. This runs before the gauge is laid out, so
        // the gauge's first size change builds its gradient from this fill.
        if (maxFriends > 0) {
            binding.passItOnStatusFriendsProgress.setFillValue(friendsRedeemed.toFloat() / maxFriends.toFloat())
        } else {
            binding.passItOnStatusFriendsProgress.setFillValue(0f)
        }

        binding.passItOnStatusBalance.text = totalGained.asNumber()

        binding.passItOnStatusShareButton.setOnClickListener {
            // Does nothing after onDetach or when the host lacks the listener.
            listener?.shareNow()
        }
    }
}
