package co.evmetec.sdk.network.v1;

/**
 * What the kit sends to renew a student profile: the holder, the profile and its date (yyyyMMdd).
 */
public class AppStudentRenewalData {
    public long holderNumber;
    public int id;
    public String date;
}
