package co.evmetec.sdk.hravkav;

import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.ValidityPeriodEntity;

import java.util.List;

/**
 * A contract on sale as the screens and the purchase read it.
 */
public interface ContractI {
    int getId();

    int getEtta_id();

    int getEttb_id();

    int getPriceCents();

    int getCounter_value();

    boolean getIsForAnonymous();

    List<Integer> getOperators();

    List<Integer> getCheaperProfilesList();

    PredefinedContractI getPredefinedContract();

    CustomerProfileEntity getPassengerProfile();

    ValidityPeriodEntity getValidity_period();

    /**
     * The id of the operator that sells the contract (its first operator), or null.
     */
    String getAgency();
}
