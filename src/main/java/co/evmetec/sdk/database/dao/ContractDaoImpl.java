/*
 * Stores and reads contract data in a SQLite database through Room, across four tables: contracts,
 * predefined_contract, customer_profile and contract_types. Each write method binds entity fields
 * to positional parameters through an insertion adapter, runs an INSERT OR REPLACE, and commits
 * the whole list in one transaction. Read methods either return a Room LiveData that re-runs its
 * query when Room's invalidation tracker sees a listed table change, or return a list directly.
 * Contract reads build ContractF objects in two passes over one cursor. The first pass gathers the
 * distinct customer_id and predefined_contract_id keys, two batched IN queries then fill a list
 * per key, and the second pass builds each ContractEntity and attaches the shared lists.
 * Contract-type reads map each row straight to a ContractTypeEntity, with no related rows.
 */
package co.evmetec.sdk.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.evmetec.sdk.database.converter.Converters;
import co.evmetec.sdk.database.entity.ContractEntity;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.database.entity.ContractTypeEntity;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.PredefinedContractEntity;
import co.evmetec.sdk.database.entity.ValidityPeriodEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract ContractDao against one RoomDatabase passed in at construction, and
 * every statement and adapter below is tied to that database. replaceContracts is the only method
 * that calls into the superclass: its inherited body runs inside a transaction opened here. Every
 * other method runs its own SQL through the adapters, the shared statements or RoomSQLiteQuery
 * objects acquired per call.
 */
public final class ContractDaoImpl extends ContractDao {
  /**
   * The database that every adapter, shared statement and query in this class uses. Transactions
   * are begun and ended on it, and its invalidation tracker drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes ContractEntity rows into contracts with INSERT OR REPLACE. A row that conflicts with an
   * existing key is replaced as a whole instead of making the insert fail.
   */
  private final EntityInsertionAdapter<ContractEntity> __insertionAdapterOfContractEntity;

  /**
   * Writes PredefinedContractEntity rows into predefined_contract. Its operators and reformAreas
   * lists are stored as strings through Converters.listToString, which is the encoding the
   * relation loader at the end of this class reads back with stringToList.
   */
  private final EntityInsertionAdapter<PredefinedContractEntity> __insertionAdapterOfPredefinedContractEntity;

  /**
   * Writes CustomerProfileEntity rows (id and name) into customer_profile, the table that the
   * customer relation loader queries by id.
   */
  private final EntityInsertionAdapter<CustomerProfileEntity> __insertionAdapterOfCustomerProfileEntity;

  /**
   * Writes ContractTypeEntity rows into contract_types. Its id is a String, unlike the int id that
   * contracts use.
   */
  private final EntityInsertionAdapter<ContractTypeEntity> __insertionAdapterOfContractTypeEntity;

