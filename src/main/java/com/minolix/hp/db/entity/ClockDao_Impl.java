/*
 * Room-style data access for clock records, each holding a ClockType, a deal time and an id; it
 * offers a query over a time range and batch inserts. The ClockType enum is stored as text by a
 * pair of private helpers. Both helpers must map each constant to the same string, because rows
 * written through the insertion adapter are read back through the reverse mapping. Each operation
 * runs as a Callable in a transaction through CoroutinesRoom.execute, and its result goes to the
 * supplied continuation.
 */
package com.minolix.hp.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.result.c_2;
import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.a_2;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import messages.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import coroutines.context.Continuation2;

public final class ClockDao_Impl implements ClockDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insertOrUpdateRemindMark call.
   */
  private final EntityInsertionAdapter<ClockEntity> __insertionAdapterOfClockEntity;

  public ClockDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClockEntity = new EntityInsertionAdapter<ClockEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ClockEntity entity) {
        final String _tmp;
        // The enum is bound as its string form, so slot 1 holds text. Deal time goes in slot 2 and
        // id in slot 3.
        _tmp = __ClockType_enumToString(entity.getType());
        stmt.bindString(1, _tmp);
        stmt.bindLong(2, entity.getDealTime());
        stmt.bindLong(3, entity.getId());
      }
    };
  }

  /**
   * Each listed constant maps to one stored string. A ClockType constant not listed in this switch
   * reaches default and throws IllegalArgumentException, which stops the insert.
   */
  private String __ClockType_enumToString(@NonNull final ClockType _value) {
    switch (_value) {
      case HEART_RATE_TRACK:
        return StringDecoder.decode("", "");
      case BLOOD_PRESSURE_TRACK:
        return StringDecoder.decode("", "");
      case BLOOD_SUGAR_TRACK:
        return StringDecoder.decode("", "");
      case DRINK_WATER:
        return StringDecoder.decode("", "");
      case SLEEP:
        return StringDecoder.decode("", "");
      case WAKE:
        return StringDecoder.decode("", "");
      case WALK:
        return StringDecoder.decode("", "");
      default:
        throw new IllegalArgumentException(StringDecoder.decode("", "") + _value);
    }
  }

  /**
   * The inverse of __ClockType_enumToString; it checks the seven stored strings one by one. A
   * value that matches none of them throws IllegalArgumentException, which aborts the whole query
   * call instead of skipping the row.
   */
  private ClockType __ClockType_stringToEnum(@NonNull final String _value) {
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.HEART_RATE_TRACK;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.BLOOD_PRESSURE_TRACK;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.BLOOD_SUGAR_TRACK;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.DRINK_WATER;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.SLEEP;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.WAKE;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.WALK;
    }
    throw new IllegalArgumentException(c_2.c("", "", new StringBuilder(), _value));
  }

  @Override
  public Object queryClockEntity(final long startDate, final long endDate,
      final Continuation2<? super List<ClockEntity>> $completion) {
    // startDate is passed in while the statement is built, and endDate is bound to argument 2
    // here. The two bounds must keep this order to match the query's placeholders.
    final RoomSQLiteQuery _statement = a_2.b("", "", "", "", 2, 1, startDate);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ClockEntity>>() {
      @Override
      @NonNull
      public List<ClockEntity> call() throws Exception {
        // The read runs in a transaction. An exception thrown before setTransactionSuccessful
        // leaves it uncommitted when endTransaction runs.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are resolved by name, so the result's column order does not matter. A column
            // that is absent throws before any row is read.
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDealTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<ClockEntity> _result = new ArrayList<ClockEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ClockEntity _item;
              final ClockType _tmpType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfType);
              // The stored text is turned back into a ClockType here. An unknown value throws out
              // of the loop, so no partial list is returned.
              _tmpType = __ClockType_stringToEnum(_tmp);
              final long _tmpDealTime;
              _tmpDealTime = _cursor.getLong(_cursorIndexOfDealTime);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item = new ClockEntity(_tmpType,_tmpDealTime,_tmpId);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the enum conversion is done by this class's own helper methods, not by
    // registered converters.
    return Collections.emptyList();
  }

  @Override
  public Object insertOrUpdateRemindMark(final ClockEntity[] data,
      final Continuation2<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields one row id per entity, in array order, and empty input gives an empty list. A
          // failure partway through leaves the batch uncommitted, because the transaction never
          // reaches setTransactionSuccessful.
          final List<Long> _result = __insertionAdapterOfClockEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
