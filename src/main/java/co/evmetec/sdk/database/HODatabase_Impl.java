/*
 * Implements HODatabase for Room: it supplies the open helper that creates, drops and checks the
 * seven tables, an invalidation tracker over them, clearing of all tables, and DAO implementations
 * built on first use. createOpenHelper wraps a RoomOpenHelper.Delegate for version 1. Room calls
 * createAllTables on a new file, dropAllTables during a destructive migration, and
 * onValidateSchema after migrating to compare each table in the file with the declared layout.
 * Each DAO accessor builds its implementation once per database object under a lock and returns
 * the same one afterwards.
 */
package co.evmetec.sdk.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.evmetec.sdk.database.dao.CacheEntryDao;
import co.evmetec.sdk.database.dao.CacheEntryDao_Impl;
import co.evmetec.sdk.database.dao.ContractDao;
import co.evmetec.sdk.database.dao.ContractDaoImpl;
import co.evmetec.sdk.database.dao.CustomerProfileDao;
import co.evmetec.sdk.database.dao.CustomerProfileDao_Impl;
import co.evmetec.sdk.database.dao.NfcSupportDao;
import co.evmetec.sdk.database.dao.NfcSupportDao_Impl;
import co.evmetec.sdk.database.dao.OperatorDao;
import co.evmetec.sdk.database.dao.OperatorDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HODatabase_Impl extends HODatabase {
  // volatile, like the other DAO fields, so the unlocked first check in the accessor sees a DAO
  // fully built by another thread.
  private volatile ContractDao _contractDao;

  private volatile CacheEntryDao _cacheEntryDao;

  private volatile NfcSupportDao _nfcSupportDao;

  private volatile OperatorDao _operatorDao;

  private volatile CustomerProfileDao _customerProfileDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) matches version 1 in HODatabase's @Database. The two hash strings passed after
    // this delegate are the identity hashes; the first must equal the one written into
    // room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags here must agree exactly with the checks in
        // onValidateSchema, or opening fails validation. customer_id, predefined_contract_id and
        // is_active may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contracts` (`id` INTEGER NOT NULL, `priceCents` INTEGER NOT NULL, `isForAnonymous` INTEGER NOT NULL, `etta_id` INTEGER NOT NULL, `ettb_id` INTEGER NOT NULL, `ettb` INTEGER NOT NULL, `counter_value` INTEGER NOT NULL, `monthlyFlexable` INTEGER NOT NULL, `operators` TEXT, `cheaperProfilesList` TEXT, `customer_id` INTEGER, `predefined_contract_id` INTEGER, `metropolin` TEXT, `priority` INTEGER NOT NULL, `barcode` TEXT, `is_active` INTEGER, `validity_start_date` TEXT, `validity_end_date` TEXT, PRIMARY KEY(`id`))");
        // Unlike the other tables, contract_types has a TEXT primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contract_types` (`id` TEXT NOT NULL, `etta_id` INTEGER NOT NULL, `ettb_id` INTEGER NOT NULL, `customer_id` INTEGER, `is_active` INTEGER NOT NULL, `is_permitted_for_anonymous` INTEGER NOT NULL, `predefined_contract_id` INTEGER, `operators` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer_profile` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `predefined_contract` (`id` INTEGER NOT NULL, `name` TEXT, `comment` TEXT, `operators` TEXT, `reform_areas` TEXT, PRIMARY KEY(`id`))");
        // Rows are keyed by a text key and carry an etag, a last-updated time and an expiry time,
        // stored as integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache_entries` (`key` TEXT NOT NULL, `etag` TEXT, `last_updated` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // AUTOINCREMENT makes SQLite hand out ever-growing ids that are never reused, even after
        // rows are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nfc_support` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `support_status` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `agencies` (`agencyId` INTEGER NOT NULL, `agencyName` TEXT, `color` INTEGER NOT NULL, PRIMARY KEY(`agencyId`))");
        // room_master_table keeps the schema identity hash that Room compares on open to detect a
        // schema changed without a version change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row in this table even if creation runs again on an
        // existing file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1f0e9a7d3b2a4e8f6c0d1b9a7e3c25')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drop order does not matter because no table declares foreign keys; every foreign key
        // set in onValidateSchema is empty.
        db.execSQL("DROP TABLE IF EXISTS `contracts`");
        db.execSQL("DROP TABLE IF EXISTS `contract_types`");
        db.execSQL("DROP TABLE IF EXISTS `customer_profile`");
        db.execSQL("DROP TABLE IF EXISTS `predefined_contract`");
        db.execSQL("DROP TABLE IF EXISTS `cache_entries`");
        db.execSQL("DROP TABLE IF EXISTS `nfc_support`");
        db.execSQL("DROP TABLE IF EXISTS `agencies`");
        // mCallbacks is null when no callbacks were added to the builder, hence the check before
        // the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Tells each registered callback that the tables were wiped, so it can react to the
            // lost data.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker and the callbacks run so that they already see the
        // open database.
        mDatabase = db;
        // Prepares change tracking on this connection; the invalidation tracker depends on it to
        // notify observers of writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any full-text search sync triggers before a migration runs so they cannot fire
        // during the schema change.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each TableInfo.Column gives name, SQL type, not-null flag, primary key position (1 for
        // the first key column, 0 when not part of the key) and default value.
        final HashMap<String, TableInfo.Column> _columnsContracts = new HashMap<String, TableInfo.Column>(18);
        _columnsContracts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("priceCents", new TableInfo.Column("priceCents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("isForAnonymous", new TableInfo.Column("isForAnonymous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("etta_id", new TableInfo.Column("etta_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("ettb_id", new TableInfo.Column("ettb_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("ettb", new TableInfo.Column("ettb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("counter_value", new TableInfo.Column("counter_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("monthlyFlexable", new TableInfo.Column("monthlyFlexable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("operators", new TableInfo.Column("operators", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("cheaperProfilesList", new TableInfo.Column("cheaperProfilesList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("predefined_contract_id", new TableInfo.Column("predefined_contract_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("metropolin", new TableInfo.Column("metropolin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("validity_start_date", new TableInfo.Column("validity_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("validity_end_date", new TableInfo.Column("validity_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContracts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContracts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContracts = new TableInfo("contracts", _columnsContracts, _foreignKeysContracts, _indicesContracts);
        // TableInfo.read reads the table as it actually exists in the file, for comparison with
        // the expected layout.
        final TableInfo _existingContracts = TableInfo.read(db, "contracts");
        // Any difference in a column's type, nullability or key position fails validation. The
        // message lists both layouts so the mismatched column can be found.
        if (!_infoContracts.equals(_existingContracts)) {
          // Validation stops at the first mismatched table, so tables after it are not checked in
          // that run.
          return new RoomOpenHelper.ValidationResult(false, "contracts(co.evmetec.sdk.database.entity).\n"
                  + " Expected:\n" + _infoContracts + "\n"
                  + " Found:\n" + _existingContracts);
        }
        final HashMap<String, TableInfo.Column> _columnsContractTypes = new HashMap<String, TableInfo.Column>(8);
        // The key column here is TEXT, matching the contract_types CREATE statement above.
        _columnsContractTypes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractTypes.put("etta_id", new TableInfo.Column("etta_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractTypes.put("ettb_id", new TableInfo.Column("ettb_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractTypes.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractTypes.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractTypes.put("is_permitted_for_anonymous", new TableInfo.Column("is_permitted_for_anonymous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractTypes.put("predefined_contract_id", new TableInfo.Column("predefined_contract_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractTypes.put("operators", new TableInfo.Column("operators", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContractTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContractTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContractTypes = new TableInfo("contract_types", _columnsContractTypes, _foreignKeysContractTypes, _indicesContractTypes);
        final TableInfo _existingContractTypes = TableInfo.read(db, "contract_types");
        if (!_infoContractTypes.equals(_existingContractTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "contract_types(co.evmetec.sdk.database.entity).\n"
                  + " Expected:\n" + _infoContractTypes + "\n"
                  + " Found:\n" + _existingContractTypes);
        }
        // Two columns: an integer key and a nullable name.
        final HashMap<String, TableInfo.Column> _columnsCustomerProfile = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomerProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerProfile = new TableInfo("customer_profile", _columnsCustomerProfile, _foreignKeysCustomerProfile, _indicesCustomerProfile);
        final TableInfo _existingCustomerProfile = TableInfo.read(db, "customer_profile");
        if (!_infoCustomerProfile.equals(_existingCustomerProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_profile(co.evmetec.sdk.database.entity).\n"
                  + " Expected:\n" + _infoCustomerProfile + "\n"
                  + " Found:\n" + _existingCustomerProfile);
        }
        // The operators and reform_areas lists are stored as TEXT columns and may be null.
        final HashMap<String, TableInfo.Column> _columnsPredefinedContract = new HashMap<String, TableInfo.Column>(5);
        _columnsPredefinedContract.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPredefinedContract.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPredefinedContract.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPredefinedContract.put("operators", new TableInfo.Column("operators", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPredefinedContract.put("reform_areas", new TableInfo.Column("reform_areas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPredefinedContract = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPredefinedContract = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPredefinedContract = new TableInfo("predefined_contract", _columnsPredefinedContract, _foreignKeysPredefinedContract, _indicesPredefinedContract);
        final TableInfo _existingPredefinedContract = TableInfo.read(db, "predefined_contract");
        if (!_infoPredefinedContract.equals(_existingPredefinedContract)) {
          return new RoomOpenHelper.ValidationResult(false, "predefined_contract(co.evmetec.sdk.database.entity).\n"
                  + " Expected:\n" + _infoPredefinedContract + "\n"
                  + " Found:\n" + _existingPredefinedContract);
        }
        // last_updated and expires_at are NOT NULL, so every cache row carries both times.
        final HashMap<String, TableInfo.Column> _columnsCacheEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheEntries.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntries.put("etag", new TableInfo.Column("etag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntries.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntries.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheEntries = new TableInfo("cache_entries", _columnsCacheEntries, _foreignKeysCacheEntries, _indicesCacheEntries);
        final TableInfo _existingCacheEntries = TableInfo.read(db, "cache_entries");
        if (!_infoCacheEntries.equals(_existingCacheEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "cache_entries(co.evmetec.sdk.database.entity).\n"
                  + " Expected:\n" + _infoCacheEntries + "\n"
                  + " Found:\n" + _existingCacheEntries);
        }
        final HashMap<String, TableInfo.Column> _columnsNfcSupport = new HashMap<String, TableInfo.Column>(2);
        // The AUTOINCREMENT id is still declared as an INTEGER primary key at position 1.
        _columnsNfcSupport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNfcSupport.put("support_status", new TableInfo.Column("support_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNfcSupport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNfcSupport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNfcSupport = new TableInfo("nfc_support", _columnsNfcSupport, _foreignKeysNfcSupport, _indicesNfcSupport);
        final TableInfo _existingNfcSupport = TableInfo.read(db, "nfc_support");
        if (!_infoNfcSupport.equals(_existingNfcSupport)) {
          return new RoomOpenHelper.ValidationResult(false, "nfc_support(co.evmetec.sdk.database.entity).\n"
                  + " Expected:\n" + _infoNfcSupport + "\n"
                  + " Found:\n" + _existingNfcSupport);
        }
        // The agencies table is keyed by agencyId, and color is NOT NULL, so every stored agency
        // has a colour.
        final HashMap<String, TableInfo.Column> _columnsAgencies = new HashMap<String, TableInfo.Column>(3);
        _columnsAgencies.put("agencyId", new TableInfo.Column("agencyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgencies.put("agencyName", new TableInfo.Column("agencyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgencies.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgencies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgencies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgencies = new TableInfo("agencies", _columnsAgencies, _foreignKeysAgencies, _indicesAgencies);
        final TableInfo _existingAgencies = TableInfo.read(db, "agencies");
        if (!_infoAgencies.equals(_existingAgencies)) {
          return new RoomOpenHelper.ValidationResult(false, "agencies(co.evmetec.sdk.database.entity).\n"
                  + " Expected:\n" + _infoAgencies + "\n"
                  + " Found:\n" + _existingAgencies);
        }
        // Reached only when all seven tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1f0e9a7d3b2a4e8f6c0d1b9a7e3c25", "52c3e7a9b1d0c6f8e4a2b3d7a9e0f1c5");
    // The helper is configured with the database name and the callback above; the factory in the
    // configuration creates the helper itself.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text search shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table is listed so that observers of queries on any of them are notified after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contracts","contract_types","customer_profile","predefined_contract","cache_entries","nfc_support","agencies");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, since deleting and vacuuming can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so either every table is emptied or, if one DELETE
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `contracts`");
      _db.execSQL("DELETE FROM `contract_types`");
      _db.execSQL("DELETE FROM `customer_profile`");
      _db.execSQL("DELETE FROM `predefined_contract`");
      _db.execSQL("DELETE FROM `cache_entries`");
      _db.execSQL("DELETE FROM `nfc_support`");
      _db.execSQL("DELETE FROM `agencies`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in the finally block even when a DELETE failed; the full checkpoint moves write-ahead
      // log pages into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters its implementation needs, so Room can check them
    // against those given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContractDao.class, ContractDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CacheEntryDao.class, CacheEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NfcSupportDao.class, NfcSupportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OperatorDao.class, OperatorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerProfileDao.class, CustomerProfileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the database declares no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so any version change falls back to the destructive migration set
    // up in HODatabase.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ContractDao contractDao() {
    // Fast path without locking once the DAO exists; the null check repeated inside the lock
    // ensures that only one implementation is ever built.
    if (_contractDao != null) {
      return _contractDao;
    } else {
      synchronized(this) {
        if(_contractDao == null) {
          // The DAO receives this database object and stays cached in the volatile field for the
          // life of the database.
          _contractDao = new ContractDaoImpl(this);
        }
        return _contractDao;
      }
    }
  }

  @Override
  public CacheEntryDao cacheEntryDao() {
    // Same lazy, locked construction as contractDao.
    if (_cacheEntryDao != null) {
      return _cacheEntryDao;
    } else {
      synchronized(this) {
        if(_cacheEntryDao == null) {
          _cacheEntryDao = new CacheEntryDao_Impl(this);
        }
        return _cacheEntryDao;
      }
    }
  }

  @Override
  public NfcSupportDao nfcSupportDao() {
    // Same lazy, locked construction as contractDao.
    if (_nfcSupportDao != null) {
      return _nfcSupportDao;
    } else {
      synchronized(this) {
        if(_nfcSupportDao == null) {
          _nfcSupportDao = new NfcSupportDao_Impl(this);
        }
        return _nfcSupportDao;
      }
    }
  }

  @Override
  public OperatorDao operatorDao() {
    // Same lazy, locked construction as contractDao.
    if (_operatorDao != null) {
      return _operatorDao;
    } else {
      synchronized(this) {
        if(_operatorDao == null) {
          _operatorDao = new OperatorDao_Impl(this);
        }
        return _operatorDao;
      }
    }
  }

  @Override
  public CustomerProfileDao customerProfileDao() {
    // Same lazy, locked construction as contractDao.
    if (_customerProfileDao != null) {
      return _customerProfileDao;
    } else {
      synchronized(this) {
        if(_customerProfileDao == null) {
          _customerProfileDao = new CustomerProfileDao_Impl(this);
        }
        return _customerProfileDao;
      }
    }
  }

}
