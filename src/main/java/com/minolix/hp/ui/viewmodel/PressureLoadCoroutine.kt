/*
 * Loads the last month of blood-pressure records, either of one type or of every type, and gives
 * each one a level and a color. It then builds the list shown on screen and the first, max, min
 * and average statistics. The database is queried on the caller's context, and every LiveData
 * update runs on Dispatchers.Main. The display list holds at most ten records, with ad entries
 * placed between them when AdManager allows, followed by a More entry. Statistics and pressure
 * data are published only when records exist, but view configs are always published.
 */
package com.minolix.hp.ui.viewmodel

import app.repository.LocalPushSource
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.PressureBean
import app.ads.AdManager
import time.Clock
import messages.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * From class: PressureViewModel
 */
suspend fun pressureLoadCoroutine(
    dataType: Int,
    viewModel: PressureViewModel,
    isLatest: Boolean,
    isAll: Boolean
) {
    // Calendar clamps the day of the month, so 31 March moves back to the last day of February.
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, -1)
    val monthAgo = calendar.timeInMillis
    // -1 means records of every type
    val list = if (dataType != -1) {
        SQLDatabase.getInstance().bloodPressureDao()
            .queryGreaterThanByEffective(monthAgo, dataType)
    } else {
        SQLDatabase.getInstance().bloodPressureDao().queryGreaterThanByEffective(monthAgo)
    }
    withContext(Dispatchers.Main) { viewModel.emptyData.setValue(list.isNullOrEmpty()) }
    var adPosition = 0
    val beans = ArrayList<PressureBean>()
    // Collects running totals of contract, diastole and pulse, which are divided by the record
    // count on the Main dispatcher.
    val averageEntity = BloodPressureEntity(Clock.now(), 0L, 0, 0, 0, 0L)

    var firstEntity: BloodPressureEntity? = null
    var minEntity: BloodPressureEntity? = null
    var maxEntity: BloodPressureEntity? = null
    val pressureBeanList: ArrayList<PressureBean>

    if (list.isNotEmpty()) {
        // The first record is copied before the loop sets level and color on the records.
        firstEntity = list.first().copy()
    }

    var i = 0
    for (entity in list) {
        val entityColor = LocalPushSource.evaluate(entity)
        entity.level = entityColor.first
        entity.color = entityColor.second

        val index = i
        // Only the first ten records are displayed. When ads are allowed, an ad follows indices 0,
        // 3, 6 and 9, with adPosition running from 1 to 4, so ten records give 14 entries before
        // More.
        if (index < 10) {
            beans.add(PressureBean(entity))
            if (AdManager.isAllowed(StringDecoder.decode("", ""))) {
                if (index == 0) {
                    adPosition++
                    beans.add(PressureBean(adPosition))
                } else if (index % 3 == 0) {
                    adPosition++
                    beans.add(PressureBean(adPosition))
                }
            }
        }

        // Min and max start as copies of the first record, so later updates do not change any
        // record. Each field is tracked on its own, so one result can mix values from different
        // records.
        if (minEntity == null) {
            minEntity = entity.copy()
        }
        if (maxEntity == null) {
            maxEntity = entity.copy()
        }
        averageEntity.contract = averageEntity.contract + entity.contract
        averageEntity.diastole = averageEntity.diastole + entity.diastole
        averageEntity.pulse = averageEntity.pulse + entity.pulse

        if (entity.contract < (minEntity?.contract?:0)) {
            minEntity?.contract = (entity.contract)
        }
        if (entity.contract > (maxEntity?.contract?:0)) {
            maxEntity?.contract = (entity.contract)
        }
        if (entity.diastole < (minEntity?.diastole?:0)) {
            minEntity?.diastole = (entity.diastole)
        }
        if (entity.diastole > (maxEntity?.diastole?:0)) {
            maxEntity?.diastole = (entity.diastole)
        }
        if (entity.pulse < (minEntity?.pulse?:0)) {
            minEntity?.pulse = (entity.pulse)
        }
        if (entity.pulse > (maxEntity?.pulse?:0)) {
            maxEntity?.pulse = (entity.pulse)
        }

        i++
    }

    if (AdManager.isAllowed(StringDecoder.decode("", ""))) {
        val size = beans.size
        // Adds one more ad when the list holds only one or two entries and the last entry is not
        // AD1.
        if (1 <= size && size < 3 && beans[beans.size - 1].type != DataType.AD1) {
            adPosition++
            beans.add(PressureBean(adPosition))
        }
    }

    // The More footer is added only when records exist.
    if (list.isNotEmpty()) {
        beans.add(PressureBean(DataType.More))
        pressureBeanList = beans
    } else {
        pressureBeanList = beans
    }

    // The view configs are computed before switching to the Main dispatcher.
    val viewConfigs = viewModel.loadViewConfigs(isLatest, isAll, dataType)

    withContext(Dispatchers.Main) {
        if (list.isNotEmpty()) {
            // This is integer division: totals of 121, 130 and 134 over 3 records give 128.
            averageEntity.contract = averageEntity.contract / list.size
            averageEntity.diastole = averageEntity.diastole / list.size
            averageEntity.pulse = averageEntity.pulse / list.size
            val pressList = hashMapOf<Int, BloodPressureEntity>()
            // The non-null assertions hold because a non-empty list sets all three entities.
            pressList[PressureViewModel.StatType.FIRST.value] = firstEntity!!
            pressList[PressureViewModel.StatType.MAX.value] = maxEntity!!
            pressList[PressureViewModel.StatType.MIN.value] = minEntity!!
            pressList[PressureViewModel.StatType.AVERAGE.value] = averageEntity
            viewModel.statisticsData.setValue(pressList)
            viewModel.pressureData.setValue(pressureBeanList)
        }

        // This runs even with no records, so the view configs are always refreshed.
        viewModel.viewConfigData.setValue(viewConfigs.toList())
    }
}
