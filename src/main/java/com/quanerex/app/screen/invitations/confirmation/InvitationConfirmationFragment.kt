/*
 * Shows an invitation for the user to confirm. It fills in the host, date, time, parking lot and
 * car, plus an optional registration link, and passes taps on the car row, action button, terms
 * checkbox and registration text to the presenter. The invitation is stored in the fragment
 * arguments by newInstance and read back in onViewCreated. The presenter then drives the screen
 * through the View methods here. Acceptance and registration requests leave the screen through the
 * hosting context, but only when that context implements Listener.
 */
package com.quanerex.app.screen.invitations.confirmation

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.DateTimeUtils
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.common.widget.CPCheckBox
import com.quanerex.app.databinding.FragmentInvitationConfirmationBinding
import com.quanerex.app.extension.getDisplayText
import com.quanerex.app.helper.CarSelectionProvider
import com.melveno.shared.car.Car
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.extension.shake
import com.melveno.shared.invitations.model.AcceptInvitationAnswer
import com.melveno.shared.invitations.model.Invitation
import com.melveno.shared.web.WebPageType
import javax.inject.Inject

class InvitationConfirmationFragment : BaseMvpFragment(), InvitationConfirmationContract.View {

    companion object {

        private const val TAG = "InvitationConfirmationFragment"
        private const val INVITATION = "invitation"

        /**
         * Stores the invitation as Serializable under the INVITATION key in the arguments bundle.
         */
        fun newInstance(invitation: Invitation): InvitationConfirmationFragment {
            val args = Bundle()
            args.putSerializable(INVITATION, invitation)

            return InvitationConfirmationFragment().also {
                it.arguments = args
            }
        }

        /**
         * Returns null when no arguments were set or the stored value is not an Invitation, and
         * onViewCreated then skips all setup.
         */
        fun getInvitation(fragment: InvitationConfirmationFragment): Invitation? {
            val arguments = fragment.arguments ?: return null
            // The typed getSerializable overload exists from API 33 on
            return if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable(INVITATION, Invitation::class.java)
            } else {
                arguments.getSerializable(INVITATION) as? Invitation
            }
        }
    }

    @Inject
    lateinit var presenter: InvitationConfirmationContract.Presenter

    /**
     * Resolved from the current context on each access, so it is null while detached or when the
     * host does not implement Listener, and the callbacks are then dropped.
     */
    private val listener: Listener?
        get() = context as? Listener

    /**
     * Only valid after onCreateView, so any View method called before the view is inflated throws.
     */
    private lateinit var binding: FragmentInvitationConfirmationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInvitationConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val invitation = getInvitation(this)
        // Without an invitation, no click listeners are wired and the presenter is never told
        // about the view, so the layout keeps its defaults.
        if (invitation != null) {
            initUI()
            // invitationProvided runs before viewCreated, so the presenter already holds the
            // invitation when it starts calling back into the view.
            presenter.apply {
                invitationProvided(invitation)
                viewCreated(this@InvitationConfirmationFragment)
            }
        }
    }

    private fun initUI() {
        setTermsOfServiceLink()

        binding.carContainer.setOnClickListener {
            // Undoes the warning color that showCarNotSelected puts on the title.
            binding.selectCarTitle.setTextColor(Color.BLACK)
            presenter.selectCarRequested()
        }

        binding.actionButton.setOnClickListener {
            presenter.confirmInvitationSelected()
        }

        // Each checkbox change is forwarded, so the presenter tracks the agreement state and can
        // reject confirmation through showTermsNotAgreed.
        binding.termsOfServiceCheckBox.listener = object : CPCheckBox.OnCheckChangedListener {
            override fun onCheckedChanged(value: Boolean) {
                presenter.termsOfServiceValueChanged(value)
            }
        }
    }

    override fun showInvitation(invitation: Invitation, defaultCar: Car?, showRegistration: Boolean) {
        binding.subtitle.text = getString(R.string.invitation_confirmation_subtitle_format, invitation.invitedBy)
        // Both fields come from the same startTime, split into a day/month/year pattern and a
        // 24-hour hour:minute pattern.
        binding.date.text = DateTimeUtils.formatDateAndTime("dd/MM/yyyy", invitation.startTime)
        binding.time.text = DateTimeUtils.formatDateAndTime("HH:mm", invitation.startTime)
        binding.parkingLotName.text = invitation.parkingLotName
        binding.parkingLotAddress.text = invitation.parkingLotAddress
        if (showRegistration) {
            binding.registerText.visibility = View.VISIBLE
            binding.registerText.setUnderlineAndOnClickListener {
                presenter.registerSelected()
            }
        } else {
            binding.registerText.visibility = View.GONE
        }

        // A car already on the invitation takes precedence over the default car, and the
        // placeholder text appears only when both are null.
        val car = invitation.car ?: defaultCar
        if (car != null) {
            binding.carText.text = car.getDisplayText()
        } else {
            binding.carText.text = getString(R.string.invitation_list_car_not_selected)
        }
    }

    override fun showCarSelection(cars: List<Car>) {
        // The picked car goes back to the presenter, which can then show it through refreshCar.
        CarSelectionProvider.showCarSelection(this, cars) { presenter.carSelected(it) }
    }

    override fun showTermsNotAgreed() {
        binding.termsOfServiceContainer.shake()
    }

    override fun showCarNotSelected() {
        binding.selectCarTitle.shake()
        binding.selectCarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_6))
    }

    override fun showInvitationAcceptedSuccessfully(answer: AcceptInvitationAnswer) {
        CLog.i(TAG, "showInvitationAcceptedSuccessfully", "enter")
        listener?.invitationAcceptedSuccessfully(answer)
    }

    override fun refreshCar(car: Car) {
        binding.carText.text = car.getDisplayText()
    }

    override fun invokeRegistration() {
        listener?.registrationRequested()
    }

    /**
     * Makes only the linkText part of the terms sentence clickable and underlined, and a tap on it
     * opens the guest terms page.
     */
    private fun setTermsOfServiceLink() {
        val text = getString(R.string.invitation_confirmation_terms_text)
        val linkText = getString(R.string.invitation_confirmation_terms_link)
        val spannableText = SpannableString(text)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) = startActivity(
                DynamicWebActivity.getStartIntent(
                    requireActivity(),
                    WebPageType.GUEST_MODULE_TERMS,
                    getString(R.string.side_menu_terms_and_conditions_title)
                )
            )

            // Only sets the text color, because the underline comes from the separate
            // UnderlineSpan.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = Color.BLACK
            }
        }
        // linkText must occur inside text in every translation, because indexOf returns -1
        // otherwise and setSpan rejects a negative start. For example, a link at index 4 with
        // length 5 is spanned from 4 to 9.
        val start = text.indexOf(linkText)
        val end = start + linkText.length
        spannableText.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(UnderlineSpan(), start, end, 0)
        binding.termsOfServiceText.text = spannableText
        // LinkMovementMethod is what delivers taps to the ClickableSpan, and the transparent
        // highlight stops a colored box from appearing behind the link while it is pressed.
        binding.termsOfServiceText.highlightColor = Color.TRANSPARENT
        binding.termsOfServiceText.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Implemented by the hosting context to leave this screen after acceptance or when
     * registration is requested.
     */
    interface Listener {

        fun invitationAcceptedSuccessfully(answer: AcceptInvitationAnswer)

        fun registrationRequested()
    }
}
