/*
 * Collects a first name, last name and phone number in three text fields, hands them to the
 * injected presenter on a button tap, and renders the presenter's callbacks. The presenter is
 * attached in onViewCreated after the fields are configured and detached in onDestroyView; while
 * attached it may prefill the fields from the profile. Field errors appear only as a recolored
 * hint, and typing in a field restores the normal hint color. After a successful send, clicking in
 * the success dialog notifies the host activity through the listener interface, if the activity
 * implements it.
 */
package com.quanerex.app.screen.phoenix.leavedetails

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentPhoenixLeaveDetailsBinding
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.helper.TextWatcherAdapter
import com.melveno.shared.phoenix.PhoenixLeaveDetailsData
import javax.inject.Inject

class PhoenixLeaveDetailsFragment: BaseMvpFragment(), PhoenixLeaveDetailsContract.View {

    companion object{
        fun newInstance(): PhoenixLeaveDetailsFragment {
            return PhoenixLeaveDetailsFragment()
        }

        private const val TAG = "PhoenixLeaveDetailsFragment"
    }

    @Inject
    lateinit var presenter: PhoenixLeaveDetailsContract.Presenter

    /**
     * Host callback. It stays null when the attached context does not implement the interface, and
     * then the success dialog triggers no completion notification.
     */
    private var listener: PhoenixLeaveDetailsFragmentListener? = null
    private lateinit var binding: FragmentPhoenixLeaveDetailsBinding

    interface PhoenixLeaveDetailsFragmentListener{
        fun leaveDetailsCompleted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a context implementing the listener is kept; any other host is ignored without
        // error.
        if (context is PhoenixLeaveDetailsFragmentListener){
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPhoenixLeaveDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handling, watchers and input limits are set up before the presenter is attached.
        // That way the profile prefill, which the presenter starts in viewCreated, lands in fields
        // that are already configured.
        init()

        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter together with the view hierarchy that the binding's views belong
        // to.
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so no completion call reaches an activity the fragment has
        // left.
        listener = null
    }

    private fun init() {
        binding.phoenixLeaveDetailsButton.setOnClickListener {
            // Field text is read without trimming, so whitespace-only input reaches the presenter
            // as non-empty.
            val firstName = binding.phoenixLeaveDetailsFirstNameEditText.text.toString()
            val lastName = binding.phoenixLeaveDetailsLastNameEditText.text.toString()
            val phoneNumber = binding.phoenixLeaveDetailsPhoneNumberEditText.text.toString()

            // The keyboard is hidden on every tap, whether or not validation then passes.
            KeyboardHelper.hideKeyboard(activity)

            presenter.sendDetailsRequested(
                firstName,
                lastName,
                phoneNumber
            )
        }

        // ORs BOTTOM into the first name field's gravity. The next two lines assign that combined
        // value to the other two fields.
        binding.phoenixLeaveDetailsFirstNameEditText.gravity = binding.phoenixLeaveDetailsFirstNameEditText.gravity or  Gravity.BOTTOM;
        binding.phoenixLeaveDetailsLastNameEditText.gravity = binding.phoenixLeaveDetailsFirstNameEditText.gravity or  Gravity.BOTTOM;
        binding.phoenixLeaveDetailsPhoneNumberEditText.gravity = binding.phoenixLeaveDetailsFirstNameEditText.gravity or  Gravity.BOTTOM;

        // Limits the phone number to 10 characters and a number keyboard. TYPE_CLASS_NUMBER
        // without sign or decimal flags accepts digits only.
        binding.phoenixLeaveDetailsPhoneNumberEditText.filters = arrayOf(InputFilter.LengthFilter(10))
        binding.phoenixLeaveDetailsPhoneNumberEditText.inputType = InputType.TYPE_CLASS_NUMBER

        initTextWatchers()
    }

    private fun initTextWatchers() {
        // Default hint color, used to undo the error coloring set by the show...Error methods.
        val color = Color.parseColor("#999999")

        // Each watcher restores the default hint color on any text change, which clears the
        // field's error marking as soon as the user edits it. The watcher also fires when
        // detailsProvided calls setText.
        binding.phoenixLeaveDetailsFirstNameEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.phoenixLeaveDetailsFirstNameEditText.setHintTextColor(color)
            }
        })

        binding.phoenixLeaveDetailsLastNameEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.phoenixLeaveDetailsLastNameEditText.setHintTextColor(color)
            }
        })

        binding.phoenixLeaveDetailsPhoneNumberEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.phoenixLeaveDetailsPhoneNumberEditText.setHintTextColor(color)
            }
        })
    }


    override fun detailsProvided(details: PhoenixLeaveDetailsData){
        CLog.i(TAG, "detailsProvided", "${details}")
        binding.phoenixLeaveDetailsFirstNameEditText.setText(details.firstName)
        binding.phoenixLeaveDetailsLastNameEditText.setText(details.lastName)
        // A null phone number becomes an empty field; the name values are set as received.
        binding.phoenixLeaveDetailsPhoneNumberEditText.setText(details.phoneNumber ?: "")
    }

    override fun showFirstNameError() {
        CLog.i(TAG, "showFirstNameError", "enter")
        // Returns without recoloring when the fragment has no activity, because the error color
        // lookup needs a context.
        val ctx = activity ?: return
        binding.phoenixLeaveDetailsFirstNameEditText.setHintTextColor(Resourcer.color6(ctx))
    }

    override fun showLastNameError() {
        CLog.i(TAG, "showLastNameError", "enter")
        val ctx = activity ?: return
        binding.phoenixLeaveDetailsLastNameEditText.setHintTextColor(Resourcer.color6(ctx))
    }

    override fun showPhoneNumberError() {
        CLog.i(TAG, "showPhoneNumberError", "enter")
        val ctx = activity ?: return
        binding.phoenixLeaveDetailsPhoneNumberEditText.setHintTextColor(Resourcer.color6(ctx))
    }

    override fun showSendDetailsSuccess(message: String) {
        CLog.i(TAG, "showSendDetailsSuccess", "enter")
        val ctx = activity ?: return

        // Builds a non-cancelable success dialog with an empty title and the message returned by
        // the send. The click handler ignores which button was pressed and reports completion to
        // the host either way.
        CPDialog.Builder(ctx).apply{
            type(CPDialog.Type.SUCCESS)
            title("")
            message(message)
            cancelable(false)
            listener(object : CPDialog.Listener{
                override fun onClick(which: Int, dialog: CPDialog) {
                   // With no host listener, the click sends no notification.
                   listener?.leaveDetailsCompleted()
                }
            })
            show()
        }
    }
}
