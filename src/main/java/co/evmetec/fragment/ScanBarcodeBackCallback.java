/*
 * Handles back presses on the barcode scanning screen. When the boarding-pass list is showing,
 * back returns the fragment to its scanner view; otherwise it finishes the host activity if one is
 * attached.
 */
package co.evmetec.fragment;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import co.evmetec.databinding.BoardingPassBinding;

public final class ScanBarcodeBackCallback extends OnBackPressedCallback {
    public final ScanBarcodeFragment fragment;

    public ScanBarcodeBackCallback(ScanBarcodeFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        BoardingPassBinding binding = fragment.getBoardingBinding();
        // A null binding or a null list counts as not visible and leads to the finish branch.
        boolean isScannerVisible = binding != null && binding.boardingPassRecycler != null
                && binding.boardingPassRecycler.getVisibility() == View.VISIBLE;
        if (isScannerVisible) {
            fragment.showScannerView();
        } else if (fragment.getActivity() != null){
            fragment.getActivity().finish();
        }
    }
}
