/*
 * Forwards the outcome of an arrival-time request to the held DoneTicketFragment, but only while
 * fragment.isAdded() is true. A success is forwarded only when the response carries a non-empty
 * arrival time; otherwise nothing is passed on.
 */
package co.evmetec.fragment;

import co.evmetec.network.IPErrorResponse;
import co.evmetec.network.ResponseCallback;
import co.evmetec.network.response.ArrivalTimeResponse;

public final class ArrivalTimeCallback implements ResponseCallback<ArrivalTimeResponse> {
    public final DoneTicketFragment fragment;

    public ArrivalTimeCallback(DoneTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ArrivalTimeResponse response) {
        // Once isAdded() is false, the response is dropped without touching the fragment.
        if (!fragment.isAdded()) return;
        String arrivalTime = response != null ? response.getArrivalTime() : null;
        // Only a response with a non-empty arrival time is shown
        if (arrivalTime != null && arrivalTime.length() != 0) {
            fragment.onArrivalTimeSuccess(response);
        }
    }

    @Override
    public void onError(IPErrorResponse errorResponse) {
        if (!fragment.isAdded()) return;
        fragment.onArrivalTimeError();
    }
}
