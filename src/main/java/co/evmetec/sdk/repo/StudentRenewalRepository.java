/*
 * Keeps student-renewal state in memory and builds renewal details from the card held by the
 * wrapped HODataRepository. A renewal counts as in progress when renewal data is held or the
 * in-progress flag is set. clearStudentRenewalData drops the data and pushes null to the renewal
 * LiveData. getAppStudentRenewalData reads the card afresh on each call and formats dates as
 * yyyyMMdd; the Bit methods return fixed answers.
 */
package co.evmetec.sdk.repo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import co.evmetec.sdk.Logger2;
import co.evmetec.sdk.hravkav.HORKProfileDate;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.network.v1.AppStudentRenewalData;
import co.evmetec.sdk.network.v1.StudentDataV1;
import co.evmetec.sdk.network.v1.StudentRenewalState;
import co.evmetec.sdk.ui.common.HOCrashManager;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class StudentRenewalRepository implements StudentRenewalRepo {
    private final WeakReference<Context> contextRef;
    private final HODataRepository repository;
    private final MutableLiveData<StudentRenewalState> renewalLiveData;
    private StudentDataV1 renewalData;
    private boolean renewalInProgress;
    private final Executor executor;

    public StudentRenewalRepository(Context context, HODataRepository hoDataRepository) {
        this.repository = hoDataRepository;
        this.contextRef = new WeakReference<>(context);
        this.renewalLiveData = new MutableLiveData<>();
        this.renewalInProgress = false;
        this.executor = Executors.newSingleThreadExecutor();
    }


    @Override
    public boolean isRenewalInProgress() {
        Logger2.info("DataRepository", "isInStudentRenewalProcess");
        // Right after construction there is no data and the flag is false, so the result is false.
        boolean result = renewalData != null || renewalInProgress;
        Logger2.debug("DataRepository", "isInStudentRenewalProcess:result:" + result);
        return result;
    }

    @Override
    public AppStudentRenewalData getAppStudentRenewalData() {
        Logger2.info("DataRepository", "getAppStudentRenewalData");
        AppStudentRenewalData appStudentRenewalData = new AppStudentRenewalData();
        HRavkavCard hRavkavCard = repository.getCard();
        // No card means the caller gets null, not an empty object; with a NullDataRepository this
        // happens on every call.
        if (hRavkavCard == null) {
            Logger2.warn("DataRepository", "getAppStudentRenewalData:hRavkavCard == null");
            return null;
        }

        appStudentRenewalData.holderNumber = hRavkavCard.holderNumber;
        // The formatter uses the device's default time zone, so dates follow local calendar days.
        SimpleDateFormat date_format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

        // Use the first profile whose date is already in the past
        if (hRavkavCard.profileIds != null) {
            Date date = new Date();
            for (HORKProfileDate rk : hRavkavCard.profileIds) {
                // Only non-null dates strictly before now qualify, so a profile dated exactly now
                // is skipped; list order decides, so with profiles future, past, past the second
                // is used.
                if (rk.date != null && rk.date.before(date)) {
                    appStudentRenewalData.id = rk.id;
                    appStudentRenewalData.date = date_format.format(rk.date);
                    break;
                }
            }
        }

        // Reached when the loop set no date, as with no profile list or no profile dated before
        // now; id becomes 0 and the card expiry date is used instead.
        if (appStudentRenewalData.date == null) {
            appStudentRenewalData.id = 0;
            appStudentRenewalData.date = date_format.format(hRavkavCard.cardExpire);
        }

        return appStudentRenewalData;
    }

    @Override
    public StudentDataV1 getStudentRenewalData() {
        Logger2.info("DataRepository", "getStudentRenewalData");
        return renewalData;
    }

    @Override
    public void clearStudentRenewalData() {
        Logger2.info("DataRepository", "clearStudentRenewalData");
        HOCrashManager.getInstance().log(0, "DataRepository", "clearStudentRenewalData");
        renewalData = null;
        // setValue must run on the main thread, so this method must be called there; observers
        // then receive null.
        renewalLiveData.setValue(null);
    }

    /**
     * The host app takes every payment, so no purchase of this kit is a Bit payment and no Bit
     * data is sent.
     */
    @Override
    public boolean isBitPayment() {
        return false;
    }

    @Override
    public String getBitData() {
        return null;
    }

    @Override
    public String getSecondaryBitData() {
        return null;
    }
}
