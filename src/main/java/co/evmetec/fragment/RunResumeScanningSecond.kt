/*
 * Resumes scanning on the fragment kept since construction whenever this callback is invoked.
 */
package co.evmetec.fragment

import kotlin.jvm.functions.Function0

class RunResumeScanningSecond(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.resumeScanning()
    }
}
