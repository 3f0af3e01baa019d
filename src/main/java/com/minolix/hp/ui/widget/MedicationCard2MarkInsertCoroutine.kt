/*
 * Writes one mark through the treatments DAO's insert-or-update, suspending the caller until the
 * write is done.
 */
package com.minolix.hp.ui.widget

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.MarkEntity

suspend fun insertMedicationCard2Mark(markEntity: MarkEntity) {
    SQLDatabase.getInstance().treatmentsDao().insertOrUpdateMark(markEntity)
}
