/*
 * Stores and reads FaqEntity rows through Room. queryAll runs a read-only query on a coroutine
 * through CoroutinesRoom and turns every cursor row into a FaqEntity. insertOrUpdate writes an
 * array of entities inside one transaction and returns their row ids. Both methods share the
 * RoomDatabase handle, and the insertion adapter built once in the constructor binds faqId, time
 * and id to the statement's three placeholders in that order.
 */
package com.minolix.hp.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.a_2;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import messages.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import coroutines.context.Continuation2;

public final class FaqDao_Impl implements FaqDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqEntity> __insertionAdapterOfFaqEntity;

  public FaqDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqEntity = new EntityInsertionAdapter<FaqEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FaqEntity entity) {
        // Placeholder positions 1 to 3 must follow the column order of the statement from
        // createQuery, or each value lands in the wrong column.
        statement.bindLong(1, entity.getFaqId());
        statement.bindLong(2, entity.getTime());
        statement.bindLong(3, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }
    };
  }

  @Override
  public Object queryAll(final Continuation2<? super List<FaqEntity>> continuation) {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query is not wrapped in a transaction, and the cancellation signal lets the
    // cursor read stop when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FaqEntity>>() {
      @Override
      @NonNull
      public List<FaqEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, so an empty table gives an empty list, never
          // null.
          final List<FaqEntity> _result = new ArrayList<FaqEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqEntity _item;
            final int _tmpFaqId;
            // Columns are read by fixed position 0, 1 and 2, not by name, so the query must select
            // faqId, time and id in exactly that order.
            _tmpFaqId = _cursor.getInt(0);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(1);
            final long _tmpId;
            _tmpId = _cursor.getLong(2);
            _item = new FaqEntity(_tmpFaqId,_tmpTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query sit in finally, so they still run when
          // mapping a row throws.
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
  public Object insertOrUpdate(final FaqEntity[] entity, final Continuation2<? super List<Long>> continuation) {
    // true sends the callable to Room's transaction dispatcher, which the explicit begin and end
    // transaction below rely on.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives one row id per input entity, in input order. If any insert throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back every row in the
          // array.
          final List<Long> _result = __insertionAdapterOfFaqEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
