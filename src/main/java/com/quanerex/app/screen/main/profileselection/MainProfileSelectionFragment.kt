/*
 * Shows a panel that slides down over a dimmed background and offers either a switch to another
 * account or the registration of a private or business profile. When the view is created, the
 * presenter loads the accounts and calls one of the three show methods. Each of these fills the
 * content area and sets its click handler. A click goes to the presenter, which calls back an
 * invoke method, and that method forwards the choice to the hosting context's listener. show() and
 * hide() animate the background alpha between 0 and 0.5 and slide the content in from above its
 * own height.
 */
package com.quanerex.app.screen.main.profileselection

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.ViewMainProfileSelectionBinding
import javax.inject.Inject

class MainProfileSelectionFragment : BaseFragment(), MainProfileSelectionContract.View {

    interface MainProfileSelectionFragmentListener {
        fun cancelSelected()
        fun privateRegistrationSelected()
        fun businessRegistrationSelected()
        fun switchAccountSelected()
    }

    interface HideListener {
        fun hidingCompleted()
    }

    /**
     * Looked up from the context on every access, so it is null while detached or when the host
     * does not implement the interface, and callbacks are then skipped.
     */
    private val listener: MainProfileSelectionFragmentListener?
        get() = context as? MainProfileSelectionFragmentListener

    private lateinit var binding: ViewMainProfileSelectionBinding

    @Inject
    lateinit var presenter: MainProfileSelectionContract.Presenter

    companion object {
        fun newInstance(): MainProfileSelectionFragment = MainProfileSelectionFragment()
        private const val TAG = "MainProfileSelectionFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewMainProfileSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.viewCreated(this)

        // Posted so that show() runs after the view has been laid out and reads a measured content
        // height for the slide offset, rather than zero.
        view.post {
            show()
        }

        // A tap on the root outside the content closes the panel through the host. Once a show
        // method has set a click handler on the content, taps on the content are handled there
        // instead.
        view.setOnClickListener {
            listener?.cancelSelected()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()

        CLog.i(TAG, "onDetach", "enter")
        // The presenter is released here as well as in onDestroyView.
        presenter.viewDestroyed()
    }

    /**
     * Returns false without animating when the fragment has no view. Otherwise it fades the
     * background from 0 to 0.5 and slides the content down to its resting place.
     */
    fun show(): Boolean {
        if (view == null) {
            return false
        }

        binding.mainProfileSelectionBackground.alpha = 0f
        view?.visibility = View.VISIBLE

        val animatorBackground = binding.mainProfileSelectionBackground.animate()
        animatorBackground.cancel()
        // Clears any listener that hide() left on the animator, because that listener would
        // otherwise make the view invisible and report completion when this fade or slide ends.
        animatorBackground.setListener(null)
        animatorBackground.alpha(0.5f)

        val animatorContent = binding.mainProfileSelectionContent.animate()
        animatorContent.cancel()
        animatorContent.setListener(null)
        // Starts the content one full height above its place; for example, content 300 px tall
        // starts at -300 and animates to 0.
        binding.mainProfileSelectionContent.translationY = -binding.mainProfileSelectionContent.height.toFloat()
        animatorContent.translationY(0f)

        return true
    }

    /**
     * Reverses show(): the background fades from 0.5 to 0, and the content slides up by its
     * height. The caller's listener runs only after the content animation ends, and it does not
     * run if there is no view.
     */
    fun hide(listener: HideListener): Boolean {
        if (view == null) {
            return false
        }

        binding.mainProfileSelectionBackground.alpha = 0.5f

        val animatorBackground = binding.mainProfileSelectionBackground.animate()
        animatorBackground.cancel()
        animatorBackground.setListener(null)
        animatorBackground.alpha(0f)

        val animatorContent = binding.mainProfileSelectionContent.animate()
        animatorContent.cancel()
        binding.mainProfileSelectionContent.translationY = 0f
        animatorContent.translationY(-binding.mainProfileSelectionContent.height.toFloat())
        // Only the content animator carries the end listener, so hidingCompleted follows the
        // slide, not the background fade.
        animatorContent.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view?.visibility = View.INVISIBLE
                listener.hidingCompleted()
            }
        })

        return true
    }

    override fun showLoading() {
        binding.profileLoadingProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.profileLoadingProgress.visibility = View.GONE
    }

    /**
     * After the error dialog, the host is asked to cancel, so a failed account load closes the
     * panel.
     */
    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
        listener?.cancelSelected()
    }

    /**
     * Used when there is no second account and the current one is private. It swaps the profile
     * row for the business registration block and makes the whole content area the click target.
     */
    override fun showBusinessRegistrationView() {
        CLog.i(TAG, "showBusinessRegistrationView", "enter")
        binding.profileContainer.visibility = View.GONE
        binding.businessRegistrationContainer.visibility = View.VISIBLE

        binding.mainProfileSelectionContent.setOnClickListener {
            // The analytics event is reported before the presenter relays the choice to the host.
            CPAnalyticsHelper.reportDevEvent(DevEvent.BusinessRegistrationSelected)
            presenter.businessRegistrationPressed()
        }
    }

    /**
     * Reuses the profile row with centred private-registration text and the private icon.
     */
    override fun showPrivateRegistrationView() {
        CLog.i(TAG, "showPrivateRegistrationView", "enter")
        binding.profileContainer.visibility = View.VISIBLE
        binding.businessRegistrationContainer.visibility = View.GONE

        binding.profileSelectionText.setText(R.string.main_account_selection_register_as_private)
        binding.profileSelectionText.gravity = Gravity.CENTER
        binding.profileImage.setImageResource(R.drawable.account_selection_private_icon)

        binding.mainProfileSelectionContent.setOnClickListener {
            CPAnalyticsHelper.reportDevEvent(DevEvent.PrivateRegistrationSelected)
            presenter.privateRegistrationPressed()
        }
    }

    override fun showAccountSelection(newAccount: Account) {
        CLog.i(TAG, "showAccountSelection", "enter")

        // Stops here if the fragment is detached, because the colour lookup needs a context.
        val context = context ?: return

        binding.profileContainer.visibility = View.VISIBLE
        binding.businessRegistrationContainer.visibility = View.GONE

        binding.profileSelectionText.gravity = Gravity.CENTER_VERTICAL
        binding.profileSelectionText.setTextColor(ContextCompat.getColor(context, R.color.color_black))

        // Text and icon describe the account being switched to: a private account gives the
        // private wording and any other type gives the business wording.
        if (newAccount.type == Account.AccountType.Private) {
            binding.profileSelectionText.setText(R.string.main_account_selection_switch_to_private)
            binding.profileImage.setImageResource(R.drawable.account_selection_private_icon)
        } else {
            binding.profileSelectionText.setText(R.string.main_account_selection_switch_to_business)
            binding.profileImage.setImageResource(R.drawable.account_selection_business_icon)
        }

        binding.mainProfileSelectionContent.setOnClickListener {
            presenter.switchProfileSelected()
        }
    }

    override fun invokePrivateRegistration() {
        CLog.i(TAG, "invokePrivateRegistration", "enter")
        listener?.privateRegistrationSelected()
    }

    override fun invokeBusinessRegistration() {
        CLog.i(TAG, "invokeBusinessRegistration", "enter")
        listener?.businessRegistrationSelected()
    }

    override fun invokeAccountSwitching() {
        CLog.i(TAG, "invokeAccountSwitching", "enter")
        listener?.switchAccountSelected()
    }
}
