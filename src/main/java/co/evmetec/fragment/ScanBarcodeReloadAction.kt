package co.evmetec.fragment

/**
 * Invoking this only calls startMixPanelEvent; nothing else runs here.
 */
class ScanBarcodeReloadAction(val fragment: ScanBarcodeFragment): ()->Unit {
    override fun invoke() {
        fragment.startMixPanelEvent()
    }
}
