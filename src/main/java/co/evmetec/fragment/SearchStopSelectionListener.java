package co.evmetec.fragment;

import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import co.evmetec.R;
import co.evmetec.listeners.OnPurchaseResult;
import co.evmetec.model.RideSearchState;

/**
 * Receives a stop picked on the search stop screen and writes it into the ride search state as
 * origin or destination. The screen closes only when the order of origin and destination is valid.
 */
public final class SearchStopSelectionListener implements OnPurchaseResult {
    public final SearchStopFragment fragment;

    public SearchStopSelectionListener(SearchStopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean origin, String stationId, String stationName, @Nullable Integer seq) {
        // Starts from a fresh RideSearchState if the view model holds none yet.
        RideSearchState rideSearchState = fragment.getRouteViewModel().getRideSearchState().getValue();
        if (rideSearchState == null) {
            rideSearchState = new RideSearchState();
        }

        // The state is changed in place, so a refused pick puts these previous values back.
        String previousId = origin ? rideSearchState.getOriginId() : rideSearchState.getDestination();
        Integer previousSeq = origin ? rideSearchState.getOriginSeq() : rideSearchState.getDestinationSeq();
        if (origin) {
            rideSearchState.setOriginId(stationId);
            // A null sequence is stored as 0, the same value treated below as "not selected".
            rideSearchState.setOriginSeq(seq == null ? 0 : seq);
        } else {
            rideSearchState.setDestination(stationId);
            rideSearchState.setDestinationSeq(seq == null ? 0 : seq);
        }

        NavController navController;
        // An origin pick is accepted with no order check while the destination sequence is 0. A
        // negative destination sequence shows the out-of-range message. Otherwise the origin must
        // come strictly before the destination. If seq is null while a destination is set, nothing
        // is posted and no message shows.
        if (origin) {
            // positive scenarios-
            // 1. destination is not selected
            // 2. destination is selected & has stop sequence number
            if (rideSearchState.getDestinationSeq() != null && rideSearchState.getDestinationSeq() == 0) {
                // destination is not selected
                fragment.getRouteViewModel().getRideSearchState().setValue(rideSearchState);
                NavController controller = fragment.getNavController();
                // The state is posted whether or not a controller is available; only the pop
                // depends on one.
                if (controller != null) {
                    controller.popBackStack();
                }
            } else if (rideSearchState.getDestinationSeq() != null && rideSearchState.getDestinationSeq() <= 0) {
                // destination has error in stop sequence.
                rideSearchState.setOriginId(previousId);
                rideSearchState.setOriginSeq(previousSeq);
                Toast.makeText(fragment.getContext(),
                        fragment.getText(R.string.selected_stop_out_of_range),
                        Toast.LENGTH_LONG).show();
            } else if (seq != null && rideSearchState.getDestinationSeq() != null) {
                // Strict comparison: with destination 5, origin 4 is accepted and origin 5 is
                // rejected.
                if (seq < rideSearchState.getDestinationSeq()) {
                    // destination & origin both are selected & selected origin exists before
                    // destination stop
                    fragment.getRouteViewModel().getRideSearchState().setValue(rideSearchState);
                    navController = fragment.getNavController();
                    if (navController != null) {
                        navController.popBackStack();
                    }
                } else {
                    // selected origin does not exist before the destination stop
                    rideSearchState.setOriginId(previousId);
                    rideSearchState.setOriginSeq(previousSeq);
                    Toast.makeText(fragment.getContext(),
                            fragment.getText(R.string.selected_stop_out_of_range),
                            Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // positive scenarios-
            // 1. selected destination sequence number is greater(has to be) than
            // selected origin sequence number
            if ((seq != null ? seq : 0) > (rideSearchState.getOriginSeq() != null ? rideSearchState.getOriginSeq() : 0)) {
                // destination & origin both are selected & selected origin exists before
                // destination stop
                fragment.getRouteViewModel().getRideSearchState().setValue(rideSearchState);
                // Reached when the destination sequence is strictly greater than the origin
                // sequence, with null on either side counting as 0. For example, origin 3 accepts
                // destination 4 and rejects 3; with no origin, any positive sequence passes.
                navController = fragment.getNavController();
                if (navController != null) {
                    navController.popBackStack();
                }
            } else {
                // all other scenario is invalid
                rideSearchState.setDestination(previousId);
                rideSearchState.setDestinationSeq(previousSeq);
                Toast.makeText(fragment.getContext(),
                        fragment.getText(R.string.selected_stop_out_of_range),
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
