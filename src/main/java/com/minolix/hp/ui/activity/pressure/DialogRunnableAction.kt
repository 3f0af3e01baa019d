/*
 * Wraps a Runnable as a DialogFragment callback that runs the task and ignores the dialog.
 */
package com.minolix.hp.ui.activity.pressure

import androidx.fragment.app.DialogFragment

class DialogRunnableAction(private val task: Runnable)
    : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        task.run()
    }
}
