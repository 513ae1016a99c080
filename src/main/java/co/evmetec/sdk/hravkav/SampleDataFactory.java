/*
 * Builds a fixed set of sample RavKav objects: one environment, five events and five contracts,
 * with every date computed from the moment of the call. createSampleObjects runs a new instance
 * through addEnvironment, addEvents and addAllContracts. Each of these creates and fills one
 * instance field, and getObjects then merges the three fields into one list. getObjects needs the
 * events and contracts lists to exist already, so the three add methods must run before it. Events
 * point at contracts through EventContractPointer values 1, 2 and 5, which match the numbers
 * passed to the contract constructors.
 */
package co.evmetec.sdk.hravkav;

import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavContract;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavCounter;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavEnvironment;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavEvent;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class SampleDataFactory {

    private RavKavEnvironment environment;
    private ArrayList<RavKavEvent> events;
    private ArrayList<RavKavContract> contracts;
    /**
     * UTC zone set again on the first two contracts' calendars; utcCalendar already returns UTC
     * calendars, so both steps give the same instants.
     */
    private TimeZone timeZone = TimeZone.getTimeZone("UTC");

    /**
     * Uses a new instance on each call, so each call returns newly built objects stamped with that
     * moment; the add calls must come before getObjects.
     */
    public static ArrayList<RavKavObject> createSampleObjects() {

        SampleDataFactory dataFactory = new SampleDataFactory();
        dataFactory.addEnvironment();
        dataFactory.addEvents();
        dataFactory.addAllContracts();

        return dataFactory.getObjects();
    }

    /**
     * Contract 1, valid from today until the same day next month in UTC. Only the hour is
     * overwritten (and the minute for the end), so the other fields keep the current time. Called
     * at 14:25:30.500 UTC on day D, the start becomes D 00:25:30.500 and the end becomes D plus
     * one month at 23:59:30.500. On the 31st, Calendar.add clamps the end to the last day of the
     * next month.
     */
    private void addFirstContract() {
        RavKavContract contract = new RavKavContract(1);
        contract.ContractSaleDate = Calendar.getInstance().getTimeInMillis();
        contract.ContractProvider = 5;
        contract.EttCode = 20;

        Calendar validityStart = utcCalendar();
        validityStart.setTimeZone(timeZone);
        // Minutes, seconds and milliseconds keep their current values; only the hour moves to 0.
        validityStart.set(Calendar.HOUR_OF_DAY, 0);
        contract.ContractValidityStartDate = validityStart.getTimeInMillis();

        Calendar validityEnd = utcCalendar();
        validityEnd.setTimeZone(timeZone);
        validityEnd.set(Calendar.HOUR_OF_DAY, 23);
        validityEnd.set(Calendar.MINUTE, 59);
        validityEnd.add(Calendar.MONTH, 1);
        contract.ContractValidityEndDate = validityEnd.getTimeInMillis();

        contract.Predefined = 143;

        contracts.add(contract);

        RavKavCounter counter = new RavKavCounter(1);
        counter.addCounter(0);
    }

    /**
     * Contract 2 follows the contract 1 pattern but moves both ends one day ahead, giving a
     * one-day window tomorrow. At 14:25:30 UTC on day D, the start is D+1 00:25:30 and the end is
     * D+1 23:59:30.
     */
    private void addSecondContract() {
        RavKavContract contract = new RavKavContract(2);
        contract.ContractSaleDate = Calendar.getInstance().getTimeInMillis();
        contract.ContractProvider = 5;
        contract.EttCode = 22;

        Calendar validityStart = utcCalendar();
        validityStart.setTimeZone(timeZone);
        validityStart.set(Calendar.HOUR_OF_DAY, 0);
        validityStart.add(Calendar.DAY_OF_YEAR, 1); // +1 day
        contract.ContractValidityStartDate = validityStart.getTimeInMillis();

        Calendar validityEnd = utcCalendar();
        validityEnd.setTimeZone(timeZone);
        validityEnd.set(Calendar.HOUR_OF_DAY, 23);
        validityEnd.set(Calendar.MINUTE, 59);
        validityEnd.add(Calendar.DAY_OF_YEAR, 1); // +1 day
        contract.ContractValidityEndDate = validityEnd.getTimeInMillis();

        contract.Predefined = 143;

        contracts.add(contract);

        RavKavCounter counter = new RavKavCounter(2);
        counter.addCounter(0);
    }

    /**
     * Contract 3 sets no validity dates; it is bounded by stations 2 to 4 instead, with Predefined
     * 0 and provider 2.
     */
    private void addThirdContract() {
        RavKavContract contract = new RavKavContract(3);
        contract.ContractSaleDate = Calendar.getInstance().getTimeInMillis();
        contract.ContractProvider = 2;
        contract.EttCode = 12;
        contract.Predefined = 0;
        contract.ContractValidity_StartStation = 2L;
        contract.ContractValidity_EndStation = 4L;

        contracts.add(contract);

        RavKavCounter counter = new RavKavCounter(3);
        counter.addCounter(2);
    }

    /**
     * Contract 4 gets the same start and end instant, five days after the call, with customer
     * profile 33 and Predefined 20.
     */
    private void addFourthContract() {
        RavKavContract contract = new RavKavContract(4);
        contract.ContractSaleDate = Calendar.getInstance().getTimeInMillis();
        contract.ContractProvider = 5;
        contract.EttCode = 25;

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.add(Calendar.DAY_OF_MONTH, 5);

        contract.ContractValidityStartDate = cal.getTimeInMillis();
        contract.ContractValidityEndDate = cal.getTimeInMillis();
        contract.Predefined = 20;
        contract.ContractCustomerProfile = 33;

        contracts.add(contract);

        RavKavCounter counter = new RavKavCounter(4);
        counter.addCounter(20000);
    }

    /**
     * Contract 5 repeats the contract 4 date scheme, with start equal to end five days ahead, but
     * uses Predefined 200 and customer profile 0.
     */
    private void addFifthContract() {
        RavKavContract contract = new RavKavContract(5);
        contract.ContractSaleDate = Calendar.getInstance().getTimeInMillis();
        contract.ContractProvider = 5;
        contract.EttCode = 61;

        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.add(Calendar.DAY_OF_MONTH, 5);

        contract.ContractValidityStartDate = cal.getTimeInMillis();
        contract.ContractValidityEndDate = cal.getTimeInMillis();

        contract.Predefined = 200;
        contract.ContractCustomerProfile = 0;

        contracts.add(contract);

        RavKavCounter counter = new RavKavCounter(5);
        counter.addCounter(39713);
    }

    /**
     * Replaces the contracts list on every call, so a second call does not duplicate entries. The
     * call order makes the list hold contracts 1 to 5 in order. The list must be created first or
     * contracts.add throws NullPointerException.
     */
    private void addAllContracts() {

        contracts = new ArrayList<>();
        addFirstContract();
        addSecondContract();
        addThirdContract();
        addFourthContract();
        addFifthContract();
    }

    /**
     * Each call returns a new Calendar at the current instant in UTC, so callers can change it
     * freely.
     */
    private Calendar utcCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Returns a new list on each call: the environment first, then the events in pointer order,
     * then contracts 1 to 5, which is 11 objects after the full setup. If addEvents or
     * addAllContracts has not run, addAll receives null and throws NullPointerException.
     */
    public ArrayList<RavKavObject> getObjects() {
        ArrayList<RavKavObject> objects = new ArrayList<>();
        objects.add(environment);
        objects.addAll(events);
        objects.addAll(contracts);

        return objects;
    }

    /**
     * Replaces the environment. Its end date and HolderProf1Date both fall 77 days after the call,
     * but they come from separate calendars, so they can differ by the milliseconds between the
     * two reads.
     */
    public void addEnvironment() {
        environment = new RavKavEnvironment(0x85);
        environment.HolderNumber = 32978392L;

        Calendar expirationDate = utcCalendar();
        expirationDate.add(Calendar.DAY_OF_MONTH, 77);
        environment.EnvEndDate = expirationDate.getTimeInMillis();

        Calendar prof1Date = utcCalendar();
        prof1Date.add(Calendar.DAY_OF_MONTH, 77);
        environment.HolderProf1Date = prof1Date.getTimeInMillis();
        environment.HolderProf1Code = 0;
    }

    /**
     * Rebuilds the events list with five events numbered 1 to 5 by the post-incremented
     * eventPointer; every time is relative to the call.
     */
    public void addEvents() {

        events = new ArrayList<>();
        int eventPointer = 1;
        // Events 1 and 2 share code 0xD and device 0xFFA and differ only in contract pointer (1
        // and 2); both are stamped three hours before the call.
        RavKavEvent event = new RavKavEvent(eventPointer++, false);
        event.EventCode = 0xD;
        event.EventContractPointer = 1;
        event.EventDevice = 0xFFA;

        Calendar eventTime = Calendar.getInstance();
        eventTime.add(Calendar.HOUR, -3);
        event.EventDateFirstTimeStamp = eventTime.getTimeInMillis();
        events.add(event);


        event = new RavKavEvent(eventPointer++, false);
        event.EventCode = 0xD;
        event.EventContractPointer = 2;
        event.EventDevice = 0xFFA;

        eventTime = Calendar.getInstance();
        eventTime.add(Calendar.HOUR, -3);
        event.EventDateFirstTimeStamp = eventTime.getTimeInMillis();
        events.add(event);


        // Event 3 adds fare code 0x2C on contract 2, also three hours back; like events 1 and 2 it
        // sets only the first timestamp.
        event = new RavKavEvent(eventPointer++, false);
        event.EventCode = 0x1;
        event.eventTicket.FareCode = 0x2C;
        event.EventContractPointer = 2;
        event.EventDevice = 0xFFA;

        eventTime = Calendar.getInstance();
        eventTime.add(Calendar.HOUR, -3);
        event.EventDateFirstTimeStamp = eventTime.getTimeInMillis();
        events.add(event);

        // Event 4 is the only event stamped at the call time itself. Both of its timestamps are
        // equal, and it debits 590 on contract 5 at station 0x2A.
        event = new RavKavEvent(eventPointer++, false);
        event.EventCode = 0x2;
        event.EventCodeTransportMean = 0x5;
        event.eventTicket.FareCode = 0x2C;
        event.EventPlaceStation = 0x2A;
        event.eventTicket.DebitAmount = 590;
        event.EventContractPointer = 5;
        event.EventDevice = 0xFFA;

        eventTime = Calendar.getInstance();
        event.EventDateFirstTimeStamp = eventTime.getTimeInMillis();
        event.EventDateTimeStamp = eventTime.getTimeInMillis();
        events.add(event);

        // Event 5 mirrors event 4 at station 0x3A with code 0x1, but four hours back, so it is the
        // oldest event even though it comes last in the list.
        event = new RavKavEvent(eventPointer++, false);
        event.EventCode = 0x1;
        event.EventCodeTransportMean = 0x5;
        event.EventPlaceStation = 0x3A;
        event.eventTicket.FareCode = 0x2C;
        event.eventTicket.DebitAmount = 590;
        event.EventContractPointer = 5;
        event.EventDevice = 0xFFA;

        eventTime = Calendar.getInstance();
        eventTime.add(Calendar.HOUR, -4);
        event.EventDateFirstTimeStamp = eventTime.getTimeInMillis();
        event.EventDateTimeStamp = eventTime.getTimeInMillis();
        events.add(event);
    }

}
