/*
 * The fragment inflates its binding, sends both button clicks to the presenter, attaches itself in
 * onViewCreated and detaches in onDestroyView. The presenter drives the loading bar and the
 * private option through the View methods. The account type it finally picks goes to the hosting
 * context when that context implements Listener, and is dropped otherwise.
 */
package com.quanerex.app.screen.authentication.registration.incompleteregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentIncompleteSmbRegistrationBinding
import com.quanerex.app.screen.authentication.registration.RegistrationAccountType
import javax.inject.Inject

class IncompleteSMBRegistrationFragment : BaseMvpFragment(), IncompleteSMBRegistrationContract.View {

    interface Listener {

        fun registerSelected(accountType: RegistrationAccountType)
    }

    @Inject
    lateinit var presenter: IncompleteSMBRegistrationContract.Presenter

    private lateinit var binding: FragmentIncompleteSmbRegistrationBinding

    /**
     * Read again from the current context on each access. It is null when the fragment is detached
     * or the host does not implement Listener, and in that case invokeRegistration does nothing.
     */
    private val listener: Listener?
        get() = context as? Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIncompleteSmbRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.completeRegistration.setOnClickListener { presenter.completeRegistrationSelected() }
        binding.privateButton.setOnClickListener { presenter.privateRegistrationSelected() }
        // Runs after the binding and click listeners exist, because the presenter calls
        // showPrivateOption and showLoading on this view straight away.
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        presenter.viewDestroyed()
        super.onDestroyView()
    }

    override fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    override fun showPrivateOption(show: Boolean) {
        // The container and the button always change together; GONE also removes them from the
        // layout, not only from sight.
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.privateContainer.visibility = visibility
        binding.privateButton.visibility = visibility
    }

    override fun invokeRegistration(type: RegistrationAccountType) {
        listener?.registerSelected(type)
    }

    companion object {
        fun newInstance(): IncompleteSMBRegistrationFragment {
            return IncompleteSMBRegistrationFragment()
        }
    }
}
