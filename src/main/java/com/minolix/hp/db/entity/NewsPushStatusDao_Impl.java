/*
 * Reads and writes NewsPushStatusEntity rows that are looked up by newsId and type. Two insertion
 * adapters bind the same four columns (newsId, type, publishTime, isShowed): the blocking
 * insertOrUpdate returns row ids through the first, and the suspending insert discards ids through
 * the second. update binds the four values and then newsId and type a second time. clearOut runs a
 * shared prepared statement with a single time argument. The blocking methods check that they are
 * not inside a suspending transaction, and the suspending ones go through CoroutinesRoom on the
 * shared RoomDatabase.
 */
package com.minolix.hp.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.a_2;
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import coroutines.context.Continuation2;

public final class NewsPushStatusDao_Impl implements NewsPushStatusDao {
  private final RoomDatabase __db;

  /**
   * insertOrUpdate uses this adapter, and insert uses the _1 adapter below, which binds the same
   * fields in the same order.
   */
  private final EntityInsertionAdapter<NewsPushStatusEntity> __insertionAdapterOfNewsPushStatusEntity;

  private final EntityInsertionAdapter<NewsPushStatusEntity> __insertionAdapterOfNewsPushStatusEntity_1;

  private final EntityDeletionOrUpdateAdapter<NewsPushStatusEntity> __updateAdapterOfNewsPushStatusEntity;

  /**
   * One compiled statement is reused across clearOut calls: acquire hands it out, and release must
   * return it before the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearOut;

  public NewsPushStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsPushStatusEntity = new EntityInsertionAdapter<NewsPushStatusEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsPushStatusEntity entity) {
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getPublishTime());
        statement.bindLong(4, entity.isShowed());
      }

      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }
    };
    this.__insertionAdapterOfNewsPushStatusEntity_1 = new EntityInsertionAdapter<NewsPushStatusEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsPushStatusEntity entity) {
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getPublishTime());
        statement.bindLong(4, entity.isShowed());
      }

      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }
    };
    this.__updateAdapterOfNewsPushStatusEntity = new EntityDeletionOrUpdateAdapter<NewsPushStatusEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsPushStatusEntity entity) {
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getPublishTime());
        statement.bindLong(4, entity.isShowed());
        // Positions 5 and 6 bind newsId and type again after the four column values, so the
        // statement receives the entity's key twice and the row it targets is fixed by the
        // entity's own newsId and type.
        statement.bindLong(5, entity.getNewsId());
        statement.bindLong(6, entity.getType());
      }

      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }
    };
    this.__preparedStmtOfClearOut = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
  }

  @Override
  public void clearOut(final long expiredTime) {
    // Throws if called from inside a transaction opened by a suspending call, because this method
    // runs synchronously on the caller's thread.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearOut.acquire();
    int _argIndex = 1;
    // expiredTime is the only argument, bound at placeholder 1 before the transaction opens.
    _stmt.bindLong(_argIndex, expiredTime);
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded, so removing nothing is not reported as an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement goes back for reuse even when the update or the transaction throws.
      __preparedStmtOfClearOut.release(_stmt);
    }
  }

  @Override
  public List<Long> insertOrUpdate(final NewsPushStatusEntity... entity) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one id per entity, in argument order. A failure in any insert skips
      // setTransactionSuccessful, so endTransaction rolls back the whole batch.
      List<Long> __result = __insertionAdapterOfNewsPushStatusEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object query(final long newsId, final int type,
      final Continuation2<? super NewsPushStatusEntity> continuation) {
    final RoomSQLiteQuery _statement = a_2.b("", "", "", "", 2, 1, newsId);
    // type fills the second placeholder, and the first is left to the call above, which is given
    // newsId.
    int _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewsPushStatusEntity>() {
      @Override
      @NonNull
      public NewsPushStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike the FAQ query, columns are looked up by name here, so a missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final NewsPushStatusEntity _result;
          // Only the first row is mapped. When no row matches, null is passed to the continuation.
          if(_cursor.moveToFirst()) {
            final long _tmpNewsId;
            _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpPublishTime;
            _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
            final int _tmpIsShowed;
            // isShowed is kept as an int, matching the bindLong used by every adapter.
            _tmpIsShowed = _cursor.getInt(_cursorIndexOfIsShowed);
            _result = new NewsPushStatusEntity(_tmpNewsId,_tmpType,_tmpPublishTime,_tmpIsShowed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final NewsPushStatusEntity[] entity, final Continuation2<? super Unit> continuation) {
    // Running in Room's transaction context with an explicit begin and end makes the whole array
    // atomic, so one failing row rolls back every row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // This adapter's insert returns no ids, so the callable returns Unit to finish the
          // suspending call.
          __insertionAdapterOfNewsPushStatusEntity_1.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final NewsPushStatusEntity newsPush,
      final Continuation2<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the update for this single entity. Its changed-row count is not passed
          // back, so callers cannot tell whether a row was matched.
          __updateAdapterOfNewsPushStatusEntity.handle(newsPush);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