  /**
   * A single compiled DELETE statement for contracts. It is shared between calls through acquire
   * and release, so it has to be released after each use before the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContracts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContractId;

  /**
   * Builds the anonymous insertion adapters and shared statements and binds each one to the given
   * database. No rows are read or written until one of the DAO methods below is called.
   */
  public ContractDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractEntity = new EntityInsertionAdapter<ContractEntity>(__db) {
      @Override
      public String createQuery() {
        // The 18 columns here map one to one onto bind indexes 1 to 18 in bind below. The last
        // three columns hold the flattened validity_period fields isActive, startDate and endDate.
        // Adding, removing or reordering a column means changing both this list and every index in
        // bind, and the read code's column-name lookups must still find each name.
        return "INSERT OR REPLACE INTO `contracts` (`id`,`priceCents`,`isForAnonymous`,`etta_id`,`ettb_id`,`ettb`,`counter_value`,`monthlyFlexable`,`operators`,`cheaperProfilesList`,`customer_id`,`predefined_contract_id`,`metropolin`,`priority`,`barcode`,`is_active`,`validity_start_date`,`validity_end_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ContractEntity entity) {
        // Primitive int fields are bound directly and are never NULL in the table. The read side
        // reads them back with getInt and no null check.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.priceCents);
        // Booleans are stored as the integer 1 or 0. Every read in this class turns the stored
        // integer back into a boolean by testing for non-zero.
        final int _tmp = entity.isForAnonymous ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.etta_id);
        statement.bindLong(5, entity.ettb_id);
        statement.bindLong(6, entity.ettb);
        statement.bindLong(7, entity.counter_value);
        final int _tmp_1 = entity.monthlyFlexable ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // operators goes through Converters.operatorsToString and is read back with
        // stringToOperators. If the converter returns null, the column gets SQL NULL instead of a
        // string.
        final String _tmp_2 = Converters.operatorsToString(entity.operators);
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        // cheaperProfilesList is stored through listToString and read back with stringToList, so
        // the two converters must stay inverses for the list to survive a round trip.
        final String _tmp_3 = Converters.listToString(entity.cheaperProfilesList);
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        // customerId is a nullable Integer. Checking for null before bindLong avoids unboxing
        // null, which would throw a NullPointerException. A null customer_id is also skipped by
        // the relation loading on read, so that contract gets an empty profile list.
        if (entity.customerId == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.customerId);
        }
        // predefinedContractId follows the same null rule as customerId. A NULL here gives the
        // contract an empty predefined-contract list when it is read.
        if (entity.predefinedContractId == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.predefinedContractId);
        }
        // metropolin is written with listToString but read back with
        // Converters.stringToMetropolin. A change to either converter has to keep that pair
        // compatible.
        final String _tmp_4 = Converters.listToString(entity.metropolin);
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        statement.bindLong(14, entity.priority);
        if (entity.barcode == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.barcode);
        }
        // A null validity_period is written as NULL in all three of its columns. The read code
        // treats all three being NULL as "no validity period", so null round-trips to null. A
        // non-null period always writes is_active as 1 or 0, so at least one of the three columns
        // is non-NULL and it reads back as an object.
        if (entity.validity_period != null) {
          final int _tmp_5 = entity.validity_period.isActive ? 1 : 0;
          statement.bindLong(16, _tmp_5);
          if (entity.validity_period.startDate == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, entity.validity_period.startDate);
          }
          if (entity.validity_period.endDate == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, entity.validity_period.endDate);
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
      }
    };
    // Column order 1 to 5 here must match the bind indexes below. It also matches the fixed cursor
    // indexes 0 to 4 that the predefined-contract relation loader uses, because that loader
    // selects the same five columns in the same order.
    this.__insertionAdapterOfPredefinedContractEntity = new EntityInsertionAdapter<PredefinedContractEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `predefined_contract` (`id`,`name`,`comment`,`operators`,`reform_areas`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PredefinedContractEntity entity) {
        statement.bindLong(1, entity.id);
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.comment == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.comment);
        }
        // Both list fields of a predefined contract use listToString, including operators.
        // Contracts and contract types store their operators with operatorsToString instead.
        final String _tmp = Converters.listToString(entity.operators);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = Converters.listToString(entity.reformAreas);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    // customer_profile holds only id and name. The customer relation loader selects those two
    // columns in the same order and reads them at fixed indexes 0 and 1.
    this.__insertionAdapterOfCustomerProfileEntity = new EntityInsertionAdapter<CustomerProfileEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `customer_profile` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CustomerProfileEntity entity) {
        statement.bindLong(1, entity.id);
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
      }
    };
    this.__insertionAdapterOfContractTypeEntity = new EntityInsertionAdapter<ContractTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight columns bound at indexes 1 to 8. The contract-type read methods look each column
        // up by name, so the order only has to agree with bind.
        return "INSERT OR REPLACE INTO `contract_types` (`id`,`etta_id`,`ettb_id`,`customer_id`,`is_active`,`is_permitted_for_anonymous`,`predefined_contract_id`,`operators`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ContractTypeEntity entity) {
        // The String id can be null, and it is then bound as SQL NULL. On read, a NULL id comes
        // back as a null id field.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        statement.bindLong(2, entity.ettaId);
        statement.bindLong(3, entity.ettbId);
        if (entity.customerId == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.customerId);
        }
        // Both flags are stored as 1 or 0. getAnonymousContractTypes filters on
        // is_permitted_for_anonymous = 1, so a type written with isPermittedForAnonymous true is
        // what that query returns.
        final int _tmp = entity.isActive ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.isPermittedForAnonymous ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.predefinedContractId == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.predefinedContractId);
        }
        // Contract-type operators use the same operatorsToString and stringToOperators pair as
        // contracts, not the plain list converter that predefined contracts use.
        final String _tmp_2 = Converters.operatorsToString(entity.operators);
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
      }
    };
    // Removes every row in contracts with no WHERE clause. Rows in the other three tables are left
    // as they are.
    this.__preparedStmtOfDeleteAllContracts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contracts";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContractId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE contracts SET id=15 WHERE etta_id = 2 AND ettb_id = 2 AND predefined_contract_id = 141 AND customer_id = 0";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces all profiles in one transaction. If any row fails, the exception skips
   * setTransactionSuccessful and endTransaction rolls back every row in the list. An empty list
   * runs no insert and commits an empty transaction.
   */
  @Override
  public void insertCustomerProfiles(final List<CustomerProfileEntity> profiles) {
    // Room's check that throws when a blocking DAO call is made from inside a suspending
    // transaction. It runs before beginTransaction so that no transaction is left open when it
    // throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerProfileEntity.insert(profiles);
      // Marking the transaction successful before endTransaction is what makes endTransaction
      // commit. If this line is skipped by an exception, endTransaction rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every predefined contract in one transaction, with the same all-or-nothing
   * commit as insertCustomerProfiles.
   */
  @Override
  public void insertPredefinedContracts(final List<PredefinedContractEntity> predefinedContracts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPredefinedContractEntity.insert(predefinedContracts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited ContractDao body inside one transaction, so whatever reads and writes it
   * makes either commit together or roll back together. Transactions begun on the same Android
   * SQLite connection nest, so any DAO method here that the inherited body calls joins this outer
   * transaction, and the outer transaction commits only if every nested one was marked successful.
   */
  @Override
  public void replaceContracts(final List<ContractEntity> contracts) {
    __db.beginTransaction();
    try {
      // Any exception from the inherited body skips setTransactionSuccessful, and the finally
      // block then rolls back everything it did.
      super.replaceContracts(contracts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces the whole contract list atomically. A contract whose key already exists is
   * overwritten column by column from the new entity, including its validity columns.
   */
  @Override
  public void insertContracts(final List<ContractEntity> contracts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContractEntity.insert(contracts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every contract type in one transaction. A failure on any row rolls back
   * the whole list.
   */
  @Override
  public void insertContractTypes(final List<ContractTypeEntity> types) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContractTypeEntity.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Room asks the DAO for type converters that must be supplied as instances. Converters is only
   * called through static methods in this class, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns a LiveData over every contract row, each wrapped in a ContractF with its related
   * customer profiles and predefined contracts. The query is built and acquired once here. Room
   * runs the Callable on a background executor each time one of the three listed tables changes
   * while the LiveData is observed.
   */
  @Override
  public LiveData<List<ContractF>> getAllContracts() {
    final String _sql = "SELECT * FROM contracts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // customer_profile and predefined_contract are listed alongside contracts because each result
    // embeds rows from them, so an insert into either table also re-runs this query. The true
    // argument tells Room that the Callable runs its queries inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer_profile","predefined_contract","contracts"}, true, new Callable<List<ContractF>>() {
      @Override
      public List<ContractF> call() throws Exception {
        // The main query and both relation queries run inside one transaction, so the related rows
        // come from the same database state as the contract rows they are attached to.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name once, before the loops. getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing, which is what happens if the table
            // schema and this code drift apart.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPriceCents = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCents");
            final int _cursorIndexOfIsForAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAnonymous");
            final int _cursorIndexOfEttaId = CursorUtil.getColumnIndexOrThrow(_cursor, "etta_id");
            final int _cursorIndexOfEttbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ettb_id");
            final int _cursorIndexOfEttb = CursorUtil.getColumnIndexOrThrow(_cursor, "ettb");
            final int _cursorIndexOfCounterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "counter_value");
            final int _cursorIndexOfMonthlyFlexable = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyFlexable");
            final int _cursorIndexOfOperators = CursorUtil.getColumnIndexOrThrow(_cursor, "operators");
            final int _cursorIndexOfCheaperProfilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "cheaperProfilesList");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfPredefinedContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined_contract_id");
            final int _cursorIndexOfMetropolin = CursorUtil.getColumnIndexOrThrow(_cursor, "metropolin");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfValidityStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_start_date");
            final int _cursorIndexOfValidityEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_end_date");
            // Maps from a relation key (customer_id or predefined_contract_id read as a long) to
            // the list that will hold the related rows. Every contract with the same key shares
            // one list object.
            final LongSparseArray<List<CustomerProfileEntity>> _collectionCustomerProfiles = new LongSparseArray<List<CustomerProfileEntity>>();
            final LongSparseArray<List<PredefinedContractEntity>> _collectionPredefinedContracts = new LongSparseArray<List<PredefinedContractEntity>>();
            // First pass: each distinct non-null key gets exactly one empty list, and repeated
            // keys reuse the existing one. For example, customer_id values 7, 7, 0 and NULL give
            // two map entries, 0 and 7. NULL keys get no entry.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfCustomerId);
                if (_collectionCustomerProfiles.get(_tmpKey) == null) {
                  _collectionCustomerProfiles.put(_tmpKey, new ArrayList<CustomerProfileEntity>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfPredefinedContractId);
                if (_collectionPredefinedContracts.get(_tmpKey_1) == null) {
                  _collectionPredefinedContracts.put(_tmpKey_1, new ArrayList<PredefinedContractEntity>());
                }
              }
            }
            // Rewinds to before the first row so that the second moveToNext loop starts again at
            // row 0. Without this the second loop would find no rows and return an empty result.
            _cursor.moveToPosition(-1);
            // The lists are filled before the second pass, so each list a ContractF receives is
            // already complete when it is attached. One IN query per relation is run instead of
            // one query per contract row.
            __fetchRelationshipCustomerProfiles(_collectionCustomerProfiles);
            __fetchRelationshipPredefinedContracts(_collectionPredefinedContracts);
            // Presized to the row count because the second pass adds exactly one ContractF per
            // cursor row.
            final List<ContractF> _result = new ArrayList<ContractF>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContractEntity _tmpContractEntity;
              // contractEntity is left null only when every one of the 18 columns is NULL. A row
              // with any non-NULL column builds a full entity.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPriceCents) && _cursor.isNull(_cursorIndexOfIsForAnonymous) && _cursor.isNull(_cursorIndexOfEttaId) && _cursor.isNull(_cursorIndexOfEttbId) && _cursor.isNull(_cursorIndexOfEttb) && _cursor.isNull(_cursorIndexOfCounterValue) && _cursor.isNull(_cursorIndexOfMonthlyFlexable) && _cursor.isNull(_cursorIndexOfOperators) && _cursor.isNull(_cursorIndexOfCheaperProfilesList) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfPredefinedContractId) && _cursor.isNull(_cursorIndexOfMetropolin) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfValidityStartDate) && _cursor.isNull(_cursorIndexOfValidityEndDate)) {
                _tmpContractEntity = null;
              } else {
                final ValidityPeriodEntity _tmpValidity_period;
                // The embedded validity period is null only when is_active, validity_start_date
                // and validity_end_date are all NULL, which is how bind writes a null period. If
                // any one of them is set, an object is created and each date is read separately,
                // so a single NULL date stays null.
                if (_cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfValidityStartDate) && _cursor.isNull(_cursorIndexOfValidityEndDate)) {
                  _tmpValidity_period = null;
                } else {
                  _tmpValidity_period = new ValidityPeriodEntity();
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                  _tmpValidity_period.isActive = _tmp != 0;
                  if (_cursor.isNull(_cursorIndexOfValidityStartDate)) {
                    _tmpValidity_period.startDate = null;
                  } else {
                    _tmpValidity_period.startDate = _cursor.getString(_cursorIndexOfValidityStartDate);
                  }
                  if (_cursor.isNull(_cursorIndexOfValidityEndDate)) {
                    _tmpValidity_period.endDate = null;
                  } else {
                    _tmpValidity_period.endDate = _cursor.getString(_cursorIndexOfValidityEndDate);
                  }
                }
                _tmpContractEntity = new ContractEntity();
                // Primitive fields are read with getInt and no NULL check, because bind always
                // writes a value for them.
                _tmpContractEntity.id = _cursor.getInt(_cursorIndexOfId);
                _tmpContractEntity.priceCents = _cursor.getInt(_cursorIndexOfPriceCents);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsForAnonymous);
                _tmpContractEntity.isForAnonymous = _tmp_1 != 0;
                _tmpContractEntity.etta_id = _cursor.getInt(_cursorIndexOfEttaId);
                _tmpContractEntity.ettb_id = _cursor.getInt(_cursorIndexOfEttbId);
                _tmpContractEntity.ettb = _cursor.getInt(_cursorIndexOfEttb);
                _tmpContractEntity.counter_value = _cursor.getInt(_cursorIndexOfCounterValue);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfMonthlyFlexable);
                _tmpContractEntity.monthlyFlexable = _tmp_2 != 0;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfOperators)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfOperators);
                }
                // The stored operators string, or null, goes back through
                // Converters.stringToOperators, the inverse of operatorsToString in the insertion
                // adapter.
                _tmpContractEntity.operators = Converters.stringToOperators(_tmp_3);
                final List<Integer> _tmp_4;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCheaperProfilesList)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfCheaperProfilesList);
                }
                _tmp_4 = Converters.stringToList(_tmp_5);
                _tmpContractEntity.cheaperProfilesList = _tmp_4;
                // customerId and predefinedContractId are nullable Integers, so a NULL column
                // becomes null instead of getInt's primitive value.
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                  _tmpContractEntity.customerId = null;
                } else {
                  _tmpContractEntity.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
                }
                if (_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
                  _tmpContractEntity.predefinedContractId = null;
                } else {
                  _tmpContractEntity.predefinedContractId = _cursor.getInt(_cursorIndexOfPredefinedContractId);
                }
                final List<Integer> _tmp_6;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfMetropolin)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfMetropolin);
                }
                // metropolin is read with stringToMetropolin and not stringToList, while
                // cheaperProfilesList above uses stringToList.
                _tmp_6 = Converters.stringToMetropolin(_tmp_7);
                _tmpContractEntity.metropolin = _tmp_6;
                _tmpContractEntity.priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                  _tmpContractEntity.barcode = null;
                } else {
                  _tmpContractEntity.barcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _tmpContractEntity.validity_period = _tmpValidity_period;
              }
              // Looks up the list by the same long key that the first pass used. A NULL
              // customer_id, or a key with no matching profile, still ends with a non-null list: a
              // new empty one is made below. Contracts that share a customer_id receive the same
              // list instance, so changing one contract's list changes what the others see.
              List<CustomerProfileEntity> _tmpCustomerProfileEntitiesList = null;
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfCustomerId);
                _tmpCustomerProfileEntitiesList = _collectionCustomerProfiles.get(_tmpKey_2);
              }
              if (_tmpCustomerProfileEntitiesList == null) {
                _tmpCustomerProfileEntitiesList = new ArrayList<CustomerProfileEntity>();
              }
              // Same lookup for predefined contracts. predefinedContractEntities is never null,
              // and rows with the same predefined_contract_id share one list object.
              List<PredefinedContractEntity> _tmpPredefinedContractEntitiesList = null;
              if (!_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfPredefinedContractId);
                _tmpPredefinedContractEntitiesList = _collectionPredefinedContracts.get(_tmpKey_3);
              }
              if (_tmpPredefinedContractEntitiesList == null) {
                _tmpPredefinedContractEntitiesList = new ArrayList<PredefinedContractEntity>();
              }
              final ContractF _item;
              _item = new ContractF();
              _item.contractEntity = _tmpContractEntity;
              _item.customerProfileEntities = _tmpCustomerProfileEntitiesList;
              _item.predefinedContractEntities = _tmpPredefinedContractEntitiesList;
              _result.add(_item);
            }
            // Marks the read transaction successful so that endTransaction commits it instead of
            // rolling it back. Nothing is written here, so either way the database is left
            // unchanged.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in its own finally block before the transaction ends, including
            // when building a row throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The RoomSQLiteQuery stays acquired for as long as the LiveData's Callable is alive,
      // because every refresh re-runs the same bound statement. It goes back to Room's pool only
      // when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData of contract types for one customer together with the rows stored under
   * customer_id 0. It watches only contract_types and runs no relation queries, so it passes false
   * for the transaction flag and opens no transaction.
   */
  @Override
  public LiveData<List<ContractTypeEntity>> getContractTypesForCustomer(final int customerId) {
    // For example, customerId 7 returns rows whose customer_id is 0 or 7. Rows with a NULL
    // customer_id match neither comparison and are never returned.
    final String _sql = "SELECT * FROM contract_types WHERE (customer_id = 0 OR customer_id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, at call time. Every refresh of this LiveData uses the same
    // customerId, so showing a different customer needs a new call and a new LiveData.
    _statement.bindLong(_argIndex, customerId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"contract_types"}, false, new Callable<List<ContractTypeEntity>>() {
      @Override
      public List<ContractTypeEntity> call() throws Exception {
        // A single query with no related rows needs no transaction, so the cursor is opened
        // directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEttaId = CursorUtil.getColumnIndexOrThrow(_cursor, "etta_id");
          final int _cursorIndexOfEttbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ettb_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsPermittedForAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "is_permitted_for_anonymous");
          final int _cursorIndexOfPredefinedContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined_contract_id");
          final int _cursorIndexOfOperators = CursorUtil.getColumnIndexOrThrow(_cursor, "operators");
          final List<ContractTypeEntity> _result = new ArrayList<ContractTypeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContractTypeEntity _item;
            _item = new ContractTypeEntity();
            // contract_types.id is a nullable String, so it is checked for NULL before getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            _item.ettaId = _cursor.getInt(_cursorIndexOfEttaId);
            _item.ettbId = _cursor.getInt(_cursorIndexOfEttbId);
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item.isActive = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPermittedForAnonymous);
            _item.isPermittedForAnonymous = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
              _item.predefinedContractId = null;
            } else {
              _item.predefinedContractId = _cursor.getInt(_cursorIndexOfPredefinedContractId);
            }
            final List<Integer> _tmp_2;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOperators)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOperators);
            }
            // Operators are decoded with stringToOperators, matching the operatorsToString used
            // when contract types are written.
            _tmp_2 = Converters.stringToOperators(_tmp_3);
            _item.operators = _tmp_2;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes every contract inside a transaction. The shared statement is acquired before the
   * transaction begins and is released in the finally block after endTransaction, so it goes back
   * for reuse even when the delete throws.
   */
  @Override
  public void deleteAllContracts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContracts.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and this method discards it. An
      // empty table deletes zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing hands the compiled statement back to the SharedSQLiteStatement so the next call
      // can reuse it instead of compiling a new one.
      __preparedStmtOfDeleteAllContracts.release(_stmt);
    }
  }

  /**
   * Returns a LiveData of the contract types whose is_permitted_for_anonymous column holds 1,
   * whatever their customer_id is. The query has no parameters and re-runs whenever contract_types
   * changes.
   */
  @Override
  public LiveData<List<ContractTypeEntity>> getAnonymousContractTypes() {
    // The filter matches exactly the stored value that bind writes for isPermittedForAnonymous
    // true. A row holding any other integer is excluded.
    final String _sql = "SELECT * FROM contract_types WHERE (is_permitted_for_anonymous = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"contract_types"}, false, new Callable<List<ContractTypeEntity>>() {
      @Override
      public List<ContractTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEttaId = CursorUtil.getColumnIndexOrThrow(_cursor, "etta_id");
          final int _cursorIndexOfEttbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ettb_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsPermittedForAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "is_permitted_for_anonymous");
          final int _cursorIndexOfPredefinedContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined_contract_id");
          final int _cursorIndexOfOperators = CursorUtil.getColumnIndexOrThrow(_cursor, "operators");
          final List<ContractTypeEntity> _result = new ArrayList<ContractTypeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContractTypeEntity _item;
            _item = new ContractTypeEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            _item.ettaId = _cursor.getInt(_cursorIndexOfEttaId);
            _item.ettbId = _cursor.getInt(_cursorIndexOfEttbId);
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item.isActive = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPermittedForAnonymous);
            _item.isPermittedForAnonymous = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
              _item.predefinedContractId = null;
            } else {
              _item.predefinedContractId = _cursor.getInt(_cursorIndexOfPredefinedContractId);
            }
            final List<Integer> _tmp_2;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOperators)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOperators);
            }
            _tmp_2 = Converters.stringToOperators(_tmp_3);
            _item.operators = _tmp_2;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the contract filter once on the calling thread and returns the matching rows as ContractF
   * objects with their relations attached. Each nullable filter is bound twice, once for its IS
   * NULL test and once for its comparison. Unlike the LiveData readers, the statement is released
   * at the end of this call.
   */
  @Override
  public List<ContractF> findContracts(final Boolean forAnonymous, final Integer customerId,
      final Integer altCustomerId, final Integer ettaId, final Integer ettbId,
      final Integer predefinedContractId, final boolean barcodeRequired) {
    // AND binds tighter than OR in these clauses. If forAnonymous is false, the first clause
    // passes every row. If it is true or null, only customer_id 0 rows for anonymous buyers pass,
    // because NULL = 0 is not true. The customer clause always passes customer_id 0 rows, and
    // passes every row when both customerId and altCustomerId are null. For example, 7 and 9 keep
    // customer_id 0, 7 or 9.
    // Rows with etta_id 6 pass the ettbId filter whatever ettbId is. With barcodeRequired set, a
    // row needs a non-null barcode and must not have both etta_id 6 and ettb_id 5.
    final String _sql = "SELECT * FROM contracts WHERE (? = 0 OR customer_id = 0 AND isForAnonymous = 1) And (customer_id = 0 OR customer_id = ? OR (? IS NULL AND ? IS NULL) OR customer_id = ?) AND (? IS NULL OR etta_id = ?) AND (? IS NULL OR etta_id = 6 OR ettb_id =?) AND (? IS NULL OR predefined_contract_id =?) AND (? = 0 OR (barcode IS NOT NULL AND (etta_id <> 6 OR (etta_id = 6 AND ettb_id <> 5 )) ) )";
    // The 12 in the acquire call must equal the number of ? placeholders in _sql. Adding a filter
    // means raising this count and renumbering every _argIndex after it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    int _argIndex = 1;
    final Integer _tmp;
    // The nullable Boolean becomes 1, 0 or NULL before binding, because SQLite has no boolean
    // type.
    if (forAnonymous == null) {
      _tmp = null;
    } else {
      _tmp = forAnonymous ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Slots 2 and 3 both carry customerId, for "customer_id = ?" and for the first "? IS NULL".
    // Slots 4 and 5 carry altCustomerId, for the second "? IS NULL" and for the last "customer_id
    // = ?". This order follows the placeholders left to right.
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    _argIndex = 3;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    _argIndex = 4;
    if (altCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, altCustomerId);
    }
    _argIndex = 5;
    if (altCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, altCustomerId);
    }
    // ettaId fills slots 6 and 7, for "? IS NULL" and "etta_id = ?". A null ettaId turns the whole
    // clause true.
    _argIndex = 6;
    if (ettaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ettaId);
    }
    _argIndex = 7;
    if (ettaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ettaId);
    }
    // ettbId fills slots 8 and 9. A null ettbId makes this clause pass every row.
    _argIndex = 8;
    if (ettbId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ettbId);
    }
    _argIndex = 9;
    if (ettbId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ettbId);
    }
    // predefinedContractId fills slots 10 and 11. A null value lets every predefined_contract_id
    // through, including NULL ones.
    _argIndex = 10;
    if (predefinedContractId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, predefinedContractId);
    }
    _argIndex = 11;
    if (predefinedContractId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, predefinedContractId);
    }
    // barcodeRequired is a primitive, so slot 12 is always 1 or 0 and never NULL. With 0, the
    // final clause passes every row.
    _argIndex = 12;
    final int _tmp_1 = barcodeRequired ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    // A transaction around the main query and both relation fetches, so the related rows come from
    // the same database state as the contracts.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPriceCents = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCents");
        final int _cursorIndexOfIsForAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAnonymous");
        final int _cursorIndexOfEttaId = CursorUtil.getColumnIndexOrThrow(_cursor, "etta_id");
        final int _cursorIndexOfEttbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ettb_id");
        final int _cursorIndexOfEttb = CursorUtil.getColumnIndexOrThrow(_cursor, "ettb");
        final int _cursorIndexOfCounterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "counter_value");
        final int _cursorIndexOfMonthlyFlexable = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyFlexable");
        final int _cursorIndexOfOperators = CursorUtil.getColumnIndexOrThrow(_cursor, "operators");
        final int _cursorIndexOfCheaperProfilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "cheaperProfilesList");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfPredefinedContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined_contract_id");
        final int _cursorIndexOfMetropolin = CursorUtil.getColumnIndexOrThrow(_cursor, "metropolin");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfValidityStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_start_date");
        final int _cursorIndexOfValidityEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_end_date");
        // Relation maps keyed by id, filled with one empty list per distinct non-null key on the
        // first pass, as in getAllContracts.
        final LongSparseArray<List<CustomerProfileEntity>> _collectionCustomerProfiles = new LongSparseArray<List<CustomerProfileEntity>>();
        final LongSparseArray<List<PredefinedContractEntity>> _collectionPredefinedContracts = new LongSparseArray<List<PredefinedContractEntity>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCustomerId);
            if (_collectionCustomerProfiles.get(_tmpKey) == null) {
              _collectionCustomerProfiles.put(_tmpKey, new ArrayList<CustomerProfileEntity>());
            }
          }
          if (!_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfPredefinedContractId);
            if (_collectionPredefinedContracts.get(_tmpKey_1) == null) {
              _collectionPredefinedContracts.put(_tmpKey_1, new ArrayList<PredefinedContractEntity>());
            }
          }
        }
        // Rewinds the cursor so that the second pass can read every row again after the relation
        // lists are filled.
        _cursor.moveToPosition(-1);
        __fetchRelationshipCustomerProfiles(_collectionCustomerProfiles);
        __fetchRelationshipPredefinedContracts(_collectionPredefinedContracts);
        final List<ContractF> _result = new ArrayList<ContractF>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ContractEntity _tmpContractEntity;
          // A row gets a null contractEntity only if all 18 columns are NULL. Otherwise every
          // field is read as the insertion adapter wrote it.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPriceCents) && _cursor.isNull(_cursorIndexOfIsForAnonymous) && _cursor.isNull(_cursorIndexOfEttaId) && _cursor.isNull(_cursorIndexOfEttbId) && _cursor.isNull(_cursorIndexOfEttb) && _cursor.isNull(_cursorIndexOfCounterValue) && _cursor.isNull(_cursorIndexOfMonthlyFlexable) && _cursor.isNull(_cursorIndexOfOperators) && _cursor.isNull(_cursorIndexOfCheaperProfilesList) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfPredefinedContractId) && _cursor.isNull(_cursorIndexOfMetropolin) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfValidityStartDate) && _cursor.isNull(_cursorIndexOfValidityEndDate)) {
            _tmpContractEntity = null;
          } else {
            final ValidityPeriodEntity _tmpValidity_period;
            if (_cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfValidityStartDate) && _cursor.isNull(_cursorIndexOfValidityEndDate)) {
              _tmpValidity_period = null;
            } else {
              _tmpValidity_period = new ValidityPeriodEntity();
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpValidity_period.isActive = _tmp_2 != 0;
              if (_cursor.isNull(_cursorIndexOfValidityStartDate)) {
                _tmpValidity_period.startDate = null;
              } else {
                _tmpValidity_period.startDate = _cursor.getString(_cursorIndexOfValidityStartDate);
              }
              if (_cursor.isNull(_cursorIndexOfValidityEndDate)) {
                _tmpValidity_period.endDate = null;
              } else {
                _tmpValidity_period.endDate = _cursor.getString(_cursorIndexOfValidityEndDate);
              }
            }
            _tmpContractEntity = new ContractEntity();
            _tmpContractEntity.id = _cursor.getInt(_cursorIndexOfId);
            _tmpContractEntity.priceCents = _cursor.getInt(_cursorIndexOfPriceCents);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsForAnonymous);
            _tmpContractEntity.isForAnonymous = _tmp_3 != 0;
            _tmpContractEntity.etta_id = _cursor.getInt(_cursorIndexOfEttaId);
            _tmpContractEntity.ettb_id = _cursor.getInt(_cursorIndexOfEttbId);
            _tmpContractEntity.ettb = _cursor.getInt(_cursorIndexOfEttb);
            _tmpContractEntity.counter_value = _cursor.getInt(_cursorIndexOfCounterValue);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMonthlyFlexable);
            _tmpContractEntity.monthlyFlexable = _tmp_4 != 0;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOperators)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOperators);
            }
            _tmpContractEntity.operators = Converters.stringToOperators(_tmp_5);
            final List<Integer> _tmp_6;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCheaperProfilesList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCheaperProfilesList);
            }
            _tmp_6 = Converters.stringToList(_tmp_7);
            _tmpContractEntity.cheaperProfilesList = _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpContractEntity.customerId = null;
            } else {
              _tmpContractEntity.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            if (_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
              _tmpContractEntity.predefinedContractId = null;
            } else {
              _tmpContractEntity.predefinedContractId = _cursor.getInt(_cursorIndexOfPredefinedContractId);
            }
            final List<Integer> _tmp_8;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMetropolin)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMetropolin);
            }
            _tmp_8 = Converters.stringToMetropolin(_tmp_9);
            _tmpContractEntity.metropolin = _tmp_8;
            _tmpContractEntity.priority = _cursor.getInt(_cursorIndexOfPriority);
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpContractEntity.barcode = null;
            } else {
              _tmpContractEntity.barcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            _tmpContractEntity.validity_period = _tmpValidity_period;
          }
          // Rows with a NULL relation key, or a key with no related rows, get a new empty list.
          // Rows with the same key share one list.
          List<CustomerProfileEntity> _tmpCustomerProfileEntitiesList = null;
          if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfCustomerId);
            _tmpCustomerProfileEntitiesList = _collectionCustomerProfiles.get(_tmpKey_2);
          }
          if (_tmpCustomerProfileEntitiesList == null) {
            _tmpCustomerProfileEntitiesList = new ArrayList<CustomerProfileEntity>();
          }
          List<PredefinedContractEntity> _tmpPredefinedContractEntitiesList = null;
          if (!_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfPredefinedContractId);
            _tmpPredefinedContractEntitiesList = _collectionPredefinedContracts.get(_tmpKey_3);
          }
          if (_tmpPredefinedContractEntitiesList == null) {
            _tmpPredefinedContractEntitiesList = new ArrayList<PredefinedContractEntity>();
          }
          final ContractF _item;
          _item = new ContractF();
          _item.contractEntity = _tmpContractEntity;
          _item.customerProfileEntities = _tmpCustomerProfileEntitiesList;
          _item.predefinedContractEntities = _tmpPredefinedContractEntitiesList;
          _result.add(_item);
        }
        // Marks the transaction successful before returning, so endTransaction in the outer
        // finally commits it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released here because the statement is not kept for later refreshes. The LiveData
        // readers instead release theirs in finalize.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData holding the contract with the given id, with its related rows, or null when
   * no row has that id. It re-runs when contracts, customer_profile or predefined_contract
   * changes.
   */
  @Override
  public LiveData<ContractF> getContractById(final int contractId) {
    final String _sql = "SELECT * FROM contracts WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once. Every refresh looks up the same contractId.
    _statement.bindLong(_argIndex, contractId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer_profile","predefined_contract","contracts"}, true, new Callable<ContractF>() {
      @Override
      public ContractF call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPriceCents = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCents");
            final int _cursorIndexOfIsForAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAnonymous");
            final int _cursorIndexOfEttaId = CursorUtil.getColumnIndexOrThrow(_cursor, "etta_id");
            final int _cursorIndexOfEttbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ettb_id");
            final int _cursorIndexOfEttb = CursorUtil.getColumnIndexOrThrow(_cursor, "ettb");
            final int _cursorIndexOfCounterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "counter_value");
            final int _cursorIndexOfMonthlyFlexable = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyFlexable");
            final int _cursorIndexOfOperators = CursorUtil.getColumnIndexOrThrow(_cursor, "operators");
            final int _cursorIndexOfCheaperProfilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "cheaperProfilesList");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfPredefinedContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined_contract_id");
            final int _cursorIndexOfMetropolin = CursorUtil.getColumnIndexOrThrow(_cursor, "metropolin");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfValidityStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_start_date");
            final int _cursorIndexOfValidityEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_end_date");
            final LongSparseArray<List<CustomerProfileEntity>> _collectionCustomerProfiles = new LongSparseArray<List<CustomerProfileEntity>>();
            final LongSparseArray<List<PredefinedContractEntity>> _collectionPredefinedContracts = new LongSparseArray<List<PredefinedContractEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfCustomerId);
                if (_collectionCustomerProfiles.get(_tmpKey) == null) {
                  _collectionCustomerProfiles.put(_tmpKey, new ArrayList<CustomerProfileEntity>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfPredefinedContractId);
                if (_collectionPredefinedContracts.get(_tmpKey_1) == null) {
                  _collectionPredefinedContracts.put(_tmpKey_1, new ArrayList<PredefinedContractEntity>());
                }
              }
            }
            // Rewinds after the key-gathering pass, and moveToFirst below then reads only the
            // first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipCustomerProfiles(_collectionCustomerProfiles);
            __fetchRelationshipPredefinedContracts(_collectionPredefinedContracts);
            final ContractF _result;
            // moveToFirst returns false on an empty result, which makes the LiveData emit null. If
            // several rows matched the id, only the first would be built, although the first pass
            // fetched relations for all of them.
            if (_cursor.moveToFirst()) {
              final ContractEntity _tmpContractEntity;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPriceCents) && _cursor.isNull(_cursorIndexOfIsForAnonymous) && _cursor.isNull(_cursorIndexOfEttaId) && _cursor.isNull(_cursorIndexOfEttbId) && _cursor.isNull(_cursorIndexOfEttb) && _cursor.isNull(_cursorIndexOfCounterValue) && _cursor.isNull(_cursorIndexOfMonthlyFlexable) && _cursor.isNull(_cursorIndexOfOperators) && _cursor.isNull(_cursorIndexOfCheaperProfilesList) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfPredefinedContractId) && _cursor.isNull(_cursorIndexOfMetropolin) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfValidityStartDate) && _cursor.isNull(_cursorIndexOfValidityEndDate)) {
                _tmpContractEntity = null;
              } else {
                final ValidityPeriodEntity _tmpValidity_period;
                if (_cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfValidityStartDate) && _cursor.isNull(_cursorIndexOfValidityEndDate)) {
                  _tmpValidity_period = null;
                } else {
                  _tmpValidity_period = new ValidityPeriodEntity();
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                  _tmpValidity_period.isActive = _tmp != 0;
                  if (_cursor.isNull(_cursorIndexOfValidityStartDate)) {
                    _tmpValidity_period.startDate = null;
                  } else {
                    _tmpValidity_period.startDate = _cursor.getString(_cursorIndexOfValidityStartDate);
                  }
                  if (_cursor.isNull(_cursorIndexOfValidityEndDate)) {
                    _tmpValidity_period.endDate = null;
                  } else {
                    _tmpValidity_period.endDate = _cursor.getString(_cursorIndexOfValidityEndDate);
                  }
                }
                _tmpContractEntity = new ContractEntity();
                _tmpContractEntity.id = _cursor.getInt(_cursorIndexOfId);
                _tmpContractEntity.priceCents = _cursor.getInt(_cursorIndexOfPriceCents);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsForAnonymous);
                _tmpContractEntity.isForAnonymous = _tmp_1 != 0;
                _tmpContractEntity.etta_id = _cursor.getInt(_cursorIndexOfEttaId);
                _tmpContractEntity.ettb_id = _cursor.getInt(_cursorIndexOfEttbId);
                _tmpContractEntity.ettb = _cursor.getInt(_cursorIndexOfEttb);
                _tmpContractEntity.counter_value = _cursor.getInt(_cursorIndexOfCounterValue);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfMonthlyFlexable);
                _tmpContractEntity.monthlyFlexable = _tmp_2 != 0;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfOperators)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfOperators);
                }
                _tmpContractEntity.operators = Converters.stringToOperators(_tmp_3);
                final List<Integer> _tmp_4;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCheaperProfilesList)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfCheaperProfilesList);
                }
                _tmp_4 = Converters.stringToList(_tmp_5);
                _tmpContractEntity.cheaperProfilesList = _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                  _tmpContractEntity.customerId = null;
                } else {
                  _tmpContractEntity.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
                }
                if (_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
                  _tmpContractEntity.predefinedContractId = null;
                } else {
                  _tmpContractEntity.predefinedContractId = _cursor.getInt(_cursorIndexOfPredefinedContractId);
                }
                final List<Integer> _tmp_6;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfMetropolin)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfMetropolin);
                }
                _tmp_6 = Converters.stringToMetropolin(_tmp_7);
                _tmpContractEntity.metropolin = _tmp_6;
                _tmpContractEntity.priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                  _tmpContractEntity.barcode = null;
                } else {
                  _tmpContractEntity.barcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _tmpContractEntity.validity_period = _tmpValidity_period;
              }
              List<CustomerProfileEntity> _tmpCustomerProfileEntitiesList = null;
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfCustomerId);
                _tmpCustomerProfileEntitiesList = _collectionCustomerProfiles.get(_tmpKey_2);
              }
              if (_tmpCustomerProfileEntitiesList == null) {
                _tmpCustomerProfileEntitiesList = new ArrayList<CustomerProfileEntity>();
              }
              List<PredefinedContractEntity> _tmpPredefinedContractEntitiesList = null;
              if (!_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfPredefinedContractId);
                _tmpPredefinedContractEntitiesList = _collectionPredefinedContracts.get(_tmpKey_3);
              }
              if (_tmpPredefinedContractEntitiesList == null) {
                _tmpPredefinedContractEntitiesList = new ArrayList<PredefinedContractEntity>();
              }
              // The single ContractF gets the same non-null, possibly shared, relation lists as
              // the list-returning methods give.
              _result = new ContractF();
              _result.contractEntity = _tmpContractEntity;
              _result.customerProfileEntities = _tmpCustomerProfileEntitiesList;
              _result.predefinedContractEntities = _tmpPredefinedContractEntitiesList;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData of contract types for two customers together with the customer_id 0 rows.
   * For example, 7 and 9 return rows with customer_id 0, 7 or 9. Passing the same id twice gives
   * the same rows as getContractTypesForCustomer.
   */
  @Override
  public LiveData<List<ContractTypeEntity>> getContractTypesForCustomers(final int customerId1,
      final int customerId2) {
    final String _sql = "SELECT * FROM contract_types WHERE (customer_id = 0 OR customer_id =? OR customer_id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId1);
    _argIndex = 2;
    // Both ids are fixed at call time and are reused on every refresh.
    _statement.bindLong(_argIndex, customerId2);
    return __db.getInvalidationTracker().createLiveData(new String[] {"contract_types"}, false, new Callable<List<ContractTypeEntity>>() {
      @Override
      public List<ContractTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEttaId = CursorUtil.getColumnIndexOrThrow(_cursor, "etta_id");
          final int _cursorIndexOfEttbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ettb_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsPermittedForAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "is_permitted_for_anonymous");
          final int _cursorIndexOfPredefinedContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined_contract_id");
          final int _cursorIndexOfOperators = CursorUtil.getColumnIndexOrThrow(_cursor, "operators");
          final List<ContractTypeEntity> _result = new ArrayList<ContractTypeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContractTypeEntity _item;
            _item = new ContractTypeEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            _item.ettaId = _cursor.getInt(_cursorIndexOfEttaId);
            _item.ettbId = _cursor.getInt(_cursorIndexOfEttbId);
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _item.customerId = null;
            } else {
              _item.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _item.isActive = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPermittedForAnonymous);
            _item.isPermittedForAnonymous = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
              _item.predefinedContractId = null;
            } else {
              _item.predefinedContractId = _cursor.getInt(_cursorIndexOfPredefinedContractId);
            }
            final List<Integer> _tmp_2;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOperators)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOperators);
            }
            _tmp_2 = Converters.stringToOperators(_tmp_3);
            _item.operators = _tmp_2;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Applies the same filter as findContracts, with the same twelve bindings, but returns a
   * LiveData that re-runs the query when contracts, customer_profile or predefined_contract
   * changes. The filter values are bound once here, so changing a filter needs a new call.
   */
  @Override
  public LiveData<List<ContractF>> findContractsLive(final Boolean forAnonymous,
      final Integer customerId, final Integer altCustomerId, final Integer ettaId,
      final Integer ettbId, final Integer predefinedContractId, final boolean barcodeRequired) {
    // The SQL and the placeholder order must stay identical to findContracts, because the binding
    // code below fills the same twelve slots in the same order.
    final String _sql = "SELECT * FROM contracts WHERE (? = 0 OR customer_id = 0 AND isForAnonymous = 1) And (customer_id = 0 OR customer_id = ? OR (? IS NULL AND ? IS NULL) OR customer_id = ?) AND (? IS NULL OR etta_id = ?) AND (? IS NULL OR etta_id = 6 OR ettb_id =?) AND (? IS NULL OR predefined_contract_id =?) AND (? = 0 OR (barcode IS NOT NULL AND (etta_id <> 6 OR (etta_id = 6 AND ettb_id <> 5 )) ) )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    int _argIndex = 1;
    final Integer _tmp;
    if (forAnonymous == null) {
      _tmp = null;
    } else {
      _tmp = forAnonymous ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    _argIndex = 3;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    _argIndex = 4;
    if (altCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, altCustomerId);
    }
    _argIndex = 5;
    if (altCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, altCustomerId);
    }
    _argIndex = 6;
    if (ettaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ettaId);
    }
    _argIndex = 7;
    if (ettaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ettaId);
    }
    _argIndex = 8;
    if (ettbId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ettbId);
    }
    _argIndex = 9;
    if (ettbId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ettbId);
    }
    _argIndex = 10;
    if (predefinedContractId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, predefinedContractId);
    }
    _argIndex = 11;
    if (predefinedContractId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, predefinedContractId);
    }
    _argIndex = 12;
    final int _tmp_1 = barcodeRequired ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // Relation tables are observed too, so a change to a profile or a predefined contract
    // refreshes the results that embed it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"customer_profile","predefined_contract","contracts"}, true, new Callable<List<ContractF>>() {
      @Override
      public List<ContractF> call() throws Exception {
        // The transaction keeps the contract rows and their related rows consistent with each
        // other for each refresh.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPriceCents = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCents");
            final int _cursorIndexOfIsForAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isForAnonymous");
            final int _cursorIndexOfEttaId = CursorUtil.getColumnIndexOrThrow(_cursor, "etta_id");
            final int _cursorIndexOfEttbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ettb_id");
            final int _cursorIndexOfEttb = CursorUtil.getColumnIndexOrThrow(_cursor, "ettb");
            final int _cursorIndexOfCounterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "counter_value");
            final int _cursorIndexOfMonthlyFlexable = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyFlexable");
            final int _cursorIndexOfOperators = CursorUtil.getColumnIndexOrThrow(_cursor, "operators");
            final int _cursorIndexOfCheaperProfilesList = CursorUtil.getColumnIndexOrThrow(_cursor, "cheaperProfilesList");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfPredefinedContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined_contract_id");
            final int _cursorIndexOfMetropolin = CursorUtil.getColumnIndexOrThrow(_cursor, "metropolin");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfValidityStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_start_date");
            final int _cursorIndexOfValidityEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_end_date");
            final LongSparseArray<List<CustomerProfileEntity>> _collectionCustomerProfiles = new LongSparseArray<List<CustomerProfileEntity>>();
            final LongSparseArray<List<PredefinedContractEntity>> _collectionPredefinedContracts = new LongSparseArray<List<PredefinedContractEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfCustomerId);
                if (_collectionCustomerProfiles.get(_tmpKey) == null) {
                  _collectionCustomerProfiles.put(_tmpKey, new ArrayList<CustomerProfileEntity>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfPredefinedContractId);
                if (_collectionPredefinedContracts.get(_tmpKey_1) == null) {
                  _collectionPredefinedContracts.put(_tmpKey_1, new ArrayList<PredefinedContractEntity>());
                }
              }
            }
            // Rewinds so that the building pass reads every row again after the relation lists are
            // filled.
            _cursor.moveToPosition(-1);
            __fetchRelationshipCustomerProfiles(_collectionCustomerProfiles);
            __fetchRelationshipPredefinedContracts(_collectionPredefinedContracts);
            final List<ContractF> _result = new ArrayList<ContractF>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContractEntity _tmpContractEntity;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPriceCents) && _cursor.isNull(_cursorIndexOfIsForAnonymous) && _cursor.isNull(_cursorIndexOfEttaId) && _cursor.isNull(_cursorIndexOfEttbId) && _cursor.isNull(_cursorIndexOfEttb) && _cursor.isNull(_cursorIndexOfCounterValue) && _cursor.isNull(_cursorIndexOfMonthlyFlexable) && _cursor.isNull(_cursorIndexOfOperators) && _cursor.isNull(_cursorIndexOfCheaperProfilesList) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfPredefinedContractId) && _cursor.isNull(_cursorIndexOfMetropolin) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfValidityStartDate) && _cursor.isNull(_cursorIndexOfValidityEndDate)) {
                _tmpContractEntity = null;
              } else {
                final ValidityPeriodEntity _tmpValidity_period;
                if (_cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfValidityStartDate) && _cursor.isNull(_cursorIndexOfValidityEndDate)) {
                  _tmpValidity_period = null;
                } else {
                  _tmpValidity_period = new ValidityPeriodEntity();
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
                  _tmpValidity_period.isActive = _tmp_2 != 0;
                  if (_cursor.isNull(_cursorIndexOfValidityStartDate)) {
                    _tmpValidity_period.startDate = null;
                  } else {
                    _tmpValidity_period.startDate = _cursor.getString(_cursorIndexOfValidityStartDate);
                  }
                  if (_cursor.isNull(_cursorIndexOfValidityEndDate)) {
                    _tmpValidity_period.endDate = null;
                  } else {
                    _tmpValidity_period.endDate = _cursor.getString(_cursorIndexOfValidityEndDate);
                  }
                }
                _tmpContractEntity = new ContractEntity();
                _tmpContractEntity.id = _cursor.getInt(_cursorIndexOfId);
                _tmpContractEntity.priceCents = _cursor.getInt(_cursorIndexOfPriceCents);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsForAnonymous);
                _tmpContractEntity.isForAnonymous = _tmp_3 != 0;
                _tmpContractEntity.etta_id = _cursor.getInt(_cursorIndexOfEttaId);
                _tmpContractEntity.ettb_id = _cursor.getInt(_cursorIndexOfEttbId);
                _tmpContractEntity.ettb = _cursor.getInt(_cursorIndexOfEttb);
                _tmpContractEntity.counter_value = _cursor.getInt(_cursorIndexOfCounterValue);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfMonthlyFlexable);
                _tmpContractEntity.monthlyFlexable = _tmp_4 != 0;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfOperators)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfOperators);
                }
                _tmpContractEntity.operators = Converters.stringToOperators(_tmp_5);
                final List<Integer> _tmp_6;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfCheaperProfilesList)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfCheaperProfilesList);
                }
                _tmp_6 = Converters.stringToList(_tmp_7);
                _tmpContractEntity.cheaperProfilesList = _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                  _tmpContractEntity.customerId = null;
                } else {
                  _tmpContractEntity.customerId = _cursor.getInt(_cursorIndexOfCustomerId);
                }
                if (_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
                  _tmpContractEntity.predefinedContractId = null;
                } else {
                  _tmpContractEntity.predefinedContractId = _cursor.getInt(_cursorIndexOfPredefinedContractId);
                }
                final List<Integer> _tmp_8;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfMetropolin)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfMetropolin);
                }
                _tmp_8 = Converters.stringToMetropolin(_tmp_9);
                _tmpContractEntity.metropolin = _tmp_8;
                _tmpContractEntity.priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                  _tmpContractEntity.barcode = null;
                } else {
                  _tmpContractEntity.barcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                _tmpContractEntity.validity_period = _tmpValidity_period;
              }
              List<CustomerProfileEntity> _tmpCustomerProfileEntitiesList = null;
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfCustomerId);
                _tmpCustomerProfileEntitiesList = _collectionCustomerProfiles.get(_tmpKey_2);
              }
              if (_tmpCustomerProfileEntitiesList == null) {
                _tmpCustomerProfileEntitiesList = new ArrayList<CustomerProfileEntity>();
              }
              List<PredefinedContractEntity> _tmpPredefinedContractEntitiesList = null;
              if (!_cursor.isNull(_cursorIndexOfPredefinedContractId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfPredefinedContractId);
                _tmpPredefinedContractEntitiesList = _collectionPredefinedContracts.get(_tmpKey_3);
              }
              if (_tmpPredefinedContractEntitiesList == null) {
                _tmpPredefinedContractEntitiesList = new ArrayList<PredefinedContractEntity>();
              }
              final ContractF _item;
              _item = new ContractF();
              _item.contractEntity = _tmpContractEntity;
              _item.customerProfileEntities = _tmpCustomerProfileEntitiesList;
              _item.predefinedContractEntities = _tmpPredefinedContractEntitiesList;
              _result.add(_item);
            }
            // Commits the read-only transaction. The cursor is closed in the finally block before
            // endTransaction runs.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills, in place, the lists held in _map with customer_profile rows whose id equals each key.
   * No new map entries are created, so keys with no matching profile keep an empty list. An empty
   * map returns at once, so no query with an empty IN list is ever built.
   */
  private void __fetchRelationshipCustomerProfiles(
      final LongSparseArray<List<CustomerProfileEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // For example, with a limit of N and 2N + 1 keys, the loop below sends chunks of N, N and 1
    // keys. Each chunk call then takes the single-query path, because its size is no larger than
    // the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so that no query exceeds SQLite's bind parameter limit
      LongSparseArray<List<CustomerProfileEntity>> _tmpInnerMap = new LongSparseArray<List<CustomerProfileEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so profiles that the recursive call
        // adds land in the caller's lists and no merge step is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCustomerProfiles(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<List<CustomerProfileEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipCustomerProfiles(_tmpInnerMap);
      }
      return;
    }
    // Builds "IN (?,?,...)" with one placeholder per key. For example, three keys give "IN
    // (?,?,?)" and an argument count of 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name` FROM `customer_profile` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order. LongSparseArray keeps its keys sorted ascending, so
    // placeholder 1 gets the smallest key.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here, because each caller already runs this inside its own
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name. If it is absent, the method returns and leaves every
      // list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes 0 and 1 follow the SELECT column order `id`,`name`. Changing the SELECT list
      // needs these updated too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row is added only to the list of a key that was requested. Each matching profile
          // becomes a new CustomerProfileEntity object appended to that shared list.
          final List<CustomerProfileEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CustomerProfileEntity _item_1;
            _item_1 = new CustomerProfileEntity();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map with predefined_contract rows whose id matches each key. It follows
   * the same empty-map return, chunking and in-place filling as the customer profile loader.
   */
  private void __fetchRelationshipPredefinedContracts(
      final LongSparseArray<List<PredefinedContractEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so that no query exceeds SQLite's bind parameter limit
      LongSparseArray<List<PredefinedContractEntity>> _tmpInnerMap = new LongSparseArray<List<PredefinedContractEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each full chunk is queried recursively and a new inner map is started. The lists are
          // shared with _map, so the results reach the caller.
          __fetchRelationshipPredefinedContracts(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<List<PredefinedContractEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipPredefinedContracts(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the five columns in the order the insertion adapter writes them, and the fixed
    // indexes below depend on that order.
    _stringBuilder.append("SELECT `id`,`name`,`comment`,`operators`,`reform_areas` FROM `predefined_contract` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 4 match the explicit SELECT list, so no per-name lookup is needed for these
      // fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfComment = 2;
      final int _cursorIndexOfOperators = 3;
      final int _cursorIndexOfReformAreas = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final List<PredefinedContractEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PredefinedContractEntity _item_1;
            _item_1 = new PredefinedContractEntity();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _item_1.comment = null;
            } else {
              _item_1.comment = _cursor.getString(_cursorIndexOfComment);
            }
            final List<Integer> _tmp_1;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOperators)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOperators);
            }
            // Operators here are decoded with stringToList, matching the listToString used by the
            // predefined-contract insertion adapter, and not stringToOperators as for contracts.
            _tmp_1 = Converters.stringToList(_tmp);
            _item_1.operators = _tmp_1;
            final List<Integer> _tmp_3;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReformAreas)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReformAreas);
            }
            // reformAreas also round-trips through listToString and stringToList.
            _tmp_3 = Converters.stringToList(_tmp_2);
            _item_1.reformAreas = _tmp_3;
            // Appends to the shared list for this key, so every ContractF with this
            // predefined_contract_id sees this entity.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
