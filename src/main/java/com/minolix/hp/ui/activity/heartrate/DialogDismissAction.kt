/*
 * Adapts a Runnable into a dialog callback that ignores the dialog it receives.
 */
package com.minolix.hp.ui.activity.heartrate

import androidx.fragment.app.DialogFragment
import kotlin.Unit

class DialogDismissAction(private val action: Runnable) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        action.run()
    }
}
