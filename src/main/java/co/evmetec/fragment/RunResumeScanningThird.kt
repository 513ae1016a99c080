/*
 * Calls the held fragment's resumeScanning once per invoke, taking no arguments and returning
 * nothing.
 */
package co.evmetec.fragment

import kotlin.jvm.functions.Function0

class RunResumeScanningThird(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.resumeScanning()
    }
}
