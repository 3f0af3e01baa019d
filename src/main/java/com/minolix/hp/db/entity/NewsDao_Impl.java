/*
 * Stores and loads NewsEntity rows through a Room database. The constructor builds four statement
 * adapters and one shared statement once, and the write methods reuse them; the read methods build
 * a fresh query on each call. Every public method wraps its work in a Callable and hands it, with
 * the caller's continuation, to CoroutinesRoom.execute. Each callable begins a transaction, marks
 * it successful only after its work finishes, and ends it in a finally block, so a failure
 * part-way rolls the work back. Entities go out through bind methods that fill 29 positional
 * parameters in one fixed column order, and come back through cursor reads that rebuild each
 * NewsEntity with its 29-argument constructor in that same order. All SQL text and column names
 * come from StringDecoder.decode, so a change to the column order must be made both in that text
 * and in every bind and read below.
 */
package com.minolix.hp.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.a_2;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import messages.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import coroutines.context.Continuation2;

@SuppressWarnings("unchecked")
public final class NewsDao_Impl implements NewsDao {
  /**
   * Database that all adapters, statements and transactions in this class are tied to; every
   * method begins and ends its transactions on this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapter used only by insertOrUpdate. Its bind order is the same as the second
   * insertion adapter's, so the two differ only in the SQL text their createQuery returns.
   */
  private final EntityInsertionAdapter<NewsEntity> __insertionAdapterOfNewsEntity;

  /**
   * Insertion adapter used only by insert; kept as a separate field so it can carry its own
   * statement text while sharing the bind order of the first.
   */
  private final EntityInsertionAdapter<NewsEntity> __insertionAdapterOfNewsEntity_1;

  /**
   * Delete adapter; it binds only the news id, so a delete matches rows by that id alone, whatever
   * the other fields of the passed entity hold.
   */
  private final EntityDeletionOrUpdateAdapter<NewsEntity> __deletionAdapterOfNewsEntity;

  /**
   * Update adapter; it binds all 29 column values and then the news id once more as the 30th
   * parameter.
   */
  private final EntityDeletionOrUpdateAdapter<NewsEntity> __updateAdapterOfNewsEntity;

