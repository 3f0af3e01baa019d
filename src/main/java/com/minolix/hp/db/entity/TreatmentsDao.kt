/*
 * Saves and loads treatments together with their child rows as TreatmentsWithAll bundles.
 * insertOrUpdate runs everything in one transaction: it writes the treatment rows, uses the
 * returned ids to link medication times and infos, writes the marks, and finally raises
 * PushCenter's update flag. Reads return bundles with the newest-added first, either once or as a
 * Flow that emits again when the queried tables change.
 */
package com.minolix.hp.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import notification.PushCenter

@Dao
interface TreatmentsDao {
	@Transaction
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertOrUpdateTreatmentEntity(vararg treatmentEntity: TreatmentEntity): List<Long>

	@Transaction
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertOrUpdateMedicationInfo(vararg medicationInfoEntity: MedicationInfoEntity): List<Long>

	@Transaction
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertOrUpdateMedicationTime(vararg medicationTimeEntity: MedicationTimeEntity): List<Long>

	@Transaction
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertOrUpdateMark(vararg markEntity: MarkEntity): List<Long>

	/**
	 * The order is required because child rows need the ids from the first insert. Index i of that
	 * result belongs to alls[i]. With two bundles returning [7, 9], every time and info row of the
	 * second bundle gets treatmentId 9. The child objects passed in are modified in place.
	 */
	@Transaction
	suspend fun insertOrUpdate(vararg alls: TreatmentsWithAll) {
		val insertOrUpdateTreatmentEntity =
			insertOrUpdateTreatmentEntity(*alls.map { it.treatment }.toTypedArray())
		// Link each child row to the id generated for its treatment
		insertOrUpdateMedicationTime(*alls.flatMapIndexed { index, treatmentsWithAll ->
			treatmentsWithAll.medicationTimeList.map { item ->
				item.treatmentId = insertOrUpdateTreatmentEntity[index]
				item
			}
		}.toTypedArray())
		insertOrUpdateMedicationInfo(*alls.flatMapIndexed { index, treatmentsWithAll ->
			treatmentsWithAll.medicationInfoList.map { item ->
				item.treatmentId = insertOrUpdateTreatmentEntity[index]
				item
			}
		}.toTypedArray())
		// Marks are written as given, and no treatment id is set here. A null markList counts as
		// empty.
		insertOrUpdateMark(*alls.flatMap {
			it.markList ?: emptyList()
		}.toTypedArray())
		// This runs only if every write above succeeded, so an exception leaves the flag
		// unchanged.
		PushCenter.isNeedUpdate = true
	}

	@Transaction
	@Query("select * from TreatmentEntity  order by addTime desc")
	fun query(): List<TreatmentsWithAll>

	@Transaction
	@Query("select * from TreatmentEntity  order by addTime desc")
	fun queryAll(): Flow<List<TreatmentsWithAll>?>

	/**
	 * Room matches rows by primary key, so only the id of each argument decides what is deleted.
	 */
	@Delete
	@Transaction
	suspend fun delete(vararg treatmentEntity: TreatmentEntity)
}
