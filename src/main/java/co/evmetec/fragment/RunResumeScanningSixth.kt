/*
 * Forwards each invoke to resumeScanning on the fragment this callback keeps a strong reference
 * to.
 */
package co.evmetec.fragment

import kotlin.jvm.functions.Function0

class RunResumeScanningSixth(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.resumeScanning()
    }
}