  /**
   * Shared statement for resetReadState; it is acquired and released around each use rather than
   * compiled on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetReadState;

  /**
   * Builds each adapter and the shared statement over the given database. Nothing is run against
   * the database here; the statements are only prepared when an adapter or statement is first
   * used.
   */
  public NewsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Both insertion adapters share this column mapping: slot 1 is the news id, then the remaining
    // fields follow in the order the NewsEntity constructor takes them.
    this.__insertionAdapterOfNewsEntity = new EntityInsertionAdapter<NewsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Supplies the SQL text this adapter compiles; its placeholders must line up with slots 1
        // to 29 bound below, or values land in the wrong columns.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull NewsEntity entity) {
        // The news id, media id and publish time are bound with bindLong and no null check, so
        // these three are never stored as NULL by this adapter.
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getMediaId());
        statement.bindLong(3, entity.getPublishTime());
        // Each nullable String field is checked first because bindString cannot take null; a null
        // title, for example, becomes a SQL NULL in slot 5 rather than an empty string.
        if (entity.getLinkUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getOrgImgUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrgImgUrl());
        }
        if (entity.getImgUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImgUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbnailUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVideoUrl());
        }
        if (entity.getContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContent());
        }
        if (entity.getMediaName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMediaName());
        }
        if (entity.getMediaIcon() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMediaIcon());
        }
        // Content total length and type are bound straight through bindLong with no null check;
        // the read methods later take them back with getInt.
        statement.bindLong(13, entity.getContentTotalLength());
        if (entity.getMediaHomeUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaHomeUrl());
        }
        statement.bindLong(15, entity.getType());
        if (entity.getAuthor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAuthor());
        }
        if (entity.getVoiceUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getVoiceUrl());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCategoryId());
        }
        // The hot value and the hot-word flag are bound straight as longs with no null branch; on
        // the way back both are read with getInt.
        statement.bindLong(19, entity.isHot());
        statement.bindLong(20, entity.getHotWordFlag());
        if (entity.getTags() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTags());
        }
        if (entity.getAreaKeywords() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getAreaKeywords());
        }
        if (entity.getSrcImageWh() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSrcImageWh());
        }
        statement.bindLong(24, entity.isTopic());
        // From slot 25 on, read state, read time, group type and comment count are checked for
        // null before bindLong, so an entity whose read state is unset stores NULL there and comes
        // back with a null isRead.
        if (entity.isRead() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.isRead());
        }
        if (entity.getReadTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReadTime());
        }
        if (entity.getGroupType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getGroupType());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getCommentCount());
        }
        if (entity.getCommentatorList() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCommentatorList());
        }
      }
    };
    // Second insertion adapter; its bind body repeats the first one slot for slot, so any change
    // to the column order must be made in both.
    this.__insertionAdapterOfNewsEntity_1 = new EntityInsertionAdapter<NewsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQL text for the insert path; it must use the same 29 placeholders in the same order as
        // the bind body below.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull NewsEntity entity) {
        // Same order as the first adapter: slots 1 to 3 always hold numbers, while the later
        // String and boxed slots may be NULL.
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getMediaId());
        statement.bindLong(3, entity.getPublishTime());
        if (entity.getLinkUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getOrgImgUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrgImgUrl());
        }
        if (entity.getImgUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImgUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbnailUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVideoUrl());
        }
        if (entity.getContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContent());
        }
        if (entity.getMediaName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMediaName());
        }
        if (entity.getMediaIcon() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMediaIcon());
        }
        statement.bindLong(13, entity.getContentTotalLength());
        if (entity.getMediaHomeUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaHomeUrl());
        }
        statement.bindLong(15, entity.getType());
        if (entity.getAuthor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAuthor());
        }
        if (entity.getVoiceUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getVoiceUrl());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCategoryId());
        }
        statement.bindLong(19, entity.isHot());
        statement.bindLong(20, entity.getHotWordFlag());
        if (entity.getTags() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTags());
        }
        if (entity.getAreaKeywords() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getAreaKeywords());
        }
        if (entity.getSrcImageWh() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSrcImageWh());
        }
        statement.bindLong(24, entity.isTopic());
        if (entity.isRead() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.isRead());
        }
        if (entity.getReadTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReadTime());
        }
        if (entity.getGroupType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getGroupType());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getCommentCount());
        }
        if (entity.getCommentatorList() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCommentatorList());
        }
      }
    };
    // Delete adapter: each entity passed to delete runs this statement once with its own id bound.
    this.__deletionAdapterOfNewsEntity = new EntityDeletionOrUpdateAdapter<NewsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQL text for the delete; it must have one placeholder, filled with the news id in slot 1
        // below.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull NewsEntity entity) {
        // Only the key is bound; for an entity with news id 42, slot 1 gets 42 and no other field
        // of the entity is read.
        statement.bindLong(1, entity.getNewsId());
      }
    };
    // Update adapter: slots 1 to 29 carry the new column values and slot 30 carries the key that
    // picks the row.
    this.__updateAdapterOfNewsEntity = new EntityDeletionOrUpdateAdapter<NewsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQL text for the update; it needs 30 placeholders, the last one being the news id bound
        // at slot 30.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull NewsEntity entity) {
        // Slot 1 rewrites the news id column itself with the same id that slot 30 uses to find the
        // row, so the id column keeps its value.
        statement.bindLong(1, entity.getNewsId());
        statement.bindLong(2, entity.getMediaId());
        statement.bindLong(3, entity.getPublishTime());
        if (entity.getLinkUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getOrgImgUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrgImgUrl());
        }
        if (entity.getImgUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImgUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbnailUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getVideoUrl());
        }
        if (entity.getContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContent());
        }
        if (entity.getMediaName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMediaName());
        }
        if (entity.getMediaIcon() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMediaIcon());
        }
        statement.bindLong(13, entity.getContentTotalLength());
        if (entity.getMediaHomeUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaHomeUrl());
        }
        statement.bindLong(15, entity.getType());
        if (entity.getAuthor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAuthor());
        }
        if (entity.getVoiceUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getVoiceUrl());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCategoryId());
        }
        statement.bindLong(19, entity.isHot());
        statement.bindLong(20, entity.getHotWordFlag());
        if (entity.getTags() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getTags());
        }
        if (entity.getAreaKeywords() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getAreaKeywords());
        }
        if (entity.getSrcImageWh() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSrcImageWh());
        }
        statement.bindLong(24, entity.isTopic());
        if (entity.isRead() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.isRead());
        }
        if (entity.getReadTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getReadTime());
        }
        if (entity.getGroupType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getGroupType());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getCommentCount());
        }
        if (entity.getCommentatorList() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCommentatorList());
        }
        // The news id is bound a second time, after all 29 column values; for an entity with id 7,
        // slots 1 and 30 both get 7.
        statement.bindLong(30, entity.getNewsId());
      }
    };
    // Shared statement with no parameters; resetReadState runs it with executeUpdateDelete and
    // binds nothing.
    this.__preparedStmtOfResetReadState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SQL text for this shared statement is the value returned by the next call.
        StringDecoder.decode("", "");
        final String _query = StringDecoder.decode("", "");
        return _query;
      }
    };
  }

  /**
   * Inserts the given entities in one transaction through the second insertion adapter and returns
   * the new row ids through the continuation.
   */
  @Override
  public Object insert(final NewsEntity[] entities, final Continuation2<? super List<Long>> continuation) {
    // The true argument tells CoroutinesRoom.execute to run the callable as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The explicit transaction groups all rows of the array; if the third of three inserts
        // throws, setTransactionSuccessful is never reached and endTransaction rolls back the
        // first two.
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the statement once per array element and collects each row
          // id in array order, so the list holds one id per entity; an empty array gives an empty
          // list.
          final List<Long> _result = __insertionAdapterOfNewsEntity_1.insertAndReturnIdsList(entities);
          // Marked successful only after every row is written; the result is returned after this,
          // but the commit itself happens in endTransaction.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure; without it the transaction would stay open on this
          // connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the given entities in one transaction, matching each by its news id, and completes
   * with Unit.
   */
  @Override
  public Object delete(final NewsEntity[] entities, final Continuation2<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per entity; its count of affected rows is not
          // used, so callers cannot tell from the result whether any row matched.
          __deletionAdapterOfNewsEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          // Unit is returned because the continuation expects a Kotlin Unit rather than a Java
          // null.
          return Unit.INSTANCE;
        } finally {
          // Rolls back every delete in the batch if any one of them threw before
          // setTransactionSuccessful.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes new values for the given entities in one transaction, each matched by its news id, and
   * completes with Unit.
   */
  @Override
  public Object update(final NewsEntity[] entities, final Continuation2<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is bound with all 30 slots and run once; an entity whose id matches no row
          // changes nothing and raises no error here.
          __updateAdapterOfNewsEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts through the first insertion adapter in one transaction and returns the row ids, one
   * per entity in array order.
   */
  @Override
  public Object insertOrUpdate(final NewsEntity[] newsEntities,
      final Continuation2<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the only path that uses the first insertion adapter; the flow matches insert
          // and only the SQL text differs.
          final List<Long> _result = __insertionAdapterOfNewsEntity.insertAndReturnIdsList(newsEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ends the transaction in a finally block so a failure on any row rolls back the whole
          // batch.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the shared no-argument statement once inside a transaction and completes with Unit.
   */
  @Override
  public Object resetReadState(final Continuation2<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands back the statement held by the shared wrapper; it must be paired with the
        // release in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetReadState.acquire();
        try {
          // The transaction is opened after acquiring, so the inner finally ends it before the
          // outer finally releases the statement.
          __db.beginTransaction();
          try {
            // The number of changed rows returned by executeUpdateDelete is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the statement even when the update or the
          // transaction throws, so the next call can reuse it.
          __preparedStmtOfResetReadState.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads a single integer from the first column of the first row and completes with it, or with
   * null when there is no row or the value is NULL.
   */
  @Override
  public Object count(final Continuation2<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 0);
    // This signal is passed to CoroutinesRoom.execute so the running query can be cancelled along
    // with the caller's coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query statement was built before this call, outside the callable, and the callable reads
    // it from the enclosing scope.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Reads also run inside a transaction here, so the cursor sees one consistent state of the
        // database.
        __db.beginTransaction();
        try {
          // The false argument asks DBUtil.query not to copy the cursor, so the cursor must stay
          // open until the value is read below.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // Only the first row is read; if the query yields none, the result is null rather than
            // zero.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              // The NULL check comes before getInt because getInt would turn a NULL into 0; here a
              // NULL stays null.
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released in this finally, so both are freed
            // even if reading throws.
            _cursor.close();
            // After this release the statement object must not be used again; calling count once
            // more builds a new one.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one NewsEntity by the given id and completes with it, or with null when no row is
   * found.
   */
  @Override
  public Object queryForId(final long id, final Continuation2<? super NewsEntity> continuation) {
    // The id is handed over with the other arguments when the statement is built, before the
    // callable runs.
    final RoomSQLiteQuery _statement = androidx.appcompat.view.menu.a_2.b("", "", "", "", 1, 1, id);
    // The cancellation signal lets the lookup stop early if the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<NewsEntity>() {
      @Override
      @Nullable
      public NewsEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is read in place, not copied, so the column lookups and row read below all
          // run before the finally closes it.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each column index is looked up by name, and getColumnIndexOrThrow throws when a name
            // is missing from the result, so a renamed column fails here instead of yielding wrong
            // values.
            final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfOrgImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfContentTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSrcImageWh = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfIsTopic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfCommentatorList = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final NewsEntity _result;
            // Only the first row is turned into an entity; any further rows the query returns are
            // ignored.
            if (_cursor.moveToFirst()) {
              final long _tmpNewsId;
              // Non-nullable numeric fields are read with getLong or getInt directly; a NULL in
              // these columns would come back as 0.
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpMediaId;
              _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
              final long _tmpPublishTime;
              _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
              final String _tmpLinkUrl;
              // String columns are checked with isNull first, so a NULL stays null in the entity
              // instead of being read as a string.
              if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                _tmpLinkUrl = null;
              } else {
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpOrgImgUrl;
              if (_cursor.isNull(_cursorIndexOfOrgImgUrl)) {
                _tmpOrgImgUrl = null;
              } else {
                _tmpOrgImgUrl = _cursor.getString(_cursorIndexOfOrgImgUrl);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
              }
              final String _tmpThumbnailUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpMediaName;
              if (_cursor.isNull(_cursorIndexOfMediaName)) {
                _tmpMediaName = null;
              } else {
                _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
              }
              final String _tmpMediaIcon;
              if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
                _tmpMediaIcon = null;
              } else {
                _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
              }
              // Content total length is read with getInt, matching the bindLong used when it was
              // written; values outside int range would not survive the round trip.
              final int _tmpContentTotalLength;
              _tmpContentTotalLength = _cursor.getInt(_cursorIndexOfContentTotalLength);
              final String _tmpMediaHomeUrl;
              if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
                _tmpMediaHomeUrl = null;
              } else {
                _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpAuthor;
              if (_cursor.isNull(_cursorIndexOfAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              }
              final String _tmpVoiceUrl;
              if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
                _tmpVoiceUrl = null;
              } else {
                _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final int _tmpIsHot;
              _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
              final int _tmpHotWordFlag;
              _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
              final String _tmpTags;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
              }
              final String _tmpAreaKeywords;
              if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
                _tmpAreaKeywords = null;
              } else {
                _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
              }
              final String _tmpSrcImageWh;
              if (_cursor.isNull(_cursorIndexOfSrcImageWh)) {
                _tmpSrcImageWh = null;
              } else {
                _tmpSrcImageWh = _cursor.getString(_cursorIndexOfSrcImageWh);
              }
              final int _tmpIsTopic;
              _tmpIsTopic = _cursor.getInt(_cursorIndexOfIsTopic);
              // The read state is kept as a boxed Integer so a NULL column gives null, mirroring
              // the null check in the bind methods.
              final Integer _tmpIsRead;
              if (_cursor.isNull(_cursorIndexOfIsRead)) {
                _tmpIsRead = null;
              } else {
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
              }
              // Read time is a boxed Long for the same reason: an unset read time is stored as
              // NULL and read back as null.
              final Long _tmpReadTime;
              if (_cursor.isNull(_cursorIndexOfReadTime)) {
                _tmpReadTime = null;
              } else {
                _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
              }
              final Integer _tmpGroupType;
              if (_cursor.isNull(_cursorIndexOfGroupType)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
              }
              final Integer _tmpCommentCount;
              if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                _tmpCommentCount = null;
              } else {
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
              }
              final String _tmpCommentatorList;
              if (_cursor.isNull(_cursorIndexOfCommentatorList)) {
                _tmpCommentatorList = null;
              } else {
                _tmpCommentatorList = _cursor.getString(_cursorIndexOfCommentatorList);
              }
              // The 29 values are passed in the same order the bind methods use, from news id
              // through commentator list.
              _result = new NewsEntity(_tmpNewsId, _tmpMediaId, _tmpPublishTime, _tmpLinkUrl, _tmpTitle,
                  _tmpOrgImgUrl, _tmpImgUrl, _tmpThumbnailUrl, _tmpVideoUrl, _tmpContent, _tmpMediaName,
                  _tmpMediaIcon, _tmpContentTotalLength, _tmpMediaHomeUrl, _tmpType, _tmpAuthor, _tmpVoiceUrl,
                  _tmpCategoryId, _tmpIsHot, _tmpHotWordFlag, _tmpTags, _tmpAreaKeywords, _tmpSrcImageWh,
                  _tmpIsTopic, _tmpIsRead, _tmpReadTime, _tmpGroupType, _tmpCommentCount, _tmpCommentatorList);
            } else {
              // No row gives a null entity, which the continuation then receives.
              _result = null;
            }
            // Marked successful only after the entity is built, so a read error leaves the
            // transaction to be rolled back.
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

  /**
   * Loads every entity whose row matches one of the given ids, building the SQL with one
   * placeholder per list element, and completes with the list.
   */
  @Override
  public Object queryForIds(final List<Long> ids,
      final Continuation2<? super List<NewsEntity>> continuation) {
    // The statement text is assembled on the calling thread before the callable runs, so the list
    // is read only once, here.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", ""));
    final int _inputSize = ids.size();
    // appendPlaceholders writes one placeholder per id, so the text and the bound values share one
    // count; three ids give three placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode("", ""));
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size; an empty list gives zero placeholders and zero
    // bound values.
    final int _argCount = 0 + _inputSize;
    // The acquired query must hold exactly the number of arguments counted above, since slots 1 to
    // that count are bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order from slot 1; for the list [5, null, 9], slot 1 gets 5, slot 2
    // gets NULL and slot 3 gets 9.
    for (Long _item : ids) {
      // A null element in the list is bound as SQL NULL rather than unboxed, which would throw.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable reads the statement that was already bound above; it does not bind anything
    // itself.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NewsEntity>>() {
      @Override
      @NonNull
      public List<NewsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is read in place and closed in the finally below, together with the
          // statement release.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are resolved by name once before the loop and reused for every row,
            // so a missing column throws before any entity is built.
            final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfOrgImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfContentTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSrcImageWh = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfIsTopic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfCommentatorList = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // The list is sized from the cursor's row count; with no matching rows the result is
            // an empty list, not null.
            final List<NewsEntity> _result = new ArrayList<NewsEntity>(_cursor.getCount());
            // moveToNext starts before the first row, so this loop visits every row once, in the
            // order the query returns them.
            while (_cursor.moveToNext()) {
              final NewsEntity _item;
              final long _tmpNewsId;
              // The key is read without a null check; each row must have a news id.
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpMediaId;
              _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
              final long _tmpPublishTime;
              _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
              final String _tmpLinkUrl;
              if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                _tmpLinkUrl = null;
              } else {
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpOrgImgUrl;
              if (_cursor.isNull(_cursorIndexOfOrgImgUrl)) {
                _tmpOrgImgUrl = null;
              } else {
                _tmpOrgImgUrl = _cursor.getString(_cursorIndexOfOrgImgUrl);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
              }
              final String _tmpThumbnailUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpMediaName;
              if (_cursor.isNull(_cursorIndexOfMediaName)) {
                _tmpMediaName = null;
              } else {
                _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
              }
              final String _tmpMediaIcon;
              if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
                _tmpMediaIcon = null;
              } else {
                _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
              }
              final int _tmpContentTotalLength;
              // Same int read as in queryForId; the bound long must fit in int range to read back
              // unchanged.
              _tmpContentTotalLength = _cursor.getInt(_cursorIndexOfContentTotalLength);
              final String _tmpMediaHomeUrl;
              if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
                _tmpMediaHomeUrl = null;
              } else {
                _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpAuthor;
              if (_cursor.isNull(_cursorIndexOfAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              }
              final String _tmpVoiceUrl;
              if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
                _tmpVoiceUrl = null;
              } else {
                _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final int _tmpIsHot;
              // Hot and hot-word values are read with getInt, so a NULL in either column would
              // become 0.
              _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
              final int _tmpHotWordFlag;
              _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
              final String _tmpTags;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
              }
              final String _tmpAreaKeywords;
              if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
                _tmpAreaKeywords = null;
              } else {
                _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
              }
              final String _tmpSrcImageWh;
              if (_cursor.isNull(_cursorIndexOfSrcImageWh)) {
                _tmpSrcImageWh = null;
              } else {
                _tmpSrcImageWh = _cursor.getString(_cursorIndexOfSrcImageWh);
              }
              final int _tmpIsTopic;
              _tmpIsTopic = _cursor.getInt(_cursorIndexOfIsTopic);
              final Integer _tmpIsRead;
              // The boxed fields from read state through comment count are null-checked in the
              // same way as in queryForId, so NULLs stay null.
              if (_cursor.isNull(_cursorIndexOfIsRead)) {
                _tmpIsRead = null;
              } else {
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
              }
              final Long _tmpReadTime;
              if (_cursor.isNull(_cursorIndexOfReadTime)) {
                _tmpReadTime = null;
              } else {
                _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
              }
              final Integer _tmpGroupType;
              if (_cursor.isNull(_cursorIndexOfGroupType)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
              }
              final Integer _tmpCommentCount;
              if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                _tmpCommentCount = null;
              } else {
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
              }
              final String _tmpCommentatorList;
              if (_cursor.isNull(_cursorIndexOfCommentatorList)) {
                _tmpCommentatorList = null;
              } else {
                _tmpCommentatorList = _cursor.getString(_cursorIndexOfCommentatorList);
              }
              // Each row becomes a new entity with the same 29-argument order used by the bind
              // methods and by queryForId.
              _item = new NewsEntity(_tmpNewsId, _tmpMediaId, _tmpPublishTime, _tmpLinkUrl, _tmpTitle,
                  _tmpOrgImgUrl, _tmpImgUrl, _tmpThumbnailUrl, _tmpVideoUrl, _tmpContent, _tmpMediaName,
                  _tmpMediaIcon, _tmpContentTotalLength, _tmpMediaHomeUrl, _tmpType, _tmpAuthor, _tmpVoiceUrl,
                  _tmpCategoryId, _tmpIsHot, _tmpHotWordFlag, _tmpTags, _tmpAreaKeywords, _tmpSrcImageWh,
                  _tmpIsTopic, _tmpIsRead, _tmpReadTime, _tmpGroupType, _tmpCommentCount, _tmpCommentatorList);
              // Entities are appended in cursor order; any duplicate ids in the input list still
              // give at most one entity per matching row.
              _result.add(_item);
            }
            // The result is built fully before success is marked, so a failure while mapping any
            // row rolls back and no partial list is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Releasing the statement here frees it even when a column lookup throws.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads a list of entities from a fixed query and completes with it; unlike queryForIds it reads
   * columns by fixed position instead of by name.
   */
  @Override
  public Object queryRead(final Continuation2<? super List<NewsEntity>> continuation) {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A cancellation signal is passed along, so this read can be stopped with the caller's
    // coroutine.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NewsEntity>>() {
      @Override
      @NonNull
      public List<NewsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is not copied, so all reads must finish before the finally closes it.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // An empty result gives an empty list; the initial size is only a capacity hint taken
            // from the row count.
            final List<NewsEntity> _result = new ArrayList<NewsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NewsEntity _item;
              final long _tmpNewsId;
              // Columns are read by fixed position, from 0 for the news id to 28 for the
              // commentator list, so the query must return its columns in exactly this order; a
              // reordered query would mix fields up without raising an error.
              _tmpNewsId = _cursor.getLong(0);
              final long _tmpMediaId;
              _tmpMediaId = _cursor.getLong(1);
              final long _tmpPublishTime;
              _tmpPublishTime = _cursor.getLong(2);
              final String _tmpLinkUrl;
              // Position 3 is the link URL; every position here is one less than the bind slot
              // used for the same field.
              if (_cursor.isNull(3)) {
                _tmpLinkUrl = null;
              } else {
                _tmpLinkUrl = _cursor.getString(3);
              }
              final String _tmpTitle;
              if (_cursor.isNull(4)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(4);
              }
              final String _tmpOrgImgUrl;
              if (_cursor.isNull(5)) {
                _tmpOrgImgUrl = null;
              } else {
                _tmpOrgImgUrl = _cursor.getString(5);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(6)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(6);
              }
              final String _tmpThumbnailUrl;
              if (_cursor.isNull(7)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = _cursor.getString(7);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(8)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(8);
              }
              final String _tmpContent;
              if (_cursor.isNull(9)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(9);
              }
              final String _tmpMediaName;
              if (_cursor.isNull(10)) {
                _tmpMediaName = null;
              } else {
                _tmpMediaName = _cursor.getString(10);
              }
              final String _tmpMediaIcon;
              if (_cursor.isNull(11)) {
                _tmpMediaIcon = null;
              } else {
                _tmpMediaIcon = _cursor.getString(11);
              }
              final int _tmpContentTotalLength;
              // Position 12 holds content total length, which was bound at slot 13 by the
              // adapters.
              _tmpContentTotalLength = _cursor.getInt(12);
              final String _tmpMediaHomeUrl;
              if (_cursor.isNull(13)) {
                _tmpMediaHomeUrl = null;
              } else {
                _tmpMediaHomeUrl = _cursor.getString(13);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(14);
              final String _tmpAuthor;
              if (_cursor.isNull(15)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(15);
              }
              final String _tmpVoiceUrl;
              if (_cursor.isNull(16)) {
                _tmpVoiceUrl = null;
              } else {
                _tmpVoiceUrl = _cursor.getString(16);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(17)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(17);
              }
              final int _tmpIsHot;
              _tmpIsHot = _cursor.getInt(18);
              final int _tmpHotWordFlag;
              _tmpHotWordFlag = _cursor.getInt(19);
              final String _tmpTags;
              if (_cursor.isNull(20)) {
                _tmpTags = null;
              } else {
                _tmpTags = _cursor.getString(20);
              }
              final String _tmpAreaKeywords;
              if (_cursor.isNull(21)) {
                _tmpAreaKeywords = null;
              } else {
                _tmpAreaKeywords = _cursor.getString(21);
              }
              final String _tmpSrcImageWh;
              if (_cursor.isNull(22)) {
                _tmpSrcImageWh = null;
              } else {
                _tmpSrcImageWh = _cursor.getString(22);
              }
              final int _tmpIsTopic;
              // Position 23 holds the topic value, read straight with getInt like the hot value at
              // 18.
              _tmpIsTopic = _cursor.getInt(23);
              // Positions 24 to 27 are the boxed fields, each null-checked so NULL stays null.
              final Integer _tmpIsRead;
              if (_cursor.isNull(24)) {
                _tmpIsRead = null;
              } else {
                _tmpIsRead = _cursor.getInt(24);
              }
              final Long _tmpReadTime;
              if (_cursor.isNull(25)) {
                _tmpReadTime = null;
              } else {
                _tmpReadTime = _cursor.getLong(25);
              }
              final Integer _tmpGroupType;
              if (_cursor.isNull(26)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getInt(26);
              }
              final Integer _tmpCommentCount;
              if (_cursor.isNull(27)) {
                _tmpCommentCount = null;
              } else {
                _tmpCommentCount = _cursor.getInt(27);
              }
              final String _tmpCommentatorList;
              if (_cursor.isNull(28)) {
                _tmpCommentatorList = null;
              } else {
                _tmpCommentatorList = _cursor.getString(28);
              }
              // Same constructor order as the other reads; position n here feeds constructor
              // argument n + 1.
              _item = new NewsEntity(_tmpNewsId, _tmpMediaId, _tmpPublishTime, _tmpLinkUrl, _tmpTitle,
                  _tmpOrgImgUrl, _tmpImgUrl, _tmpThumbnailUrl, _tmpVideoUrl, _tmpContent, _tmpMediaName,
                  _tmpMediaIcon, _tmpContentTotalLength, _tmpMediaHomeUrl, _tmpType, _tmpAuthor, _tmpVoiceUrl,
                  _tmpCategoryId, _tmpIsHot, _tmpHotWordFlag, _tmpTags, _tmpAreaKeywords, _tmpSrcImageWh,
                  _tmpIsTopic, _tmpIsRead, _tmpReadTime, _tmpGroupType, _tmpCommentCount, _tmpCommentatorList);
              _result.add(_item);
            }
            // Success is marked only after all rows are mapped, as in the other read methods.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released with the cursor close, so it is freed even if mapping a
            // row throws.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column here maps directly to long, int, Integer, Long or
   * String, so no type converter is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
