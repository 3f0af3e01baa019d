/*
 * Writes one mark through the treatments DAO's insert-or-update; being private, it can be called
 * only from this file.
 */
package com.minolix.hp.ui.widget

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.MarkEntity

private suspend fun insertMedicationCardMark(markEntity: MarkEntity) {
    SQLDatabase.getInstance().treatmentsDao().insertOrUpdateMark(markEntity)
}
