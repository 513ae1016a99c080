/*
 * Shows the customer support contacts screen under the default toolbar. Each of the three contact
 * rows passes the current activity to its matching IsraPassSdk call.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.SupportContactsBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.utils.ToolbarHelper

class CustomerSupportFragment : BaseFragment() {

    /**
     * Set in onViewCreated; reading it before the view exists throws.
     */
    private lateinit var binding: SupportContactsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ipsdk_fragment_customer_support, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? DrawerLocker)?.onToggled(true)
        ToolbarHelper.applyDefaultToolbar(requireActivity())
        setProfileToolbarTitle(R.string.ravpass_contact_us_title)
        setProfileSubtitle(null)

        binding = SupportContactsBinding.bind(view)
        binding.whatsappWrapper.setOnClickListener { onWhatsappClicked(it) }
        binding.phoneWrapper.setOnClickListener { onCallClicked(it) }
        binding.emailWrapper.setOnClickListener { onEmailClicked(it) }
    }

    private fun onWhatsappClicked(view: View) {
        // The activity may be null once the fragment is detached, and it is passed to the SDK as
        // it is.
        IsraPassSdk.getInstance().sendWhatsappToCustomerService(activity)
    }

    private fun onCallClicked(view: View) {
        IsraPassSdk.getInstance().callCustomerService(activity)
    }

    private fun onEmailClicked(view: View) {
        IsraPassSdk.getInstance().emailCustomerService(activity)
    }
}
