/*
 * Implements NewsSourceDao on a Room database. Each NewsSourceEntity is handled as three values,
 * newsId, source and publishTime, bound in that order. Every operation is passed to
 * CoroutinesRoom.execute with the caller's continuation and runs inside its own transaction. The
 * adapters and the shared statement are built once in the constructor and reused on every call.
 * Writes go through two insertion adapters, an update adapter and a shared statement that takes
 * only a source. The one read maps at most one row back into an entity.
 */
package com.minolix.hp.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class NewsSourceDao_Impl implements NewsSourceDao {
   /**
    * The database that every adapter and statement is bound to; each method opens and ends its own
    * transaction on it.
    */
   private final RoomDatabase __db;
   /**
    * Used only by insertOrUpdate, which needs the generated row ids back.
    */
   private final EntityInsertionAdapter<NewsSourceEntity> __insertionAdapterOfNewsSourceEntity;
   /**
    * Used only by insert, which discards the row ids; it binds the same three values as the
    * adapter above.
    */
   private final EntityInsertionAdapter<NewsSourceEntity> __insertionAdapterOfNewsSourceEntity_1;
   private final EntityDeletionOrUpdateAdapter<NewsSourceEntity> __updateAdapterOfNewsSourceEntity;
   /**
    * Compiled once and shared, so each acquire in clearList must be matched by a release, even
    * when the statement fails.
    */
   private final SharedSQLiteStatement __preparedStmtOfClearList;

   public NewsSourceDao_Impl(@NonNull RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfNewsSourceEntity = new EntityInsertionAdapter<NewsSourceEntity>(database) {
         @Override
         @NonNull
         public String createQuery() {
            return StringDecoder.decode("", "");
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull NewsSourceEntity entity) {
            // Positions 1 to 3 must follow the column order in the statement text; swapping two
            // binds would store values in the wrong columns without any error.
            statement.bindLong(1, entity.getNewsId());
            statement.bindLong(2, entity.getSource());
            statement.bindLong(3, entity.getPublishTime());
         }
      };
      this.__insertionAdapterOfNewsSourceEntity_1 = new EntityInsertionAdapter<NewsSourceEntity>(database) {
         @Override
         @NonNull
         public String createQuery() {
            return StringDecoder.decode("", "");
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull NewsSourceEntity entity) {
            statement.bindLong(1, entity.getNewsId());
            statement.bindLong(2, entity.getSource());
            statement.bindLong(3, entity.getPublishTime());
         }
      };
      this.__updateAdapterOfNewsSourceEntity = new EntityDeletionOrUpdateAdapter<NewsSourceEntity>(database) {
         @Override
         @NonNull
         public String createQuery() {
            return StringDecoder.decode("", "");
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull NewsSourceEntity entity) {
            statement.bindLong(1, entity.getNewsId());
            statement.bindLong(2, entity.getSource());
            statement.bindLong(3, entity.getPublishTime());
            // Positions 4 and 5 repeat newsId and source after the three new values, so the
            // statement text must take exactly five parameters in this order.
            statement.bindLong(4, entity.getNewsId());
            statement.bindLong(5, entity.getSource());
         }
      };
      this.__preparedStmtOfClearList = new SharedSQLiteStatement(database) {
         @Override
         @NonNull
         public String createQuery() {
            StringDecoder.decode("", "");
            return StringDecoder.decode("", "");
         }
      };
   }

   @Override
   public Object insertOrUpdate(final NewsSourceEntity[] mood, Continuation2<? super List<Long>> continuation) {
      // The true flag tells Room that the callable runs in a transaction; the outcome is delivered
      // through the continuation.
      return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
         @Override
         @NonNull
         public List<Long> call() throws Exception {
            NewsSourceDao_Impl.this.__db.beginTransaction();

            List list;
            try {
               // Returns one row id per entity, in array order: three entities give a
               // three-element list, and an empty array gives an empty list.
               list = NewsSourceDao_Impl.this.__insertionAdapterOfNewsSourceEntity.insertAndReturnIdsList(mood);
               // Only a transaction marked successful before endTransaction commits. If the insert
               // throws, this line is skipped and the whole batch is rolled back, so no partial
               // array is left behind.
               NewsSourceDao_Impl.this.__db.setTransactionSuccessful();
            } finally {
               NewsSourceDao_Impl.this.__db.endTransaction();
            }

            return list;
         }
      }, continuation);
   }

   @Override
   public Object update(final NewsSourceEntity mood, Continuation2<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            NewsSourceDao_Impl.this.__db.beginTransaction();

            try {
               // Applies the update for this single entity; the count of affected rows is
               // discarded and Unit is returned.
               NewsSourceDao_Impl.this.__updateAdapterOfNewsSourceEntity.handle(mood);
               NewsSourceDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               NewsSourceDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object clearList(final int source, Continuation2<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // The source is bound before the transaction opens, and the outer finally releases the
            // shared statement whether or not the delete succeeds.
            SupportSQLiteStatement statement = NewsSourceDao_Impl.this.__preparedStmtOfClearList.acquire();
            statement.bindLong(1, source);

            Unit result;
            try {
               NewsSourceDao_Impl.this.__db.beginTransaction();

               try {
                  // The number of rows changed is not reported to the caller.
                  statement.executeUpdateDelete();
                  NewsSourceDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  NewsSourceDao_Impl.this.__db.endTransaction();
               }

               return result;
            } finally {
               NewsSourceDao_Impl.this.__preparedStmtOfClearList.release(statement);
            }
         }
      }, continuation);
   }

   @Override
   public Object insert(final NewsSourceEntity[] mood, Continuation2<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            NewsSourceDao_Impl.this.__db.beginTransaction();

            try {
               // Writes every entity without collecting ids; one failing row rolls back the whole
               // array.
               NewsSourceDao_Impl.this.__insertionAdapterOfNewsSourceEntity_1.insert(mood);
               NewsSourceDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               NewsSourceDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object query(long newsId, int source, Continuation2<? super NewsSourceEntity> continuation) {
      // The statement belongs to this call alone and is released in the callable's finally. newsId
      // goes into its construction, and source is bound at position 2.
      final RoomSQLiteQuery statement = a_2.b("", "", "", "", 2, 1, newsId);
      statement.bindLong(2, source);
      // The cancellation signal lets Room abort the running query if the coroutine is cancelled.
      return CoroutinesRoom.execute(this.__db, true, DBUtil.createCancellationSignal(), new Callable<NewsSourceEntity>() {
         @Override
         @Nullable
         public NewsSourceEntity call() throws Exception {
            NewsSourceDao_Impl.this.__db.beginTransaction();

            NewsSourceEntity entity;
            try {
               Cursor cursor = DBUtil.query(NewsSourceDao_Impl.this.__db, statement, false, null);

               try {
                  // Columns are looked up by name, and a missing column throws instead of
                  // returning -1.
                  int newsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                  int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                  int publishTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                  NewsSourceEntity found;
                  // Only the first row is read; when nothing matches, the result is null rather
                  // than an exception.
                  if (cursor.moveToFirst()) {
                     found = new NewsSourceEntity(cursor.getLong(newsIdIndex), cursor.getInt(sourceIndex), cursor.getLong(publishTimeIndex));
                  } else {
                     found = null;
                  }

                  NewsSourceDao_Impl.this.__db.setTransactionSuccessful();
                  entity = found;
               } finally {
                  // The cursor and query are released before endTransaction runs, even when
                  // mapping throws.
                  cursor.close();
                  statement.release();
               }
            } finally {
               NewsSourceDao_Impl.this.__db.endTransaction();
            }

            return entity;
         }
      }, continuation);
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
