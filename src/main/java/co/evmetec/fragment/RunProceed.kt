package co.evmetec.fragment

import kotlin.jvm.functions.Function0

/**
 * Runs the permission checks that precede scanning on the fragment given at construction, once per invoke.
 */
class RunProceed(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.checkPermissions()
    }
}
