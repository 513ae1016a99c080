/*
 * Screen where the user types a coupon code and activates it. Text changes switch the use-coupon
 * button between its enabled and disabled styles. Either the button or the keyboard's Done action
 * sends a non-empty code to the presenter, which later calls showSuccessDialog; clicking that
 * dialog leads to dismissView, which finishes the host activity. Listeners are set up before the
 * fragment registers itself with the presenter in onViewCreated, and the text watcher is removed
 * again in onDestroyView.
 */
package com.quanerex.app.screen.couponcode.entercouponcode

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentEnterCouponCodeBinding
import com.quanerex.app.helper.TextWatcherAdapter
import javax.inject.Inject

class EnterCouponCodeFragment : BaseMvpFragment(), EnterCouponCodeContract.View {

    private lateinit var binding: FragmentEnterCouponCodeBinding

    /**
     * Held in a field so the same instance that was added can be removed in removeListeners.
     */
    private val couponTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable) {
            changeUseCouponButtonState(text)
        }
    }

    @Inject
    lateinit var presenter: EnterCouponCodeContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEnterCouponCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        binding.enterCouponCodeEditText.requestFocus()
        // Hands this fragment to the presenter as the view it uses for loading, success, error and
        // dismiss calls.
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(R.string.coupon_code_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeListeners()
    }

    // region PRIVATE

    private fun initListeners() {
        binding.enterCouponCodeEditText.addTextChangedListener(couponTextWatcher)
        binding.enterCouponCodeEditText.setOnEditorActionListener { v, actionId, _ ->
            var handled = false
            var code = v?.text.toString()
            // Only the Done action with a non-empty code is consumed; returning false for anything
            // else lets the system handle that action as usual.
            if (actionId == EditorInfo.IME_ACTION_DONE && code.isNotEmpty()) {
                presenter.activateButtonPressed(code)
                handled = true
            }
            handled
        }
        binding.useCouponButton.setOnClickListener {
            val code = binding.enterCouponCodeEditText.text.toString()
            if (code.isNotEmpty()) {
                // This analytics event is reported only on the button path, not when the code is
                // sent with the keyboard Done action.
                CPAnalyticsHelper.reportDevEvent(DevEvent.CouponCodeUseCouponSelected)
                presenter.activateButtonPressed(code)
            }
        }
    }

    private fun removeListeners() {
        binding.enterCouponCodeEditText.removeTextChangedListener(couponTextWatcher)
    }

    override fun showSuccessDialog(message: String) {
        // If the fragment has no context, no dialog is shown, so successMessageDismissed is never
        // called and the screen stays open.
        val ctx = context ?: return
        val builder = CPDialog.Builder(ctx).type(CPDialog.Type.SUCCESS)
        builder.title(getString(R.string.common_info_title_success))
        builder.message(message)
        builder.listener(object : CPDialog.Listener {
            // Every dialog button click closes the screen, whatever the value of which.
            override fun onClick(which: Int, dialog: CPDialog) {
                presenter.successMessageDismissed()
            }

        })
        builder.show()
    }

    override fun dismissView() {
        activity?.finish()
    }

    /**
     * For example, typing one character enables the button and deleting it disables the button
     * again; the click handler also rechecks for an empty code.
     */
    private fun changeUseCouponButtonState(enteredValue: CharSequence) {
        if (enteredValue.isNotEmpty()) {
            enableUseCouponButton()
        } else {
            disableUseCouponButton()
        }
    }

    private fun enableUseCouponButton() {
        binding.useCouponButton.isEnabled = true
        binding.useCouponButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.main_button_text
            )
        )
        binding.useCouponButton.setBackgroundResource(R.color.main_button_background)
    }

    private fun disableUseCouponButton() {
        binding.useCouponButton.isEnabled = false
        binding.useCouponButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_white
            )
        )
        binding.useCouponButton.setBackgroundResource(R.color.color_4)
    }

    // endregion

    companion object {

        fun newInstance(): EnterCouponCodeFragment {
            return EnterCouponCodeFragment()
        }

    }

}
