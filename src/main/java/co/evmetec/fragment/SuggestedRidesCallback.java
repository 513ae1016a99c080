/*
 * Reacts to the suggested-rides request for the scan screen. When the response has at least one
 * line, it stores the response in the current search state, sets that state again and navigates to
 * the suggested rides screen. When there is no response, no data or no lines, or the request
 * fails, it hides the scan progress and refreshes price options instead.
 */
package co.evmetec.fragment;

import co.evmetec.DebugLog;
import co.evmetec.databinding.BarcodeScanBinding;
import co.evmetec.model.RideSearchState;
import co.evmetec.network.IPErrorResponse;
import co.evmetec.network.ResponseCallback;
import co.evmetec.network.response.SuggestedRidesResponse;
import co.evmetec.utils.UiUtils;

public final class SuggestedRidesCallback implements ResponseCallback<SuggestedRidesResponse> {
  public final ScanBarcodeFragment fragment;

  public SuggestedRidesCallback(ScanBarcodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(SuggestedRidesResponse response) {
    if(!this.fragment.isAdded()) return;

    DebugLog.debug(fragment.logTag, "callSuggestedRides: success");

    // Short-circuiting makes sure each getter runs only on a non-null parent, so an empty or
    // partial response counts as no rides.
    boolean noRides = response == null ||
            response.getData() == null ||
            response.getData().getLines() == null ||
            response.getData().getLines().isEmpty();

    if (noRides) {
      BarcodeScanBinding trainBinding =
              fragment.getBarcodeBinding();
      if (trainBinding != null && trainBinding.scanProgress != null) {
        UiUtils.setProgressVisible(trainBinding.scanProgress, false);
        fragment.updatePriceOptions();
      }
      return;
    }

    // The state object is changed in place and then set again. If it is null, null is set and
    // navigation still happens.
    RideSearchState oldSearchState = this.fragment.getRideDataViewModel().getSearchState().getValue();
    if (oldSearchState != null) oldSearchState.setResponse(response);
    this.fragment.getRideDataViewModel().getSearchState().setValue(oldSearchState);
    // go to suggested rides screen
    this.fragment.goToSuggestedRides();
  }

  @Override
  public void onError(IPErrorResponse ignored) {
    if(!this.fragment.isAdded()) return;

    DebugLog.debug(fragment.logTag, "callSuggestedRides: error");

    // hide progress bar
    BarcodeScanBinding binding = this.fragment.getBarcodeBinding();
    // Price options are refreshed only when both the binding and its progress view exist.
    if(binding != null && binding.scanProgress != null) {
      UiUtils.setProgressVisible(binding.scanProgress, false);
      this.fragment.updatePriceOptions();
    }
  }
}
