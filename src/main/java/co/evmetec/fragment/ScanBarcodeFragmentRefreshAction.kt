package co.evmetec.fragment

/**
 * Wraps resumeScanning on the fragment so it can be passed as a () -> Unit callback.
 */
class ScanBarcodeFragmentRefreshAction(private val fragment: ScanBarcodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.resumeScanning()
    }
}
