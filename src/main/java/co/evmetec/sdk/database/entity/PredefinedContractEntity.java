/*
 * Room row for a predefined contract, offered to ContractI users through PredefinedContractI.
 * ContractF picks it by the contract's predefined_contract_id.
 */
package co.evmetec.sdk.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import co.evmetec.sdk.hravkav.PredefinedContractI;

import java.util.List;
import java.util.Objects;

/**
 * A predefined contract: name, comment, operators and reform areas (table predefined_contract).
 */
@Entity(tableName = "predefined_contract")
public class PredefinedContractEntity implements PredefinedContractI {
    @PrimaryKey
    public int id;
    public String name;
    public String comment;
    public List<Integer> operators;
    @ColumnInfo(name = "reform_areas")
    public List<Integer> reformAreas;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public List<Integer> getOperators() {
        // Returns the stored list as is, which may be null, unlike ContractF.getOperators, which
        // turns null into an empty list.
        return operators;
    }

    @Override
    public List<Integer> getReform_areas() {
        return reformAreas;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PredefinedContractEntity)) return false;
        PredefinedContractEntity that = (PredefinedContractEntity) o;
        // Value equality over every column, with lists compared element by element in order.
        // hashCode hashes the same five fields.
        return id == that.id && Objects.equals(name, that.name) && Objects.equals(comment, that.comment)
                && Objects.equals(operators, that.operators) && Objects.equals(reformAreas, that.reformAreas);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, comment, operators, reformAreas);
    }
}
