/*
 * Shows the contact-us form and forwards the send tap to the injected presenter, which validates
 * it and reports back through the View methods. The chosen subject is held here as a category
 * string, picked from two parallel resource arrays of categories and titles. Navigation to the log
 * explanation or the feedback form, and closing after a send, is left to the host activity through
 * Listener. Subclasses change how the subject is chosen by overriding initSubject.
 */
package com.quanerex.app.screen.contactus.contactuscustomersupport

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPListDialog
import com.quanerex.app.databinding.FragmentCustomerSupportBinding

import javax.inject.Inject

/**
 * The contact-us form: a subject, the user's message and whether the app log goes along.
 */
open class CustomerSupportFragment : BaseMvpFragment(), CustomerSupportContract.View {

    companion object {
        /**
         * A category that, when picked from the list, opens the feedback form instead of becoming
         * the subject; the feedback subclass uses it as its fixed subject.
         */
        const val SUBJECT_APP_FEEDBACK = "APP_FEEDBACK"

        fun newInstance() = CustomerSupportFragment()
    }

    interface Listener {
        fun sendLogExplanationSelected()
        fun appFeedbackSelected()
        fun messageSent()
    }

    @Inject
    lateinit var presenter: CustomerSupportContract.Presenter

    /**
     * Valid only from onCreateView on; protected so subclasses can change the subject views.
     */
    protected lateinit var binding: FragmentCustomerSupportBinding

    private var listener: Listener? = null

    /**
     * The chosen subject's server category; null until one is chosen.
     */
    protected var subject: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is the listener; a host that does not implement Listener leaves it
        // null, and the navigation taps then do nothing.
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomerSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.logTitle.text = getString(R.string.customer_support_log_title)
        binding.logSubTitle.text = getString(R.string.customer_support_log_subtitle)
        binding.logSubTitle.setOnClickListener { listener?.sendLogExplanationSelected() }
        binding.subjectTextView.text = getString(R.string.customer_support_choose_subject)
        binding.subjectContainer.setOnClickListener { showSubjectSelection() }
        binding.sendButton.setOnClickListener {
            presenter.sendSelected(subject, binding.messageEditText.text.toString(), binding.logCheckBox.isChecked)
        }
        // Runs after the default labels are set, so an override such as the feedback form's can
        // replace the subject text, and before the presenter attaches.
        initSubject()
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        actionBar?.title = getString(R.string.menu_contact_us)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    protected open fun initSubject() {
        // Shows a subject already held by this instance when its view is rebuilt; a new instance
        // starts with none and keeps the choose-subject text.
        subject?.let { showSubject(it) }
    }

    private fun showSubjectSelection() {
        val context = context ?: return
        // The two arrays are parallel: the title at a position belongs to the category at the same
        // position, e.g. tapping the third title selects categories[2].
        val categories = resources.getStringArray(R.array.customer_support_subject_categories)
        val titles = resources.getStringArray(R.array.customer_support_subject_titles)
        CPListDialog.Builder<String>(context).apply {
            title(getString(R.string.customer_support_choose_subject))
            items(titles.asList())
            cancelable(true)
            okButtonText(getString(R.string.common_close))
            listener(object : CPListDialog.ListenerAdapter<String>() {
                override fun onItemClick(position: Int, item: String) {
                    val category = categories[position]
                    // The feedback category leaves subject unchanged and hands navigation to the
                    // host.
                    if (category == SUBJECT_APP_FEEDBACK) {
                        listener?.appFeedbackSelected()
                    } else {
                        subject = category
                        showSubject(category)
                    }
                }
            })
            show()
        }
    }

    protected fun showSubject(category: String) {
        // Maps a category back to its title; an unknown category gives index -1, getOrNull returns
        // null and the raw category string is shown.
        val index = resources.getStringArray(R.array.customer_support_subject_categories).indexOf(category)
        binding.subjectTextView.text = resources.getStringArray(R.array.customer_support_subject_titles).getOrNull(index) ?: category
    }

    /**
     * The user agreed on the explanation screen to send the log.
     */
    fun logConfirmed() {
        // Only ticks the box; the user can still untick it before sending.
        binding.logCheckBox.isChecked = true
    }

    override fun showSubjectMissingError() {
        val context = context ?: return
        CPDialog.Builder(context)
            .message(getString(R.string.customer_support_subject_missing))
            .okButton(getString(R.string.common_ok))
            .show()
    }

    override fun showMessageMissingError() {
        val context = context ?: return
        CPDialog.Builder(context)
            .message(getString(R.string.customer_support_message_missing))
            .okButton(getString(R.string.common_ok))
            .show()
    }

    override fun showMessageSent() {
        val context = context ?: return
        CPDialog.Builder(context)
            .type(CPDialog.Type.SUCCESS)
            .message(getString(R.string.customer_support_message_sent))
            .okButton(getString(R.string.common_ok))
            .listener(object : CPDialog.Listener {
                // A click on the dialog's button tells the host the message was sent.
                override fun onClick(which: Int, dialog: CPDialog) {
                    listener?.messageSent()
                }
            })
            .show()
    }

    protected fun hideSubjectSelection() {
        // Used where the subject is fixed, so the user cannot open the list.
        binding.subjectContainer.isVisible = false
        binding.subjectIcon.isVisible = false
    }
}
