/*
 * Hosts the wizard's notification-permission screen and passes its events to the injected
 * presenter. After the layout is inflated, the button is wired and the presenter is attached
 * through viewCreated. Every onResume calls viewDidAppear, so a permission granted in settings is
 * picked up when the user returns. When the presenter calls invokeCompletion, the fragment passes
 * it on to the hosting context if that context implements Listener.
 */
package com.quanerex.app.screen.smartparkwizard.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentSmartParkWizardNotificationsBinding
import javax.inject.Inject

class SmartParkWizardNotificationsFragment : BaseMvpFragment(), SmartParkWizardNotificationsContract.View {
    companion object {
        fun newInstance(): SmartParkWizardNotificationsFragment {
            return SmartParkWizardNotificationsFragment()
        }
    }

    private lateinit var binding: FragmentSmartParkWizardNotificationsBinding

    @Inject
    lateinit var presenter: SmartParkWizardNotificationsContract.Presenter

    /**
     * This is looked up again on every access. It is null when the fragment is detached or when
     * the host does not implement Listener, and completion is then ignored.
     */
    private val listener: Listener?
        get() = context as? Listener
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSmartParkWizardNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.viewDidAppear()
    }

    private fun initUI() {
        binding.actionButton.setOnClickListener {
            presenter.grantPermissionSelected()
        }
    }

    override fun invokeCompletion() {
        listener?.notificationRequirementFixed()
    }

    override fun shouldRegisterForPermissionResult(): Boolean = true

    interface Listener {
        fun notificationRequirementFixed()
    }
}
