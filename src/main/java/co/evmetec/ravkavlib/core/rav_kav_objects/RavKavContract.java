package co.evmetec.ravkavlib.core.rav_kav_objects;

/**
 * Contract record. Bit layout: ETT code 0-7 (ettA * 10 + ettB), provider 8-15, predefined
 * contract 16-25, customer profile 26-31, sale date 32-45, validity start 46-59 and end 60-73
 * (days), validity start station 74-85, end station 86-97. An ETT code of 0 is an empty slot.
 */
public class RavKavContract extends RavKavObject {
    public int EttCode;
    public short ContractProvider;
    public int Predefined;
    public short ContractCustomerProfile;
    public long ContractSaleDate;
    public long ContractValidityStartDate;
    public long ContractValidityEndDate;
    public long ContractValidity_StartStation;
    public long ContractValidity_EndStation;

    public RavKavContract(int id) {
        super(id);
    }

    @Override
    public String getLabel() {
        return "Contract";
    }

    @Override
    public void decode(byte[] record) {
        EttCode = (int) readBitsAt(record, 0, 8);
        ContractProvider = (short) readBitsAt(record, 8, 8);
        Predefined = (int) readBitsAt(record, 16, 10);
        ContractCustomerProfile = (short) readBitsAt(record, 26, 6);
        ContractSaleDate = dateFromDays(readBitsAt(record, 32, 14));
        ContractValidityStartDate = dateFromDays(readBitsAt(record, 46, 14));
        ContractValidityEndDate = dateFromDays(readBitsAt(record, 60, 14));
        ContractValidity_StartStation = readBitsAt(record, 74, 12);
        ContractValidity_EndStation = readBitsAt(record, 86, 12);
    }

    @Override
    public String toString() {
        return "RavKavContract{id=" + getId() + ", ett=" + EttCode + ", provider=" + ContractProvider
                + ", predefined=" + Predefined + ", profile=" + ContractCustomerProfile
                + ", start=" + ContractValidityStartDate + ", end=" + ContractValidityEndDate + '}';
    }
}
