/*
 * Maps treatment records and their three kinds of child rows (medication info, medication times,
 * marks) between entity objects and SQLite through Room. Each write method runs one adapter inside
 * its own transaction on Room's coroutine executor and returns the new row ids. The reads first
 * load treatment rows, collect their ids into three id-keyed maps of empty lists, fill each map
 * with one batched query per child table, then walk the cursor again to assemble one
 * TreatmentsWithAll per treatment. Enum columns are stored as strings through paired private
 * converters, and every method shares the single database held in __db.
 */
package com.minolix.hp.db.entity;

import android.database.Cursor;

import androidx.activity.result.c_2;
import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.a_2;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import messages.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import coroutines.context.Continuation2;

import flow.Flow;

/**
 * Implements TreatmentsDao on one RoomDatabase; the adapters built in the constructor hold their
 * SQL and binding rules for the life of this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentsDao_Impl implements TreatmentsDao {
  // Database every adapter, query and transaction in this class runs against; it is set once in
  // the constructor.
  private final RoomDatabase __db;

  // Inserts TreatmentEntity rows by binding seven values per entity; used only by
  // insertOrUpdateTreatmentEntity.
  private final EntityInsertionAdapter<TreatmentEntity> __insertionAdapterOfTreatmentEntity;

  // Inserts MedicationTimeEntity rows with four bound values; used only by
  // insertOrUpdateMedicationTime.
  private final EntityInsertionAdapter<MedicationTimeEntity> __insertionAdapterOfMedicationTimeEntity;

  // Inserts MedicationInfoEntity rows with six bound values; used only by
  // insertOrUpdateMedicationInfo.
  private final EntityInsertionAdapter<MedicationInfoEntity> __insertionAdapterOfMedicationInfoEntity;

  // Inserts MarkEntity rows with five bound values; used only by insertOrUpdateMark.
  private final EntityInsertionAdapter<MarkEntity> __insertionAdapterOfMarkEntity;

  // Deletes TreatmentEntity rows by binding only the id, so an entity's other fields do not affect
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<TreatmentEntity> __deletionAdapterOfTreatmentEntity;

  // Every adapter is created here before any DAO method can run; each bind() must fill
  // placeholders in the same order as the SQL its createQuery() returns, with the id always bound
  // last.
  public TreatmentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The statement text comes from the decoder call in createQuery, and bind() fills its
    // parameters 1 to 7 for each entity passed to insert.
    this.__insertionAdapterOfTreatmentEntity = new EntityInsertionAdapter<TreatmentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TreatmentEntity entity) {
        // A null name is written as SQL NULL, since bindString cannot take a null.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        statement.bindLong(2, entity.getAddTime());
        statement.bindLong(3, entity.getStartTime());
        statement.bindLong(4, entity.getEndTime());
        // Enum fields are stored as text, so a Frequency or ColorStyle constant with no case in
        // its converter throws here and aborts the insert.
        final String _tmp = __Frequency_enumToString(entity.getFrequency());
        statement.bindString(5, _tmp);
        final String _tmp_1 = __ColorStyle_enumToString(entity.getColorStyle());
        statement.bindString(6, _tmp_1);
        // The id goes into the last placeholder, after all the data columns.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__insertionAdapterOfMedicationTimeEntity = new EntityInsertionAdapter<MedicationTimeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MedicationTimeEntity entity) {
        statement.bindLong(1, entity.getTreatmentId());
        statement.bindLong(2, entity.getTime());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, and the readers
        // turn any non-zero value back into true.
        final int _tmp = entity.isOn() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getId());
      }
    };
    // Binds parameters 1 to 6; name and unit may be NULL, and the two amounts are written as
    // doubles.
    this.__insertionAdapterOfMedicationInfoEntity = new EntityInsertionAdapter<MedicationInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MedicationInfoEntity entity) {
        statement.bindLong(1, entity.getTreatmentId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindDouble(3, entity.getAll());
        statement.bindDouble(4, entity.getOnce());
        if (entity.getUnit() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUnit());
        }
        statement.bindLong(6, entity.getId());
      }
    };
    // Binds parameters 1 to 5; the mark state goes through __MarkState_enumToString, so each
    // MarkEntity needs a non-null state.
    this.__insertionAdapterOfMarkEntity = new EntityInsertionAdapter<MarkEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MarkEntity entity) {
        statement.bindLong(1, entity.getTreatmentId());
        statement.bindLong(2, entity.getTargetTimeId());
        statement.bindLong(3, entity.getMarkTime());
        final String _tmp = __MarkState_enumToString(entity.getState());
        statement.bindString(4, _tmp);
        statement.bindLong(5, entity.getId());
      }
    };
    // Only parameter 1, the entity id, is bound, so the delete statement identifies rows by id
    // alone.
    this.__deletionAdapterOfTreatmentEntity = new EntityDeletionOrUpdateAdapter<TreatmentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TreatmentEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  // Turns a ColorStyle constant into the text stored in the color-style column;
  // __ColorStyle_stringToEnum must map that same text back, or rows written here cannot be read.
  private String __ColorStyle_enumToString(@NonNull final ColorStyle _value) {
    switch (_value) {
      case STYLE_1: return StringDecoder.decode("", "");
      case STYLE_2: return StringDecoder.decode("", "");
      case STYLE_3: return StringDecoder.decode("", "");
      case STYLE_4: return StringDecoder.decode("", "");
      case STYLE_5: return StringDecoder.decode("", "");
      // Reached only by a constant that has no case above; the message ends with the constant's
      // name.
      default: throw new IllegalArgumentException(StringDecoder.decode("", "") + _value);
    }
  }

  // Reverses __ColorStyle_enumToString; the switch on hashCode picks one candidate and equals()
  // confirms it, so a different string sharing a hash still falls through to the exception.
  private ColorStyle __ColorStyle_stringToEnum(@NonNull final String _value) {
    // A null string throws NullPointerException at this hashCode call, before any case is tried.
    switch (_value.hashCode()) {
      case -1157230333:
        if (_value.equals(StringDecoder.decode("", ""))) return ColorStyle.STYLE_1;
        break;
      case -1157230332:
        if (_value.equals(StringDecoder.decode("", ""))) return ColorStyle.STYLE_2;
        break;
      case -1157230331:
        if (_value.equals(StringDecoder.decode("", ""))) return ColorStyle.STYLE_3;
        break;
      case -1157230330:
        if (_value.equals(StringDecoder.decode("", ""))) return ColorStyle.STYLE_4;
        break;
      case -1157230329:
        if (_value.equals(StringDecoder.decode("", ""))) return ColorStyle.STYLE_5;
        break;
      default:
        break;
    }
    // Any stored text not matched above throws IllegalArgumentException, which aborts the whole
    // read that is decoding this row.
    throw new IllegalArgumentException(c_2.c("", "", new StringBuilder(), _value));
  }

  // Turns a Frequency constant into its stored text; each of the four constants needs a matching
  // branch in __Frequency_stringToEnum.
  private String __Frequency_enumToString(@NonNull final Frequency _value) {
    switch (_value) {
      case EVERY_DAY: return StringDecoder.decode("", "");
      case INTERVAL: return StringDecoder.decode("", "");
      case WORKDAY: return StringDecoder.decode("", "");
      case WEEKEND: return StringDecoder.decode("", "");
      default: throw new IllegalArgumentException(StringDecoder.decode("", "") + _value);
    }
  }

  // Same hash-then-equals lookup as the color-style reader: the hash chooses one branch and
  // equals() decides, and unmatched text throws after the switch.
  private Frequency __Frequency_stringToEnum(@NonNull final String _value) {
    switch (_value.hashCode()) {
      case -2051824949:
        if (_value.equals(StringDecoder.decode("", ""))) return Frequency.WORKDAY;
        break;
      case -1356547016:
        if (_value.equals(StringDecoder.decode("", ""))) return Frequency.EVERY_DAY;
        break;
      case 1353045189:
        if (_value.equals(StringDecoder.decode("", ""))) return Frequency.INTERVAL;
        break;
      case 1944846407:
        if (_value.equals(StringDecoder.decode("", ""))) return Frequency.WEEKEND;
        break;
      default:
        break;
    }
    throw new IllegalArgumentException(c_2.c("", "", new StringBuilder(), _value));
  }

  // Turns a MarkState into its stored text; MARK and OUT_OF_DATE are the only constants with a
  // case.
  private String __MarkState_enumToString(@NonNull final MarkState _value) {
    switch (_value) {
      case MARK: return StringDecoder.decode("", "");
      case OUT_OF_DATE: return StringDecoder.decode("", "");
      default: throw new IllegalArgumentException(StringDecoder.decode("", "") + _value);
    }
  }

  // Reverses __MarkState_enumToString with the same hash-then-equals check; any other text throws,
  // and so does a NULL state through hashCode.
  private MarkState __MarkState_stringToEnum(@NonNull final String _value) {
    switch (_value.hashCode()) {
      case 2358989:
        if (_value.equals(StringDecoder.decode("", ""))) return MarkState.MARK;
        break;
      case 299102469:
        if (_value.equals(StringDecoder.decode("", ""))) return MarkState.OUT_OF_DATE;
        break;
      default:
        break;
    }
    throw new IllegalArgumentException(c_2.c("", "", new StringBuilder(), _value));
  }

  // Fills the lists in _map, keyed by treatment id, with the MarkEntity rows whose key column
  // matches; the lists must already exist, because rows for keys without a list are skipped.
  private void __fetchRelationshipMarkEntityAscomMinolixHpDbEntityMarkEntity(
      @NonNull final LongSparseArray<ArrayList<MarkEntity>> _map) {
    // With no ids there is nothing to query, and this also ends the recursive batching.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 ids would need more than 999 bound parameters, so RelationUtil splits the map
    // into smaller maps and calls this method on each; for example, 2500 ids become batches of at
    // most 999.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipMarkEntityAscomMinolixHpDbEntityMarkEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds the query as a prefix, one placeholder per id, then a suffix; for 3 ids
    // appendPlaceholders writes three comma-separated question marks.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", ""));
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode("", ""));
    final String _sql = _stringBuilder.toString();
    // One bound argument per id and nothing else, so 3 ids give _argCount 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters start at 1, so the ids in key order take indexes 1 up to _inputSize.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is read in a single pass, so no copy is asked for.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the column that links each child row to its treatment; if the result has no such
      // column the method returns and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("", ""));
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes assume the query returns its columns in this order; changing the
      // column list in the SQL means changing these numbers too.
      final int _cursorIndexOfTreatmentId = 0;
      final int _cursorIndexOfTargetTimeId = 1;
      final int _cursorIndexOfMarkTime = 2;
      final int _cursorIndexOfState = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Looks up the list for this row's treatment id; with batching, a batch map holds only its
        // own ids.
        final ArrayList<MarkEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MarkEntity _item_1;
          final long _tmpTreatmentId;
          _tmpTreatmentId = _cursor.getLong(_cursorIndexOfTreatmentId);
          final long _tmpTargetTimeId;
          _tmpTargetTimeId = _cursor.getLong(_cursorIndexOfTargetTimeId);
          final long _tmpMarkTime;
          _tmpMarkTime = _cursor.getLong(_cursorIndexOfMarkTime);
          final MarkState _tmpState;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfState);
          // The state text is decoded here, so one unknown state string makes the whole fetch, and
          // the read that called it, fail.
          _tmpState = __MarkState_stringToEnum(_tmp);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new MarkEntity(_tmpTreatmentId,_tmpTargetTimeId,_tmpMarkTime,_tmpState,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is released on the early return and on a decoding
      // exception as well.
      _cursor.close();
    }
  }

  // Same batching and fill steps as the mark fetch, for MedicationInfoEntity rows and their six
  // columns.
  private void __fetchRelationshipMedicationInfoEntityAscomMinolixHpDbEntityMedicationInfoEntity(
      @NonNull final LongSparseArray<ArrayList<MedicationInfoEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipMedicationInfoEntityAscomMinolixHpDbEntityMedicationInfoEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", ""));
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode("", ""));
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("", ""));
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTreatmentId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfAll = 2;
      final int _cursorIndexOfOnce = 3;
      final int _cursorIndexOfUnit = 4;
      final int _cursorIndexOfId = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MedicationInfoEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MedicationInfoEntity _item_1;
          final long _tmpTreatmentId;
          _tmpTreatmentId = _cursor.getLong(_cursorIndexOfTreatmentId);
          final String _tmpName;
          // Name and unit are nullable text columns, so they are checked with isNull instead of
          // reading an empty value.
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final float _tmpAll;
          // The amounts are read back as float to suit the MedicationInfoEntity constructor.
          _tmpAll = _cursor.getFloat(_cursorIndexOfAll);
          final float _tmpOnce;
          _tmpOnce = _cursor.getFloat(_cursorIndexOfOnce);
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new MedicationInfoEntity(_tmpTreatmentId,_tmpName,_tmpAll,_tmpOnce,_tmpUnit,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and fill steps as the mark fetch, for MedicationTimeEntity rows and their four
  // columns.
  private void __fetchRelationshipMedicationTimeEntityAscomMinolixHpDbEntityMedicationTimeEntity(
      @NonNull final LongSparseArray<ArrayList<MedicationTimeEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipMedicationTimeEntityAscomMinolixHpDbEntityMedicationTimeEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", ""));
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode("", ""));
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("", ""));
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTreatmentId = 0;
      final int _cursorIndexOfTime = 1;
      final int _cursorIndexOfOn = 2;
      final int _cursorIndexOfId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MedicationTimeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MedicationTimeEntity _item_1;
          final long _tmpTreatmentId;
          _tmpTreatmentId = _cursor.getLong(_cursorIndexOfTreatmentId);
          final long _tmpTime;
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          final boolean _tmpOn;
          final int _tmp;
          // The stored integer becomes a boolean by testing for non-zero, so 0 gives false and 1
          // or any other value gives true.
          _tmp = _cursor.getInt(_cursorIndexOfOn);
          _tmpOn = _tmp != 0;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new MedicationTimeEntity(_tmpTreatmentId,_tmpTime,_tmpOn,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object insertOrUpdate(final TreatmentsWithAll[] t,
      final Continuation2<? super Unit> $completion) {
    // Runs the interface's default insertOrUpdate inside one withTransaction block, so every DAO
    // write it makes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TreatmentsDao.DefaultImpls.insertOrUpdate(TreatmentsDao_Impl.this, t, __cont), $completion);
  }

  // Inserts the treatments on Room's coroutine executor; the true flag marks the work as
  // transactional, and the explicit transaction inside makes a batch all-or-nothing.
  @Override
  public Object insertOrUpdateTreatmentEntity(final TreatmentEntity[] item,
      final Continuation2<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // If insertAndReturnIdsList throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back every row in this call.
        __db.beginTransaction();
        try {
          // The result holds one row id per element of item, in the same order, so ids can be
          // matched to the entities passed in.
          final List<Long> _result = __insertionAdapterOfTreatmentEntity.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transactional insert as insertOrUpdateTreatmentEntity, for medication time rows.
  @Override
  public Object insertOrUpdateMedicationTime(final MedicationTimeEntity[] item,
      final Continuation2<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMedicationTimeEntity.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transactional insert, for medication info rows; the result again holds one id per
  // element.
  @Override
  public Object insertOrUpdateMedicationInfo(final MedicationInfoEntity[] item,
      final Continuation2<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMedicationInfoEntity.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transactional insert, for mark rows.
  @Override
  public Object insertOrUpdateMark(final MarkEntity[] item,
      final Continuation2<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMarkEntity.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every treatment in value inside one transaction and completes with Unit; if any delete
  // fails, none of them take effect.
  @Override
  public Object delete(final TreatmentEntity[] value, final Continuation2<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete statement once for each entity, binding only its id.
          __deletionAdapterOfTreatmentEntity.handleMultiple(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking read that returns every treatment with its medication info, times and marks; it must
  // not run on a thread that cannot block.
  @Override
  public List<TreatmentsWithAll> query() {
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 0);
    // Room throws here if this blocking call is made inside a transaction started by a suspending
    // call.
    __db.assertNotSuspendingTransaction();
    // The treatment query and the three relation queries run in one transaction, so all four read
    // the same state of the database.
    __db.beginTransaction();
    try {
      // The true flag, unlike the false used by the single-pass relation fetches, lets DBUtil copy
      // the cursor; this cursor is walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfName = 0;
        final int _cursorIndexOfAddTime = 1;
        final int _cursorIndexOfStartTime = 2;
        final int _cursorIndexOfEndTime = 3;
        final int _cursorIndexOfFrequency = 4;
        final int _cursorIndexOfColorStyle = 5;
        final int _cursorIndexOfId = 6;
        // One map per child type, keyed by treatment id; each list is filled by its fetch method
        // and then attached to its treatment.
        final LongSparseArray<ArrayList<MedicationInfoEntity>> _collectionMedicationInfoEntity = new LongSparseArray<ArrayList<MedicationInfoEntity>>();
        final LongSparseArray<ArrayList<MedicationTimeEntity>> _collectionMedicationTimeEntity = new LongSparseArray<ArrayList<MedicationTimeEntity>>();
        final LongSparseArray<ArrayList<MarkEntity>> _collectionMarkEntity = new LongSparseArray<ArrayList<MarkEntity>>();
        // First pass: an empty list is added for each treatment id, so a treatment with no
        // children still gets an empty, non-null list.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // containsKey keeps the first list if an id repeats, so two rows with the same id share
          // one list.
          if (!_collectionMedicationInfoEntity.containsKey(_tmpKey)) {
            _collectionMedicationInfoEntity.put(_tmpKey, new ArrayList<MedicationInfoEntity>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionMedicationTimeEntity.containsKey(_tmpKey_1)) {
            _collectionMedicationTimeEntity.put(_tmpKey_1, new ArrayList<MedicationTimeEntity>());
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionMarkEntity.containsKey(_tmpKey_2)) {
            _collectionMarkEntity.put(_tmpKey_2, new ArrayList<MarkEntity>());
          }
        }
        // Rewinds to before the first row so the second loop starts again at row 0.
        _cursor.moveToPosition(-1);
        // The three fetches must finish before the second pass, because that pass only picks up
        // the lists they fill.
        __fetchRelationshipMedicationInfoEntityAscomMinolixHpDbEntityMedicationInfoEntity(_collectionMedicationInfoEntity);
        __fetchRelationshipMedicationTimeEntityAscomMinolixHpDbEntityMedicationTimeEntity(_collectionMedicationTimeEntity);
        __fetchRelationshipMarkEntityAscomMinolixHpDbEntityMarkEntity(_collectionMarkEntity);
        // Pre-sized to the row count, since the second pass adds exactly one item per treatment
        // row.
        final List<TreatmentsWithAll> _result = new ArrayList<TreatmentsWithAll>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TreatmentsWithAll _item;
          final TreatmentEntity _tmpTreatment;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpAddTime;
          _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          final Frequency _tmpFrequency;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfFrequency);
          // Frequency and color style are decoded from text; an unknown value throws and the whole
          // query fails.
          _tmpFrequency = __Frequency_stringToEnum(_tmp);
          final ColorStyle _tmpColorStyle;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfColorStyle);
          _tmpColorStyle = __ColorStyle_stringToEnum(_tmp_1);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpTreatment = new TreatmentEntity(_tmpName,_tmpAddTime,_tmpStartTime,_tmpEndTime,_tmpFrequency,_tmpColorStyle,_tmpId);
          final ArrayList<MedicationInfoEntity> _tmpMedicationInfoEntitiesCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          // Each list comes from the map filled in the first pass, so it is never null here.
          _tmpMedicationInfoEntitiesCollection = _collectionMedicationInfoEntity.get(_tmpKey_3);
          final ArrayList<MedicationTimeEntity> _tmpTimeEntitiesCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpTimeEntitiesCollection = _collectionMedicationTimeEntity.get(_tmpKey_4);
          final ArrayList<MarkEntity> _tmpMarkEntitiesCollection;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpMarkEntitiesCollection = _collectionMarkEntity.get(_tmpKey_5);
          // Puts the treatment and its three child lists together into one result item.
          _item = new TreatmentsWithAll(_tmpTreatment,_tmpMedicationInfoEntitiesCollection,_tmpTimeEntitiesCollection,_tmpMarkEntitiesCollection);
          _result.add(_item);
        }
        // Marking the transaction successful only after every row is built means an exception
        // above leaves it unmarked and endTransaction rolls it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released after its single use, because this method runs it only once.
        _statement.release();
      }
    } finally {
      // Ends the transaction whether the read finished or threw.
      __db.endTransaction();
    }
  }

  // Returns a Flow that re-runs the same join as query() whenever any table in the observed list
  // changes.
  @Override
  public Flow<List<TreatmentsWithAll>> queryAll() {
    // One statement is created for the life of the Flow and reused on every re-run.
    final RoomSQLiteQuery _statement = a_2.e("", "", "", "", 0);
    // The array names the tables Room watches, and the true flag runs each re-query in a
    // transaction; the callable below follows the same two-pass assembly as query().
    return CoroutinesRoom.createFlow(__db, true, new String[] {StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", "")}, new Callable<List<TreatmentsWithAll>>() {
      @Override
      @NonNull
      public List<TreatmentsWithAll> call() throws Exception {
        // Each emission does its reads in one transaction, so the treatment and child queries of
        // one emission match.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfAddTime = 1;
            final int _cursorIndexOfStartTime = 2;
            final int _cursorIndexOfEndTime = 3;
            final int _cursorIndexOfFrequency = 4;
            final int _cursorIndexOfColorStyle = 5;
            final int _cursorIndexOfId = 6;
            final LongSparseArray<ArrayList<MedicationInfoEntity>> _collectionMedicationInfoEntity = new LongSparseArray<ArrayList<MedicationInfoEntity>>();
            final LongSparseArray<ArrayList<MedicationTimeEntity>> _collectionMedicationTimeEntity = new LongSparseArray<ArrayList<MedicationTimeEntity>>();
            final LongSparseArray<ArrayList<MarkEntity>> _collectionMarkEntity = new LongSparseArray<ArrayList<MarkEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionMedicationInfoEntity.containsKey(_tmpKey)) {
                _collectionMedicationInfoEntity.put(_tmpKey, new ArrayList<MedicationInfoEntity>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionMedicationTimeEntity.containsKey(_tmpKey_1)) {
                _collectionMedicationTimeEntity.put(_tmpKey_1, new ArrayList<MedicationTimeEntity>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionMarkEntity.containsKey(_tmpKey_2)) {
                _collectionMarkEntity.put(_tmpKey_2, new ArrayList<MarkEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMedicationInfoEntityAscomMinolixHpDbEntityMedicationInfoEntity(_collectionMedicationInfoEntity);
            __fetchRelationshipMedicationTimeEntityAscomMinolixHpDbEntityMedicationTimeEntity(_collectionMedicationTimeEntity);
            __fetchRelationshipMarkEntityAscomMinolixHpDbEntityMarkEntity(_collectionMarkEntity);
            final List<TreatmentsWithAll> _result = new ArrayList<TreatmentsWithAll>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TreatmentsWithAll _item;
              final TreatmentEntity _tmpTreatment;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final long _tmpAddTime;
              _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              final long _tmpEndTime;
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
              final Frequency _tmpFrequency;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFrequency);
              _tmpFrequency = __Frequency_stringToEnum(_tmp);
              final ColorStyle _tmpColorStyle;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfColorStyle);
              _tmpColorStyle = __ColorStyle_stringToEnum(_tmp_1);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpTreatment = new TreatmentEntity(_tmpName,_tmpAddTime,_tmpStartTime,_tmpEndTime,_tmpFrequency,_tmpColorStyle,_tmpId);
              final ArrayList<MedicationInfoEntity> _tmpMedicationInfoEntitiesCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpMedicationInfoEntitiesCollection = _collectionMedicationInfoEntity.get(_tmpKey_3);
              final ArrayList<MedicationTimeEntity> _tmpTimeEntitiesCollection;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpTimeEntitiesCollection = _collectionMedicationTimeEntity.get(_tmpKey_4);
              final ArrayList<MarkEntity> _tmpMarkEntitiesCollection;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpMarkEntitiesCollection = _collectionMarkEntity.get(_tmpKey_5);
              _item = new TreatmentsWithAll(_tmpTreatment,_tmpMedicationInfoEntitiesCollection,_tmpTimeEntitiesCollection,_tmpMarkEntitiesCollection);
              _result.add(_item);
            }
            // Only a complete list is emitted; an exception reaches the Flow's collector instead
            // of a partial result.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released when the callable is finalized, not after each call, because the
      // Flow runs the callable again on later table changes.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // This DAO uses no type converter classes, so the list is empty; enum columns are converted by
  // the private methods above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
