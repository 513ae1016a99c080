package co.evmetec.fragment

import co.evmetec.IPEventTracker

/**
 * Invoking this only reports the scan screen to the event tracker; nothing else runs here.
 */
class ScanBarcodeReloadAction(val fragment: ScanBarcodeFragment): ()->Unit {
    override fun invoke() {
        IPEventTracker.trackEnterScreen(fragment.logTag)
    }
}
