/*
 * Callback for a scanned value: when the SDK's message LiveData holds a value, it clears SDK
 * errors and refreshes the user name on RPMainActivity.
 */
package co.evmetec.fragment

import co.evmetec.activity.RPMainActivity
import co.evmetec.ipsdk.IsraPassSdk

class ScanBarcodeFragmentBarcodeAction(private val fragment: ScanBarcodeFragment) : (String?) -> Unit {
    override fun invoke(value: String?) {
        IsraPassSdk.getInstance().ipsdkInternalInterface?.messageLiveData?.value?.let {
            IsraPassSdk.getInstance().ipsdkInternalInterface?.clearErrors()
            (fragment.activity as? RPMainActivity)?.refreshUserName()
        }
    }
}
