/*
 * Room row for a contract on sale. ContractF embeds it and joins the profile and predefined
 * contract rows through the customer_id and predefined_contract_id columns. The validity period is
 * flattened into the same row.
 */
package co.evmetec.sdk.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A contract the server sells, as stored in table contracts.
 */
@Entity(tableName = "contracts")
public class ContractEntity {
    @PrimaryKey
    public int id;
    public int priceCents;
    public boolean isForAnonymous;
    public int etta_id;
    public int ettb_id;
    public int ettb;
    public int counter_value;
    public boolean monthlyFlexable;
    public List<Integer> operators;
    public List<Integer> cheaperProfilesList;
    /**
     * Nullable. With no profile id and no joined profile row, ContractF.getPassengerProfile
     * returns null.
     */
    @ColumnInfo(name = "customer_id")
    public Integer customerId;
    @ColumnInfo(name = "predefined_contract_id")
    public Integer predefinedContractId;
    public List<Integer> metropolin;
    public int priority;
    public String barcode;
    @Embedded
    public ValidityPeriodEntity validity_period;
}
