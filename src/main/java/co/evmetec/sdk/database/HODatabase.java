package co.evmetec.sdk.database;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import co.evmetec.sdk.AppExecutors;
import co.evmetec.sdk.database.converter.Converters;
import co.evmetec.sdk.database.dao.CacheEntryDao;
import co.evmetec.sdk.database.dao.ContractDao;
import co.evmetec.sdk.database.dao.CustomerProfileDao;
import co.evmetec.sdk.database.dao.NfcSupportDao;
import co.evmetec.sdk.database.dao.OperatorDao;
import co.evmetec.sdk.database.entity.AgencyEntity;
import co.evmetec.sdk.database.entity.ContractEntity;
import co.evmetec.sdk.database.entity.CacheEntryEntity;
import co.evmetec.sdk.database.entity.ContractTypeEntity;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.NfcSupportEntity;
import co.evmetec.sdk.database.entity.PredefinedContractEntity;

/**
 * The kit's database: contracts on sale and what goes with them, download times, NFC support and
 * operators.
 */
@Database(entities = {ContractEntity.class, ContractTypeEntity.class, CustomerProfileEntity.class,
        PredefinedContractEntity.class, CacheEntryEntity.class, NfcSupportEntity.class, AgencyEntity.class},
        version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class HODatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "evmetec-rk.db";

    private static volatile HODatabase instance;

    public abstract ContractDao contractDao();

    public abstract CacheEntryDao cacheEntryDao();

    public abstract NfcSupportDao nfcSupportDao();

    public abstract OperatorDao operatorDao();

    public abstract CustomerProfileDao customerProfileDao();

    public static HODatabase getInstance(Application application, AppExecutors executors) {
        if (instance == null) {
            synchronized (HODatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(application, HODatabase.class, DATABASE_NAME)
                            .setQueryExecutor(executors.getDiskIO())
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
