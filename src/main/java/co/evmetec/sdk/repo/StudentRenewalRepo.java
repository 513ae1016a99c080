/*
 * Declares student-renewal state queries, renewal data in two forms, a way to clear it, and Bit
 * payment data getters.
 */
package co.evmetec.sdk.repo;

import co.evmetec.sdk.network.v1.AppStudentRenewalData;
import co.evmetec.sdk.network.v1.StudentDataV1;

public interface StudentRenewalRepo {
    boolean isRenewalInProgress();
    AppStudentRenewalData getAppStudentRenewalData();
    StudentDataV1 getStudentRenewalData();
    void clearStudentRenewalData();
    boolean isBitPayment();
    String getBitData();
    String getSecondaryBitData();
}
