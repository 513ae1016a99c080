package co.evmetec.ravkavlib.core.rav_kav_objects;

/**
 * Environment and holder record. Bit layout: country 3-14, end date (days) 23-36, holder number
 * 37-68, profile 1 code 69-74 and date (days) 75-88, profile 2 code 89-94 and date (days) 95-108.
 */
public class RavKavEnvironment extends RavKavObject {
    public int EnvCountryId;
    public long EnvEndDate;
    public long HolderNumber;
    public int HolderProf1Code;
    public long HolderProf1Date;
    public int HolderProf2Code;
    public long HolderProf2Date;

    public RavKavEnvironment(int id) {
        super(id);
    }

    @Override
    public String getLabel() {
        return "Environment";
    }

    @Override
    public void decode(byte[] record) {
        EnvCountryId = (int) readBitsAt(record, 3, 12);
        EnvEndDate = dateFromDays(readBitsAt(record, 23, 14));
        HolderNumber = readBitsAt(record, 37, 32) & 0xFFFFFFFFL;
        HolderProf1Code = (int) readBitsAt(record, 69, 6);
        HolderProf1Date = dateFromDays(readBitsAt(record, 75, 14));
        HolderProf2Code = (int) readBitsAt(record, 89, 6);
        HolderProf2Date = dateFromDays(readBitsAt(record, 95, 14));
    }

    @Override
    public String toString() {
        return "RavKavEnvironment{country=" + EnvCountryId + ", endDate=" + EnvEndDate
                + ", holder=" + HolderNumber + ", prof1=" + HolderProf1Code + "/" + HolderProf1Date
                + ", prof2=" + HolderProf2Code + "/" + HolderProf2Date + '}';
    }
}
