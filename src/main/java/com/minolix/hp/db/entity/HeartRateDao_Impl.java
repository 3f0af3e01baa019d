/*
 * Stores and reads HeartRateEntity rows for the HeartRateDao interface on top of a RoomDatabase.
 * The constructor prepares four statement holders whose SQL text comes from StringDecoder.decode:
 * an insertion adapter that binds nine entity fields, a deletion adapter that binds only cid, and
 * two shared statements for bulk deletes. Every method except queryNewestTime hands a Callable to
 * CoroutinesRoom.execute and returns its result through the Kotlin continuation, while
 * queryNewestTime runs on the caller's thread. Each method brackets its work in beginTransaction,
 * setTransactionSuccessful and endTransaction, and each read closes its cursor and releases its
 * query in finally.
 */
package com.minolix.hp.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.a_2;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import messages.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is final and set once in the constructor, so the statement holders live as long as
 * this object.
 */
public final class HeartRateDao_Impl implements HeartRateDao {
  /**
   * The database every statement here is compiled against and every transaction is opened on; each
   * adapter below receives this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes entities with the text from its createQuery. bind fills positions 1 to 9, so that text
   * must declare nine parameters in the same order, and insertAndReturnIdsList reuses the one
   * compiled statement for each array element.
   */
  private final EntityInsertionAdapter<HeartRateEntity> __insertionAdapterOfHeartRateEntity;

  /**
   * Matches rows by cid alone, because bind sets only position 1, so two entities with equal cid
   * but different other fields are treated alike.
   */
  private final EntityDeletionOrUpdateAdapter<HeartRateEntity> __deletionAdapterOfHeartRateEntity;

