/*
 * Applies one saved or deleted pressure record from a session event to the history list shown by
 * the activity. It either patches the adapter in place or asks the view model to reload. The scan
 * of adapter data runs in the caller's context, and every adapter and view model change is made on
 * the main dispatcher.
 */
package com.minolix.hp.ui.activity.pressure

import app.repository.LocalPushSource
import com.minolix.hp.model.DataType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nd.SessionEvent

suspend fun CoroutineScope.loadPressureHistory(
    activity: PressureHistoryActivity,
    event: SessionEvent
) {
    var tmpIndex = -1
    var size = 0
    // Finds the row whose record has the event's cid and counts the other Data rows. The matching
    // row is not counted, so deleting the only record leaves size at 0.
    activity.getAdapter().data.forEachIndexed { index, pressureHistoryBean ->
        when {
            pressureHistoryBean.blood?.cid == event.entity.cid -> {
                tmpIndex = index
            }

            pressureHistoryBean.type == DataType.Data -> {
                size++
            }
        }
    }
    withContext(Dispatchers.Main) {
        // A delStatus of 2 is treated as a deletion. With other records left, the row is removed;
        // otherwise the whole list is reloaded.
        if (event.entity.delStatus == 2) {
            if (size != 0) {
                if (tmpIndex != -1) activity.getAdapter().removeAt(tmpIndex)
            } else {
                activity.getViewModel().refresh()
            }
        } else {
            if (tmpIndex != -1) {
                // 更新数据
                val entity = event.entity
                if (entity != null) {
                    val bean = activity.getAdapter().data[tmpIndex]
                    // Level and color are recomputed from the new values before the entity
                    // replaces the row's record.
                    val levelAndColor = LocalPushSource.getLevelAndColor(entity)
                    entity.level = levelAndColor.first
                    entity.color = levelAndColor.second
                    bean.blood = entity
                }
                // Positions include the header, so with a header, data index 3 is notified as
                // position 4.
                activity.getAdapter()
                    .notifyItemChanged(if (activity.getAdapter().hasHeaderLayout()) tmpIndex + 1 else tmpIndex)
            } else {
                // 新增
                activity.getViewModel().refresh()
            }
        }

    }
}
