package com.quanerex.app.screen.contactus.contactuscustomersupport

import com.quanerex.app.R

/**
 * The contact-us form for feedback on the app: its subject is fixed.
 */
class CustomerSupportAppFeedbackFragment : CustomerSupportFragment() {

    companion object {
        fun newInstance() = CustomerSupportAppFeedbackFragment()
    }

    override fun initSubject() {
        subject = SUBJECT_APP_FEEDBACK
        hideSubjectSelection()
        binding.subjectTextView.text = getString(R.string.customer_support_app_feedback_title)
    }
}
