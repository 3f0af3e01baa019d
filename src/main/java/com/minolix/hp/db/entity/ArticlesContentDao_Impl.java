/*
 * Room-style data access for article content rows: it reads one row by id, reads the whole table,
 * and inserts rows in batches. Each operation is wrapped in a Callable and handed to
 * CoroutinesRoom.execute, which runs it inside a database transaction and delivers the result
 * through the supplied continuation. Reads build ArticlesContentEntity objects from cursor rows
 * field by field. Writes go through one insertion adapter, created in the constructor and shared
 * by every insertOrUpdate call.
 */
package com.minolix.hp.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.a_2;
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

public final class ArticlesContentDao_Impl implements ArticlesContentDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO instance. Its statement text and its bind order must agree, because bind
   * fills the placeholders by position.
   */
  private final EntityInsertionAdapter<ArticlesContentEntity> __insertionAdapterOfArticlesContentEntity;

  public ArticlesContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticlesContentEntity = new EntityInsertionAdapter<ArticlesContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ArticlesContentEntity entity) {
        // Slots are filled in the order id, type, content, updateTime. A content of null is bound
        // as SQL NULL, so a missing content is stored as NULL rather than as text.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());
        if (entity.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getContent());
        }
        stmt.bindLong(4, entity.getUpdateTime());
      }
    };
  }

  @Override
  public Object query(final int id, final Continuation2<? super ArticlesContentEntity> $completion) {
    // The id is bound to argument 1 below. The statement is released in the finally block after
    // the cursor closes, so it serves this one call only.
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cancellation signal lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ArticlesContentEntity>() {
      @Override
      @Nullable
      public ArticlesContentEntity call() throws Exception {
        // The read runs inside a transaction. If anything throws before setTransactionSuccessful,
        // endTransaction ends it without committing.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name, so this read does not depend on column order
            // in the result. A column that is absent throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final ArticlesContentEntity _result;
            // Only the first row is used. An id with no matching row yields null; for example,
            // query(42) on a table with no id 42 returns null.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
              _result = new ArticlesContentEntity(_tmpId,_tmpType,_tmpContent,_tmpUpdateTime);
            } else {
              _result = null;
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

  @Override
  public Object queryAll(final Continuation2<? super List<ArticlesContentEntity>> $completion) {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ArticlesContentEntity>>() {
      @Override
      @NonNull
      public List<ArticlesContentEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The list is presized to the row count. An empty table yields an empty list, never
            // null.
            final List<ArticlesContentEntity> _result = new ArrayList<ArticlesContentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ArticlesContentEntity _item;
              final int _tmpId;
              // Columns here are read by fixed position 0 to 3, unlike in query. The statement
              // must therefore return id, type, content and updateTime in exactly that order.
              _tmpId = _cursor.getInt(0);
              final int _tmpType;
              _tmpType = _cursor.getInt(1);
              final String _tmpContent;
              if (_cursor.isNull(2)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(2);
              }
              final int _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getInt(3);
              _item = new ArticlesContentEntity(_tmpId,_tmpType,_tmpContent,_tmpUpdateTime);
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
    // No type converters are needed, because every field maps directly to an integer or text
    // column.
    return Collections.emptyList();
  }

  @Override
  public Object insertOrUpdate(final ArticlesContentEntity[] mood,
      final Continuation2<? super List<Long>> $completion) {
    // Unlike the reads, this write passes no cancellation signal.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in array order, and an empty array gives an empty list.
          // The whole batch runs in one transaction, so if any entity fails, endTransaction runs
          // without setTransactionSuccessful and the batch is not committed.
          final List<Long> _result = __insertionAdapterOfArticlesContentEntity.insertAndReturnIdsList(mood);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
