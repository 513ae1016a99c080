/*
 * Skips past this screen as soon as its view is created, sending the user either to the special
 * offer or to barcode scanning.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.evmetec.R
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.viewmodel.PaymentViewModel

class SelectingMainScreenFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ipsdk_fragment_selecting_main_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Acts only while this fragment is still the current destination, so a view recreated
        // after the jump has already happened returns without navigating again.
        getNavController()?.currentDestination?.id?.takeIf { it == R.id.selectingMainFragment } ?: return

        if (IsraPassSdk.getInstance().isRavPassClient &&
            PaymentViewModel.ravPassPayment.isPending()) {
            // Clears the pending RavPass payment before leaving, so the next visit to this screen
            // goes to barcode scanning instead.
            PaymentViewModel.ravPassPayment.clear()
            goToSpecialOffer()
        } else {
            val action = SelectingMainFragmentDirections.actionToScanBarcode()
            getNavController()?.navigate(action)
        }
    }

}
