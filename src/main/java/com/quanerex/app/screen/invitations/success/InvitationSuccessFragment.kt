/*
 * Shows the result of accepting an invitation, read from an AcceptInvitationAnswer that
 * newInstance serializes into the fragment arguments. onViewCreated reads the answer back through
 * getAnswer, and initUI either fills in the promotion block or shows a plain finish button. Button
 * taps report completion to the hosting context when it implements Listener.
 */
package com.quanerex.app.screen.invitations.success

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentInvitationSuccessBinding
import com.melveno.shared.invitations.model.AcceptInvitationAnswer

class InvitationSuccessFragment : BaseFragment() {

    interface Listener {
        fun invitationFlowCompleted(goToRegistration: Boolean)
    }

    /**
     * This is looked up from the host context on every access, so taps do nothing when the host
     * does not implement Listener.
     */
    private val listener: Listener?
        get() = context as? Listener

    private lateinit var binding: FragmentInvitationSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvitationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionBar?.setDisplayHomeAsUpEnabled(false)

        // When the arguments hold no answer, initUI is skipped, so neither button gets a click
        // listener.
        getAnswer(this)?.let {
            initUI(it)
        }
    }

    private fun initUI(answer: AcceptInvitationAnswer) {
        // The negation sends only users who are not logged in to registration: isLoggedInUser
        // false gives goToRegistration true.
        binding.actionButton.setOnClickListener { listener?.invitationFlowCompleted(goToRegistration = !answer.isLoggedInUser) }

        // With a promotion, its texts replace the labels. Without one, the promotion layout and
        // the not-now button are hidden and the button shows the generic finish string.
        answer.promotion?.let { promotion ->
            binding.promotionLayout.visibility = View.VISIBLE
            binding.promotionTitle.text = promotion.title
            binding.promotionMessage.text = promotion.message
            binding.actionButton.text = promotion.buttonText

            // Not-now always passes false, so dismissing the promotion never asks for
            // registration, whatever the login state.
            binding.notNow.setOnClickListener { listener?.invitationFlowCompleted(false) }
        } ?: run {
            binding.notNow.visibility = View.GONE
            binding.promotionLayout.visibility = View.GONE
            binding.actionButton.text = getString(R.string.invitation_success_finish)
        }
    }

    companion object {
        private const val ANSWER = "answer"

        /**
         * The answer goes into the arguments rather than a field so that it survives recreation of
         * the fragment.
         */
        fun newInstance(answer: AcceptInvitationAnswer) =
            InvitationSuccessFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ANSWER, answer)
                }
            }

        fun getAnswer(fragment: InvitationSuccessFragment): AcceptInvitationAnswer? {
            val answer = fragment.arguments?.let {
                // API 33 added the typed getSerializable. Older versions use the untyped call with
                // a safe cast, so a value of another type yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ANSWER, AcceptInvitationAnswer::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(ANSWER) as? AcceptInvitationAnswer
                }
            }

            return if (answer is AcceptInvitationAnswer) answer else null
        }
    }
}
