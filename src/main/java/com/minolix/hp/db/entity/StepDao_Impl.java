/*
 * Implements StepDao on Room. Each StepEntity is stored as a nullable date string, a step count
 * and a day start time. insertOrUpdate, the date lookup and queryNewestTime block the calling
 * thread. The two list queries instead go through CoroutinesRoom.execute with a cancellation
 * signal. Every read runs in its own transaction, maps rows by column name into StepEntity, and
 * closes the cursor and releases the query before the transaction ends. The exception is
 * queryNewestTime, which reads only the first column of the first row.
 */
package com.minolix.hp.db.entity;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.a_2;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import messages.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import coroutines.context.Continuation2;

public final class StepDao_Impl implements StepDao {
   private final RoomDatabase __db;
   /**
    * The only write path: three parameters, date, step and currentDayStartTime, in that order.
    */
   private final EntityInsertionAdapter<StepEntity> __insertionAdapterOfStepEntity;

   public StepDao_Impl(@NonNull RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfStepEntity = new EntityInsertionAdapter<StepEntity>(database) {
         @Override
         @NonNull
         public String createQuery() {
            return StringDecoder.decode("", "");
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull StepEntity entity) {
            // A missing date is stored as SQL NULL, because bindString is never given null.
            if (entity.getDate() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getDate());
            }

            statement.bindLong(2, entity.getStep());
            statement.bindLong(3, entity.getCurrentDayStartTime());
         }
      };
   }

   @Override
   public List<Long> insertOrUpdate(StepEntity... entitys) {
      // These are blocking calls, and Room's assert rejects them when made from inside a
      // coroutine-based transaction.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List<Long> result;
      try {
         // Returns one row id per entity, in argument order; if any insert fails, the whole call
         // is rolled back.
         List<Long> ids = this.__insertionAdapterOfStepEntity.insertAndReturnIdsList(entitys);
         this.__db.setTransactionSuccessful();
         result = ids;
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   @Override
   public Object query(long time, Continuation2<? super List<StepEntity>> continuation) {
      // The query takes one parameter, built from time, and is released in the callable's finally.
      final RoomSQLiteQuery statement = androidx.appcompat.view.menu.a_2.b("", "", "", "", 1, 1, time);
      return CoroutinesRoom.execute(this.__db, true, DBUtil.createCancellationSignal(), new Callable<List<StepEntity>>() {
         @Override
         @NonNull
         public List<StepEntity> call() throws Exception {
            StepDao_Impl.this.__db.beginTransaction();

            ArrayList<StepEntity> result;
            try {
               Cursor cursor = DBUtil.query(StepDao_Impl.this.__db, statement, false, null);

               try {
                  int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                  int stepIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                  int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                  // Presized to the row count, so adding rows never grows the backing array.
                  ArrayList<StepEntity> list = new ArrayList<>(cursor.getCount());

                  while(true) {
                     // The loop leaves only once the cursor is exhausted. An exception while
                     // mapping skips the success mark, so the transaction ends unmarked and the
                     // error reaches the caller.
                     if (!cursor.moveToNext()) {
                        StepDao_Impl.this.__db.setTransactionSuccessful();
                        result = list;
                        break;
                     }

                     String date;
                     // A NULL date column becomes a null date on the entity instead of throwing.
                     if (cursor.isNull(dateIndex)) {
                        date = null;
                     } else {
                        date = cursor.getString(dateIndex);
                     }

                     list.add(new StepEntity(date, cursor.getInt(stepIndex), cursor.getLong(startTimeIndex)));
                  }
               } finally {
                  cursor.close();
                  statement.release();
               }
            } finally {
               StepDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public StepEntity query(String date) {
      RoomSQLiteQuery query = a_2.e("", "", "", "", 1);
      // A null argument is bound as NULL, because bindString does not take null.
      if (date == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, date);
      }

      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      StepEntity entity;
      try {
         Cursor cursor = DBUtil.query(this.__db, query, false, null);

         try {
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int stepIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
            StepEntity found;
            // Only the first matching row is used; with no match the method returns null.
            if (cursor.moveToFirst()) {
               String storedDate;
               if (cursor.isNull(dateIndex)) {
                  storedDate = null;
               } else {
                  storedDate = cursor.getString(dateIndex);
               }

               found = new StepEntity(storedDate, cursor.getInt(stepIndex), cursor.getLong(startTimeIndex));
            } else {
               found = null;
            }

            this.__db.setTransactionSuccessful();
            entity = found;
         } finally {
            cursor.close();
            query.release();
         }
      } finally {
         this.__db.endTransaction();
      }

      return entity;
   }

   @Override
   public long queryNewestTime() {
      final RoomSQLiteQuery query = a_2.e("", "", "", "", 0);
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long newestTime;
      try {
         Cursor cursor = DBUtil.query(this.__db, query, false, null);

         try {
            long time;
            // 0L stands for "no row", so a stored time of 0 reads the same as an empty result.
            if (cursor.moveToFirst()) {
               // Reads by position 0, because this result has no named columns to look up.
               time = cursor.getLong(0);
            } else {
               time = 0L;
            }

            this.__db.setTransactionSuccessful();
            newestTime = time;
         } finally {
            cursor.close();
            query.release();
         }
      } finally {
         this.__db.endTransaction();
      }

      return newestTime;
   }

   @Override
   public Object query(List<String> dates, Continuation2<? super List<StepEntity>> continuation) {
      // The SQL is built on every call because the number of placeholders follows the list size.
      StringBuilder builder = StringUtil.newStringBuilder();
      builder.append(StringDecoder.decode("", ""));
      int size = dates.size();
      // Appends one comma-separated "?" per date: three dates give "?,?,?", and an empty list adds
      // none.
      StringUtil.appendPlaceholders(builder, size);
      builder.append(StringDecoder.decode("", ""));
      // The argument count equals the number of dates, so every placeholder gets bound below.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
      // Bind positions start at 1, and the for-loop update advances index, so the third date binds
      // at position 3.
      int index = 1;

      String date;
      for(Iterator<String> iterator = dates.iterator(); iterator.hasNext(); index++) {
         date = iterator.next();
         // A null element in the list is bound as NULL rather than passed to bindString.
         if (date == null) {
            statement.bindNull(index);
         } else {
            statement.bindString(index, date);
         }
      }

      // Runs the same read-and-map loop as the time-based list query, on Room's coroutine path
      // with cancellation support.
      return CoroutinesRoom.execute(this.__db, true, DBUtil.createCancellationSignal(), new Callable<List<StepEntity>>() {
         @Override
         @NonNull
         public List<StepEntity> call() throws Exception {
            StepDao_Impl.this.__db.beginTransaction();

            ArrayList<StepEntity> result;
            try {
               Cursor cursor = DBUtil.query(StepDao_Impl.this.__db, statement, false, null);

               try {
                  int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                  int stepIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                  int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode("", ""));
                  ArrayList<StepEntity> list = new ArrayList<>(cursor.getCount());

                  while(true) {
                     // The success mark is reached only after every row has been mapped.
                     if (!cursor.moveToNext()) {
                        StepDao_Impl.this.__db.setTransactionSuccessful();
                        result = list;
                        break;
                     }

                     String rowDate;
                     if (cursor.isNull(dateIndex)) {
                        rowDate = null;
                     } else {
                        rowDate = cursor.getString(dateIndex);
                     }

                     list.add(new StepEntity(rowDate, cursor.getInt(stepIndex), cursor.getLong(startTimeIndex)));
                  }
               } finally {
                  cursor.close();
                  statement.release();
               }
            } finally {
               StepDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
