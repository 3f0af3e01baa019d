/*
 * Implements BloodGlucoseDao on a RoomDatabase for BloodGlucoseEntity rows of eight columns.
 * Writes go through an insertion adapter, a deletion adapter that binds only cid, and two reusable
 * shared statements for bulk deletes. Reads build a RoomSQLiteQuery, bind zero to two integer
 * arguments and map each cursor row into a new entity in one fixed field order. Each DAO method
 * wraps its work in a Callable that CoroutinesRoom.execute runs with the caller's continuation, so
 * the returned Object is the Kotlin suspend result. Every callable runs between beginTransaction
 * and endTransaction and marks success only after its work completes, so a thrown exception rolls
 * the work back.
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
 * Per-call state lives only in each method's local statement, cursor and callable; the fields are
 * assigned once in the constructor and never reassigned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodGlucoseDao_Impl implements BloodGlucoseDao {
  // The one database that every adapter, shared statement and callable in this class runs against.
  private final RoomDatabase __db;

  // Used only by insertOrUpdate; its bind method fills positions 1 to 8 of the insert statement
  // from one entity.
  private final EntityInsertionAdapter<BloodGlucoseEntity> __insertionAdapterOfBloodGlucoseEntity;

  // Used only by delete; it binds just the cid, so the other fields of a passed entity play no
  // part in which rows are removed.
  private final EntityDeletionOrUpdateAdapter<BloodGlucoseEntity> __deletionAdapterOfBloodGlucoseEntity;

  // Backs deleteAll; it is acquired and released around each call so the compiled statement can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs deleteHasSynData, with the same acquire and release discipline as the deleteAll
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHasSynData;

  // Builds the four statement helpers once; each supplies its SQL through createQuery when its
  // statement is first needed, not here.
  public BloodGlucoseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodGlucoseEntity = new EntityInsertionAdapter<BloodGlucoseEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The bind order below must match the placeholder order of the SQL text returned here.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodGlucoseEntity entity) {
        // Positions follow the entity constructor order used by every query below: cid, sid,
        // value, status, timestamp, remarks, delStatus, syncStatus.
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getSid());
        // The value is bound as a double, but every query reads it back with getFloat, so
        // precision beyond a float does not survive a round trip.
        statement.bindDouble(3, entity.getBloodGlucoseValue());
        statement.bindLong(4, entity.getBloodGlucoseStatus());
        statement.bindLong(5, entity.getAddTimeStamp());
        // A null remarks value is bound explicitly as SQL NULL; the queries map a NULL column back
        // to null, so null round-trips unchanged.
        if (entity.getRemarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemarks());
        }
        statement.bindLong(7, entity.getDelStatus());
        statement.bindLong(8, entity.getSyncStatus());
      }
    };
    this.__deletionAdapterOfBloodGlucoseEntity = new EntityDeletionOrUpdateAdapter<BloodGlucoseEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodGlucoseEntity entity) {
        // Only position 1 is bound, so the delete SQL must match rows by the cid placeholder
        // alone.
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

  // Inserts the whole array in one transaction and returns one row id per entity from
  // insertAndReturnIdsList. If any insert throws, success is never marked and the whole batch is
  // rolled back. The true argument tells CoroutinesRoom that the callable needs a transaction.
  @Override
  public Object insertOrUpdate(final BloodGlucoseEntity[] entity,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBloodGlucoseEntity.insertAndReturnIdsList(entity);
          // Reached only when every insert returned; endTransaction in the finally block then
          // commits, and on an exception it rolls back instead.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each entity by its cid inside a single transaction. The per-row counts from
  // handleMultiple are discarded, and Unit.INSTANCE is the Kotlin Unit result. An empty array
  // executes nothing and commits an empty transaction.
  @Override
  public Object delete(final BloodGlucoseEntity[] entity,
      final Continuation<? super Unit> continuation) {
    // The true argument asks CoroutinesRoom for a transactional run, the same as for
    // insertOrUpdate.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and executes the delete statement once per array element; a
          // failure partway through leaves earlier deletes uncommitted.
          __deletionAdapterOfBloodGlucoseEntity.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the shared deleteAll statement once inside a transaction; the number of affected rows is
  // not returned.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it goes back to the shared helper even when the transaction or the update
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the affected-row count; it is ignored here, and zero
            // affected rows still commits normally.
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
    }, continuation);
  }

  // Same acquire, transaction and release sequence as deleteAll, with its own shared statement;
  // which rows it removes depends only on that statement's SQL.
  @Override
  public Object deleteHasSynData(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Not releasing this statement would keep the shared helper from handing the same compiled
        // statement to the next caller.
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
    }, continuation);
  }

  // Reads every row the query returns and maps columns by position 0 to 7, not by name. This works
  // only while the query selects the columns in the entity constructor order. The other queries
  // resolve their indices by name.
  @Override
  public Object queryAllEffective(final Continuation<? super List<BloodGlucoseEntity>> continuation) {
    // The statement is created on the caller's thread before dispatch and released in the
    // callable's finally, so each call uses its own statement exactly once.
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 0);
    // The signal goes to CoroutinesRoom.execute, which ties it to the calling coroutine's
    // cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        // Running the read inside a transaction makes every row come from one consistent state of
        // the database while the cursor is consumed.
        __db.beginTransaction();
        try {
          // The false argument means the cursor is not copied into memory first; it is read
          // directly and must be closed below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Presized to the cursor's row count; a query with no matching rows yields an empty
            // list, never null.
            final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BloodGlucoseEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(0);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(1);
              final float _tmpBloodGlucoseValue;
              _tmpBloodGlucoseValue = _cursor.getFloat(2);
              final int _tmpBloodGlucoseStatus;
              _tmpBloodGlucoseStatus = _cursor.getInt(3);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(4);
              final String _tmpRemarks;
              // A NULL column is checked with isNull first, so remarks becomes null rather than
              // whatever getString would give.
              if (_cursor.isNull(5)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(5);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(6);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(7);
              _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            // Marked only after every row has been mapped; an exception in the loop leaves the
            // transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released whether mapping succeeds or throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overload that binds delStatus at position 1 before dispatch and maps columns by name instead
  // of position.
  @Override
  public Object queryAllEffective(final int delStatus,
      final Continuation<? super List<BloodGlucoseEntity>> continuation) {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 1);
    int _argIndex = 1;
    // The int is widened to long for bindLong; the SQL must use exactly one placeholder for this
    // binding to fill it.
    _statement.bindLong(_argIndex, delStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indices are resolved once per call, before the loop. getColumnIndexOrThrow
            // throws if a name is missing from the result, so a schema mismatch fails at once
            // instead of reading the wrong column.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // For example, a result of three rows gives a list of capacity three holding three
            // entities, in cursor order.
            final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BloodGlucoseEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final float _tmpBloodGlucoseValue;
              _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
              final int _tmpBloodGlucoseStatus;
              _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            // As in the other reads, success is set only once the whole result list is built.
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
    }, continuation);
  }

  // Same read-and-map shape as the delStatus overload, but binds syncStatus; which rows count as
  // unsynced is decided entirely by the query text.
  @Override
  public Object queryUnSynData(final int syncStatus,
      final Continuation<? super List<BloodGlucoseEntity>> continuation) {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 1);
    int _argIndex = 1;
    // Bound before CoroutinesRoom.execute, so the value is fixed at call time even if the caller
    // changes its own variable later.
    _statement.bindLong(_argIndex, syncStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Name lookup makes this mapping independent of the column order in the SELECT, unlike
            // the positional read in the no-argument queryAllEffective.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BloodGlucoseEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final float _tmpBloodGlucoseValue;
              _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
              final int _tmpBloodGlucoseStatus;
              _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            // The commit of a read-only transaction changes no data; it only closes the snapshot
            // without a rollback.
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
    }, continuation);
  }

  // Takes a long cid bound and returns the mapped rows; the comparison applied to maxCid lives in
  // the query text, not in this method.
  @Override
  public Object queryByCidEffective(final long maxCid,
      final Continuation<? super List<BloodGlucoseEntity>> continuation) {
    // Acquires the query with one argument and binds maxCid at index 1
    final RoomSQLiteQuery _statement = androidx.appcompat.view.menu.a_2.b("", "", "", "", 1, 1, maxCid);
    // Created before dispatch so CoroutinesRoom.execute can cancel it with the coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction, so the reads below and the commit that
          // ends them see the same data.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The same eight column names as every other by-name query, so a renamed column breaks
            // all of them alike.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BloodGlucoseEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final float _tmpBloodGlucoseValue;
              _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
              final int _tmpBloodGlucoseStatus;
              _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            // Reached only after the loop ends normally; an empty cursor still commits and returns
            // an empty list.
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
    }, continuation);
  }

  // Same shape as queryUnSynData: one int bound at position 1 and by-name mapping; the rows
  // selected differ only through the query text.
  @Override
  public Object queryByStatusEffective(final int syncStatus,
      final Continuation<? super List<BloodGlucoseEntity>> continuation) {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 1);
    int _argIndex = 1;
    // Position 1 receives syncStatus; a query needing more placeholders would leave the rest
    // unbound.
    _statement.bindLong(_argIndex, syncStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The lookups run once, before the loop, so the per-row work is only typed getters on
            // known indices.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BloodGlucoseEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final float _tmpBloodGlucoseValue;
              _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
              final int _tmpBloodGlucoseStatus;
              _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            // Success is marked after mapping, matching every other read so that a failed mapping
            // rolls back.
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
    }, continuation);
  }

  // Same call shape as queryByCidEffective with a single long argument; the two differ only in
  // their query text.
  @Override
  public Object queryGreaterThanByEffective(final long maxCid,
      final Continuation<? super List<BloodGlucoseEntity>> continuation) {
    // The statement is released in the callable's finally after the cursor closes, so it must not
    // be reused after this call.
    final RoomSQLiteQuery _statement = androidx.appcompat.view.menu.a_2.b("", "", "", "", 1, 1, maxCid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // An empty match yields an empty list, never null, as in the other reads.
            final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BloodGlucoseEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final float _tmpBloodGlucoseValue;
              _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
              final int _tmpBloodGlucoseStatus;
              _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            // Same commit-after-mapping rule as the other reads.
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
    }, continuation);
  }

  // Two-argument overload: maxCid takes the first placeholder and syncStatus the second, and the
  // mapping is the same by-name mapping as the one-argument form.
  @Override
  public Object queryGreaterThanByEffective(final long maxCid, final int syncStatus,
      final Continuation<? super List<BloodGlucoseEntity>> continuation) {
    final RoomSQLiteQuery _statement = androidx.appcompat.view.menu.a_2.b("", "", "", "", 2, 1, maxCid);
    // Only position 2 is bound here, so syncStatus must occupy the second placeholder of the query
    // text.
    int _argIndex = 2;
    _statement.bindLong(_argIndex, syncStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
      @Override
      @NonNull
      public List<BloodGlucoseEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // As in every read, DBUtil.query receives a null signal and a false copy flag.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<BloodGlucoseEntity> _result = new ArrayList<BloodGlucoseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BloodGlucoseEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final float _tmpBloodGlucoseValue;
              _tmpBloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
              final int _tmpBloodGlucoseStatus;
              _tmpBloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item = new BloodGlucoseEntity(_tmpCid,_tmpSid,_tmpBloodGlucoseValue,_tmpBloodGlucoseStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus);
              _result.add(_item);
            }
            // Success is set only after all rows are mapped, so a failure in the loop rolls back
            // the read transaction.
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
    }, continuation);
  }

  // Returns an immutable empty list: the bindings and reads above use only longs, ints, doubles,
  // floats and strings, so no type converters are declared.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
