/*
 * Static helpers that turn contract data into display text, filter results and purchase rules. The
 * main path is getCardContractDisplayList: it pairs each contract read from the card
 * (TransferContract) with a store contract (ContractF) through isMatching and isUserRelated. It
 * then fills one CardContractDisplay per card contract, and getRavKavCardDisplayContracts later
 * splits that list into valid and invalid entries. ProfileFilter applies profile eligibility to
 * store lists for the getUserRelatedContracts variants, while the date helpers parse "yyyy-MM-dd"
 * server strings into validity ranges. Contract kinds are told apart only by ettA/ettB pairs, and
 * no mutable state is shared, since each call builds its own SimpleDateFormat.
 */
package co.evmetec.sdk.adapters;

import android.content.Context;

import co.evmetec.sdk.ListFilter;
import co.evmetec.sdk.Logger2;
import co.evmetec.sdk.R;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.hravkav.ContractI;
import co.evmetec.sdk.hravkav.HORKProfileDate;
import co.evmetec.sdk.hravkav.PredefinedContractI;
import co.evmetec.sdk.hravkav.RKParser;
import co.evmetec.sdk.hravkav.TransferContract;
import co.evmetec.sdk.network.v1.HORavkavProfileNameV1;
import co.evmetec.sdk.network.v1.PredefinedContractV1;
import co.evmetec.sdk.network.v1.models.CouponV1;
import co.evmetec.sdk.repo.CardContractDisplay;
import co.evmetec.sdk.ui.common.HOCrashManager;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.TimeZone;

import org.apache.commons.collections4.Predicate;

/**
 * Stateless apart from constants; every member except isTimeBase is static, so callers never need
 * an instance for the static helpers.
 */
public class ContractAdapter {

    /**
     * Format of validity start and end strings received on store contracts; parsed with an English
     * locale so digits and separators do not depend on the device locale.
     */
    private static final String DATE_PATTERN_SERVER = "yyyy-MM-dd";
    /**
     * Display format without zero padding, e.g. the fifth of March renders as 5.3 followed by the
     * year.
     */
    private static final String DATE_PATTERN_NORMAL_WITH_DOTS = "d.M.yyyy";
    /**
     * Predefined contract id compared by isBneiBrak.
     */
    private static final int PREDEFINED_BNEI_BRAK = 137;
    /**
     * Regex for a run of two or more whitespace characters, collapsed to one space when cleaning
     * predefined names.
     */
    private static final String REG_X_AT_LEAST_2_SPACE = "(\\s{2,})";
    /**
     * Selector values for getDate: START reads validity_period.startDate, END reads endDate, and
     * any other value makes getDate return null.
     */
    public static final int DATE_VALIDITY_START = 1;
    public static final int DATE_VALIDITY_END = 2;

    /**
     * Number of instalments offered: a semester pass (ettA 2, ettB 3 or 4) gets up to 4, a yearly
     * pass (ettA 2, ettB 5) up to 6, each capped by the calendar months left until validity end.
     * Everything else, and any missing or unparsable end date, gets 1. Example: yearly pass with
     * 10 months left gives min(6, 10) = 6; semester pass with 2 months left gives 2.
     */
    public static int calculateMaxNumberOfPayments(ContractI contract) {
        if (contract == null || contract.getValidity_period() == null || contract.getValidity_period().endDate == null) {
            return 1;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN_SERVER, Locale.ENGLISH);
        Date validityEndDate;
        int monthsLeft;
        try {
            Logger2.debug(TAG, "storeContract expiration date: " + contract.getValidity_period().endDate);
            validityEndDate = dateFormat.parse(contract.getValidity_period().endDate);
            // monthsBetweenDates counts month boundaries, not full months, and can be negative for
            // a past end date, so it is clamped at zero before the check below.
            monthsLeft = Math.max(0, monthsBetweenDates(new Date(), validityEndDate));
            if (monthsLeft < 1) {
                return 1;
            } else {
                Logger2.debug(TAG, "months left in storeContract: " + monthsLeft);
            }
        } catch (ParseException | NullPointerException e) {
            Logger2.verboseWithThrowable(TAG, "calculateMaxNumberOfPayments", e);
            return 1;
        }

        if (isSemesterPass(contract)) {
            return Math.min(4, monthsLeft);
        } else if (isYearlyPass(contract)) {
            return Math.min(6, monthsLeft);
        } else {
            return 1;
        }
    }

    private static final String TAG = "ContractAdapter";

    /**
     * True when at least one coupon belongs to an operator of the contract and alone covers the
     * full price in cents. Example: price 1000 with a coupon of 1200 from a listed operator gives
     * true; a coupon of 900 does not. A null list gives false; an empty list also ends in false.
     */
    public static boolean canUseCouponsOnly(ContractI contract, ArrayList<CouponV1> coupons){
        if (coupons == null){
            return false;
        }

        for (CouponV1 coupon : coupons){
            if (contract.getOperators().contains(coupon.operatorId) &&
                    coupon.couponValue >= contract.getPriceCents()){
                return true;
            }
        }
        return false;
    }

