/*
 * Wraps a result activity as a no-argument function that calls its onReload.
 */
package com.minolix.hp.ui.activity.result

class ActivityTask(val activity: MeasureResultActivity) : () -> Unit {
    override fun invoke() {
        activity.onReload()
    }
}
