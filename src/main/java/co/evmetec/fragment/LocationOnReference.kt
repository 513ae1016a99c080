/*
 * Restarts barcode scanning with the fragment's camera, but only while the fragment is added.
 */
package co.evmetec.fragment

class LocationOnReference(val receiver: ScanBarcodeFragment): ()->Unit {
    override fun invoke() {
        if (receiver.isAdded)
        {
            receiver.barcodeBinding?.barcodeScanner?.startScanning(receiver.qrCamera)
        }
    }
}