    /**
     * @param storeContracts - user contract we want predefined for.
     * @param transferContract    - ravkav contract for predefined contract
     * @return - matching predefined contract from store.
     */
    private static PredefinedContractI findMatchinPreDefinedContract(TransferContract transferContract, List<ContractF> storeContracts) {
        // Returns the first store contract's predefined contract whose id equals the card
        // contract's shareCode; store contracts without a predefined contract are skipped, and
        // null means no match.
        for (ContractI storeContract : storeContracts) {
            if (storeContract.getPredefinedContract() != null && storeContract.getPredefinedContract().getId() == transferContract.shareCode) {
                return storeContract.getPredefinedContract();
            }
        }
        return null;
    }

    /**
     * Linear search returning the first store contract that isMatching accepts, so list order
     * decides which one wins when several qualify; null when none match.
     */
    private static ContractI findMatchingContract(TransferContract ravKavContract, List<ContractF> storeContracts, ArrayList<HORKProfileDate> profileDates, boolean isForAnonymous) {

        for (ContractI storeContractF : storeContracts) {
            if (isMatching(storeContractF, ravKavContract, profileDates, isForAnonymous)) {
                return storeContractF;
            }
        }
        return null;
    }

    /**
     * Builds an id from ettA and ettB joined without a separator, then predefined id and passenger
     * profile id. Example: ettA 2, ettB 0, predefined 15, profile 3 gives "20-15-3". Returns null
     * when the predefined contract or the profile is absent.
     */
    public static String getAnalyticsId(ContractI contract) {

        String analyticsId = null;
        if (contract.getPredefinedContract() != null && contract.getPassengerProfile() != null) {
            analyticsId = String.format(Locale.ENGLISH,"%d%d-%d-%d", contract.getEtta_id(), contract.getEttb_id(), contract.getPredefinedContract().getId(), contract.getPassengerProfile().getId());
        }
        return analyticsId;
    }

    /**
     *
     * @return list with contracts user can see in anonymous list;
     */
    public static List<ContractF> getAnonymousUserRelatedContracts(List<ContractF> contracts, int profileId, List<ContractF> storeContracts) {
        // Keeps store contracts eligible for the single profile id through
        // ProfileFilter.isEligible; only the first free contract (ettA 4, ettB 1) is kept and
        // later ones are logged and dropped, while all other contracts pass through in order.
        Predicate<ContractF> predicate = new ProfileFilter(profileId);
        contracts = new ListFilter<>(predicate).filter(contracts);
        List<ContractF> toDialogList = new ArrayList<>();
        boolean isAdded = false;
        for (ContractF contractF : contracts) {
            if (ContractAdapter.isFreeContract(contractF)) {
                if (!isAdded) {
                    toDialogList.add(contractF);
                    isAdded = true;
                } else {
                    Logger2.debug(TAG, "non-duplicates - found duplicate: " + contractF.getEttb_id());
                }
            } else {
                toDialogList.add(contractF);
            }
        }

        return toDialogList;
    }

    /**
     * Synchronized on the class, so concurrent calls run one at a time. Returns null when there
     * are no card contracts; a null store list leaves every entry without a matched store contract
     * or predefined name.
     */
    public static synchronized List<CardContractDisplay> getCardContractDisplayList(Context context, List<HORavkavProfileNameV1> profileNames, ArrayList<TransferContract> transferContracts, List<ContractF> storeContracts, ArrayList<HORKProfileDate> profileDates, boolean isForAnonymous) {
        if (transferContracts == null) {
            return null;
        }

        List<CardContractDisplay> cardContractDisplayList = new ArrayList<>();

        // Sorts the caller's list in place, newest sale first, which changes the order the caller
        // sees after this returns.
        Collections.sort(transferContracts, new Comparator<TransferContract>() {
            @Override
            public int compare(TransferContract o1, TransferContract o2) {
                return Long.compare(o2.saleDate, o1.saleDate);
            }
        });

        for (TransferContract transferContract : transferContracts) {
            ContractI matchingContract = null;

            PredefinedContractI preDefinedContract = null;
            if (storeContracts != null) {
                // The matched store contract and the predefined contract are looked up separately:
                // the first needs the full isMatching rules, the second only the shareCode.
                matchingContract = ContractAdapter.findMatchingContract(transferContract, storeContracts, profileDates, isForAnonymous);
                // use passed pass predefined contract
                preDefinedContract = findMatchinPreDefinedContract(transferContract, storeContracts);
            }

            int profileId = transferContract.customerProfile;

            CardContractDisplay cardContractDisplay = new CardContractDisplay();

            cardContractDisplay.transferContract = transferContract;
            cardContractDisplay.contractName = transferContract.getContractName(context);
            cardContractDisplay.balanceType = RKParser.getBalanceTypeLabel(context, transferContract);
            cardContractDisplay.balance = RKParser.getDisplayBalance(context, transferContract);
            cardContractDisplay.isValid = RKParser.isValid(transferContract);
            // Profile ids below 1 always count as valid for the owner; other ids must appear in
            // the card holder's profile dates.
            cardContractDisplay.isValidForOwner = isValidForOwner(profileDates, profileId);
            // Marks a contract whose non-zero profile is not among the holder's profiles, e.g.
            // profile 3 with only profile 19 on the card.
            cardContractDisplay.isExpireProfile = profileId != 0 && !cardContractDisplay.isValidForOwner;
            cardContractDisplay.contractProfile = getProfileDescription(profileNames, transferContract.customerProfile);
            cardContractDisplay.contractProfileId = transferContract.customerProfile;
            if (preDefinedContract != null) {
                cardContractDisplay.contractComments = preDefinedContract.getName();
            }
            // Start and end dates are rendered in GMT so the calendar day taken from the card
            // timestamp does not shift with the device time zone.
            cardContractDisplay.saleDate = getDateFromLong(context, transferContract.saleDate);
            cardContractDisplay.contractIndex = transferContract.contractId;
            cardContractDisplay.updatedValidityStartDate = getDateFromLong(context, transferContract.startDate);
            cardContractDisplay.updatedValidityEndDate = getDateFromLong(context, transferContract.endDate);

            // display actually sale date
            Date date = new Date(transferContract.saleDate);
            // Replaces the GMT sale date set above with one formatted in the default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            cardContractDisplay.saleDate = dateFormat.format(date);

            Calendar endDate = Calendar.getInstance();
            endDate.setTimeInMillis(transferContract.endDate);
            // When the end date falls on the first day of the month the match is stored even if it
            // is null; otherwise it is assigned only when a match was found.
            if (endDate.get(Calendar.DAY_OF_MONTH) == 1) {
                cardContractDisplay.storeContract = matchingContract;
            } else if (matchingContract != null) {
                cardContractDisplay.storeContract = matchingContract;
            }


            // Only entries with a matched store contract can be marked for sale, as isForSale
            // rejects null.
            cardContractDisplay.isForSale = isForSale(cardContractDisplay.storeContract);

            cardContractDisplayList.add(cardContractDisplay);

            // The display list is re-sorted by CardContractDisplay's own ordering after every
            // addition, so the returned order follows that ordering rather than the sale-date sort
            // above.
            Collections.sort(cardContractDisplayList);
        }
        return cardContractDisplayList;
    }

