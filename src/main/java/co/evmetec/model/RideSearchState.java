/*
 * Mutable state for a ride search: origin and destination names, IDs and sequence numbers, date,
 * time, passenger count, filters, a note, and the suggested rides response. Callers fill it
 * through setters. reset and the two clear methods wipe selected parts, markConfirmed latches a
 * flag, and hasSavedOrigin checks the note.
 */
package co.evmetec.model;

import co.evmetec.network.response.SuggestedRidesResponse;

public final class RideSearchState {
    public String date;
    public boolean confirmed;
    public String destination;
    public String category;
    public String origin;
    /**
     * Starts at 0, and reset returns it to 0 rather than null, though the setter still accepts
     * null because the type is boxed.
     */
    public Integer passengerCount = 0;
    public String time;
    public String sortKey;
    public String zone;
    public String filter;
    public Integer originSeq;
    public String destinationId;
    public String note;
    public Integer destinationSeq;
    public SuggestedRidesResponse response;
    public String originId;
    /**
     * Starts as FALSE, so isExpanded gives a value before any setter has been called.
     */
    public Boolean expanded = Boolean.FALSE;

    /**
     * Wipes the origin ID and sequence, the destination name and sequence, the date and the time,
     * and sets passengers to 0. origin, destinationId, category, sortKey, zone, filter, note,
     * response, expanded and confirmed keep their values.
     */
    public final void reset() {
        this.clearOrigin();
        this.clearDestination();
        this.date = null;
        this.time = null;
        this.passengerCount = 0;
    }

    /**
     * Clears only destination and destinationSeq; destinationId keeps its value.
     */
    public final void clearDestination() {
        this.destination = null;
        this.destinationSeq = null;
    }

    /**
     * Clears only originId and originSeq; the origin name keeps its value.
     */
    public final void clearOrigin() {
        this.originId = null;
        this.originSeq = null;
    }

    /**
     * No method here sets confirmed back to false, and reset leaves it true.
     */
    public final void markConfirmed() {
        this.confirmed = true;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final Integer getDestinationSeq() {
        return this.destinationSeq;
    }

    public final void setDestinationSeq(Integer destinationSeq) {
        this.destinationSeq = destinationSeq;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    public final Integer getPassengerCount() {
        return this.passengerCount;
    }

    public final void setPassengerCount(Integer passengerCount) {
        this.passengerCount = passengerCount;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getSortKey() {
        return this.sortKey;
    }

    public final void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public final String getZone() {
        return this.zone;
    }

    public final void setZone(String zone) {
        this.zone = zone;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final void setFilter(String filter) {
        this.filter = filter;
    }

    public final Integer getOriginSeq() {
        return this.originSeq;
    }

    public final void setOriginSeq(Integer originSeq) {
        this.originSeq = originSeq;
    }

    public final String getOriginId() {
        return this.originId;
    }

    public final void setOriginId(String originId) {
        this.originId = originId;
    }

    public final String getDestinationId() {
        return this.destinationId;
    }

    public final void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final SuggestedRidesResponse getResponse() {
        return this.response;
    }

    /**
     * Stores the response reference; reset does not clear it.
     */
    public final void setResponse(SuggestedRidesResponse response) {
        this.response = response;
    }

    /**
     * Returns the boxed value, which is null if setExpanded(null) was called.
     */
    public final Boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    public final boolean isConfirmed() {
        return this.confirmed;
    }

    /**
     * Returns true whenever note is non-null, whatever its content; reset does not touch note.
     */
    public final boolean hasSavedOrigin() {
        return this.note != null;
    }
}
