/*
 * Room row for one kind of contract on sale. The constructor builds the text key from ETT A, ETT
 * B, the profile id and the predefined contract id, so building the same kind again yields the
 * same primary key.
 */
package co.evmetec.sdk.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;
import java.util.Objects;

/**
 * A kind of contract on sale (ETT type, profile, predefined contract), table contract_types. The
 * id is made of those four values, so the same kind is stored once.
 */
@Entity(tableName = "contract_types")
public class ContractTypeEntity {
    /**
     * Left empty only by the no-argument constructor Room uses; the other constructor always sets
     * it.
     */
    @PrimaryKey
    @NonNull
    public String id = "";
    @ColumnInfo(name = "etta_id")
    public int ettaId;
    @ColumnInfo(name = "ettb_id")
    public int ettbId;
    @ColumnInfo(name = "customer_id")
    public Integer customerId;
    @ColumnInfo(name = "is_active")
    public boolean isActive;
    @ColumnInfo(name = "is_permitted_for_anonymous")
    public boolean isPermittedForAnonymous;
    @ColumnInfo(name = "predefined_contract_id")
    public Integer predefinedContractId;
    public List<Integer> operators;

    public ContractTypeEntity() {
    }

    public ContractTypeEntity(int ettaId, int ettbId, Integer customerId, boolean isActive,
                              boolean isPermittedForAnonymous, Integer predefinedContractId, List<Integer> operators) {
        // Null ids appear as the text null: ETT A 1, ETT B 2, profile 5 and no predefined contract
        // give "1-2-5-null".
        this.id = ettaId + "-" + ettbId + "-" + customerId + "-" + predefinedContractId;
        this.ettaId = ettaId;
        this.ettbId = ettbId;
        this.customerId = customerId;
        this.isActive = isActive;
        this.isPermittedForAnonymous = isPermittedForAnonymous;
        this.predefinedContractId = predefinedContractId;
        this.operators = operators;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContractTypeEntity)) return false;
        ContractTypeEntity that = (ContractTypeEntity) o;
        // Equality compares the key fields and both flags but neither id nor operators, so two
        // types that differ only in operators are equal. hashCode uses the same six fields, which
        // keeps the two consistent.
        return ettaId == that.ettaId && ettbId == that.ettbId && isActive == that.isActive
                && isPermittedForAnonymous == that.isPermittedForAnonymous
                && Objects.equals(customerId, that.customerId)
                && Objects.equals(predefinedContractId, that.predefinedContractId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ettaId, ettbId, customerId, isActive, isPermittedForAnonymous, predefinedContractId);
    }
}
