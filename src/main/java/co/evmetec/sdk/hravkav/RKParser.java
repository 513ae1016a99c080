/*
 * Turns the record objects read from a card into an HRavkavCard that holds TransferContract
 * entries, and gives helpers that label, price, date and validate those contracts for display.
 * getHRavkavCard is the entry point: it gathers the environment, contract and event records,
 * rejects a blocked card or missing records, then builds one TransferContract per usable contract
 * together with that contract's events. isValid, hasStoredValue, getEndDateForPredefinedId,
 * getSuggestedTime and getLargestStoredValueCentAmount work on the built contracts. The text
 * helpers read string and plural resources through a Context. Every member is static and the class
 * keeps no state of its own; only the card number is read from CalypsoApp's shared card storage
 * during parsing.
 */
package co.evmetec.sdk.hravkav;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import co.evmetec.ravkavlib.core.CalypsoApp;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavCardNumber;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavContract;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavCounter;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavEnvironment;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavEvent;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavObject;
import co.evmetec.sdk.R;
import co.evmetec.sdk.adapters.ContractAdapter;
import co.evmetec.sdk.FeatureFlags;
import co.evmetec.sdk.Logger2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class RKParser {

    /**
     * ettA values are the tens part of a contract's EttCode, as split in getHRavkavCard; for
     * example EttCode 62 gives ettA 6 (stored value) and ettB 2.
     */
    public static final int ETT_A_SINGLE_OR_MULTI_RIDE = 1;
    public static final int ETT_A_SINGLE_OR_MULTI_RIDE_EXTENSION = 7;
    public static final int ETT_A_STORED_VALUE = 6;
    public static final int ETT_A_FREE = 4;
    public static final int ETT_A_SEASON_PASS = 2;
    //B token
    public static final int ETT_B_MONTHLY = 0;
    /**
     * ettB values are the units part of EttCode; getExpireDate and getContractDurationDays read
     * them for season passes.
     */
    public static final int ETT_B_WEEKLY = 1;
    public static final int ETT_B_DAILY = 2;
    public static final int ETT_B_SEMESTER_A = 3;
    public static final int ETT_B_SEMESTER_B = 4;
    public static final int ETT_B_YEARLY = 5;
    public static final int ETT_B_FLEXIBLE = 5;
    public static final int ETT_B_HOURLY = 6;
    private static final String TAG = "RKParser";
    /**
     * getHRavkavCard hands only the first event to validateCardStatus, which throws
     * RKParseExceptionBlocked when that event carries this code.
     */
    public static final int EVENT_CODE_INVALIDATION = 0x0F;
    /**
     * Two-digit year pattern used by getExpireDate for expiry dates shown to the user.
     */
    private static final String DATE_PATTERN_NORMAL = "dd/MM/yy";

    @Deprecated
    public static Map<Integer, String> createErrorStrings(Context context) {
        // Passes noErrorMessage as false, so every code in the map gets its message string.
        return createErrorStrings(context, false);
    }

    public static String addShekelsSign(Context context, String s) {
        // A null context or value returns an empty string instead of throwing.
        if (context != null && s != null) {
            return context.getString(R.string.rk_shekel, s);
        }
        return "";
    }

    /**
     * Two-level lookup: ettA picks the family and ettB the exact name. An ettB unknown within a
     * known family falls back to that family's generic name, stored value ignores ettB, and any
     * other ettA returns ett0. The context must not be null.
     */
    public static String getContractNameByEtt(Context context, int ettA, int ettB) {
        switch (ettA) {
            case ETT_A_SINGLE_OR_MULTI_RIDE:
                switch (ettB) {
                    case 0:
                        return context.getString(R.string.ettB10);
                    case 1:
                        return context.getString(R.string.ettB11);
                    case 2:
                        return context.getString(R.string.ettB12);
                    case 3:
                        return context.getString(R.string.ettB13);
                    case 4:
                        return context.getString(R.string.ettB14);
                    case 5:
                        return context.getString(R.string.ettB15);
                    case 6:
                        return context.getString(R.string.ettB16);
                    case 7:
                        return context.getString(R.string.ettB17);
                    default:
                        return context.getString(R.string.ettA1);
                }
            case ETT_A_SEASON_PASS:
                switch (ettB) {
                    case 0:
                        return context.getString(R.string.ettB20);
                    case 1:
                        return context.getString(R.string.ettB21);
                    case 2:
                        return context.getString(R.string.ettB22);
                    case 3:
                        return context.getString(R.string.ettB23);
                    case 4:
                        return context.getString(R.string.ettB24);
                    case 5:
                        return context.getString(R.string.ettB25);
                    default:
                        return context.getString(R.string.ettA2);
                }
            case ETT_A_FREE:
                switch (ettB) {
                    case 0:
                        return context.getString(R.string.ettB40);
                    case 1:
                        return context.getString(R.string.ettB41);
                    case 2:
                        return context.getString(R.string.ettB42);
                    default:
                        return context.getString(R.string.ettA4);
                }
            case ETT_A_STORED_VALUE:
                return context.getString(R.string.ettA6);
            case ETT_A_SINGLE_OR_MULTI_RIDE_EXTENSION:
                switch (ettB) {
                    case 0:
                        return context.getString(R.string.ettB70);
                    case 1:
                        return context.getString(R.string.ettB71);
                    case 2:
                        return context.getString(R.string.ettB72);
                    case 3:
                        return context.getString(R.string.ettB73);
                    default:
                        return context.getString(R.string.ettA7);
                }
            default:
                return context.getString(R.string.ett0);
        }
    }

    public static String getBalanceTypeLabel(Context context, TransferContract transferContract) {
        // Season pass and free contracts are labelled with an expiry-date caption, all others with
        // a balance caption; this matches the value that getDisplayBalance produces.
        if (isTimeContract(transferContract.ettA)) {
            return context.getString(R.string.rk_exp_date);
        }
        return context.getString(R.string.rk_balance);
    }

    public static String getDecimalPriceWithSign(Context context, int priceInCents) {
        String price;
        // Whole amounts drop the decimals: 1200 becomes "12", while 1250 takes the else branch and
        // becomes "12.50".
        if (priceInCents % 100 == 0) {
            price = String.valueOf(priceInCents / 100);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            price = decimalFormat.format(((float) priceInCents) / 100);
        }
        return addShekelsSign(context, price);
    }

    /**
     * Unlike getDecimalPriceWithSign, this always shows two decimals, and isNegative flips the
     * sign: 350 with true gives "-3.50", and 1200 with false gives "12.00".
     */
    public static String getDecimalPriceWithSignDecimalFormat(
            Context context, int priceInCents, boolean isNegative) {
        float priceFloat = priceInCents;
        if (isNegative) {
            priceFloat = -priceFloat;
        }
        float priceShekels = priceFloat / 100;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String price = decimalFormat.format(priceShekels);

        return addShekelsSign(context, price);
    }

    public static boolean isTimeContract(TransferContract transferContract) {
        return isTimeContract(transferContract.ettA);
    }

    public static boolean isTimeContract(int ettA) {
        // These two kinds are judged by their end date; isValid judges every other kind by its
        // counter.
        return ettA == ETT_A_SEASON_PASS ||
                ettA == ETT_A_FREE;
    }

    /**
     * ettA decides how rawCounter is read: stored value as an amount in hundredths, rides as a
     * trip count, season pass and free as an expiry date, 0 as empty text, and any other code as
     * the bare number.
     */
    public static String getDisplayBalance(Context context, TransferContract contract) {
        String balance;
        if (contract.ettA == ETT_A_STORED_VALUE) {
            balance = getDecimalPriceWithSign(context, contract.rawCounter);
        } else if(contract.ettA == ETT_A_SINGLE_OR_MULTI_RIDE ||
                contract.ettA == ETT_A_SINGLE_OR_MULTI_RIDE_EXTENSION) {
            Resources res = context.getResources();
            // The first count picks the plural form and the second fills the format placeholder,
            // so a counter of 1 and a counter of 5 get different wording.
            balance = res.getQuantityString(R.plurals.rk_trips_format, contract.rawCounter, contract.rawCounter);
        }else if (contract.ettA == ETT_A_SEASON_PASS||
                contract.ettA == ETT_A_FREE) {
            // get expiration date
            balance = getExpireDate(context, contract);
        } else if(contract.ettA == 0) {
            balance = "";
        } else {
            balance = String.valueOf(contract.rawCounter);
        }

        return balance;
    }

    /**
     * Formats the end date in the device's default time zone. For daily and monthly passes it
     * first subtracts three hours, so an end time before 03:00 is shown as the previous day's
     * date.
     */
    private static String getExpireDate(Context context, TransferContract contract) {
        SimpleDateFormat sdFormatNormal = new SimpleDateFormat(DATE_PATTERN_NORMAL, Locale.ENGLISH);
        String date;
        Date contractValidityEndDate = getRavkavRealValidityEndDate(contract);
        Calendar c = Calendar.getInstance();
        c.setTime(contractValidityEndDate);
        if (contract.ettB == ETT_B_DAILY) {
            c.add(Calendar.HOUR_OF_DAY, -3);
            contractValidityEndDate = c.getTime();
        }else if (contract.ettB == ETT_B_MONTHLY) {
            c.add(Calendar.HOUR_OF_DAY, -3);
            contractValidityEndDate = c.getTime();
        }

        date = sdFormatNormal.format(contractValidityEndDate);
        return date;
    }

    /**
     * Multiplies the price by a factor chosen from ettA, then truncates. For example, ettA 2 at
     * 1000 gives 2000, ettA 5 at 1000 gives 1500, and ettA 1 at 1001 gives 1251 (from 1251.25).
     */
    public static int getCreditValueForPrice(int ettA, int priceInAgorot) {
        double multiFactor = 1.25;
        if (ettA == ETT_A_SEASON_PASS
                || ettA == 3
                || ettA == ETT_A_FREE
                || ettA == 32
                || ettA == 33
                || ettA == ETT_A_STORED_VALUE) {
            multiFactor = 2.0;
        } else if (ettA == 19
                || ettA == 40
                || ettA == 5) {
            multiFactor = 1.5;
        } else {
            multiFactor = 1.25;
        }

        return (int) (priceInAgorot * multiFactor);
    }

    /**
     * endDate is read as milliseconds since the epoch.
     */
    private static Date getRavkavRealValidityEndDate(TransferContract contract) {
        return new Date(contract.endDate);
    }

    /**
     * Returns the latest end date among valid contracts whose shareCode equals predefinedId. It
     * returns null when no contract matches or none of the matches is valid, and when two end
     * dates are equal the first one found is kept.
     */
    public static Date getEndDateForPredefinedId(HRavkavCard ravkavCard, int predefinedId) {
        Date lastDate = null;

        for (TransferContract contract : ravkavCard.transferContracts) {
            if (contract.shareCode != predefinedId) {
                continue;
            }

            if (!isValid(contract)) {
                continue;
            }

            if (lastDate == null) {
                lastDate = new Date(contract.endDate);
                continue;
            }

            Date ravkavRealValidityEndDate = new Date(contract.endDate);
            if (ravkavRealValidityEndDate.after(lastDate)) {
                lastDate = ravkavRealValidityEndDate;
            }
        }
        return lastDate;

    }
    /**
     * Suggests a date for a new contract. If the day after the latest valid matching contract
     * falls strictly between now and the upper bound, that day is returned. If it falls after the
     * bound, the bound is returned. Otherwise, including when there is no matching contract, the
     * shifted current time is returned.
     */
    public static Date getSuggestedTime(HRavkavCard ravkavCard, int predefinedId) {

        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        final Calendar dateNow = Calendar.getInstance();
        // This is the local zone's offset at the current instant, daylight saving included. Adding
        // it while the calendar is set to UTC makes dateNow's UTC fields read as local wall-clock
        // time.
        int offset = dateNow.getTimeZone().getOffset(dateNow.getTimeInMillis());
        dateNow.setTimeZone(timeZone);
        dateNow.add(Calendar.MILLISECOND, offset);

        Calendar maxDate = Calendar.getInstance();
        maxDate.setTimeZone(timeZone);
        // The upper bound is nine days ahead at 23:59 UTC; seconds and milliseconds stay as they
        // were at the moment the calendar was created.
        maxDate.add(Calendar.DAY_OF_YEAR, 9);
        maxDate.set(Calendar.HOUR_OF_DAY, 23);
        maxDate.set(Calendar.MINUTE, 59);

        Date lastDateForPredefined = getEndDateForPredefinedId(ravkavCard, predefinedId);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(timeZone);
        if (lastDateForPredefined != null) {
            Logger2.verbose(TAG, "lastDateForPredefined" + simpleDateFormat.format(lastDateForPredefined));
            Calendar originalCal = Calendar.getInstance();
            simpleDateFormat.setTimeZone(timeZone);
            originalCal.setTime(lastDateForPredefined);
            // The suggestion starts one day after the last valid contract's end, so a new contract
            // follows straight on from it.
            originalCal.add(Calendar.DAY_OF_MONTH, 1);
            if (originalCal.after(dateNow) && originalCal.before(maxDate)) {
                Logger2.verbose(TAG,"suggestCalender" + simpleDateFormat.format(originalCal.getTime()));
                return originalCal.getTime();
            } else if (originalCal.after(maxDate)) {
                return maxDate.getTime();
            }
        }
        return dateNow.getTime();
    }

    /**
     * Throws RKParseException when the objects hold no event or no environment, or when the card
     * number is missing while the prices flag is off. Throws RKParseExceptionBlocked when the
     * first event has the invalidation code. Contracts with a non-positive EttCode are left out of
     * the result.
     */
    public static HRavkavCard getHRavkavCard(ArrayList<RavKavObject> objects) throws RKParseException {

        HRavkavCard result = new HRavkavCard();
        List<RavKavContract> contracts = new ArrayList<>();
        List<RavKavEvent> events = new ArrayList<>();
        RavKavEvent ravKavEvent = null;
        RavKavEnvironment ravKavEnvironment = null;

        // collect the environment, the contracts and the events
        for (RavKavObject object : objects) {
            if (object instanceof RavKavEnvironment) {
                ravKavEnvironment = (RavKavEnvironment) object;
                Logger2.verbose(TAG, "RavKavEnvironment:" + ravKavEnvironment.toString());

                // Any country id other than 886 sets isEmpty, but parsing still fills the profile,
                // holder and expiry fields. If the objects hold several environments, the last one
                // wins.
                if (ravKavEnvironment.EnvCountryId != 886) {
                    // international card
                    result.isEmpty = true;
                }

                result.profileIds = getValidProfileIds(ravKavEnvironment);
                result.expiredProfileDates = getExpiredProfileIds(ravKavEnvironment);
                result.isAnonymous = ContractAdapter.isAnonymous(ravKavEnvironment.HolderNumber);
                result.cardExpire = new Date(ravKavEnvironment.EnvEndDate);
                result.holderNumber = ravKavEnvironment.HolderNumber;
            }

            if (object instanceof RavKavContract) {
                contracts.add((RavKavContract) object);
            }

            if (object instanceof RavKavEvent) {
                RavKavEvent ravKavEventIt = (RavKavEvent) object;
                Logger2.verbose(TAG, "RavKavEvent:" + ravKavEventIt.toString());
                events.add(ravKavEventIt);
            }

            // Only the first event in input order is kept here. Its priority array and event code
            // drive validation for every contract, so the order of the input list matters.
            if (ravKavEvent == null && object instanceof RavKavEvent) {
                ravKavEvent = (RavKavEvent) object;
            }
        }


        if (ravKavEvent == null) {
            throw new RKParseException("ravKavEvent == null");
        }

        if (ravKavEnvironment == null) {
            throw new RKParseException("ravKavEnvironment == null");
        }

        // The blocked check runs before the card number lookup, so a blocked card is reported even
        // when no card number is stored.
        validateCardStatus(ravKavEvent);
        // With prices available, tagId is set to the fixed value 1_000_000 and the card storage is
        // not read.
        if (FeatureFlags.getInstance().isPricesAvailable()) {
            result.tagId = 1_000_000L;
        } else {
            RavKavCardNumber numberObject = CalypsoApp.getInstance().getRavKavCardStorage().ravkavCardNumber;
            if (numberObject == null) {
                throw new RKParseException("ravkavCardNumber not set");
            }
            result.tagId = numberObject.getCardNumber();
        }

        ArrayList<TransferContract> transferContracts = new ArrayList<>();
        for (RavKavContract ravKavContract : contracts) {
            // A contract whose EttCode is zero or negative is skipped, so it appears nowhere in
            // transferContracts.
            if (ravKavContract.EttCode <= 0) {
                // faulty contract
                continue;
            }

            // Contract ids start at 1, so id - 1 indexes both the priority array and the counters;
            // for example, contract 1 reads index 0.
            int contractPriority = ravKavEvent.EventBestContractPriority[ravKavContract.getId() - 1];
            int rawCounter = RavKavCounter.getCounter(ravKavContract.getId() - 1);

            // A priority above 0x0D zeroes the counter, so the contract shows no balance. Because
            // eventValid below needs a priority under 0x0D, such a contract also fails isValid.
            if (contractPriority > 0x0D) {
                rawCounter = 0;
            }

            // take the events of this contract, up to the first one with code 12 or 13
            ArrayList<RavKavEvent> transferEventList = new ArrayList<>();
            // Events are scanned in input order. Each event pointing at this contract is added,
            // and the scan stops right after the first one with code 0x0C or 0x0D, which is itself
            // included.
            for (RavKavEvent event : events) {
                if (ravKavContract.getId() != event.EventContractPointer) {
                    // irrelevant event
                    continue;
                }

                transferEventList.add(event);

                if (event.EventCode == 0x0D ||
                        event.EventCode == 0x0C) {
                    break;
                }
            }

            // EttCode is split into its tens and units: 21 gives ettA 2 and ettB 1.
            TransferContract.ContractBuilder ravkavTransferContractBuilder =
                    new TransferContract.ContractBuilder()
                            .setSaleDate(ravKavContract.ContractSaleDate)
                            .setEttA(ravKavContract.EttCode / 10)
                            .setEttB(ravKavContract.EttCode % 10)
                            .setShareCode(ravKavContract.Predefined)
                            .setProvider(ravKavContract.ContractProvider)
                            .setCustomerProfile(ravKavContract.ContractCustomerProfile)
                            .setStartDate(ravKavContract.ContractValidityStartDate)
                            .setEndDate(ravKavContract.ContractValidityEndDate)
                            .setRawCounter(rawCounter)
                            .setEventValid(contractPriority < 0x0D)
                            .setContractId(ravKavContract.getId())
                            .setContractValidityStartStation(ravKavContract.ContractValidity_StartStation)
                            .setContractValidityEndStation(ravKavContract.ContractValidity_EndStation);


            ArrayList<TransferContract.Event> rkBuilderEventList = new ArrayList<>();
            for (RavKavEvent transferEvent : transferEventList) {
                // Each event must carry a non-null eventTicket, and the event's own id becomes its
                // counter value.
                TransferContract.EventBuilder rkEventBuilder = new TransferContract.EventBuilder()
                                                                           .setFirstTimeStamp(transferEvent.EventDateFirstTimeStamp)
                                                                           .setTimeStamp(transferEvent.EventDateTimeStamp)
                                                                           .setTransportMean(transferEvent.EventCodeTransportMean)
                                                                           .setEventCode(transferEvent.EventCode)
                                                                           .setDevice(transferEvent.EventDevice)
                                                                           .setDebitAmount(transferEvent.eventTicket.DebitAmount)
                                                                           .setFareCode(transferEvent.eventTicket.FareCode)
                                                                           .setContractPointer(transferEvent.EventContractPointer)
                                                                           .setCounter(transferEvent.getId())
                                                                           .setPlaceStation(transferEvent.EventPlaceStation);
                rkBuilderEventList.add(rkEventBuilder.build());
            }

            ravkavTransferContractBuilder.setEvents(rkBuilderEventList);
            TransferContract transferContract = ravkavTransferContractBuilder.build();
            transferContracts.add(transferContract);
            Logger2.verbose(TAG, ravKavContract.toString());
        }

        result.transferContracts = transferContracts;
        return result;
    }

    /**
     * Duration in days for season passes: monthly 30, weekly 7, daily 1. Any other ettB, or any
     * ettA other than season pass, returns -1.
     */
    public static int getContractDurationDays(int leumi, int time) {
        if (leumi == ETT_A_SEASON_PASS) {
            if (time == ETT_B_MONTHLY) {
                return 30;
            } else if (time == ETT_B_DAILY) {
                return 1;
            } else if (time == ETT_B_WEEKLY) {
                return 7;
            }
        }

        return -1;
    }

    /**
     * Parses the card, then keeps the largest rawCounter among valid stored-value contracts. A
     * parse failure is printed and 0 is returned, so 0 means either no stored value or an
     * unreadable card.
     */
    public static int getLargestStoredValueCentAmount(ArrayList<RavKavObject> objects) {
        int res = 0;
        try {
            HRavkavCard hRavkavCard = getHRavkavCard(objects);
            for (TransferContract transferContract : hRavkavCard.transferContracts) {
                if (transferContract.ettA == RKParser.ETT_A_STORED_VALUE &&
                        RKParser.isValid(transferContract) &&
                        transferContract.rawCounter > res) {

                    res = transferContract.rawCounter;
                }
            }
        } catch (RKParseException e) {
            e.printStackTrace();
        }

        return res;
    }

    @Deprecated
    public static Bundle getRavkavBundle(ArrayList<RavKavObject> objects) throws RKParseException {
        Bundle ravkavBundle = new Bundle();
        HRavkavCard ravKavCard = getHRavkavCard(objects);
        ravkavBundle.putParcelable("hRavkavCard", ravKavCard);

        return ravkavBundle;
    }

    /**
     * Returns true at the first stored-value contract that passes isValid.
     */
    public static boolean hasStoredValue(HRavkavCard ravkavCard) {
        for (TransferContract transferContract : ravkavCard.transferContracts) {
            if (transferContract.ettA == RKParser.ETT_A_STORED_VALUE &&
                    RKParser.isValid(transferContract)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Collects holder profiles whose date is positive and not after now; a zero or negative date
     * counts as unset. Returns null rather than an empty list when none qualify.
     */
    private static ArrayList<HORKProfileDate> getExpiredProfileIds(RavKavEnvironment environment) {
        Date hofDate;
        ArrayList<HORKProfileDate> profileDateList = new ArrayList<>();
        if (environment.HolderProf1Date > 0 && environment.HolderProf1Date <= System.currentTimeMillis()) {
            hofDate = new Date(environment.HolderProf1Date);
            profileDateList.add(new HORKProfileDate(environment.HolderProf1Code, hofDate));
        }

        if (environment.HolderProf2Date > 0 && environment.HolderProf2Date <= System.currentTimeMillis()) {
            hofDate = new Date(environment.HolderProf2Date);
            profileDateList.add(new HORKProfileDate(environment.HolderProf2Code, hofDate));
        }

        return profileDateList.size() > 0 ? profileDateList : null;
    }

    /**
     * Collects profiles whose date is strictly after now. For positive dates this is the
     * complement of getExpiredProfileIds, and a date exactly equal to now counts as expired.
     * Returns null when none qualify.
     */
    private static ArrayList<HORKProfileDate> getValidProfileIds(RavKavEnvironment environment) {
        Date hofDate;
        ArrayList<HORKProfileDate> profileDateList = new ArrayList<>();
        if (environment.HolderProf1Date > System.currentTimeMillis()) {
            hofDate = new Date(environment.HolderProf1Date);
            profileDateList.add(new HORKProfileDate(environment.HolderProf1Code, hofDate));
        }

        if (environment.HolderProf2Date > System.currentTimeMillis()) {
            hofDate = new Date(environment.HolderProf2Date);
            profileDateList.add(new HORKProfileDate(environment.HolderProf2Code, hofDate));
        }

        return profileDateList.size() > 0 ? profileDateList : null;
    }

    /**
     * Checks run in this order: the eventValid flag first, then the end date for season pass and
     * free contracts, and for every other kind a counter above zero.
     */
    public static boolean isValid(TransferContract contract) {
        if (!contract.eventValid) {
            return false;
        }

        if (isValidSeasonPass(contract) ||
                isValidFree(contract)) {
            // Valid according to the date
            return true;
        }

        if (isSeasonPass(contract) || isFree(contract)) {
            // Invalid according to the date
            return false;
        }

        // count contract
        return contract.rawCounter > 0;
    }

    private static boolean isValidDate(TransferContract contract) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The contract stays valid up to and including its end instant.
        return !instance.getTime().after(getRavkavRealValidityEndDate(contract));
    }

    private static boolean isValidSeasonPass(TransferContract contract) {
        return contract.ettA == ETT_A_SEASON_PASS && isValidDate(contract);
    }

    private static boolean isSeasonPass(TransferContract contract) {
        return contract.ettA == ETT_A_SEASON_PASS;
    }

    private static boolean isValidFree(TransferContract contract) {
        return contract.ettA == ETT_A_FREE && isValidDate(contract);
    }

    private static boolean isFree(TransferContract contract) {
        return contract.ettA == ETT_A_FREE;
    }

    /**
     * Throws RKParseExceptionExpired when the given epoch-millisecond time is already earlier than
     * the current time.
     */
    private static void validateCardExpire(long date) throws RKParseExceptionExpired {
        final Calendar remainder = Calendar.getInstance();
        TimeZone ravKavTimeZone = TimeZone.getTimeZone("UTC");
        remainder.setTimeZone(ravKavTimeZone);

        remainder.setTimeInMillis(date);
        remainder.add(Calendar.DAY_OF_MONTH, 1);
        remainder.set(Calendar.HOUR, 4);
        remainder.set(Calendar.MINUTE, 59);
        remainder.set(Calendar.SECOND, 59);

        if (date < new Date().getTime()) {
            // expired card
            throw new RKParseExceptionExpired();
        }
    }

    /**
     * A null event returns without checking anything.
     */
    private static void validateCardStatus(RavKavEvent ravKavEvent) throws RKParseExceptionBlocked {
        if (ravKavEvent == null) {
            return;
        }
        if (ravKavEvent.EventCode == EVENT_CODE_INVALIDATION) {
            // card is blocked
            throw new RKParseExceptionBlocked();
        }
    }

    /**
     * Maps numeric result codes to localized messages. When noErrorMessage is true, the codes
     * written with the conditional map to null values, while 7, 8, 9, 11, 20 to 23, 35, 36 and
     * 9009 still get their text. A code that was never put, such as 13, also yields null from get.
     */
    public static Map<Integer, String> createErrorStrings(Context context, boolean noErrorMessage) {
        Map<Integer, String> res = new HashMap<>();
        res.put(-1, !noErrorMessage ? context.getString(R.string.rk_fail_reason_open_write_service) : null);
        res.put(0, !noErrorMessage ? context.getString(R.string.rk_error_timeout) : null);
        res.put(1, !noErrorMessage ? context.getString(R.string.rk_error_incompatible_token) : null);
        res.put(2, !noErrorMessage ? context.getString(R.string.rk_error_incompatible_operator_id) : null);
        res.put(4, !noErrorMessage ? context.getString(R.string.rk_error_general_error) : null);
        res.put(5, !noErrorMessage ? context.getString(R.string.rk_error_contract_id_not_found) : null);
        res.put(6, !noErrorMessage ? context.getString(R.string.rk_error_contract_not_enabled_for_updating_profile) : null);
        res.put(7, context.getString(R.string.rk_error_full_profile));
        res.put(8, context.getString(R.string.rk_error_cancel_future_use));
        res.put(9, context.getString(R.string.rk_error_expired_student_beyond_extendable_time));
        res.put(10, !noErrorMessage ? context.getString(R.string.rk_error_card_read_error) : null);
        res.put(11, context.getString(R.string.rk_error_duplicate_contract_found));
        res.put(12, !noErrorMessage ? context.getString(R.string.rk_error_card_write_error) : null);
        res.put(20, context.getString(R.string.rk_error_card_not_supported));
        res.put(21, context.getString(R.string.rk_error_card_expired));
        res.put(22, context.getString(R.string.rk_error_contract_profile_not_compatible_with_card_profile));
        res.put(23, context.getString(R.string.rk_error_profile_expired));
        res.put(9009, context.getString(R.string.rk_error_card_blocked));
        res.put(35, context.getString(R.string.rk_error_token_used));
        res.put(36, context.getString(R.string.rk_error_token_not_found_or_expired));
        res.put(27, !noErrorMessage ? context.getString(R.string.rk_error_credit_value_limit) : null);
        res.put(99, !noErrorMessage ? context.getString(R.string.rk_error_card_unknown_error) : null);
        res.put(-2, !noErrorMessage ? context.getString(R.string.rk_error_unsupported_error_code) : null);
        res.put(3, !noErrorMessage ? context.getString(R.string.rk_error_failed_to_get_token) : null);
        res.put(-3, !noErrorMessage ? context.getString(R.string.rk_error_failed_writing) : null);

        return res;
    }

    /**
     * Base type for parse failures; the blocked and expired subclasses let callers catch those two
     * cases apart from the rest.
     */
    public static class RKParseException extends Exception {
        public RKParseException(String message) {
            super(message);
        }

        public RKParseException() {
            super();
        }
    }

    public static class RKParseExceptionBlocked extends RKParseException {
    }

    public static class RKParseExceptionExpired extends RKParseException {
    }
}
