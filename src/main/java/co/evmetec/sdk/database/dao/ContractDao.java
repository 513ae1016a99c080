package co.evmetec.sdk.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import co.evmetec.sdk.database.entity.ContractEntity;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.database.entity.ContractTypeEntity;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.PredefinedContractEntity;

import java.util.List;

/**
 * Contracts on sale, their types, passenger profiles and predefined contracts.
 */
@Dao
public abstract class ContractDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCustomerProfiles(List<CustomerProfileEntity> profiles);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertPredefinedContracts(List<PredefinedContractEntity> predefinedContracts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertContracts(List<ContractEntity> contracts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertContractTypes(List<ContractTypeEntity> types);

    /**
     * The stored contracts become exactly the given ones.
     */
    @Transaction
    public void replaceContracts(List<ContractEntity> contracts) {
        deleteAllContracts();
        insertContracts(contracts);
    }

    @Query("DELETE FROM contracts")
    public abstract void deleteAllContracts();

    @Transaction
    @Query("SELECT * FROM contracts")
    public abstract LiveData<List<ContractF>> getAllContracts();

    @Transaction
    @Query("SELECT * FROM contracts WHERE id =?")
    public abstract LiveData<ContractF> getContractById(int contractId);

    @Query("SELECT * FROM contract_types WHERE (customer_id = 0 OR customer_id =?)")
    public abstract LiveData<List<ContractTypeEntity>> getContractTypesForCustomer(int customerId);

    @Query("SELECT * FROM contract_types WHERE (customer_id = 0 OR customer_id =? OR customer_id =?)")
    public abstract LiveData<List<ContractTypeEntity>> getContractTypesForCustomers(int customerId1, int customerId2);

    @Query("SELECT * FROM contract_types WHERE (is_permitted_for_anonymous = 1)")
    public abstract LiveData<List<ContractTypeEntity>> getAnonymousContractTypes();

    @Transaction
    @Query("SELECT * FROM contracts WHERE (:forAnonymous = 0 OR customer_id = 0 AND isForAnonymous = 1) And (customer_id = 0 OR customer_id = :customerId OR (:customerId IS NULL AND :altCustomerId IS NULL) OR customer_id = :altCustomerId) AND (:ettaId IS NULL OR etta_id = :ettaId) AND (:ettbId IS NULL OR etta_id = 6 OR ettb_id =:ettbId) AND (:predefinedContractId IS NULL OR predefined_contract_id =:predefinedContractId) AND (:barcodeRequired = 0 OR (barcode IS NOT NULL AND (etta_id <> 6 OR (etta_id = 6 AND ettb_id <> 5 )) ) )")
    public abstract List<ContractF> findContracts(Boolean forAnonymous, Integer customerId, Integer altCustomerId,
                                                  Integer ettaId, Integer ettbId, Integer predefinedContractId,
                                                  boolean barcodeRequired);

    @Transaction
    @Query("SELECT * FROM contracts WHERE (:forAnonymous = 0 OR customer_id = 0 AND isForAnonymous = 1) And (customer_id = 0 OR customer_id = :customerId OR (:customerId IS NULL AND :altCustomerId IS NULL) OR customer_id = :altCustomerId) AND (:ettaId IS NULL OR etta_id = :ettaId) AND (:ettbId IS NULL OR etta_id = 6 OR ettb_id =:ettbId) AND (:predefinedContractId IS NULL OR predefined_contract_id =:predefinedContractId) AND (:barcodeRequired = 0 OR (barcode IS NOT NULL AND (etta_id <> 6 OR (etta_id = 6 AND ettb_id <> 5 )) ) )")
    public abstract LiveData<List<ContractF>> findContractsLive(Boolean forAnonymous, Integer customerId,
                                                                Integer altCustomerId, Integer ettaId, Integer ettbId,
                                                                Integer predefinedContractId, boolean barcodeRequired);
}
