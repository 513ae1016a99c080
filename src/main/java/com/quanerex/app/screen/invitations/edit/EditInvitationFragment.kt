/*
 * Shows one invitation's details and lets the user change its car by passing taps to an injected
 * presenter and drawing what it sends back. newInstance stores the invitation as a serializable
 * argument, and onViewCreated reads it back and hands it to the presenter before calling
 * viewCreated, which then renders it through showInvitation. Tapping the vehicle text asks the
 * presenter for the user's cars. The car picked in the selection goes back through carSelected,
 * and the invitation in the answer is drawn again. The registration button is forwarded to the
 * host context, but only if that context implements Listener.
 */
package com.quanerex.app.screen.invitations.edit

import air.com.cellogroup.common.util.DateTimeUtils
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentInvitationEditBinding
import com.quanerex.app.extension.getDisplayText
import com.quanerex.app.helper.CarSelectionProvider
import com.melveno.shared.car.Car
import com.melveno.shared.invitations.model.AcceptInvitationAnswer
import com.melveno.shared.invitations.model.Invitation
import javax.inject.Inject

class EditInvitationFragment : BaseMvpFragment(), EditInvitationContract.View {

    private lateinit var binding: FragmentInvitationEditBinding

    @Inject
    lateinit var presenter: EditInvitationContract.Presenter

    /**
     * This is resolved from the current context on every access. It is null when the fragment is
     * detached or when the host does not implement Listener, and in that case the registration tap
     * does nothing.
     */
    private val listener: Listener?
        get() = context as? Listener?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvitationEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()

        // The order matters because the presenter's viewCreated reads the invitation stored by
        // invitationProvided. If the arguments hold no invitation, neither call is made and the
        // fields stay empty.
        getInvitation(this)?.let { invitation ->
            presenter.invitationProvided(invitation)
            presenter.viewCreated(this)
        }
    }

    private fun initUI() {
        binding.vehicleText.setOnClickListener {
            presenter.editCarRequested()
        }

        binding.registrationButton.setOnClickListener {
            listener?.registrationRequested()
        }
    }

    override fun showInvitation(invitation: Invitation, showRegistration: Boolean) {
        binding.title.text = getString(
            R.string.invitation_confirmation_subtitle_format,
            invitation.invitedBy
        )

        // The date and the time both come from the same startTime: the date as day/month/year and
        // the time as 24-hour hours:minutes.
        binding.date.text =
            DateTimeUtils.formatDateAndTime("dd/MM/yyyy", invitation.startTime)
        binding.time.text =
            DateTimeUtils.formatDateAndTime("HH:mm", invitation.startTime)

        binding.parkingLotName.text = invitation.parkingLotName
        binding.parkingLotAddress.text = invitation.parkingLotAddress
        binding.vehicleText.text = invitation.car?.getDisplayText()

        // Clearing the compound drawables removes the edit cue. The click listener remains, but
        // the presenter ignores the tap for invitations that are not editable.
        if (!invitation.editable) {
            binding.vehicleText.setCompoundDrawables(null, null, null, null)
        }

        binding.disclaimer.text = invitation.disclaimer

        binding.registrationContainer.visibility = if (showRegistration) View.VISIBLE else View.GONE
    }

    override fun showCarSelection(cars: MutableList<Car>) {
        CarSelectionProvider.showCarSelection(this, cars) { car ->
            presenter.carSelected(car)
        }
    }

    /**
     * The login flag is inverted so that registration appears only for users who are not logged
     * in, which is the same rule the presenter applies in viewCreated.
     */
    override fun showEditInvitationSuccess(answer: AcceptInvitationAnswer, isRegisteredUser: Boolean) {
        showInvitation(answer.invitation, !isRegisteredUser)
    }

    companion object {

        private const val INVITATION = "invitation"

        /**
         * This returns null when there are no arguments or no matching entry. On Android 13 and
         * later the typed lookup is used. Older versions use the untyped lookup with a safe cast,
         * so a value of another type also gives null instead of throwing.
         */
        fun getInvitation(fragment: EditInvitationFragment): Invitation? {
            return fragment.arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(INVITATION, Invitation::class.java)
                } else {
                    it.getSerializable(INVITATION) as? Invitation
                }
            }
        }

        fun newInstance(invitation: Invitation) =
            EditInvitationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(INVITATION, invitation)
                }
            }
    }

    interface Listener {
        fun registrationRequested()
    }
}