    /**
     * Looks up the predefined contract by id in the given array and cleans its name; returns an
     * empty string and logs when no id matches.
     */
    private static String getCleanPredefinedName(Context context, int predefinedContractId, PredefinedContractV1[] predefinedContracts) {
        String predefinedContractName = "";
        for (PredefinedContractV1 predefinedContract : predefinedContracts) {
            if (predefinedContractId == predefinedContract.id) {
                return getCleanPredefinedName(context, predefinedContract.name);
            }
        }

        Logger2.verbose(TAG, String.format(Locale.ENGLISH, "getCleanPredefinedName:no Match for shareCode:%d", predefinedContractId));

        return predefinedContractName;

    }

    /**
     * Passes -1 as the start date, which is not positive, so the range comes from the contract's
     * own validity period.
     */
    public static String getComment(ContractI contract, Context context, boolean considerFlexable) {
        return getComment(contract, context, -1, considerFlexable);
    }

    /**
     * Title from the ettA/ettB name table, extended by price, a flexible label or a month name
     * depending on the contract kind.
     */
    public static String getContractDisplayTitle(ContractI contract, Context context, boolean considerFlexible) {

        String contractName = RKParser.getContractNameByEtt(context, contract.getEtta_id(), contract.getEttb_id());

        Scanner scanner = new Scanner(contractName);
        // True when the name begins with an integer token, meaning it already shows a number, so
        // no price is appended for ettA 6.
        boolean containNumbers = scanner.hasNextInt();

        // TODO only monthly pass for now, possibly we can extract this to "WeeklyPass" etc..
        if (!isMonthlyPass(contract) || isFlexable(contract, considerFlexible)) {
            // Price in agorot is shown in shekels with at most two decimals, e.g. 2550 cents gives
            // 25.5 and 3000 gives 30.
            if (contract.getEtta_id() == 6 && !containNumbers) {
                float priceInShekel = contract.getPriceCents() / 100f;
                DecimalFormat df = new DecimalFormat("#.##");
                String priceDisplay = df.format(priceInShekel);
                contractName = String.format("%s %s", contractName, RKParser.addShekelsSign(context, priceDisplay));
            } else if (isMonthlyPass(contract) && isFlexable(contract, considerFlexible)) {
                contractName = context.getString(R.string.rk_contract_monthly_flexible);
            }
        } else if (contract.getValidity_period() != null) {
            // monthly pass
            Calendar validityDate = Calendar.getInstance();
            // Day is set to 1 before the month so a current day such as 31 cannot roll into the
            // next month when a shorter month is set.
            validityDate.set(Calendar.DAY_OF_MONTH, 1);
            int month = getValidityStartMonth(contract, context);
            // When the start date cannot be read the month is -1, which the lenient Calendar turns
            // into December of the previous year.
            validityDate.set(Calendar.MONTH, month);
            // The month name follows the first two letters of the app's configured language, not
            // the default locale used for formatting.
            String language = context.getResources().getConfiguration().locale.getLanguage().substring(0, 2);
            String monthName = validityDate.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale(language));
            contractName = String.format(Locale.getDefault(), "%s %s", contractName, monthName);
        }
        return contractName;
    }

    /**
     * Parses the start or end validity string selected by type; a missing period, unknown type,
     * null string or parse error all return null because every exception is caught.
     */
    public static Date getDate(ContractI contract, int type) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN_SERVER, Locale.ENGLISH);
        String dateStr = null;
        try {
            if (type == DATE_VALIDITY_START) {
                dateStr = contract.getValidity_period().startDate;
            } else if (type == DATE_VALIDITY_END) {
                dateStr = contract.getValidity_period().endDate;
            }
            return format.parse(dateStr);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Renders epoch milliseconds as yyyy-MM-dd in GMT; the context argument is not read.
     */
    private static String getDateFromLong(Context context, long longDate) {
        Date date = new Date(longDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN_SERVER, Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(date);
    }

    /**
     * @param startDateStr      - yyyy-MM-dd
     * @param expirationDateStr - yyyy-MM-dd
     * @return - String array with formated date.
     */
    public static String[] getFormattedDateFromDateString(String startDateStr, String expirationDateStr) {
        if (startDateStr == null) {
            return null;
        }

        ArrayList<String> formattedDatesArr = new ArrayList<>();
        SimpleDateFormat dateFormatServer = new SimpleDateFormat(DATE_PATTERN_SERVER, Locale.ENGLISH);
        SimpleDateFormat dateNormalWithDots = new SimpleDateFormat(DATE_PATTERN_NORMAL_WITH_DOTS, Locale.ENGLISH);
        try {
            Date start = dateFormatServer.parse(startDateStr);
            formattedDatesArr.add(dateNormalWithDots.format(start));
            if (expirationDateStr != null) {
                Date end = dateFormatServer.parse(expirationDateStr);
                formattedDatesArr.add(dateNormalWithDots.format(end));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (formattedDatesArr.size() > 0) {
            return formattedDatesArr.toArray(new String[0]);
        } else {
            return null;
        }
    }

    /**
     * Parses the start string as a UTC midnight and delegates to the long overload; on a parse
     * error the start stays 0, so the contract's own validity dates are used instead.
     */
    public static String[] getFormattedDates(ContractI contract, String dateStr) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN_SERVER, Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long newContractStartDate = 0;
        try {
            newContractStartDate = dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getFormattedDates(contract, newContractStartDate);
    }

    public static String getPriceDisplay(ContractI contract, Context context) {
        return RKParser.getDecimalPriceWithSign(context, contract.getPriceCents());
    }

    /**
     * Linear search of profile names by id; an unknown id is logged through the crash manager and
     * yields an empty string, never null.
     */
    public static String getProfileDescription(List<HORavkavProfileNameV1> profilesNames, int profileId) {
        for (HORavkavProfileNameV1 profile : profilesNames) {
            if (profileId == profile.id) {
                return profile.name;
            }
        }

        HOCrashManager.getInstance().log(0, TAG,
                String.format(Locale.ENGLISH,"getProfileDescription:passengerProfileId:%d:No Match", profileId));

        return "";
    }

    /**
     * valid true keeps entries that are both valid on the card and valid for the owner; valid
     * false keeps the complement, so the two calls together split the list with no overlap. A null
     * list returns null.
     */
    public static List<CardContractDisplay> getRavKavCardDisplayContracts(List<CardContractDisplay> displayList, boolean valid) {
        if (displayList == null) {
            return null;
        }

        List<CardContractDisplay> validContracts = new ArrayList<>();

        for (CardContractDisplay cardContractDisplay : displayList) {
            boolean isValid = cardContractDisplay.isValid && cardContractDisplay.isValidForOwner;
            if (valid == isValid) {
                validContracts.add(cardContractDisplay);
            }
        }

        return validContracts;
    }

    /**
     * Returns the name for ettA 2 with the given ettB; only a monthly type with considerFlexible
     * true is renamed to the flexible label, while the two empty branches keep the table name.
     */
    public static String getSeasonalCategoryTitle(int type, boolean considerFlexible, Context context) {
        String title = RKParser.getContractNameByEtt(context, 2, type);
        if (isMonthlyPass(2, type) && !considerFlexible) {
            // normal monthly pass
        } else if (!isMonthlyPass(2, type) || !considerFlexible) {
            // seasonal
        } else {
            // flexible monthly
            title = context.getString(R.string.rk_contract_monthly_flexible);
        }
        return title;
    }

    /**
     * Coupons of the contract's operators with a positive value; unless noPriceRestriction is set,
     * each must also cover the price, e.g. price 1000 keeps coupons of 1000 or more. Returns null
     * both for a null input and for no usable coupon, never an empty list.
     */
    public static ArrayList<CouponV1> getUseableCoupons(ContractI contract, ArrayList<CouponV1> coupons, boolean noPriceRestriction){
        ArrayList<CouponV1> useableCoupons = new ArrayList<>();
        if (coupons == null){
            return null;
        }

        for (CouponV1 coupon : coupons){
            if (contract.getOperators().contains(coupon.operatorId)){
                if (coupon.couponValue > 0 && (noPriceRestriction || coupon.couponValue >= contract.getPriceCents())){
                    useableCoupons.add(coupon);
                }
            }
        }

        if (useableCoupons.size() > 0) {
            return useableCoupons;
        } else {
            return null;
        }
    }

    /**
     * @return list with contracts user can see in non-anonymous list;
     */
    public static List<ContractF> getUserRelatedContracts(List<ContractF> contracts, ArrayList<HORKProfileDate> profiles, List<ContractF> storeContracts) {
        // Same dedupe as the other list helpers, but eligibility comes from the card holder's
        // profile dates through ProfileFilter's list mode, which also drops contracts whose
        // validity ends after a profile's date.
        Predicate<ContractF> predicate = new ProfileFilter(profiles);
        contracts = new ListFilter<>(predicate).filter(contracts);
        List<ContractF> toDialogList = new ArrayList<>();
        boolean isAdded = false;
        for (ContractF contractF : contracts) {

            if (ContractAdapter.isFreeContract(contractF)) {
                if (!isAdded) {
                    toDialogList.add(contractF);
                    isAdded = true;
                } else {
                    Logger2.debug(TAG, "non-duplicates - found duplicate: " + contractF.getEttb_id());
                }
            } else {
                toDialogList.add(contractF);
            }
        }

        return toDialogList;
    }

    /**
     * Zero-based Calendar month of the validity start in the default time zone, or -1 when there
     * is no period or the date cannot be parsed; the context argument is not read.
     */
    private static int getValidityStartMonth(ContractI contract, Context context) {
        int month = -1;
        if (contract.getValidity_period() != null) {
            SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN_SERVER, Locale.ENGLISH);
            try {
                Date validityStart = format.parse(contract.getValidity_period().startDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(validityStart);
                month = calendar.get(Calendar.MONTH);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return month;
    }

    public static String getValueDisplay(ContractI contract, Context context) {
        // Formats the stored counter value, not the price, as a decimal amount with currency sign.
        return RKParser.getDecimalPriceWithSign(context, contract.getCounter_value());
    }

    /**
     * A coupon applies when its operator is one of the contract's operators and its value is
     * positive; unlike canUseCouponsOnly, the price is not checked.
     */
    public static boolean isForCoupon(ContractI contract, CouponV1 coupon) {
        if (contract.getOperators().contains(coupon.operatorId)) {
            if (coupon.couponValue > 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isForCoupons(ContractI contract, ArrayList<CouponV1> coupons) {
        if (coupons == null) {
            return false;
        }

        for (CouponV1 coupon : coupons) {
            if (isForCoupon(contract, coupon)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A matched store contract is offered for sale when it has no validity period, its period is
     * active, or it is a monthly pass regardless of activity.
     */
    private static boolean isForSale(ContractI storeContract) {
        if (storeContract == null) {
            return false;
        } else if (storeContract.getValidity_period() == null || storeContract.getValidity_period().isActive || ContractAdapter.isMonthlyPass(storeContract)) {
            return true;
        }
        return false;
    }

    /**
     * Free contract: ettA 4 and ettB 1; the list helpers keep only one of these.
     */
    private static boolean isFreeContract(ContractI contractF) {
        return contractF.getEtta_id() == 4 && contractF.getEttb_id() == 1;
    }

    /**
     * Broader than isFreeContract: any ettA 4 counts, which getComment and getFormattedDates use
     * to show a validity range.
     */
    private static boolean isFreePass(ContractI storeContract) {
        return storeContract.getEtta_id() == 4;
    }

    /**
     * For ettA 6 the store contract must share ettA and be user related, but ettB and share code
     * are ignored and ettB 6 or 7 is always rejected. Other kinds need ettA, ettB and the share
     * code to equal the predefined contract id.
     */
    private static boolean isMatching(ContractI storeContractF, TransferContract ravKavContract, ArrayList<HORKProfileDate> profiles, boolean isForAnonymous) {
        if (ravKavContract.ettA == 6) {
            if (storeContractF.getEttb_id() == 6 || storeContractF.getEttb_id() == 7) {
                return false;
            }
            return ravKavContract.ettA == storeContractF.getEtta_id() &&
                    isUserRelated(storeContractF, profiles, isForAnonymous);
        } else {
            return ravKavContract.ettA == storeContractF.getEtta_id() &&
                    ravKavContract.ettB == storeContractF.getEttb_id() &&
                    ravKavContract.shareCode == storeContractF.getPredefinedContract().getId() &&
                    isUserRelated(storeContractF, profiles, isForAnonymous);
        }
    }

    /**
     * Profile id 0 marks an anonymous holder, matching the profile 0 treated as open to anyone in
     * isUserRelated.
     */
    public static boolean isAnonymous(long profileId) {
        return profileId == 0;
    }

    public static boolean isBneiBrak(ContractI contract) {
        return contract.getPredefinedContract().getId() == PREDEFINED_BNEI_BRAK;
    }

    /**
     * Cancelable only when the last event exists, came from device 4090, has event code 0xD, and
     * its first timestamp is no later than seven days from now. Any missing condition returns
     * false after logging which check failed.
     */
    public static boolean isCancelable(TransferContract contract) {
        Logger2.verbose(TAG, "isCancelable");
        if (contract.getLastEvent() == null) {
            Logger2.verbose(TAG, "isCancelable no event for contract");
            return false;
        } else if (contract.getLastEvent().device != 4090) {
            Logger2.verbose(TAG, "isCancelable not our event.device:" + contract.getLastEvent().device);
            return false;
        } else if (contract.getLastEvent().eventCode != 0xD) {
            Logger2.verbose(TAG, "isCancelable last event not charging event code :" + contract.getLastEvent().eventCode);
            return false;
        } else {
            Calendar now = Calendar.getInstance();
            now.add(Calendar.DAY_OF_MONTH, 7);

            return contract.getLastEvent().firstTimeStamp <= now.getTimeInMillis();
        }
    }

    /**
     * ettA 4 with ettB 2.
     */
    public static boolean isDailyFree(ContractI contract) {
        return contract.getEtta_id() == 4 && contract.getEttb_id() == 2;
    }

    public static boolean isDailyPass(ContractI contract) {
        return contract.getEtta_id() == 2 && contract.getEttb_id() == 2;
    }

    /**
     * Operator precedence makes this (ettA 2 and ettB 1 or 2) OR the flag, so a true flag makes
     * any contract flexible, including a monthly pass.
     */
    public static boolean isFlexable(ContractI contract, boolean isFlexForSinged) {
        return contract.getEtta_id() == 2 && (contract.getEttb_id() == 2 || contract.getEttb_id() == 1) || isFlexForSinged;
    }

    /**
     * Monthly pass by raw codes, ettA 2 and ettB 0, for callers that only have the numbers.
     */
    public static boolean isMonthlyPass(int ettA, int ettB) {
        return ettA == 2 && ettB == 0;
    }

    public static boolean isMonthlyPass(ContractI contract) {
        return contract.getEtta_id() == 2 && contract.getEttb_id() == 0;
    }

    /**
     * True when the predefined contract lists at least one reform area; a null list counts as
     * none.
     */
    public static boolean isReform(ContractI contract) {
        return contract.getPredefinedContract().getReform_areas() != null && contract.getPredefinedContract().getReform_areas().size() > 0;
    }

    private static boolean isSemesterPass(ContractI contract) {
        return contract.getEtta_id() == 2 && (contract.getEttb_id() == 3 || contract.getEttb_id() == 4);
    }

    /**
     * Decides whether a store contract may be paired with the card. An anonymous lookup accepts
     * only contracts flagged for anonymous use, and any holder profile found among the contract's
     * cheaper profiles rejects it. Otherwise it is related when its passenger profile is one of
     * the holder's profiles or is 0.
     */
    private static boolean isUserRelated(ContractI contractF, ArrayList<HORKProfileDate> profiles, boolean isForAnonymous) {
        if (contractF == null) {
            return false;
        }
        if (isForAnonymous) {
            if (!contractF.getIsForAnonymous()) {
                return false;
            }
        }

        // if exist cheap profile dont show store contract.
        if (profiles != null) {
            for (Integer cheaperProfile : contractF.getCheaperProfilesList()) {
                for (HORKProfileDate profile : profiles) {
                    if (profile.id == cheaperProfile) {
                        return false;
                    }
                }
            }
        }


        boolean isRelatedToUser = false;
        if (profiles != null) {
            for (HORKProfileDate profile : profiles) {
                if (profile.id == contractF.getPassengerProfile().getId()) {
                    isRelatedToUser = true;
                }
            }
        }

        isRelatedToUser = isRelatedToUser || contractF.getPassengerProfile().getId() == 0; // free passendger id for anyone.

        return isRelatedToUser;
    }

    /**
     * Profile ids 0 and below are valid for anyone; others must appear in the holder's profiles,
     * and a null list makes them invalid.
     */
    private static boolean isValidForOwner(ArrayList<HORKProfileDate> profiles, int profileId) {
        if (profileId < 1) {
            return true;
        }

        if (profiles != null) {
            for (HORKProfileDate profile : profiles) {
                if (profile.id == profileId) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isWeeklyPass(ContractI contract) {
        return contract.getEtta_id() == 2 && contract.getEttb_id() == 1;
    }

    private static boolean isYearlyPass(ContractI contract) {
        return contract.getEtta_id() == 2 && contract.getEttb_id() == 5;
    }

    /**
     * Difference in calendar months only; days and times are ignored. Example: now in March (month
     * 2) and end in January (month 0) of the next year gives 1 * 12 + 0 - 2 = 10. The last day of
     * a month to the first of the next gives 1.
     */
    private static int monthsBetweenDates(Date startDate, Date endDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
        Logger2.debug(TAG, "monthsBetweenDates: start - " + dateFormat.format(startDate) + ", end - " + dateFormat.format(endDate));

        Calendar start = new GregorianCalendar();
        start.setTime(startDate);

        Calendar end = new GregorianCalendar();
        end.setTime(endDate);

        int diffYear = end.get(Calendar.YEAR) - start.get(Calendar.YEAR);
        int diffMonth = diffYear * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);

        Logger2.debug(TAG, "monthsBetweenDates: start - " + dateFormat.format(startDate) + ", end - " + dateFormat.format(endDate) + " => diffYear - " + diffYear + ", diffMonth" + diffMonth);
        return diffMonth;
    }

    /**
     * Instance method, unlike the rest: true for ettA 4 or ettA 2.
     */
    public boolean isTimeBase(ContractI contract){
        return contract.getEtta_id() == 4 || contract.getEtta_id() ==2;
    }

    /**
     * Returns an empty string when the predefined contract has no comment. For ettA 6 it returns a
     * "will be loaded" text with the counter value. For monthly, semester, yearly or any ettA 4
     * contract it returns a validity range, unless the contract is flexible, and every other case
     * returns the predefined comment itself.
     */
    public static String getComment(ContractI contract, Context context, long newContractStartDate, boolean considerFlexable) {

        boolean useSpecialLoadingMsg = false;

        if (contract.getPredefinedContract().getComment() == null) {
            return "";
        }

        if (isFlexable(contract, considerFlexable)) {
            useSpecialLoadingMsg = false;
        } else if (contract.getEtta_id() == 6) {
            return context.getString(R.string.rk_will_be_loaded, getValueDisplay(contract, context));
        } else if (isMonthlyPass(contract) || isSemesterPass(contract) || isYearlyPass(contract) || isFreePass(contract)) {
            useSpecialLoadingMsg = true;
        }

        if (!useSpecialLoadingMsg) {
            return contract.getPredefinedContract().getComment();
        }

        // calculate ValidityEndDate if needed
        Date validityEndDate;
        Date validityStartDate;
        StringBuilder sb = new StringBuilder();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_NORMAL_WITH_DOTS, Locale.ENGLISH);
        Date nowTime = getDate(contract, ContractAdapter.DATE_VALIDITY_START);
        Date nextExpiredDate = getDate(contract, ContractAdapter.DATE_VALIDITY_END);

        // A positive new start date takes priority over the contract's stored period: the end is
        // derived from ettB.
        if (newContractStartDate > 0) {
            validityStartDate = new Date(newContractStartDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(validityStartDate);

            switch (contract.getEttb_id()) {
                case 0: // monthly pass
                    // Adding 29 days makes a 30-day inclusive span, e.g. a start on day 1 of a
                    // 31-day month ends on day 30. Weekly adds 6 for a 7-day span, and daily ends
                    // on the start day.
                    cal.add(Calendar.DAY_OF_MONTH, 29);
                    validityEndDate = cal.getTime();
                    break;
                case 1: // weekly pass
                    cal.add(Calendar.DAY_OF_MONTH, 6);
                    validityEndDate = cal.getTime();
                    break;
                case 2: // daily pass
                    validityEndDate = cal.getTime();
                    break;
                default:
                    // Kinds other than ettB 0, 1 and 2, such as semester (3 or 4) or yearly (5),
                    // get an end equal to the start here.
                    validityEndDate = validityStartDate;
            }
        } else {
            validityStartDate = nowTime;
            validityEndDate = nextExpiredDate;
        }

        if (validityStartDate != null && validityEndDate != null) {
            String start = sdf.format(validityStartDate);
            String end = sdf.format(validityEndDate);
            sb.append(context.getString(R.string.rk_valid_from_to_format, start, end));
        } else {
            // Returns null, not an empty string, when either end of the range is missing.
            return null;
        }

        return sb.toString();

    }

    /**
     * Each resource pattern is applied as a regex and removed. The next steps turn "<>" and "_"
     * into spaces and then collapse repeated whitespace, e.g. "A_<>B" becomes "A  B" and then "A
     * B".
     */
    private static String getCleanPredefinedName(Context context, String name) {
        String[] removalPatterns = context.getResources().getStringArray(R.array.rk_remove_from_predfined_name);
        for (String pattern : removalPatterns) {
            name = name.replaceAll(pattern, "");
        }
        name = name.replaceAll("<>", " ");
        name = name.replaceAll("_", " ");
        name = name.replaceAll(REG_X_AT_LEAST_2_SPACE, " ");
        return name;
    }

    /**
     * Same range logic as getComment but returns the start and end as a two-element array, also
     * covers daily and weekly passes, and has no flexible check. It returns null for ettA 6, for
     * contracts without a comment, for other kinds and when a date is missing.
     */
    public static String[] getFormattedDates(ContractI contract, long newContractStartDate) {
        boolean useSpecialLoadingMsg = false;

        if (contract.getPredefinedContract().getComment() == null) {
            return null;
        }

        if (contract.getEtta_id() == 6) {
            return null;
        } else if (isMonthlyPass(contract) || isSemesterPass(contract) || isYearlyPass(contract) || isFreePass(contract) || isDailyPass(contract) || isWeeklyPass(contract)) {
            useSpecialLoadingMsg = true;
        }

        if (!useSpecialLoadingMsg) {
            return null;
        }

        // calculate ValidityEndDate if needed
        Date validityEndDate;
        Date validityStartDate;
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_NORMAL_WITH_DOTS, Locale.ENGLISH);
        Date nowTime = getDate(contract, ContractAdapter.DATE_VALIDITY_START);
        Date nextExpiredDate = getDate(contract, ContractAdapter.DATE_VALIDITY_END);

        // With an explicit start, day arithmetic and formatting both use UTC, matching the UTC
        // parse in the string overload so the day does not shift.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        if (newContractStartDate > 0) {
            validityStartDate = new Date(newContractStartDate);
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(timeZone);
            cal.setTime(validityStartDate);

            switch (contract.getEttb_id()) {
                case 0: // monthly pass
                    cal.add(Calendar.DAY_OF_MONTH, 29);
                    validityEndDate = cal.getTime();
                    break;
                case 1: // weekly pass
                    cal.add(Calendar.DAY_OF_MONTH, 6);
                    validityEndDate = cal.getTime();
                    break;
                case 2: // daily pass
                    validityEndDate = cal.getTime();
                    break;
                default:
                    validityEndDate = validityStartDate;
            }
        } else {
            validityStartDate = nowTime;
            validityEndDate = nextExpiredDate;
        }

        if (validityStartDate != null && validityEndDate != null) {
            if (newContractStartDate > 0) {
                sdf.setTimeZone(timeZone);
            }
            String start = sdf.format(validityStartDate);
            String end = sdf.format(validityEndDate);
            return new String[]{start, end};
        } else {
            return null;
        }
    }

    /**
     * Formats in the default locale's short date style; the result has one element, or two when an
     * expiration date is given, and null when the start is null.
     */
    public static String[] getFormattedDateFromDateString(LocalDate startDateStr, LocalDate expirationDateStr) {
        if (startDateStr == null) {
            return null;
        }

        ArrayList<String> formattedDatesArr = new ArrayList<>();
        DateTimeFormatter format = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
        formattedDatesArr.add(startDateStr.format(format));
        if (expirationDateStr != null) {
            formattedDatesArr.add(expirationDateStr.format(format));
        }

        if (formattedDatesArr.size() > 0) {
            return formattedDatesArr.toArray(
                    new String[0]);
        } else {
            return null;
        }
    }

    /**
     * Cleans the contract's own predefined name with the resource removal patterns.
     */
    public static String getCleanPredefinedName(ContractI contract, Context context) {
        return getCleanPredefinedName(context, contract.getPredefinedContract().getName());
    }

    /**
     * Same single-profile filtering and single free-contract dedupe as
     * getAnonymousUserRelatedContracts; the store list argument is not read.
     */
    public static List<ContractF> getUserRelatedContracts(List<ContractF> contracts, int profileId, List<ContractF> storeContracts) {
        Predicate<ContractF> predicate = new ProfileFilter(profileId);
        contracts = new ListFilter<>(predicate).filter(contracts);
        List<ContractF> toDialogList = new ArrayList<>();
        boolean isAdded = false;
        for (ContractF contractF : contracts) {
            if (ContractAdapter.isFreeContract(contractF)) {
                if (!isAdded) {
                    toDialogList.add(contractF);
                    isAdded = true;
                } else {
                    Logger2.debug(TAG, "non-duplicates - found duplicate: " + contractF.getEttb_id());
                }
            } else {
                toDialogList.add(contractF);
            }
        }

        return toDialogList;
    }

    /**
     * Predicate with two modes chosen by constructor: a single profile id, checked by isEligible,
     * or a list of dated holder profiles, checked in evaluate.
     */
    static class ProfileFilter implements Predicate<ContractF> {
        private ArrayList<HORKProfileDate> profiles;
        /**
         * Boxed so null can mean that the list constructor was used and list mode applies.
         */
        private Integer profileId;


        ProfileFilter(ArrayList<HORKProfileDate> profiles) {
            this.profiles = profiles;
        }

        ProfileFilter(int profileId) {
            this.profileId = profileId;
        }

        @Override
        public boolean evaluate(ContractF contractF) {
            if (contractF == null) {
                return false;
            }

            // Single-profile mode returns here; the profile list is not consulted.
            if (profileId != null) {
                return isEligible(contractF);
            }

            // if exist cheap profile dont show store contract.
            if (profiles != null) {
                for (Integer cheaperProfile : contractF.getCheaperProfilesList()) {
                    for (HORKProfileDate profile : profiles) {
                        if (profile.id == cheaperProfile) {
                            return false;
                        }
                    }
                }
            }

            boolean isRelatedToUser = false;
            if (profiles != null) {
                for (HORKProfileDate profile : profiles) {
                    // A profile matching the contract's passenger profile only counts when the
                    // date and free-pass checks below both hold.
                    if (profile.id == contractF.getPassengerProfile().getId()) {
                        // filter time passed profiles.
                        boolean isValidDate = true;
                        if (contractF.getValidity_period() != null && contractF.getValidity_period().endDate != null) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN_SERVER, Locale.ENGLISH);
                            // With an end date present the contract is rejected unless that date
                            // parses and is not after the profile's date; an unparsable date
                            // therefore rejects it.
                            isValidDate = false;
                            try {
                                Date expirationDate = dateFormat.parse(contractF.getValidity_period().endDate);
                                if (!expirationDate.after(profile.date)) {
                                    isValidDate = true;
                                }
                            } catch (ParseException e) {
                                //ignore
                            }
                        }

                        // free contracts (ettA 4, ettB 1) only for profiles 19 and 3
                        boolean isAllowPensionerAndFreePass = !(contractF.getEtta_id() == 4 && contractF.getEttb_id() == 1 &&
                                profile.id != 19 && profile.id != 3);

                        if (isValidDate && isAllowPensionerAndFreePass) {
                            isRelatedToUser = true;
                        }
                    }
                }
            }

            // Contracts for profile 0 are open to everyone except ettA 4 ones, so free anonymous
            // contracts never pass this branch.
            boolean isAnonymousPass = contractF.getPassengerProfile().getId() == 0 && contractF.getEtta_id() != 4; // free passendger id for anyone.
            // get rid of free anonymous.

            return isRelatedToUser || isAnonymousPass;
        }

        /**
         * Rejects the contract when the profile is among its cheaper profiles. Otherwise it is
         * accepted if it belongs to this profile or is a profile 0 contract that is not ettA 4,
         * and the free contract must also pass the profile check. Example: profile 3 with a
         * profile 0, ettA 2 contract passes.
         */
        private boolean isEligible(ContractF contractF) {
            if (profileId == null) {
                return false;
            }
            for (Integer cheapProfile : contractF.getCheaperProfilesList()) {
                if (profileId.equals(cheapProfile)) {
                    return false;
                }
            }

            boolean isRelatedToUser = profileId == contractF.getPassengerProfile().getId();
            boolean isAnonymousPass = contractF.getPassengerProfile().getId() == 0 && contractF.getEtta_id() != 4; // free passendger id for anyone.
            // get rid of free anonymous.

            // free contracts (ettA 4, ettB 1) only for profiles 19 and 3
            boolean isAllowPensionerAndFreePass = !(contractF.getEtta_id() == 4 && contractF.getEttb_id() == 1 &&
                    profileId != 19 && profileId != 3);

            return (isRelatedToUser || isAnonymousPass) && isAllowPensionerAndFreePass;

        }
    }
}