  /**
   * Compiled once from createQuery and lent out through acquire; each acquire in deleteAll is
   * matched by a release in finally so the holder can hand the statement out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Lent out by deleteHasSynData with the same acquire and release pairing as the deleteAll
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHasSynData;

  /**
   * Only builds the holders; no SQL text is produced here, since each createQuery runs when its
   * statement is first compiled on acquire.
   */
  public HeartRateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateEntity = new EntityInsertionAdapter<HeartRateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The returned text is what the adapter compiles for inserts; changing its parameter list
        // means changing bind below to match, position for position.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HeartRateEntity entity) {
        // Positions follow the same order the read methods pass to the HeartRateEntity
        // constructor: cid, sid, bmpValue, bmpStatus, addTimeStamp, remarks, delStatus,
        // syncStatus, hrv.
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getSid());
        statement.bindLong(3, entity.getBmpValue());
        statement.bindLong(4, entity.getBmpStatus());
        statement.bindLong(5, entity.getAddTimeStamp());
        // Remarks is the one field that may be null; it goes through bindNull because bindString
        // does not take null, while every other field is a primitive and always binds a value.
        if (entity.getRemarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemarks());
        }
        statement.bindLong(7, entity.getDelStatus());
        statement.bindLong(8, entity.getSyncStatus());
        // hrv is the only floating-point field and is bound as a double, matching the getDouble
        // used when rows are read back.
        statement.bindDouble(9, entity.getHrv());
      }
    };
    // A separate holder from the insertion adapter, so deletes compile their own statement;
    // handleMultiple runs it once per array element.
    this.__deletionAdapterOfHeartRateEntity = new EntityDeletionOrUpdateAdapter<HeartRateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Text for the per-entity delete; it must use a single parameter, the one bind fills with
        // cid.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HeartRateEntity entity) {
        statement.bindLong(1, entity.getCid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
    this.__preparedStmtOfDeleteHasSynData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
  }

  /**
   * Writes the whole array in one transaction and returns one row id per element, in array order;
   * an empty array yields an empty list. The true flag makes CoroutinesRoom.execute run the
   * Callable on Room's transaction executor unless the coroutine is already inside a Room
   * transaction.
   */
  @Override
  public Object insertOrUpdate(final HeartRateEntity[] mood,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // If the adapter throws partway through the array, setTransactionSuccessful is never
        // reached and endTransaction in finally rolls back, so no element stays written.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfHeartRateEntity.insertAndReturnIdsList(mood);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes each entity by its cid inside one transaction. handleMultiple returns the number of
   * rows removed, but that count is dropped, so callers get Unit even when it is zero.
   */
  @Override
  public Object delete(final HeartRateEntity[] mood, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A failure on any element skips setTransactionSuccessful, so the deletes already done for
        // earlier elements are rolled back as well.
        __db.beginTransaction();
        try {
          __deletionAdapterOfHeartRateEntity.handleMultiple(mood);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the shared deleteAll statement in one transaction and gives callers Unit, whatever number
   * of rows it affected.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquiring before the transaction and releasing in the outer finally means the statement
        // goes back to its holder even when beginTransaction or the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows changed; the value is not used, so a
            // run that removes nothing looks the same to callers as one that removes many.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same steps as deleteAll, using the second shared statement; which rows it removes is set
   * entirely by that statement's text.
   */
  @Override
  public Object deleteHasSynData(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHasSynData.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteHasSynData.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the first column of the first result row as an Integer, or null when there is no row
   * or that value is NULL; callers must handle null rather than expect zero.
   */
  @Override
  public Object queryCount(final long sid, Continuation<? super Integer> $completion) {
    // sid is given when the statement is built, and nothing is bound afterwards, unlike the
    // methods that call bindLong on the built statement.
    final RoomSQLiteQuery _statement = androidx.appcompat.view.menu.a_2.b("", "", "", "", 1, 1, sid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The read still runs inside a transaction, so the cursor is fully consumed before
        // endTransaction; marking it successful commits no row changes.
        __db.beginTransaction();
        try {
          // The false argument tells DBUtil.query not to copy the cursor, which holds up because
          // the cursor is read and closed before this Callable returns.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            Integer _result;
            // Worked cases: a result row holding 7 gives 7, a row holding NULL gives null, and an
            // empty result also gives null, so the last two cannot be told apart.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Runs even when reading throws. release hands the RoomSQLiteQuery back to Room's
            // pool, so _statement must not be touched after this point.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Maps each row the statement selects, with delstatus bound to its first parameter, into a
   * HeartRateEntity; no rows gives an empty list, never null.
   */
  @Override
  public Object queryAllEffective(int delstatus,
      Continuation<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 1);
    // delstatus is an int and widens to long for bindLong without loss.
    _statement.bindLong(1, delstatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if the result lacks any of the nine columns, so the
            // query must select each of them.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // getCount only sizes the list's initial capacity; the loop still adds one entity per
            // row it visits.
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false after the last.
            while (_cursor.moveToNext()) {
              final long _item_1;
              _item_1 = _cursor.getLong(_cursorIndexOfCid);
              final long _item_2;
              _item_2 = _cursor.getLong(_cursorIndexOfSid);
              final int _item_3;
              _item_3 = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _item_4;
              _item_4 = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _item_5;
              _item_5 = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _item_6;
              // Only remarks is checked for NULL; the numeric reads assume non-null columns, and
              // on Android's SQLite cursors a NULL numeric value reads back as 0.
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _item_6 = null;
              } else {
                _item_6 = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _item_7;
              _item_7 = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _item_8;
              _item_8 = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _item_9;
              _item_9 = _cursor.getDouble(_cursorIndexOfHrv);
              // Arguments follow the same order the insertion adapter binds, so a row written and
              // read back keeps each field in its own slot.
              HeartRateEntity _item = new HeartRateEntity(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Unlike the delstatus overload, binds no argument and reads columns by fixed position instead
   * of by name.
   */
  @Override
  public Object queryAllEffective(Continuation<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Positions 0 to 8 are fixed, so this query's result must list its columns in exactly
            // this order; a different order would put values into the wrong fields with no
            // exception, where the by-name overloads throw on a missing column.
            final int _cursorIndexOfCid = 0;
            final int _cursorIndexOfSid = 1;
            final int _cursorIndexOfBmpValue = 2;
            final int _cursorIndexOfBmpStatus = 3;
            final int _cursorIndexOfAddTimeStamp = 4;
            final int _cursorIndexOfRemarks = 5;
            final int _cursorIndexOfDelStatus = 6;
            final int _cursorIndexOfSyncStatus = 7;
            final int _cursorIndexOfHrv = 8;
            // From here the mapping loop matches the by-name overloads; only the way the indexes
            // were obtained differs.
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _item_1;
              _item_1 = _cursor.getLong(_cursorIndexOfCid);
              final long _item_2;
              _item_2 = _cursor.getLong(_cursorIndexOfSid);
              final int _item_3;
              _item_3 = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _item_4;
              _item_4 = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _item_5;
              _item_5 = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _item_6;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _item_6 = null;
              } else {
                _item_6 = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _item_7;
              _item_7 = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _item_8;
              _item_8 = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _item_9;
              _item_9 = _cursor.getDouble(_cursorIndexOfHrv);
              HeartRateEntity _item = new HeartRateEntity(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of a single long: the first column of the first row, or 0 when there is no row.
   */
  @Override
  public long queryNewestTime() {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 0);
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Room's query path also rejects the main thread unless the database was built to allow
      // main-thread queries.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final long _result;
        // A NULL in the first column also reads as 0 through getLong on Android's SQLite cursors,
        // so an empty result and a NULL value both return 0L; a row holding 42 returns 42.
        if (_cursor.moveToFirst()) {
          _result = _cursor.getLong(0);
        } else {
          _result = 0L;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads rows for the statement with syncstatus bound to its first parameter, mapping them
   * exactly like queryAllEffective with delstatus.
   */
  @Override
  public Object queryUnSynData(int syncstatus,
      Continuation<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 1);
    _statement.bindLong(1, syncstatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _item_1;
              _item_1 = _cursor.getLong(_cursorIndexOfCid);
              final long _item_2;
              _item_2 = _cursor.getLong(_cursorIndexOfSid);
              final int _item_3;
              _item_3 = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _item_4;
              _item_4 = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _item_5;
              _item_5 = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _item_6;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _item_6 = null;
              } else {
                _item_6 = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _item_7;
              _item_7 = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _item_8;
              _item_8 = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _item_9;
              // Read with getDouble to match how the insertion adapter binds hrv.
              _item_9 = _cursor.getDouble(_cursorIndexOfHrv);
              HeartRateEntity _item = new HeartRateEntity(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Two-argument read: sid is given when the statement is built, and delstatus is bound to
   * position 2 on the next line.
   */
  @Override
  public Object queryGreaterThanByEffective(long sid, int delstatus,
      Continuation<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = androidx.appcompat.view.menu.a_2.b("", "", "", "", 2, 1, sid);
    _statement.bindLong(2, delstatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _item_1;
              _item_1 = _cursor.getLong(_cursorIndexOfCid);
              final long _item_2;
              _item_2 = _cursor.getLong(_cursorIndexOfSid);
              final int _item_3;
              _item_3 = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _item_4;
              _item_4 = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _item_5;
              _item_5 = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _item_6;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _item_6 = null;
              } else {
                _item_6 = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _item_7;
              _item_7 = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _item_8;
              _item_8 = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _item_9;
              _item_9 = _cursor.getDouble(_cursorIndexOfHrv);
              HeartRateEntity _item = new HeartRateEntity(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * One-argument overload: only sid is supplied, when the statement is built, and nothing is bound
   * after it.
   */
  @Override
  public Object queryGreaterThanByEffective(long sid,
      Continuation<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = androidx.appcompat.view.menu.a_2.b("", "", "", "", 1, 1, sid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _item_1;
              _item_1 = _cursor.getLong(_cursorIndexOfCid);
              final long _item_2;
              _item_2 = _cursor.getLong(_cursorIndexOfSid);
              final int _item_3;
              _item_3 = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _item_4;
              _item_4 = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _item_5;
              _item_5 = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _item_6;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _item_6 = null;
              } else {
                _item_6 = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _item_7;
              _item_7 = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _item_8;
              _item_8 = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _item_9;
              _item_9 = _cursor.getDouble(_cursorIndexOfHrv);
              HeartRateEntity _item = new HeartRateEntity(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9);
              // Entities are added in cursor order, so the list keeps whatever ordering the
              // statement's text sets.
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads the rows for the statement built with cid; an empty list means the statement selected
   * nothing, not an error.
   */
  @Override
  public Object queryByCidEffective(long cid,
      Continuation<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = androidx.appcompat.view.menu.a_2.b("", "", "", "", 1, 1, cid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _item_1;
              _item_1 = _cursor.getLong(_cursorIndexOfCid);
              final long _item_2;
              _item_2 = _cursor.getLong(_cursorIndexOfSid);
              final int _item_3;
              _item_3 = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _item_4;
              _item_4 = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _item_5;
              _item_5 = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _item_6;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _item_6 = null;
              } else {
                _item_6 = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _item_7;
              _item_7 = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _item_8;
              _item_8 = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _item_9;
              _item_9 = _cursor.getDouble(_cursorIndexOfHrv);
              HeartRateEntity _item = new HeartRateEntity(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same steps and column mapping as queryAllEffective with delstatus, again binding delstatus to
   * position 1.
   */
  @Override
  public Object queryByStatusEffective(int delstatus,
      Continuation<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 1);
    _statement.bindLong(1, delstatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _item_1;
              _item_1 = _cursor.getLong(_cursorIndexOfCid);
              final long _item_2;
              _item_2 = _cursor.getLong(_cursorIndexOfSid);
              final int _item_3;
              _item_3 = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _item_4;
              _item_4 = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _item_5;
              _item_5 = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _item_6;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _item_6 = null;
              } else {
                _item_6 = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _item_7;
              _item_7 = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _item_8;
              _item_8 = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _item_9;
              _item_9 = _cursor.getDouble(_cursorIndexOfHrv);
              HeartRateEntity _item = new HeartRateEntity(_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9);
              _result.add(_item);
            }
            // Reached only after every row has been mapped; an exception while reading skips it,
            // and endTransaction then ends the transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty, unmodifiable list, since every value bound or read here is a long, int,
   * double or String and needs no type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
