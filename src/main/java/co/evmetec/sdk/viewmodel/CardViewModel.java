/*
 * Passes each screen request straight to the repository and keeps no state, so every call asks the
 * repository again; only the contract getters change the data, converting the repository's
 * ContractF lists to ContractI lists.
 */
package co.evmetec.sdk.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.database.entity.ContractTypeEntity;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.NfcSupportEntity;
import co.evmetec.sdk.hravkav.ContractI;
import co.evmetec.sdk.hravkav.HORKProfileDate;
import co.evmetec.sdk.network.v1.RavkavReformAreaV1;
import co.evmetec.sdk.network.v1.models.PreOrderContractV1;
import co.evmetec.sdk.network.v1.responses.ContractResponse;
import co.evmetec.sdk.repo.CardContractDisplay;
import co.evmetec.sdk.repo.HODataRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The card screens' data, from the kit's repository.
 */
public class CardViewModel extends ViewModel {
    /**
     * Looked up through the Sdk singleton on every call, so it follows whichever repository Sdk
     * holds at that moment.
     */
    private HODataRepository getRepository() {
        return Sdk.getInstance().getRepository();
    }

    public LiveData<NfcSupportEntity> getNfcSupport() {
        return getRepository().fetchNfcSupport();
    }

    public LiveData<ContractF> getContract(int contractId) {
        return getRepository().getContractById(contractId);
    }

    public LiveData<ArrayList<PreOrderContractV1>> getPreOrders(long tagId) {
        return getRepository().fetchPreOrders(tagId);
    }

    public LiveData<ContractResponse> getAgencies() {
        return getRepository().getAgencies();
    }

    public LiveData<List<CardContractDisplay>> getCardContractDisplays() {
        return getRepository().getDisplayContracts();
    }

    public LiveData<List<ContractTypeEntity>> getContractTypes(ArrayList<HORKProfileDate> profileIds, boolean isAnonymous) {
        return getRepository().fetchContractTypes(profileIds, isAnonymous);
    }

    /**
     * Argument order differs from the repository's, which takes ettA and ettB before isAnonymous.
     * The copy is needed because a List<ContractF> is not a List<ContractI> in Java generics; a
     * null list stays null.
     */
    public LiveData<List<ContractI>> getContracts(ArrayList<HORKProfileDate> profileIds, boolean isAnonymous, int ettA, int ettB) {
        return Transformations.map(getRepository().fetchRavkavContracts(profileIds, ettA, ettB, isAnonymous),
                contracts -> contracts == null ? null : new ArrayList<ContractI>(contracts));
    }

    /**
     * Without ettB the simpler repository query is used, with the same copy and null handling as
     * above.
     */
    public LiveData<List<ContractI>> getContracts(ArrayList<HORKProfileDate> profileIds, boolean isAnonymous, int ettA) {
        return Transformations.map(getRepository().fetchRavkavContractsSimple(profileIds, ettA, isAnonymous),
                contracts -> contracts == null ? null : new ArrayList<ContractI>(contracts));
    }

    public LiveData<RavkavReformAreaV1> getReformAreas(int contractId) {
        return getRepository().fetchReformAreas(contractId);
    }

    /**
     * Same call as getReformAreas; the map address comes in the map field of that result.
     */
    public LiveData<RavkavReformAreaV1> getContractMap(int contractId) {
        return getRepository().fetchReformAreas(contractId);
    }

    public LiveData<List<CustomerProfileEntity>> getCustomerProfiles() {
        return getRepository().fetchPassengerProfiles();
    }
}
