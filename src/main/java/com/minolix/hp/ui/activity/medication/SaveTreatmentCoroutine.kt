package com.minolix.hp.ui.activity.medication

import messages.StringDecoder
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.TreatmentsWithAll
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveTreatment(
    all: TreatmentsWithAll,
    activity: CreateTreatmentActivity,
) {
    StringDecoder.decode("", "")
    StringDecoder.decode("", "")
    Objects.toString(all)
    SQLDatabase.getInstance().treatmentsDao().insertOrUpdate(all)
    withContext(Dispatchers.Main) {
        showSaveAd(activity)
    }
}
