/*
 * A read-only ContractI view of a stored contract. Room fills the embedded row and the two
 * relation lists, and each getter reads only from them. Null lists give empty or null results
 * instead of exceptions, and the agency is the first operator id.
 */
package co.evmetec.sdk.database.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import co.evmetec.sdk.hravkav.ContractI;
import co.evmetec.sdk.hravkav.PredefinedContractI;

import java.util.Collections;
import java.util.List;

/**
 * A stored contract with its passenger profile and predefined contract.
 */
public class ContractF implements ContractI {
    @Embedded
    public ContractEntity contractEntity;
    /**
     * Room fills this with the profile rows whose id equals the contract's customer_id; only the
     * first one is used.
     */
    @Relation(parentColumn = "customer_id", entityColumn = "id")
    public List<CustomerProfileEntity> customerProfileEntities;
    @Relation(parentColumn = "predefined_contract_id", entityColumn = "id")
    public List<PredefinedContractEntity> predefinedContractEntities;

    @Override
    public int getId() {
        return contractEntity.id;
    }

    @Override
    public int getEtta_id() {
        return contractEntity.etta_id;
    }

    @Override
    public int getEttb_id() {
        return contractEntity.ettb_id;
    }

    @Override
    public int getPriceCents() {
        return contractEntity.priceCents;
    }

    @Override
    public int getCounter_value() {
        return contractEntity.counter_value;
    }

    @Override
    public boolean getIsForAnonymous() {
        return contractEntity.isForAnonymous;
    }

    @Override
    public List<Integer> getOperators() {
        return contractEntity.operators == null ? Collections.emptyList() : contractEntity.operators;
    }

    @Override
    public List<Integer> getCheaperProfilesList() {
        return contractEntity.cheaperProfilesList == null ? Collections.emptyList() : contractEntity.cheaperProfilesList;
    }

    @Override
    public PredefinedContractI getPredefinedContract() {
        // The predefined contract id is the primary key of its table, so the relation holds at
        // most one row. With none, this returns null.
        return predefinedContractEntities == null || predefinedContractEntities.isEmpty()
                ? null : predefinedContractEntities.get(0);
    }

    /**
     * The stored profile; when its row is missing, the profile id alone.
     */
    @Override
    public CustomerProfileEntity getPassengerProfile() {
        if (customerProfileEntities != null && !customerProfileEntities.isEmpty()) {
            return customerProfileEntities.get(0);
        }
        // A profile id with no stored row still yields a profile: customerId 5 gives id 5 with a
        // null name. No id at all gives null.
        return contractEntity.customerId == null ? null : new CustomerProfileEntity(contractEntity.customerId, null);
    }

    @Override
    public ValidityPeriodEntity getValidity_period() {
        return contractEntity.validity_period;
    }

    @Override
    public String getAgency() {
        List<Integer> operators = getOperators();
        // Returns the first operator as text: operators [3, 7] give "3", and no operators give
        // null.
        return operators.isEmpty() ? null : String.valueOf(operators.get(0));
    }
}
