package co.evmetec.sdk.network.v1;

import java.util.List;

/**
 * A contract the server sells: its ETT type, price, passenger profile, predefined contract and
 * validity period.
 */
public class ContractV1 {
    public int id;
    public int priceCents;
    public boolean isForAnonymous;
    public int etta_id;
    public int ettb_id;
    public int ettb;
    public int counter_value;
    public List<Integer> operators;
    public List<Integer> cheaperProfilesList;
    public CustomerProfileV1 passengerProfile;
    public PredefinedContractV1 predefinedContract;
    public ValidityPeriodV1 validity_period;
    public List<Integer> metropolin;
    public int priority;
    public String barcode;

    public static class ValidityPeriodV1 {
        public boolean is_active;
        public String validity_start_date;
        public String validity_end_date;
    }
}
