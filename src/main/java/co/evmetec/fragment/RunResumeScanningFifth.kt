/*
 * Runs resumeScanning on the fragment given at construction, once for every invoke of this
 * callback.
 */
package co.evmetec.fragment

import kotlin.jvm.functions.Function0

class RunResumeScanningFifth(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.resumeScanning()
    }
}
