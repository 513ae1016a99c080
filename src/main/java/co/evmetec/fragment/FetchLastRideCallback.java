/*
 * Handles the result of fetching the last ride for the scan screen. If the fragment is still
 * attached, it marks app data as ready and routes the response by its data's agency code into one
 * of three repository slots. It resumes the travel only when the repository judges that slot
 * valid. A null response instead loads travel from preferences. Code "2" and codes "20", "21",
 * "22" and "33" take their own branches; any other code, a missing code or missing data falls
 * through to the bus path.
 */
package co.evmetec.fragment;

import co.evmetec.DebugLog;
import co.evmetec.Callback2;
import co.evmetec.network.response.TravelResponse;
import co.evmetec.utils.AppStore;

public final class FetchLastRideCallback implements Callback2<TravelResponse> {
  public final ScanBarcodeFragment fragment;

  public FetchLastRideCallback(ScanBarcodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(TravelResponse response) {
    DebugLog.debug(this.fragment.logTag, "fetchLastRide onFFResponse isAdded: " + this.fragment.isAdded());
    // A detached fragment returns early, so dataReady is not set and the repository is not
    // touched.
    if(!this.fragment.isAdded()) return;

    this.fragment.getDataRepository();
    AppStore.INSTANCE.setDataReady(true);
    if(response != null) {
      String agencyCode404 = null;
      DebugLog.debug(this.fragment.logTag, "fetchLastRide response != null");
      TravelResponse.Data responseData = response.getData();
      if(responseData != null) {
        agencyCode404 = responseData.getAgencyCode();
      }

      if(agencyCode404 != null) {
        // This mirrors a string switch, since String.hashCode gives "2" as 50, "20" as 1598, "21"
        // as 1599, "22" as 1600 and "33" as 1632. The equals checks reject other strings that
        // share a hash, and those break out to the bus path.
        switch(agencyCode404.hashCode()) {
          case 50: {
            if(agencyCode404.equals("2")) {
              DebugLog.debug(fragment.logTag, "fetchLastRide train");
              // When hasUsableTravel rejects the response, it is neither stored nor resumed.
              if (!ScanBarcodeFragment.Companion.hasUsableTravel(response)) {
                return;
              }

              fragment.getDataRepository().setTravelTrainResponse(response);
              if (fragment.getDataRepository().isTrainDataValid()) {
                DebugLog.debug(fragment.logTag, "fetchLastRide train is valid");
                fragment.resumeTravelIsValidTrainOrOther(response);
              }
              return;
            }
            break;
          }
          case 1600:
          case 1599:
          case 1598:
          case 1632: {
            if (!agencyCode404.equals("20") && !agencyCode404.equals("21")
                && !agencyCode404.equals("22") && !agencyCode404.equals("33")) {
              break;
            }
            TravelResponse.Data otherData = response.getData();
            DebugLog.debug(fragment.logTag, "fetchLastRide other agency code: " + (otherData != null ? otherData.getAgencyCode() : null));

            this.fragment.getDataRepository().setTravelResponse(response);

            if (this.fragment.getDataRepository().isOtherTrainsDataValid()) {
              TravelResponse.Data validData = response.getData();
              DebugLog.debug(fragment.logTag, "fetchLastRide other agency code: " + (validData != null ? validData.getAgencyCode() : null) + " is valid");
              fragment.resumeTravelIsValidTrainOrOther(response);
            }

            return;
          }
        }
      }
    } else {
      fragment.loadTravelFromPrefs();
      return;
    }

    DebugLog.debug(fragment.logTag, "fetchLastRide bus");
    // Reached when the agency code is null or matches no case; the second argument is passed as
    // null.
    fragment.getDataRepository().setTravelBusResponse(response, null);
    if (fragment.getDataRepository().isAdditionalFlagSet()) {
      fragment.resumeTravelIsValidBus();
    }
  }
}
