/*
 * Holds the mutable state of one ride search: origin and destination stops with their sequence
 * numbers, route and agency details, passenger count, a confirmation flag and the last
 * suggested-rides response. Every field is public and also has a getter and setter, so callers can
 * change state either way. reset clears the route choice but keeps the city, agency and response
 * data, and markConfirmed sets a flag that no method here sets back to false.
 */
package co.evmetec.model;

import co.evmetec.network.response.SuggestedRidesResponse;

public final class RideSearchState {
    public String routeShortName;
    public boolean confirmed;
    public String destination;
    public String arrivalCity;
    public String qr;
    /**
     * Starts at 0 rather than null, and reset puts 0 back, so getPassengerCount returns null only
     * after setPassengerCount(null) or a direct write of null to the field.
     */
    public Integer passengerCount = 0;
    public String routeId;
    public String agencyId;
    public String departureCity;
    public String agencyColor;
    public Integer originSeq;
    public String officeLineId;
    public String note;
    public Integer destinationSeq;
    /**
     * Because reset leaves this alone, the rides from an earlier search are still readable after
     * the route fields have been cleared.
     */
    public SuggestedRidesResponse response;
    public String originId;
    /**
     * A boxed Boolean that starts at FALSE, but setExpanded accepts null, so isExpanded can return
     * null, and unboxing that result in a condition would throw NullPointerException.
     */
    public Boolean expanded = Boolean.FALSE;

    /**
     * Clears origin and destination through their helpers, then routeShortName and routeId, and
     * puts passengerCount back to 0. arrivalCity, departureCity, agencyColor, note, response, the
     * id fields and confirmed keep their values.
     */
    public final void reset() {
        this.clearOrigin();
        this.clearDestination();
        this.routeShortName = null;
        this.routeId = null;
        this.passengerCount = 0;
    }

    /**
     * Clears destination and destinationSeq only; officeLineId is kept.
     */
    public final void clearDestination() {
        this.destination = null;
        this.destinationSeq = null;
    }

    /**
     * Clears originId and originSeq only; qr is kept.
     */
    public final void clearOrigin() {
        this.originId = null;
        this.originSeq = null;
    }

    /**
     * This flag only moves one way: no method here sets confirmed back to false, so a reused
     * instance stays confirmed unless the public field is written directly.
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

    public final String getRouteId() {
        return this.routeId;
    }

    public final void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public final Integer getDestinationSeq() {
        return this.destinationSeq;
    }

    public final void setDestinationSeq(Integer destinationSeq) {
        this.destinationSeq = destinationSeq;
    }

    public final String getQr() {
        return this.qr;
    }

    public final void setQr(String qr) {
        this.qr = qr;
    }

    public final Integer getPassengerCount() {
        return this.passengerCount;
    }

    public final void setPassengerCount(Integer passengerCount) {
        this.passengerCount = passengerCount;
    }

    public final String getRouteShortName() {
        return this.routeShortName;
    }

    public final void setRouteShortName(String routeShortName) {
        this.routeShortName = routeShortName;
    }

    public final String getArrivalCity() {
        return this.arrivalCity;
    }

    public final void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public final String getAgencyId() {
        return this.agencyId;
    }

    public final void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public final String getDepartureCity() {
        return this.departureCity;
    }

    public final void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public final String getAgencyColor() {
        return this.agencyColor;
    }

    public final void setAgencyColor(String agencyColor) {
        this.agencyColor = agencyColor;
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

    public final String getOfficeLineId() {
        return this.officeLineId;
    }

    public final void setOfficeLineId(String officeLineId) {
        this.officeLineId = officeLineId;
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

    public final void setResponse(SuggestedRidesResponse response) {
        this.response = response;
    }

    public final Boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Returns the primitive flag, which is false from construction until markConfirmed runs.
     */
    public final boolean isConfirmed() {
        return this.confirmed;
    }

    /**
     * True whenever note is non-null, even if it is an empty string; it never looks at originId or
     * originSeq, so clearOrigin and reset don't change its answer.
     */
    public final boolean hasSavedOrigin() {
        return this.note != null;
    }
}
