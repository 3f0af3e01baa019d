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
    var yy = 0
    val list2 = ArrayList<PressureBean>()
    val itemEntity = BloodPressureEntity(Clock.now(), 0L, 0, 0, 0, 0L)

    var firstEntity: BloodPressureEntity? = null
    var subEntity: BloodPressureEntity? = null
    var addEntity: BloodPressureEntity? = null
    val pressureBeanList: ArrayList<PressureBean>

    if (list.isNotEmpty()) {
        firstEntity = list.first().copy()
    }

    var i = 0
    for (entity in list) {
        val entityColor = LocalPushSource.evaluate(entity)
        entity.level = entityColor.first
        entity.color = entityColor.second

        val index = i
        if (index < 10) {
            list2.add(PressureBean(entity))
            if (AdManager.isAllowed(StringDecoder.decode("", ""))) {
                if (index == 0) {
                    yy++
                    list2.add(PressureBean(yy))
                } else if (index % 3 == 0) {
                    yy++
                    list2.add(PressureBean(yy))
                }
            }
        }

        if (subEntity == null) {
            subEntity = entity.copy()
        }
        if (addEntity == null) {
            addEntity = entity.copy()
        }
        itemEntity.contract = itemEntity.contract + entity.contract
        itemEntity.diastole = itemEntity.diastole + entity.diastole
        itemEntity.pulse = itemEntity.pulse + entity.pulse

        if (entity.contract < (subEntity?.contract?:0)) {
            subEntity?.contract = (entity.contract)
        }
        if (entity.contract > (addEntity?.contract?:0)) {
            addEntity?.contract = (entity.contract)
        }
        if (entity.diastole < (subEntity?.diastole?:0)) {
            subEntity?.diastole = (entity.diastole)
        }
        if (entity.diastole > (addEntity?.diastole?:0)) {
            addEntity?.diastole = (entity.diastole)
        }
        if (entity.pulse < (subEntity?.pulse?:0)) {
            subEntity?.pulse = (entity.pulse)
        }
        if (entity.pulse > (addEntity?.pulse?:0)) {
            addEntity?.pulse = (entity.pulse)
        }

        i++
    }

    if (AdManager.isAllowed(StringDecoder.decode("", ""))) {
        val size = list2.size
        if (1 <= size && size < 3 && list2[list2.size - 1].type != DataType.AD1) {
            yy++
            list2.add(PressureBean(yy))
        }
    }

    if (list.isNotEmpty()) {
        list2.add(PressureBean(DataType.More))
        pressureBeanList = list2
    } else {
        pressureBeanList = list2
    }

    val viewConfigs = viewModel.loadViewConfigs(isLatest, isAll, dataType)

    withContext(Dispatchers.Main) {
        if (list.isNotEmpty()) {
            itemEntity.contract = itemEntity.contract / list.size
            itemEntity.diastole = itemEntity.diastole / list.size
            itemEntity.pulse = itemEntity.pulse / list.size
            val pressList = hashMapOf<Int, BloodPressureEntity>()
            pressList[PressureViewModel.StatType.FIRST.value] = firstEntity!!
            pressList[PressureViewModel.StatType.MAX.value] = addEntity!!
            pressList[PressureViewModel.StatType.MIN.value] = subEntity!!
            pressList[PressureViewModel.StatType.AVERAGE.value] = itemEntity
            viewModel.statisticsData.setValue(pressList)
            viewModel.pressureData.setValue(pressureBeanList)
        }

        viewModel.viewConfigData.setValue(viewConfigs.toList())
    }
}
