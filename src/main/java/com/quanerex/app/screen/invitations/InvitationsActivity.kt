/*
 * Hosts the invitations flow in one fragment container and lets InvitationsPresenter pick the
 * first screen once the view is created. Fragment listener callbacks then push detail screens,
 * show the success screen, or ask the presenter to start registration. Any result from
 * registration restarts the app from the splash screen.
 */
package com.quanerex.app.screen.invitations

import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.LanguageUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.TransitionInflater

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragmentInjectionActivity
import com.quanerex.app.databinding.ActivityFragmentContainerBinding
import com.quanerex.app.screen.authentication.registration.RegistrationActivity
import com.quanerex.app.screen.authentication.registration.RegistrationFlowDetails
import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationFragment
import com.quanerex.app.screen.invitations.edit.EditInvitationFragment
import com.quanerex.app.screen.invitations.emptystate.InvitationsEmptyStateFragment
import com.quanerex.app.screen.invitations.list.InvitationsListFragment
import com.quanerex.app.screen.invitations.success.InvitationSuccessFragment
import com.quanerex.app.screen.splash.SplashActivity
import com.melveno.shared.invitations.model.AcceptInvitationAnswer
import com.melveno.shared.invitations.model.Invitation
import com.melveno.shared.invitations.model.InvitationStatus

import javax.inject.Inject

/**
 * Acts as both the MVP view and the listener for all five fragment types it hosts, so navigation
 * between invitation screens goes through this activity.
 */
class InvitationsActivity : BaseMvpFragmentInjectionActivity(), InvitationsContract.View,
        InvitationsListFragment.Listener,
        InvitationConfirmationFragment.Listener,
        InvitationSuccessFragment.Listener,
        EditInvitationFragment.Listener,
        InvitationsEmptyStateFragment.Listener {

    @Inject
    lateinit var presenter : InvitationsContract.Presenter

    private lateinit var binding: ActivityFragmentContainerBinding

    companion object {
        /**
         * Passed when launching registration; onActivityResult does not check it.
         */
        private const val REQUEST_REGISTRATION = 123
        private const val TAG = "InvitationsActivity"
        fun getStartIntent(context: Context): Intent {
            return Intent(context, InvitationsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentContainerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        title = getString(R.string.invitations_title)

        // Called last because it starts loading invitations, and its callbacks replace fragments
        // in binding.fragmentContainer, which needs the binding and content view set above.
        presenter.viewCreated(this)
    }

    private fun showInvitationConfirmationFragment(invitation: Invitation, addToBackStack: Boolean) {
        CLog.i(TAG,"showInvitationConfirmationFragment","enter")
        prettyReplaceFragment(
                InvitationConfirmationFragment.newInstance(invitation),
                addToBackStack
        )
    }

    private fun showEditInvitationFragment(invitation: Invitation, addToBackStack: Boolean) {
        prettyReplaceFragment(
                EditInvitationFragment.newInstance(invitation),
                addToBackStack
        )
    }

    private fun showEmptyStateFragment(isRegisteredUser: Boolean) {
        val fragment = InvitationsEmptyStateFragment.newInstance(isRegisteredUser)
        replaceFragment(binding.fragmentContainer.id, fragment, addToBackStack = false)
    }

    /**
     * Only a fragment that goes on the back stack gets a slide enter transition, and the list
     * fragment gets a delayed fade reenter transition for when the user comes back to it.
     */
    private fun prettyReplaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        if (addToBackStack) {
            // slide_left is used for right-to-left languages and slide_right otherwise; icon and
            // bgView are excluded, and the slide lasts 400 ms.
            val transition = if (LanguageUtils.isRTL()) {
                TransitionInflater.from(this).inflateTransition(android.R.transition.slide_left)!!
            } else {
                TransitionInflater.from(this).inflateTransition(android.R.transition.slide_right)!!
            }

            transition.excludeTarget(R.id.icon, true)
            transition.excludeTarget(R.id.bgView, true)
            transition.duration = 400L

            fragment.enterTransition = transition

            // The list is found by the tag showInvitationsList gives it; if it is not in the
            // fragment manager, no reenter transition is set.
            val returnTransition =
                    TransitionInflater.from(this).inflateTransition(android.R.transition.fade)!!
            returnTransition.excludeTarget(R.id.icon, true)
            returnTransition.excludeTarget(R.id.bgView, true)
            returnTransition.startDelay = 250L

            (findFragment(InvitationsListFragment::class.java.name))?.reenterTransition =
                    returnTransition
        }

        replaceFragment(binding.fragmentContainer.id, fragment, addToBackStack = addToBackStack)
    }

    override fun showEmptyState(isRegisteredUser: Boolean) {
        CLog.i(TAG, "showEmptyState", "enter")
        showEmptyStateFragment(isRegisteredUser)
    }

    /**
     * Screens chosen by the presenter replace the container with no back stack entry and no
     * transitions.
     */
    override fun showInvitationConfirmation(invitation: Invitation) {
        CLog.i(TAG, "showInvitationConfirmation", "enter")
        showInvitationConfirmationFragment(invitation, false)
    }


    override fun showInvitationEdit(invitation: Invitation) {
        CLog.i(TAG, "showInvitationEdit", "enter")
        showEditInvitationFragment(invitation, false)
    }


    override fun showInvitationsList() {
        CLog.i(TAG, "showInvitationsList", "enter")
        replaceFragment(
                binding.fragmentContainer.id,
                InvitationsListFragment.newInstance(),
                InvitationsListFragment::class.java.name
        )
    }

    /**
     * PENDING invitations open the confirmation screen, and any other status opens the edit
     * screen; both are pushed on the back stack.
     */
    override fun invokeInvitationDetails(invitation: Invitation) {
        if (invitation.status == InvitationStatus.PENDING) {
            showInvitationConfirmationFragment(invitation, true)
        } else {
            showEditInvitationFragment(invitation, true)
        }
    }

    override fun invokeRegistration(phoneNumber: String, country: Country?) {
        startActivityForResult(
            REQUEST_REGISTRATION,
            RegistrationActivity.getStartIntent(
                this,
                RegistrationFlowDetails(
                    country,
                    phoneNumber
                )
            )
        )
    }

    override fun invitationAcceptedSuccessfully(answer: AcceptInvitationAnswer) {
        // Clears every back stack entry, including detail screens pushed from the list, before the
        // success screen replaces the container content.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(
                binding.fragmentContainer.id, InvitationSuccessFragment.newInstance(answer)
        )
    }

    override fun registrationRequested() {
        presenter.registrationRequested()
    }

    /**
     * True has the presenter fetch the guest user and launch registration; false closes the
     * activity.
     */
    override fun invitationFlowCompleted(goToRegistration: Boolean) {

        if (goToRegistration) {
            presenter.registrationRequested()
        }else{
            finish()
        }

    }

    /**
     * Ignores the request code, result code and data: whatever registration returns, the app
     * restarts from the splash screen and this activity finishes.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        SplashActivity.startSelfFromScratch(this)
        finish()
    }

    override fun getAnalyticsScreenName(): String {
        return "Invitations"
    }

    override fun shouldRegisterForActivityResult(): Boolean {
        return true
    }
}
